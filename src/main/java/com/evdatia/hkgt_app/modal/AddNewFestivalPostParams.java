/*
 * Bundles a festival request: three final strings plus a list of OkHttp multipart parts named
 * images.
 */
package com.evdatia.hkgt_app.modal;

import java.util.List;

import okhttp3.MultipartBody;

public class AddNewFestivalPostParams {
    private final String festivalMasterCode;
    private final String description;
    private final String festivalDateTime;
    List<MultipartBody.Part> images;


    public AddNewFestivalPostParams(String festivalMasterCode, String description, String festivalDateTime,List<MultipartBody.Part> images) {
        this.festivalMasterCode = festivalMasterCode;
        this.description = description;
        this.festivalDateTime = festivalDateTime;
        // Stores the caller's list reference itself, so later changes to that list show up here.
        this.images = images;
    }
}
