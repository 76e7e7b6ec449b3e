/*
 * Holds an attendance date, usrId and statusId as final strings; the identifiers stay text, so
 * nothing here checks that they are numeric.
 */
package com.evdatia.hkgt_app.modal;

public class DevoteeStatusUpdatePostParams {
    private final String attendanceDate;
    private final String usrId;
    private final String statusId;

    public DevoteeStatusUpdatePostParams(String attendanceDate, String usrId, String statusId) {
        this.attendanceDate = attendanceDate;
        this.usrId = usrId;
        this.statusId = statusId;
    }
}
