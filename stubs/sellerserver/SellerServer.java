// Replacement for the seller's server, which cannot be had: a small HTTP server on loopback with
// in-memory state, answering every call the app's presenters make. Buyers' side (orders,
// after-sales, service orders, income) comes from the seed files beside this class.
// Run by itself: java -cp <classes> sellerserver.SellerServer [port]
package sellerserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SellerServer {

    /** The port the app's server_url setting names by default. */
    public static final int PORT = 8686;
    private static final String RUNNING = "sellerserver.stop";

    public interface Route {
        Object handle(Request request) throws Exception;
    }

    final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    public final Accounts accounts = new Accounts();
    public final Uploads uploads = new Uploads();

    private SellerServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        CatalogRoutes.register(this);
        OrderRoutes.register(this);
        http.start();
    }

    /**
     * Starts a server with fresh state, stopping the one this JVM ran before (also one started
     * from another class loader, as the test sandbox does).
     */
    public static synchronized SellerServer restart(int port) throws IOException {
        Object old = System.getProperties().get(RUNNING);
        if (old instanceof Runnable) {
            ((Runnable) old).run();
        }
        final SellerServer server = new SellerServer(port);
        System.getProperties().put(RUNNING, (Runnable) server::stop);
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        System.getProperties().remove(RUNNING);
    }

    /** A call made for one shop: without a valid token it is answered as logged out. */
    public interface ShopRoute {
        Object handle(Request request, Accounts.Account shop) throws Exception;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void shopRoute(String path, ShopRoute route) {
        route(path, request -> {
            Accounts.Account shop = request.account();
            return shop == null ? Reply.loggedOut() : route.handle(request, shop);
        });
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] answer;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            String upload = Uploads.name(path);
            if (upload != null) {
                answer = uploads.get(upload);
                type = "application/octet-stream";
                if (answer == null) {
                    status = 404;
                    answer = new byte[0];
                }
            } else {
                Route route = routes.get(path);
                if (route == null) {
                    status = 404;
                    answer = ("no such call: " + path).getBytes(StandardCharsets.UTF_8);
                } else {
                    Request request = new Request(this, parse(exchange));
                    answer = gson.toJson(route.handle(request)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 500;
            answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Form fields of a urlencoded or multipart body; a file part's value is its stored name. */
    private Map<String, String> parse(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (query != null) {
            urlencoded(query, fields);
        }
        if (contentType.startsWith("multipart/form-data")) {
            multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), fields);
        } else {
            urlencoded(new String(body, StandardCharsets.UTF_8), fields);
        }
        return fields;
    }

    private static void urlencoded(String text, Map<String, String> fields) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary, Map<String, String> fields) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    String stored = uploads.put(fileName, content);
                    fields.merge(name, stored, (a, b) -> a + "," + b);
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            marker = ";" + key + "=\"";
            at = headers.indexOf(marker);
        }
        if (at < 0) {
            return null;
        }
        int from = at + marker.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        System.out.println("seller server on http://localhost:" + restart(port).port() + "/");
    }
}
