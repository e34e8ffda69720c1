/*
 * Stand-in for the PictureSelector library (com.luck.picture.lib.entity.LocalMedia): one picked
 * picture, its file path and, when compression was asked for, its compressed file.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final boolean compressed;
    private final String compressPath;

    public LocalMedia(String path, boolean compressed, String compressPath) {
        this.path = path;
        this.compressed = compressed;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
