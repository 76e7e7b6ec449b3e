/*
 * Pairs a level name with its id in two final fields set once by the constructor; unlike
 * SpinnerModal, it keeps the name and exposes both through getters.
 */
package com.evdatia.hkgt_app.modal;

/**
 * A user level: its name and id.
 */
public class UserLevelModal {

    private final String name;
    private final String id;

    public UserLevelModal(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
