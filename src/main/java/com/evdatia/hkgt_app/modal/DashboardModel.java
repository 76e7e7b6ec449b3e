/*
 * Holds either a tile or a picker row in one class, so each use fills only the fields it needs and
 * leaves the rest null or false.
 */
package com.evdatia.hkgt_app.modal;

import android.graphics.drawable.Drawable;

/**
 * A home tile (image and name) or a devotee-picker row (name, photo, user id, selection).
 */
public class DashboardModel {

    /**
     * imgUrl holds a Drawable object, not a link; the text link is photoLink.
     */
    private Drawable imgUrl;
    private String name;
    private String photoLink;
    private String userId;
    /**
     * selected starts false and has a setter but no getter, so nothing in this class reads it
     * back.
     */
    private boolean selected;

    public Drawable getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(Drawable imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoLink() {
        return photoLink;
    }

    public void setPhotoLink(String photoLink) {
        this.photoLink = photoLink;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
