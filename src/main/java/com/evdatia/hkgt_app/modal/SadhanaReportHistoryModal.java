/*
 * Mutable history row holding NAME and the columns MA, DA, JP, SB, Reading and TOTAL, all as
 * strings with matching getters and setters.
 */
package com.evdatia.hkgt_app.modal;

public class SadhanaReportHistoryModal {


    private String NAME;
    private String MA ;
    private String DA;
    private String JP;
    private String SB;
    /**
     * TOTAL is stored as set and is not computed from the other columns here, so callers must keep
     * it in step with them.
     */
    private String TOTAL;
    private String Reading;


    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getMA() {
        return MA;
    }

    public void setMA(String MA) {
        this.MA = MA;
    }

    public String getDA() {
        return DA;
    }

    public void setDA(String DA) {
        this.DA = DA;
    }

    public String getJP() {
        return JP;
    }

    public void setJP(String JP) {
        this.JP = JP;
    }

    public String getSB() {
        return SB;
    }

    public void setSB(String SB) {

        this.SB = SB;
    }

    public String getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(String TOTAL) {
        this.TOTAL = TOTAL;
    }

    public String getReading() {
        return Reading;
    }

    public void setReading(String reading) {
        Reading = reading;
    }
}
