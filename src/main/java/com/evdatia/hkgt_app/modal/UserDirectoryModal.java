/*
 * Holds one directory entry's email, full name, id and mobile number as Strings with no checks.
 */
package com.evdatia.hkgt_app.modal;

/**
 * One user directory entry.
 */
public class UserDirectoryModal {

    private String emailId;
    private String fullName;
    /**
     * userDirId has a setter but no getter, so the id cannot be read back from this object.
     */
    private String userDirId;
    /**
     * mobileNo is text, so leading zeros or a plus sign survive exactly as given.
     */
    private String mobileNo;

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setUserDirId(String userDirId) {
        this.userDirId = userDirId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
