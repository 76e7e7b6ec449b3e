package com.evdatia.hkgt_app.modal;

/**
 * A prasadam (food arrangement) choice's code; the name passed with it is not kept.
 */
public class PrasadamTypeListModal {

    private final String id;

    public PrasadamTypeListModal(String name, String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
