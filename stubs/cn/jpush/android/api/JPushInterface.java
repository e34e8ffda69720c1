/*
 * Stand-in for the JPush push service client (cn.jpush.android.api.JPushInterface): keeps the
 * alias the app registers, and gives the push side one way in, deliverCustomMessage, which sends
 * the app the same broadcast the real service sends for a custom message. Only the members this
 * project calls, written from its callers.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static String alias;

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null) {
            callback.gotResult(0, alias, Collections.<String>emptySet());
        }
    }

    /**
     * The push side sends a custom message to a device by alias. When the alias is the one this
     * app registered, the message is broadcast to the app's receiver and true is returned.
     */
    public static boolean deliverCustomMessage(Context context, String alias, String message) {
        if (alias == null || !alias.equals(JPushInterface.alias)) {
            return false;
        }
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
        return true;
    }
}
