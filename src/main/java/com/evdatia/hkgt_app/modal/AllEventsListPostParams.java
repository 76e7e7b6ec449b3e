package com.evdatia.hkgt_app.modal;

public class AllEventsListPostParams {
    private final String fromDate;
    private final String toDate;
    private final int pageNumber;
    private final String pagePerCount;

    public AllEventsListPostParams(String fromDate, String toDate, int pageNumber, String pagePerCount) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.pageNumber = pageNumber;
        this.pagePerCount = pagePerCount;
    }
}
