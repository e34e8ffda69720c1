// Part of the seller server replacement: stores uploaded files and hands back their names; GET
// /files/<name> serves them again.
package sellerserver;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

public class Uploads {

    public static final String PREFIX = "files/";
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int next = 1;

    public synchronized String put(String originalName, byte[] content) {
        int dot = originalName.lastIndexOf('.');
        String name = "up" + (next++) + (dot < 0 ? "" : originalName.substring(dot));
        files.put(name, content);
        return name;
    }

    public byte[] get(String name) {
        return files.get(name);
    }

    public boolean has(String name) {
        return files.containsKey(name);
    }
}
