/*
 * Model whose constructor accepts a JSONObject and stores nothing from it.
 */
package unnamed;

import org.json.JSONObject;

public class JsonModel {
    public JsonModel(JSONObject jsonObject) {
    }
}
