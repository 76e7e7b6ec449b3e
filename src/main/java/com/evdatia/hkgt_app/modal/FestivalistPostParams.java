/*
 * Mutable request parameters selecting a calendar year and month, both held as strings with no
 * format check. The fields have package access, so other classes in this package can set them
 * without the setters.
 */
package com.evdatia.hkgt_app.modal;

public class FestivalistPostParams {
    String calendarYear,selectedMonth;


    public FestivalistPostParams(String calendarYear, String selectedMonth) {
        this.calendarYear = calendarYear;
        this.selectedMonth = selectedMonth;
    }

    public String getCalendarYear() {
        return calendarYear;
    }

    public void setCalendarYear(String calendarYear) {
        this.calendarYear = calendarYear;
    }

    public String getSelectedMonth() {
        return selectedMonth;
    }

    public void setSelectedMonth(String selectedMonth) {
        this.selectedMonth = selectedMonth;
    }
}
