/*
 * Holds one item of a details list, made up of a code, a label, a points value and the id of the
 * current choice. The string fields start null while the int starts at zero.
 */
package com.evdatia.hkgt_app.modal;

public class UpdateSadhanaDetailsModal {

    private String sdLstItmCode;
    private String sadhanaLabel;
    /**
     * Kept as a String, so no numeric check or arithmetic happens here.
     */
    private String awardedPoint;
    private int selectedId;

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public String getSdLstItmCode() {
        return sdLstItmCode;
    }

    public void setSdLstItmCode(String sdLstItmCode) {
        this.sdLstItmCode = sdLstItmCode;
    }

    public String getSadhanaLabel() {
        return sadhanaLabel;
    }

    public void setSadhanaLabel(String sadhanaLabel) {
        this.sadhanaLabel = sadhanaLabel;
    }

    public String getAwardedPoint() {
        return awardedPoint;
    }

    public void setAwardedPoint(String awardedPoint) {
        this.awardedPoint = awardedPoint;
    }
}
