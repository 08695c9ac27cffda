/*
 * Singleton EnumWithDefaultSerializer for VirtualBackgroundAsset.Type. It is built once at class
 * load from the type's generated serializer and its entries list, with Type.IMAGE passed as the
 * default value argument.
 */
package unnamed;

import com.rennovel.foundation.network.response.VirtualBackgroundAsset.Type;

import java.util.List;
import kotlinx.serialization.KSerializer;

public final class DefaultVirtualBackgroundType extends EnumWithDefaultSerializer {
   public static final DefaultVirtualBackgroundType INSTANCE;

   public DefaultVirtualBackgroundType(KSerializer serializer, List entries, Enum defaultValue) {
      super(serializer, entries, defaultValue);
   }

   static {
      INSTANCE = new DefaultVirtualBackgroundType(Type.Companion.serializer(), Type.getEntries(),
            Type.IMAGE);
   }
}
