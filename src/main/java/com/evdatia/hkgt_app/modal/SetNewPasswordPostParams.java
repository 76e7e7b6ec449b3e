/*
 * Carries the mobile number, otp and new password for setting a password, each final and set once
 * by the constructor; no getter reads them back.
 */
package com.evdatia.hkgt_app.modal;

public class SetNewPasswordPostParams {
    private final String mobile;
    private final String otp;
    private final String newPassword;

    public SetNewPasswordPostParams(String mobile, String otp, String newPassword) {
        this.mobile = mobile;
        this.otp = otp;
        this.newPassword = newPassword;
    }
}
