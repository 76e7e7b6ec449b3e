/*
 * Immutable request body naming a festival by its master code and a date-time string; with no
 * getters, the fields can be read only through reflection.
 */
package com.evdatia.hkgt_app.modal;

public class FestivalDetailsPostParams {
   private final String festivalMasterCode;
   private final String festivalDateTime;

    public FestivalDetailsPostParams(String festivalMasterCode, String festivalDateTime) {
        this.festivalMasterCode = festivalMasterCode;
        this.festivalDateTime = festivalDateTime;

    }

}
