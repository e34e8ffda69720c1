/*
 * Stand-in for the RongCloud chat library (io.rong.imlib.model.UserInfo): the id, name and
 * portrait of the current chat user. Only the members this project calls, written from its
 * callers.
 */
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private final String userId;
    private final String name;
    private final Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }
}
