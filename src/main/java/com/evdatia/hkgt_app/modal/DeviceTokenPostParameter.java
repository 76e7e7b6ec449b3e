/*
 * Pairs a user id with a device token in two final fields set once by the constructor; no getter
 * reads them back.
 */
package com.evdatia.hkgt_app.modal;

public class DeviceTokenPostParameter {
    private final String usrId;
    private final String deviceToken;

    public DeviceTokenPostParameter(String usrId, String deviceToken) {
        this.usrId = usrId;
        this.deviceToken = deviceToken;
    }
}
