/*
 * Describes one access role (id, name, description, address) and carries a selection flag for the
 * UI. The strings start null until set, and the flag starts false.
 */
package com.evdatia.hkgt_app.modal;

public class UserAccessRolesModal {

    private String roleId;
    private String roleNme;
    private String roleDecription;
    private String roleAddress;
    /**
     * Starts false on every new instance; only setSelected changes it.
     */
    private boolean isSelected = false;

    public String getRoleNme() {
        return roleNme;
    }

    public void setRoleNme(String roleNme) {
        this.roleNme = roleNme;
    }

    public String getRoleAddress() {
        return roleAddress;
    }

    public void setRoleAddress(String roleAddress) {
        this.roleAddress = roleAddress;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The getter is isSelected() and the setter is setSelected(); tools that expect the usual
     * boolean naming pick them up as the property "selected".
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getRoleDecription() {
        return roleDecription;
    }

    public void setRoleDecription(String roleDecription) {
        this.roleDecription = roleDecription;
    }
}
