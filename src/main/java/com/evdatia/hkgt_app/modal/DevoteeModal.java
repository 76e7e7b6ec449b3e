/*
 * Holds one devotee's name, photo, user id and status as Strings with getters and setters and no
 * logic.
 */
package com.evdatia.hkgt_app.modal;

/**
 * One devotee row of the devotee status list.
 */
public class DevoteeModal {

    private String firstName;
    /**
     * statusId has a setter but no getter, so only statusName can be read back from this class;
     * the two are set separately and never checked against each other.
     */
    private String statusId;
    private String photo;
    private String userId;
    /**
     * shortName and firstName are independent fields; neither is built from the other.
     */
    private String shortName;
    private String statusName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
