/*
 * Wraps one date string for a svadhyaya history request; it is final, set once, and has no getter.
 */
package com.evdatia.hkgt_app.modal;

public class DevoteeSvadhyayaHistoryPostParams {
    private final String svadhyayaOnDate;

    public DevoteeSvadhyayaHistoryPostParams(String svadhyayaOnDate) {
        this.svadhyayaOnDate = svadhyayaOnDate;
    }
}
