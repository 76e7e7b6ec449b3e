package com.evdatia.hkgt_app.responseModal;

public class VersionInfoPostParameters {
    private final int deviceType;
    private final int appFor;
    private final String appVersion;

    public VersionInfoPostParameters(int deviceType, int appFor, String appVersion) {
        this.deviceType = deviceType;
        this.appFor = appFor;
        this.appVersion = appVersion;
    }
}
