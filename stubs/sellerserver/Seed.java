// Part of the seller server replacement: reads a seed file (JSON) that ships beside these classes.
package sellerserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public final class Seed {

    public static JsonElement load(String name) {
        try (Reader reader = new InputStreamReader(Seed.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (Exception e) {
            throw new IllegalStateException("seed file " + name + ": " + e);
        }
    }
}
