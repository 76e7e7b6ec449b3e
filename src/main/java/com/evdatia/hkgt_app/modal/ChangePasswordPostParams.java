/*
 * Holds three final strings fixed at construction: AuthUser, oldPassword and newPassword.
 */
package com.evdatia.hkgt_app.modal;

public class ChangePasswordPostParams {
    private final String AuthUser;
    private final String oldPassword;
    private final String newPassword;

    public ChangePasswordPostParams(String authUser, String oldPassword, String newPassword) {
        // The field AuthUser differs in case from the parameter authUser, so no this. prefix is
        // needed.
        AuthUser = authUser;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
