/*
 * Returns the share type's serializer from its cached delegate, cast to Serializer.
 */
package unnamed;

import com.rennovel.vlogger.android.webview.response.ShareToWxShareType;

public final class ShareTypeSerializerHolder {
    public final Serializer serializer() {
        return (Serializer) ShareToWxShareType.$cachedSerializer$delegate.getValue();
    }
}
