/*
 * Stand-in for the PictureSelector library (com.luck.picture.lib.config.PictureMimeType): the kind
 * of media asked of the gallery.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
