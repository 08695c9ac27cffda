/*
 * Callback that receives either a JSON result string or an error event; both methods may throw
 * JSONException.
 */
package unnamed;

import org.json.JSONException;

public interface JsonResultCallback {
    void onError(SurfaceEvent surfaceEvent) throws JSONException;

    void onSuccess(String jsonResult) throws JSONException;
}
