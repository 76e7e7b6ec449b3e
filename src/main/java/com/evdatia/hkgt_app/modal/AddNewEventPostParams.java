/*
 * Bundles four strings for a new event request. Each is assigned once in the constructor and is
 * final afterwards, with no accessors or checks.
 */
package com.evdatia.hkgt_app.modal;

public class AddNewEventPostParams {
    private final String title;
    private final String description;
    private final String eventDateTime;
    private final String refType;


    public AddNewEventPostParams(String title, String description, String eventDateTime, String refType) {
        this.title = title;
        this.description = description;
        this.eventDateTime = eventDateTime;
        this.refType = refType;
    }
}
