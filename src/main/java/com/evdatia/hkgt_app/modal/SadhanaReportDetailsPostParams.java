/*
 * Carries a from and to date pair as final Strings; the constructor stores them as given with no
 * order check.
 */
package com.evdatia.hkgt_app.modal;

public class SadhanaReportDetailsPostParams {
    private final String fromDate;
    private final String toDate;

    public SadhanaReportDetailsPostParams(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
