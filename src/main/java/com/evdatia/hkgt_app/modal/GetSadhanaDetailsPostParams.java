/*
 * Request parameters pairing a user id with a sadhana date, both held as plain strings. The
 * constructor sets them, and the getters and setters allow later changes without validation.
 */
package com.evdatia.hkgt_app.modal;

public class GetSadhanaDetailsPostParams {
    private String usrId;
    private String sadhanaOnDate;

    public GetSadhanaDetailsPostParams(String usrId, String sadhanaOnDate) {
        this.usrId = usrId;
        this.sadhanaOnDate = sadhanaOnDate;
    }

    public String getUsrId() {
        return usrId;
    }

    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }

    public String getSadhanaOnDate() {
        return sadhanaOnDate;
    }

    public void setSadhanaOnDate(String sadhanaOnDate) {
        this.sadhanaOnDate = sadhanaOnDate;
    }
}
