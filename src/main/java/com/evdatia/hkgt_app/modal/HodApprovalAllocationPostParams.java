/*
 * Request body pairing a booking code with a list of approver user ids. The list reference is
 * stored as passed, so later changes the caller makes to that list show through.
 */
package com.evdatia.hkgt_app.modal;

import java.util.ArrayList;

public class HodApprovalAllocationPostParams {
    private String bookingCode;
    private final ArrayList<Integer> approvalUsrId;

    public HodApprovalAllocationPostParams(String bookingCode, ArrayList<Integer> approvalUsrId) {
        this.bookingCode = bookingCode;
        this.approvalUsrId = approvalUsrId;
    }

}
