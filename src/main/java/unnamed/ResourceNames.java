/*
 * Turns resource ids into readable names and checks whether a payload's type key matches a Kotlin
 * class.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import kotlin.reflect.KClass;

public abstract class ResourceNames {
    public static String getResourceNameOrId(Context context, int resourceId) {
        String resourceName;
        context.getClass();
        // Ids above 0xFFFFFF have a nonzero package byte and are looked up by name. Smaller ids,
        // and ids the resources can't find, fall back to their decimal string.
        if (resourceId > 16777215) {
            try {
                resourceName = context.getResources().getResourceName(resourceId);
                resourceName.getClass();
                return resourceName;
            } catch (Resources.NotFoundException e) {
                resourceName = String.valueOf(resourceId);
            }
        } else {
            resourceName = String.valueOf(resourceId);
            resourceName.getClass();
        }
        return resourceName;
    }

    public static boolean isTypeOf(ItemPayload payload, KClass<?> dataType) {
        payload.getClass();
        dataType.getClass();
        // The class is first mapped to its builtin type, and keyOf's result is compared with the
        // payload's typeKey.
        return TypeUtils.keyOf(ExportScreenKt.requireBuiltinType(dataType)) == payload.typeKey;
    }
}
