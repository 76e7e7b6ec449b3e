/*
 * Immutable request body for a profile update, carrying names, email, short name, user id and
 * level id as strings. If it is serialised by field, as Gson does, the mixed capitalisation
 * (FirstName beside shortName) becomes the key spelling.
 */
package com.evdatia.hkgt_app.modal;

public class ManageProfielUpdatePostParams {

  private final String FirstName,LastName,MiddleName,EmailID,shortName,userId,LevelId;

    public ManageProfielUpdatePostParams(String firstName, String lastName, String middleName, String emailID, String shortName, String userId, String levelId) {
        this.FirstName = firstName;
        this.LastName = lastName;
        this.MiddleName = middleName;
        this.EmailID = emailID;
        this.shortName = shortName;
        this.userId = userId;
        this.LevelId = levelId;
    }


}
