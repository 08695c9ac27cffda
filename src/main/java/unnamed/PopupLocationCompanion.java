/*
 * Returns the PopupLocation serializer held in its cached delegate, cast to Serializer.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.aiavatar.PopupLocation;

public final class PopupLocationCompanion {
    public final Serializer serializer() {
        return (Serializer) PopupLocation.$cachedSerializer$delegate.getValue();
    }
}
