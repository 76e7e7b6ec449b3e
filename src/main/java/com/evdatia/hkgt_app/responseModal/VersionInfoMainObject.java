package com.evdatia.hkgt_app.responseModal;

import com.evdatia.hkgt_app.modal.InfoVo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the version check: the usual info block and the latest version of the app.
 */
public class VersionInfoMainObject {
    @SerializedName("info")
    public InfoVo info;
    @SerializedName("result")
    public Result result;

    public static class Result {
        @SerializedName("appVersion")
        public String appVersion;
        @SerializedName("updateMessage")
        public String updateMessage;
        @SerializedName("updateUrl")
        public String updateUrl;
        @SerializedName("forceUpdate")
        public Boolean forceUpdate;
    }
}
