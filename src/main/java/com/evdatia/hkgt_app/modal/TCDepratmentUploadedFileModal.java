/*
 * Pairs a request form code with the path of one uploaded image. Both strings start null and are
 * set through setters.
 */
package com.evdatia.hkgt_app.modal;

public class TCDepratmentUploadedFileModal {

    private String tcpDeptReqFormCode;
    /**
     * Stored exactly as given; nothing here checks that the path exists.
     */
    private String imagePath;

    public String getTcpDeptReqFormCode() {
        return tcpDeptReqFormCode;
    }

    public void setTcpDeptReqFormCode(String tcpDeptReqFormCode) {
        this.tcpDeptReqFormCode = tcpDeptReqFormCode;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
