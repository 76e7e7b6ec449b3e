package com.evdatia.hkgt_app.modal;

/**
 * A spinner entry's id; the name passed with it is not kept.
 */
public class SpinnerModal {

    private final String id;

    public SpinnerModal(String name, String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
