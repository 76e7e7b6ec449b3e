/*
 * Holds one approval step's status, date, approver and remarks as Strings; most fields have a
 * getter and setter, while approverType and approverUserId have setters only.
 */
package com.evdatia.hkgt_app.modal;

/**
 * One approver row of an event or venue booking.
 */
public class VenueApprovalsListModal {

    /**
     * approvalStatusName and approvalStatus are set separately and never checked against each
     * other, so changing one leaves the other as it was.
     */
    private String approvalStatusName;
    private String approvalStatus;
    /**
     * approvedOn is unparsed text; nothing here fills it when approvalStatus changes.
     */
    private String approvedOn;
    private String approverName;
    /**
     * remarks reads as null if never set.
     */
    private String remarks;
    /**
     * approverType and approverUserId are stored but cannot be read back through this class, since
     * neither has a getter.
     */
    private String approverType;
    private String approverUserId;

    public String getApprovalStatusName() {
        return approvalStatusName;
    }

    public void setApprovalStatusName(String approvalStatusName) {
        this.approvalStatusName = approvalStatusName;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovedOn() {
        return approvedOn;
    }

    public void setApprovedOn(String approvedOn) {
        this.approvedOn = approvedOn;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setApproverType(String approverType) {
        this.approverType = approverType;
    }

    public void setApproverUserId(String approverUserId) {
        this.approverUserId = approverUserId;
    }
}
