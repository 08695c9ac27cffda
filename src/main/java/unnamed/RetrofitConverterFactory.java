/*
 * Chooses converters by target type. Request bodies whose class is x7b or a subclass get one fixed
 * converter, and responses of type jab, Void or Unit each get their own. For any other type it
 * returns null, which Retrofit treats as this factory declining the type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

public final class RetrofitConverterFactory extends ConverterFactory2 {
    public boolean unitSupported;

    @Override
    public final Transformer3 requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, SharedStateHolder2 retrofit) {
        Class<?> cls = TypeUtils.i(type);
        if (x7b.class.isAssignableFrom(cls)) {
            return ScriptDataHelper.KIND_2;
        }
        return null;
    }

    @Override
    public final Transformer3 responseBodyConverter(Type type, Annotation[] annotations, SharedStateHolder2 retrofit) {
        if (type == jab.class) {
            // For jab, a RuntimeMarker2 annotation picks MiscHelper.TWO instead of
            // ResHubPrefs.GRADIENT_TYPE_2.
            if (TypeUtils.l(annotations, RuntimeMarker2.class)) {
                return MiscHelper.TWO;
            }
            return ResHubPrefs.GRADIENT_TYPE_2;
        } else if (type == Void.class) {
            return AppNavigator.kindTwo;
        } else {
            if (unitSupported) {
                try {
                    if (type == Unit.class) {
                        return AiCopyTracker.kindTwo;
                    }
                } catch (NoClassDefFoundError e) {
                    unitSupported = false;
                }
            }
            return null;
        }
    }
}
