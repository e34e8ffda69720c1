/*
 * Stand-in for the RongCloud chat kit (io.rong.imkit.RongIM): connects with a token, keeps the
 * current user's info and the connection-status listener, and gives the chat service one way in,
 * reportConnectionStatus, to tell the app its connection changed (e.g. kicked off by another
 * device). Answers are posted on the main looper, as the real service's are. Only the members
 * this project calls, written from its callers.
 */
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static RongIMClient.ConnectionStatusListener connectionStatusListener;

    private UserInfo currentUserInfo;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /**
     * An empty token is refused (onTokenIncorrect). Otherwise the connection succeeds with the
     * user id the token names: its text before the first ':' (the whole token when it has none).
     */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    callback.onTokenIncorrect();
                    return;
                }
                int colon = token.indexOf(':');
                callback.onSuccess(colon > 0 ? token.substring(0, colon) : token);
                report(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
            }
        });
    }

    /** The chat service reports a connection status to the app's listener. */
    public static void reportConnectionStatus(final RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                report(status);
            }
        });
    }

    private static void report(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(status);
        }
    }

    public void logout() {
        currentUserInfo = null;
        reportConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }
}
