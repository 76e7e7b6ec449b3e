/*
 * Request parameters holding only a sadhana date string, set in the constructor and reachable
 * through a getter and setter without format checks.
 */
package com.evdatia.hkgt_app.modal;

public class SadhanaDetailPointsPostParams {

    private String sadhanaOnDate;

    public SadhanaDetailPointsPostParams(String sadhanaOnDate) {
        this.sadhanaOnDate = sadhanaOnDate;
    }

    public String getSadhanaOnDate() {
        return sadhanaOnDate;
    }

    public void setSadhanaOnDate(String sadhanaOnDate) {
        this.sadhanaOnDate = sadhanaOnDate;
    }
}
