// Replacement for OkGo's StringCallback: receives the body of a request, or why it failed, on the
// main thread.
package com.lzy.okgo.callback;

public abstract class StringCallback {

    public abstract void onSuccess(String body);

    /** code is the HTTP status, or -1 when no answer came at all. */
    public abstract void onError(int code, String message);
}
