package com.evdatia.hkgt_app.modal;

/**
 * The id of a label, e.g. a filter choice; the label passed with it is not kept.
 */
public class EventListModal {

    private final String id;

    public EventListModal(String name, String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
