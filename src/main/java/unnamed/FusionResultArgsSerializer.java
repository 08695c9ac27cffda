package unnamed;

import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.vlogger.android.shoppinghost.photoblend.result.FusionResultArgs;

import kotlin.Lazy;

/**
 * Serializer for FusionResultArgs with three fields by index: fusionProjectId, displayMode,
 * canRegenerate.
 */
public final class FusionResultArgsSerializer implements cc6 {
    public static final FusionResultArgsSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        a8a serialDescriptor;
        FusionResultArgsSerializer fusionResultArgsSerializer = new FusionResultArgsSerializer();
        INSTANCE = fusionResultArgsSerializer;
        serialDescriptor = new a8a(
                "com.rennovel.vlogger.android.shoppinghost.photoblend.result.FusionResultArgs", fusionResultArgsSerializer, 3);
        serialDescriptor.j("fusionProjectId", false);
        serialDescriptor.j("displayMode", false);
        serialDescriptor.j("canRegenerate", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        FusionResultArgs value = (FusionResultArgs) obj;
        value.getClass();
        q2c descriptor = FusionResultArgsSerializer.descriptor;
        hv3 beginStructure = encoder.c(descriptor);
        // Field writing is delegated to write$Self, so field order is kept in FusionResultArgs.
        FusionResultArgs.write$Self$app_chinaRelease(value, beginStructure, descriptor);
        beginStructure.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        long fusionProjectId;
        DisplayMode displayMode;
        q2c descriptor = FusionResultArgsSerializer.descriptor;
        gv3 beginStructure = decoder.c(descriptor);
        // displayMode's serializer comes lazily from slot 1 of $childSerializers; d() reads the
        // same slot, so the two must stay in step.
        Lazy[] lazyArr = FusionResultArgs.$childSerializers;
        fusionProjectId = 0L;
        displayMode = null;
        boolean z2 = true;
        boolean canRegenerate = false;
        // i2 gets one bit per field read: 1 for id, 2 for mode, 4 for canRegenerate. For example,
        // id plus canRegenerate gives 5.
        int i2 = 0;
        while (z2) {
            int index = beginStructure.w(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An unknown index goes to gu4.e, and decoding returns null.
                            gu4.e(index);
                            return null;
                        }
                        canRegenerate = beginStructure.C(descriptor, 2);
                        i2 |= 4;
                    } else {
                        // The previous displayMode is passed as the old value when the field is
                        // decoded.
                        displayMode = (DisplayMode) beginStructure.y(descriptor, 1, (th7) lazyArr[1].getValue(), displayMode);
                        i2 |= 2;
                    }
                } else {
                    fusionProjectId = beginStructure.r(descriptor, 0);
                    i2 |= 1;
                }
            } else {
                z2 = false;
            }
        }
        beginStructure.b(descriptor);
        // The bit mask goes to the constructor so it can tell which fields were present.
        return new FusionResultArgs(i2, fusionProjectId, displayMode, canRegenerate, null);
    }

    @Override
    public final th7[] d() {
        Lazy[] lazyArr = FusionResultArgs.$childSerializers;
        return new th7[] {
                w78.a,
                (th7) lazyArr[1].getValue(),
                wj2.a
        };
    }
}
