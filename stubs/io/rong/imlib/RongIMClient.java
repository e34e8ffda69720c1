/*
 * Stand-in for the RongCloud chat library (io.rong.imlib.RongIMClient): the callback and status
 * types that RongIM hands to the app. Only the members this project calls, written from its
 * callers.
 */
package io.rong.imlib;

public class RongIMClient {

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, CONNECTING, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Why a connect failed; the stand-in's connect never fails this way, so it has no values. */
    public enum ErrorCode {
    }
}
