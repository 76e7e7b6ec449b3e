package com.evdatia.hkgt_app.modal;

/**
 * A spinner entry: its name and id.
 */
public class SpinnerModal {

    private final String name;
    private final String id;

    public SpinnerModal(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
