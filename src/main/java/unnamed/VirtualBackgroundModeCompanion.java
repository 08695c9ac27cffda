/*
 * Returns VirtualBackgroundMode's serializer from its lazy delegate, so repeated calls get the
 * same instance.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.VirtualBackgroundMode;

public final class VirtualBackgroundModeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) VirtualBackgroundMode.$cachedSerializer$delegate.getValue();
    }
}
