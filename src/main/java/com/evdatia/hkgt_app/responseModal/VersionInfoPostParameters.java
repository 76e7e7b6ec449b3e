package com.evdatia.hkgt_app.responseModal;

/** Body of the version check (VersionInfoDataInterface.getStringScalarWithSession, which nothing calls). */
public class VersionInfoPostParameters {
}
