package unnamed;

import com.rennovel.foundation.network.response.VirtualBackgroundAsset$Type;

import java.util.List;

public final class DefaultVirtualBackgroundType extends EnumWithDefaultSerializer {
   public static final DefaultVirtualBackgroundType INSTANCE;

   public DefaultVirtualBackgroundType(th7 serializer, List entries, Enum defaultValue) {
      super(serializer, entries, defaultValue);
   }

   static {
      // Built from the enum's own serializer and entries, with IMAGE passed as the default value.
      INSTANCE = new DefaultVirtualBackgroundType((th7)VirtualBackgroundAsset$Type.serializerDelegate().getValue(), VirtualBackgroundAsset$Type.getEntries(),
            VirtualBackgroundAsset$Type.IMAGE);
   }
}
