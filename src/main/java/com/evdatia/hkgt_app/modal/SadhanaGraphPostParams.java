/*
 * Carries the year and month chosen for a graph request, both as final Strings set once; no getter
 * reads them back.
 */
package com.evdatia.hkgt_app.modal;

public class SadhanaGraphPostParams {
    private final String calendarYear;
    private final String selectedMonth;

    public SadhanaGraphPostParams(String calendarYear, String selectedMonth) {
        this.calendarYear = calendarYear;
        this.selectedMonth = selectedMonth;
    }
}
