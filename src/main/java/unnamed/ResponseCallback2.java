/*
 * Receives a call's HttpResponse on success, or its IOException on failure.
 */
package unnamed;

import java.io.IOException;

public interface ResponseCallback2 {
    void onResponse(Duplicable call, HttpResponse response);
    void onFailure(Duplicable call, IOException ex);
}
