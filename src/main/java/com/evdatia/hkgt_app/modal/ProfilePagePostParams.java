/*
 * Immutable request body with first, middle and last name, email and short name. Unlike
 * ManageProfielUpdatePostParams, it carries no user or level id.
 */
package com.evdatia.hkgt_app.modal;

public class ProfilePagePostParams {

    private final String FirstName,LastName,EmailID,MiddleName,shortName;

    public ProfilePagePostParams(String firstName, String lastName, String emailID, String middleName, String shortName) {
        this.FirstName = firstName;
        this.LastName = lastName;
        this.EmailID = emailID;
        this.MiddleName = middleName;
        this.shortName = shortName;
    }

}
