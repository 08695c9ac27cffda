package unnamed;

import com.rennovel.foundation.network.response.bgreplace.BackgroundAssetResponse$Type;

import java.util.List;

public final class BackgroundAssetType extends EnumWithDefaultSerializer {

    public static final BackgroundAssetType DEFAULT_TYPE;

    static {
        BackgroundAssetResponse$Type.Companion.getClass();
        // The shared instance passes the response type's serializer and entry list, with IMAGE as
        // the default value handed to the superclass.
        DEFAULT_TYPE = new BackgroundAssetType(
                (TypeSerializer) BackgroundAssetResponse$Type.serializerDelegate.getValue(),
                BackgroundAssetResponse$Type.entryList,
                BackgroundAssetResponse$Type.IMAGE);
    }

    public BackgroundAssetType(TypeSerializer serializer, List values, Enum defaultValue) {
        super(serializer, values, defaultValue);
    }
}
