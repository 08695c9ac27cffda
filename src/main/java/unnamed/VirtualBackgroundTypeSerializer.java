/*
 * Returns the serializer held by VirtualBackgroundType's cached delegate, cast to th7, on every
 * call.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.VirtualBackgroundType;

public final class VirtualBackgroundTypeSerializer {

    public final th7 serializer() {
        return (th7) VirtualBackgroundType.$cachedSerializer$delegate.getValue();
    }
}
