/*
 * Carries the calendar code, title, description and date-time of one event update. All four fields
 * are final, so the object cannot change after construction.
 */
package com.evdatia.hkgt_app.modal;

public class UpDateNewEventPostParams {



    private final String masterCalendarCode;
    private final String title;
    private final String description;
    /**
     * The date-time is passed as a String, so its format is whatever the caller chooses.
     */
    private final String eventDateTime;

    public UpDateNewEventPostParams(String masterCalendarCode, String title, String description, String eventDateTime) {
        this.masterCalendarCode = masterCalendarCode;
        this.title = title;
        this.description = description;
        this.eventDateTime = eventDateTime;
    }
}
