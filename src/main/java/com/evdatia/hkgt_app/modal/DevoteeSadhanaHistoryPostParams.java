/*
 * Wraps a single final sadhanaOnDate string, set once in the constructor.
 */
package com.evdatia.hkgt_app.modal;

public class DevoteeSadhanaHistoryPostParams {
    private final String sadhanaOnDate;

    public DevoteeSadhanaHistoryPostParams(String sadhanaOnDate) {
        this.sadhanaOnDate = sadhanaOnDate;
    }
}
