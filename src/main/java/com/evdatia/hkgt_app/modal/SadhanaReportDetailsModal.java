/*
 * Mutable report row pairing a sadhana label with its awarded percentage and awarded points, all
 * held as strings with plain getters and setters.
 */
package com.evdatia.hkgt_app.modal;

public class SadhanaReportDetailsModal {

    private String sadhanaLabel;
    /**
     * Percentage and points are stored as given; nothing here parses them or keeps them consistent
     * with each other.
     */
    private String awardedPercentage;
    private String awardedPoint;

    public String getSadhanaLabel() {
        return sadhanaLabel;
    }

    public void setSadhanaLabel(String sadhanaLabel) {
        this.sadhanaLabel = sadhanaLabel;
    }



    public String getAwardedPercentage() {
        return awardedPercentage;
    }

    public void setAwardedPercentage(String awardedPercentage) {
        this.awardedPercentage = awardedPercentage;
    }

    public String getAwardedPoint() {
        return awardedPoint;
    }

    public void setAwardedPoint(String awardedPoint) {
        this.awardedPoint = awardedPoint;
    }
}
