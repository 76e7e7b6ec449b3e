/*
 * Mutable row model for an approver, holding the approver's id, user, name and short name plus an
 * isSelected flag. The flag starts false and changes only through setSelected, and nothing here
 * links it to the other fields.
 */
package com.evdatia.hkgt_app.modal;

public class HodApprovalAllocationModal{
    private String approvalsMasterId;
    private String approvalUser;
    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getApprovalsMasterId() {
        return approvalsMasterId;
    }

    public void setApprovalsMasterId(String approvalsMasterId) {
        this.approvalsMasterId = approvalsMasterId;
    }

    public String getApprovalUser() {
        return approvalUser;
    }

    public void setApprovalUser(String approvalUser) {
        this.approvalUser = approvalUser;
    }

    public String getApprovalName() {
        return approvalName;
    }

    public void setApprovalName(String approvalName) {
        this.approvalName = approvalName;
    }

    public String getApprovalShortName() {
        return approvalShortName;
    }

    public void setApprovalShortName(String approvalShortName) {
        this.approvalShortName = approvalShortName;
    }

    /**
     * These fields are declared after the accessors that use them, which Java allows because field
     * position in the class body does not limit access from methods.
     */
    private String approvalName;
    private String approvalShortName;

}
