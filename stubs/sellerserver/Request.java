// Part of the seller server replacement: one call's form fields, and who makes it.
package sellerserver;

import java.util.Map;

public class Request {

    private final SellerServer server;
    public final Map<String, String> params;

    Request(SellerServer server, Map<String, String> params) {
        this.server = server;
        this.params = params;
    }

    /** A field, or "" when it was not sent. */
    public String param(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    public int intParam(String key, int fallback) {
        try {
            return Integer.parseInt(param(key).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The shop whose token came with the call, or null. */
    public Accounts.Account account() {
        return server.accounts.byToken(param("token"));
    }
}
