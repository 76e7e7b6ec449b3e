/*
 * Mutable record for one sadhana list item on a date, holding its item code, date, sadhanaLanbal
 * text, awarded points and image URL, all as strings. The fields are public and also have getters
 * and setters, so both paths change the same value.
 */
package com.evdatia.hkgt_app.modal;

public class SadhanaRecordPointsModal {

    public String sdLstItmCode;
    public String  sadhanaOnDate;
    public String  sadhanaLanbal;
    /**
     * Points are held as text, so any arithmetic needs a parse that throws on null or non-numeric
     * values.
     */
    public String  sadhanaAwardPoints;
    public String  imgUrl;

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

    public String getSadhanaLanbal() {
        return sadhanaLanbal;
    }

    public void setSadhanaLanbal(String sadhanaLanbal) {
        this.sadhanaLanbal = sadhanaLanbal;
    }

    public String getSadhanaAwardPoints() {
        return sadhanaAwardPoints;
    }

    public void setSadhanaAwardPoints(String sadhanaAwardPoints) {
        this.sadhanaAwardPoints = sadhanaAwardPoints;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
