/*
 * Holds one status as a code and a name, both Strings with plain getters and setters; nothing
 * keeps the two consistent.
 */
package com.evdatia.hkgt_app.modal;

/**
 * One attendance status.
 */
public class StatusListModal {

    private String statusCode;
    private String statusName;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
