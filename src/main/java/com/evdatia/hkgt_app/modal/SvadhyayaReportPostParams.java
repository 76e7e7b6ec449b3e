/*
 * Carries a from and to date pair as final Strings with no getter; its shape matches
 * SadhanaReportDetailsPostParams.
 */
package com.evdatia.hkgt_app.modal;

public class SvadhyayaReportPostParams {
    private final String fromDate;
    private final String toDate;

    public SvadhyayaReportPostParams(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
