package com.evdatia.hkgt_app.responseModal;

/** Reply of the version check (VersionInfoDataInterface.getStringScalarWithSession, which nothing calls). */
public class VersionInfoMainObject {
}
