/*
 * Carries the mobile number for a password reset request in one final field with no getter.
 */
package com.evdatia.hkgt_app.modal;

public class RequestNewPasswordPostParams {
    private final String mobile;

    public RequestNewPasswordPostParams(String mobile) {
        this.mobile = mobile;
    }
}
