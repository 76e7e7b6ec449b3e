package com.evdatia.hkgt_app.modal;

/**
 * One home banner: the URL of its image.
 */
public class SliderData {

    private final String imgUrl;

    public SliderData(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
