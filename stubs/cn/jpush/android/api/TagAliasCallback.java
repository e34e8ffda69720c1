/*
 * Stand-in for the JPush push service client (cn.jpush.android.api.TagAliasCallback): the answer
 * to JPushInterface.setAlias (the callers pass null).
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
