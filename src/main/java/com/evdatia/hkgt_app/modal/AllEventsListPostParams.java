package com.evdatia.hkgt_app.modal;

/** Body of the events list (EventsInterface.getEventsList, which nothing calls). */
public class AllEventsListPostParams {
}
