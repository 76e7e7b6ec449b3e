package com.evdatia.hkgt_app.modal;

/**
 * One month of a month list.
 */
public class MonthsObject {

    private final String monthName;

    public MonthsObject(String monthName) {
        this.monthName = monthName;
    }

    public String getMonthName() {
        return monthName;
    }
}
