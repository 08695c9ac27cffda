/*
 * Provides DEFAULT, an EnumWithDefaultSerializer for VipType built from its cached serializer and
 * its list of entries, with VipType.FREE passed as the default value.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

import java.util.List;

public final class VipTypeState extends EnumWithDefaultSerializer {
    public static final VipTypeState DEFAULT;

    static {
        DEFAULT = new VipTypeState((Serializer) VipType.getCachedKeepSerializer().getValue(), VipType.getEntries(), VipType.FREE);
    }

    public VipTypeState(Serializer serializer, List entries, Enum defaultValue) {
        super(serializer, entries, defaultValue);
    }
}
