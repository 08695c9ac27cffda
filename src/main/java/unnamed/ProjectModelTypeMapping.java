/*
 * Builds a lookup from Type ordinals to the case numbers 1 to 5 that switches over Type use;
 * ordinals without an entry stay 0. Each assignment sits in its own try block, so a constant
 * missing at run time raises NoSuchFieldError and leaves only its own slot unset.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse.Type;

public abstract class ProjectModelTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Type.values().length];
        try {
            mapping[Type.Denoise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Type.FastEdit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Type.TalkingPhoto.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Type.SalesVideo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Type.AITrim.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
