package com.evdatia.hkgt_app.modal;

/**
 * A prasadam (food arrangement) choice: its name and code.
 */
public class PrasadamTypeListModal {

    private final String name;
    private final String id;

    public PrasadamTypeListModal(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
