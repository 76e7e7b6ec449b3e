/*
 * Holds one entry of a request list: who created it, its type, the request text, creation time,
 * and an id and code identifying it. Every field is a String that stays null until set, and there
 * is no constructor with arguments.
 */
package com.evdatia.hkgt_app.modal;

public class TCDepratmentListModal {

    private String createdByName;
    private String requestTypeName;
    private String request;
    /**
     * Kept as the text it was given; no date parsing or formatting happens here.
     */
    private String createdOn;
    /**
     * The form id and the request code are two separate identifiers, each with its own accessor
     * pair.
     */
    private String tcpdeptReqFormId;
    private String tcpdeptReqCode;

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getRequestTypeName() {
        return requestTypeName;
    }

    public void setRequestTypeName(String requestTypeName) {
        this.requestTypeName = requestTypeName;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getTcpdeptReqFormId() {
        return tcpdeptReqFormId;
    }

    public void setTcpdeptReqFormId(String tcpdeptReqFormId) {
        this.tcpdeptReqFormId = tcpdeptReqFormId;
    }

    public String getTcpdeptReqCode() {
        return tcpdeptReqCode;
    }

    public void setTcpdeptReqCode(String tcpdeptReqCode) {
        this.tcpdeptReqCode = tcpdeptReqCode;
    }
}
