/*
 * Bundles a date range, paging values and a search term for a list request. Values are fixed at
 * construction since the class has no getters or setters.
 */
package com.evdatia.hkgt_app.modal;

public class TCDepratmentListPostparams {

    private String fromDate;
    private String toDate;
    private String pageNumber;
    private String pagePerCount;
    private String searchBy;

    /**
     * All five arguments are strings, including the page number and the page size.
     */
    public TCDepratmentListPostparams(String fromDate, String toDate, String pageNumber, String pagePerCount, String searchBy) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.pageNumber = pageNumber;
        this.pagePerCount = pagePerCount;
        this.searchBy = searchBy;
    }
}
