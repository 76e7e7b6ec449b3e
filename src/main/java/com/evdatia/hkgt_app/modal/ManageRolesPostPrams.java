/*
 * Immutable request body assigning a list of role ids to one user id; the list is kept by
 * reference, not copied.
 */
package com.evdatia.hkgt_app.modal;

import java.util.ArrayList;

public class ManageRolesPostPrams {

    private final String UserId;

    private final ArrayList<Integer> Roles;

    public ManageRolesPostPrams(String userId, ArrayList<Integer> roles) {
        UserId = userId;
        Roles = roles;
    }
}
