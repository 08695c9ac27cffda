/*
 * Returns ShareToWxType's serializer by reading its cached lazy delegate, so every call gets the
 * same instance.
 */
package unnamed;

import com.rennovel.vlogger.android.webview.response.ShareToWxType;

public final class ShareToWxTypeCompanion {
    public final Serializer serializer() {
        return (Serializer) ShareToWxType.$cachedSerializer$delegate.getValue();
    }
}
