/*
 * Request parameters for the awarded points of one sadhana list item on one date. The item code,
 * date and points are strings set in the constructor and changeable through setters.
 */
package com.evdatia.hkgt_app.modal;

public class SadhanaUpdatePointsPostParams {

    private String sdLstItmCode;
    private String sadhanaOnDate;
    /**
     * The awarded point is held as text, for example "5" rather than the number 5, and no range or
     * format check is made.
     */
    private String awardedPoint;

    public SadhanaUpdatePointsPostParams(String sdLstItmCode, String sadhanaOnDate, String awardedPoint) {
        this.sdLstItmCode = sdLstItmCode;
        this.sadhanaOnDate = sadhanaOnDate;
        this.awardedPoint = awardedPoint;
    }

    public String getSdLstItmCode() {
        return sdLstItmCode;
    }

    public void setSdLstItmCode(String sdLstItmCode) {
        this.sdLstItmCode = sdLstItmCode;
    }

    public String getSadhanaOnDate() {
        return sadhanaOnDate;
    }

    public void setSadhanaOnDate(String sadhanaOnDate) {
        this.sadhanaOnDate = sadhanaOnDate;
    }

    public String getAwardedPoint() {
        return awardedPoint;
    }

    public void setAwardedPoint(String awardedPoint) {
        this.awardedPoint = awardedPoint;
    }
}
