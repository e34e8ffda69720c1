// Part of the seller server replacement: stores uploaded files and hands back their names; GET
// /files/<name>, and the picture paths the app asks for, serve them again.
package sellerserver;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

public class Uploads {

    private static final String[] PREFIXES = {"files/", "new_line_server/images/", "server/images/"};
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int next = 1;

    public synchronized String put(String originalName, byte[] content) {
        int dot = originalName.lastIndexOf('.');
        String name = "up" + (next++) + (dot < 0 ? "" : originalName.substring(dot));
        files.put(name, content);
        return name;
    }

    /** The file name a path asks for, or null when the path serves no upload. */
    public static String name(String path) {
        for (String prefix : PREFIXES) {
            if (path.startsWith(prefix)) {
                return path.substring(prefix.length());
            }
        }
        return null;
    }

    public byte[] get(String name) {
        return files.get(name);
    }

    public boolean has(String name) {
        return files.containsKey(name);
    }
}
