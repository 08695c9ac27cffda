/*
 * Base class that takes a JSONObject at construction and keeps no state.
 */
package unnamed;

import org.json.JSONObject;

public class JsonBacked {
    public JsonBacked(JSONObject json) {
    }
}
