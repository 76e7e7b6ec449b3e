/*
 * Holds one notification's message, date and type name as Strings with plain getters and setters.
 */
package com.evdatia.hkgt_app.modal;

/**
 * One notification.
 */
public class NotificationsModal {

    private String message;
    /**
     * notificationDate stays unparsed text, so ordering or formatting by date is left to whoever
     * reads this object.
     */
    private String notificationDate;
    /**
     * The type is kept by name only; there is no separate type code field.
     */
    private String notificationTypeName;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public String getNotificationTypeName() {
        return notificationTypeName;
    }

    public void setNotificationTypeName(String notificationTypeName) {
        this.notificationTypeName = notificationTypeName;
    }
}
