/*
 * Returns the serializer held lazily on the authorization scene class; it is created on first
 * request and reused afterwards.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.WeChatAuthorizationScene;

public final class WeChatAuthorizationSceneSerializer {
    public final Serializer serializer() {
        return (Serializer) WeChatAuthorizationScene.$cachedSerializer$delegate.getValue();
    }
}
