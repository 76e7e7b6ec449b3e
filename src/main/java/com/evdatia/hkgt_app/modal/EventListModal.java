package com.evdatia.hkgt_app.modal;

/**
 * A label and its id, e.g. a filter choice.
 */
public class EventListModal {

    private final String name;
    private final String id;

    public EventListModal(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
