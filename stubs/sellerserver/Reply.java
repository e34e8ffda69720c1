// Part of the seller server replacement: the envelope every answer has, {code, message, data}.
package sellerserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {

    public static Map<String, Object> ok(Object data) {
        return of(200, "成功", data);
    }

    public static Map<String, Object> fail(int code, String message) {
        return of(code, message, null);
    }

    public static Map<String, Object> of(int code, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    /** The answer to a call that came without a valid token. */
    public static Map<String, Object> loggedOut() {
        return fail(202, "请先登录");
    }

    /** One page of a list: pages hold PAGE_SIZE items and are numbered from 1. */
    public static final int PAGE_SIZE = 10;

    public static <T> java.util.List<T> page(java.util.List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return new java.util.ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size())));
    }
}
