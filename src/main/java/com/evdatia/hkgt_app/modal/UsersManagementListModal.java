/*
 * Holds one user's names, contact details, picture link, role, level and id as Strings with
 * setters, and getters for all but one field.
 */
package com.evdatia.hkgt_app.modal;

/**
 * One user of the users management list.
 */
public class UsersManagementListModal {

    private String firstName;
    /**
     * middleName has a setter but no getter, so a name shown from this object's getters can use
     * firstName and shortName but not middleName.
     */
    private String middleName;
    private String emailId;
    private String mobileNumber;
    /**
     * profilePicUrl is kept as text; nothing here loads or checks the link.
     */
    private String profilePicUrl;
    /**
     * role and level are free text, not codes, so comparing them means matching the exact strings
     * stored here.
     */
    private String role;
    private String shortName;
    private String level;
    /**
     * userId is a String, as in DashboardModel and DevoteeModal, so ids from these classes can be
     * compared with equals without conversion.
     */
    private String userId;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
