package com.evdatia.hkgt_app.modal;

import android.net.Uri;

/**
 * A festival image: one stored on the server (imagePath) or one picked on the device (imageUri).
 */
public class FestivalDetailsImagesModal {

    private String festivalImagesId;
    private String isActive;
    private String imagePath;
    private Uri imageUri;

    public void setFestivalImagesId(String festivalImagesId) {
        this.festivalImagesId = festivalImagesId;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }
}
