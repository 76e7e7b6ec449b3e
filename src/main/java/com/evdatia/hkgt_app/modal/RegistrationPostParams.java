/*
 * Request body for registration, holding names, short name, email, mobile and company id as
 * strings. The fields are not final but have no setters, so after construction only reflection can
 * change them.
 */
package com.evdatia.hkgt_app.modal;

public class RegistrationPostParams {


    private String FirstName,MiddleName,LastName,shortName,EmailID,Mobile,CompanyId;


    public RegistrationPostParams(String firstName, String middleName, String lastName, String shortName, String emailID, String mobile, String companyId) {
        FirstName = firstName;
        MiddleName = middleName;
        LastName = lastName;
        this.shortName = shortName;
        EmailID = emailID;
        Mobile = mobile;
        CompanyId = companyId;
    }

}
