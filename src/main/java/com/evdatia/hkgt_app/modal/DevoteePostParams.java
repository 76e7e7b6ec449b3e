/*
 * Holds an attendance date with page number and page size, all as final strings, so callers pass
 * the paging values already formatted as text.
 */
package com.evdatia.hkgt_app.modal;

public class DevoteePostParams {
    private final String attendanceDate;
    private final String pageNumber;
    private final String pagePerCount;

    public DevoteePostParams(String attendanceDate, String pageNumber, String pagePerCount) {
        this.attendanceDate = attendanceDate;
        this.pageNumber = pageNumber;
        this.pagePerCount = pagePerCount;
    }
}
