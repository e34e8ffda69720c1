/*
 * Stand-in for the PictureSelector library (com.luck.picture.lib.PictureSelector), a device
 * stand-in: picking pictures is a request to the phone's gallery (ACTION_GET_CONTENT, built by
 * PictureSelectionModel), and obtainMultipleResult reads the pictures back from the result Intent
 * as a gallery sends them: getData() for one, getClipData() for several, as file:// or content://
 * uris. No real compression is done: when compression was asked for, each picture is marked
 * compressed with its own file as the compressed file. Only the members this project calls (and
 * the builder chain PictureSelectorConfig uses), written from the callers.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The options of the last request, for reading its result. */
    private static Context appContext;
    private static int requestedMax = Integer.MAX_VALUE;
    private static boolean requestedCompress;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** mimeType: PictureMimeType.ofImage() asks for pictures. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    static void rememberRequest(Context context, int maxSelectNum, boolean compress) {
        appContext = context.getApplicationContext();
        requestedMax = maxSelectNum;
        requestedCompress = compress;
    }

    /** The pictures in a gallery's result, at most as many as were asked for. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= requestedMax) {
                break;
            }
            String path = toFilePath(uri, result.size());
            if (path != null) {
                result.add(new LocalMedia(path, requestedCompress, requestedCompress ? path : null));
            }
        }
        return result;
    }

    /** A file:// uri names its file; a content:// picture is copied into the app's cache. */
    private static String toFilePath(Uri uri, int index) {
        if (uri == null) {
            return null;
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (appContext == null) {
            return null;
        }
        ContentResolver resolver = appContext.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = new File(appContext.getCacheDir(),
                "picked_" + System.currentTimeMillis() + "_" + index + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
