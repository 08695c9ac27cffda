/*
 * Returns ShareMethod's cached serializer, resolving its lazy delegate on first use.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.ShareMethod;

public final class ShareMethodSerializerHolder {
    public final Serializer serializer() {
        return (Serializer) ShareMethod.$cachedSerializer$delegate.getValue();
    }
}
