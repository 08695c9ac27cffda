// Stand-in for the Kwai open SDK (com.kwai.opensdk), which no registry serves.
// The connection to the Kwai app. Kwai is not installed here, so no request reaches it and no
// answer ever comes back to an event listener.
package com.kwai.opensdk.sdk.openapi;

import android.content.Context;

public class KwaiOpenAPI {
    private final Context context;

    public KwaiOpenAPI(Context context) {
        this.context = context;
    }

    /** Removes the event listeners; none is registered, as no answer can come. */
    public void removeKwaiAPIEventListerer() {
    }
}
