/*
 * Holds one devoteeName string, set by the constructor and replaceable later through its setter.
 */
package com.evdatia.hkgt_app.modal;

public class DevotessListPostParams {


    private String devoteeName;

    public DevotessListPostParams(String devoteeName) {
        this.devoteeName = devoteeName;
    }

    public String getDevoteeName() {
        return devoteeName;
    }

    public void setDevoteeName(String devoteeName) {
        this.devoteeName = devoteeName;
    }
}
