/*
 * Three unrelated static helpers. One builds two image stream combinations, one sets up a
 * CacheHolder through a cv3 composer, and one always throws a polymorphic-serialization error.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public abstract class SerializerUtils {
    public static ArrayList buildEncoderSets(SourceData sourceData, SourceData targetSize) {
        ArrayList combinations = new ArrayList();
        // Both entries pair a PRIV stream at sourceData with a second stream at targetSize. The
        // first entry uses JPEG for that second stream and the second entry uses JPEG_R, in that
        // order.
        combinations.add(new PermutationMatcher(new ImageSpec[]{CameraSizeSelector.createResult(ImageFormat.PRIV, sourceData, ImageSpec.DEFAULT_COLOR_SPACE), CameraSizeSelector.createResult(ImageFormat.JPEG, targetSize, ImageSpec.DEFAULT_COLOR_SPACE)}));
        combinations.add(new PermutationMatcher(new ImageSpec[]{CameraSizeSelector.createResult(ImageFormat.PRIV, sourceData, ImageSpec.DEFAULT_COLOR_SPACE), CameraSizeSelector.createResult(ImageFormat.JPEG_R, targetSize, ImageSpec.DEFAULT_COLOR_SPACE)}));
        return combinations;
    }

    public static final CacheHolder rememberCompositionState(cv3 $composer) {
        $composer.b0(1967007413);
        Object[] args = new Object[0];
        Object creator = $composer.P();
        // The object from P() is compared with ComposerEmpty.EMPTY. Only on a match is a new
        // ValueSupplier2 built and passed to l0; otherwise the returned object itself is used as
        // the creator.
        if (creator == ComposerEmpty.EMPTY) {
            creator = new ValueSupplier2((byte) 17);
            $composer.l0(creator);
        }
        // Passed an empty input array and CacheHolder.SAVER, with the creator cast to Function0.
        CacheHolder cache = (CacheHolder) StateHolder2.rememberSaveableWithInputs(args, CacheHolder.SAVER, (Function0) creator, $composer, 384);
        // saver is reassigned on every call, not only when the holder is first created.
        cache.saver = (KeyValueStore4) $composer.j(DefaultSpecs.DEFAULT_TRANSITION);
        $composer.p(false);
        return cache;
    }

    public static void throwSubclassNotFound(String value, KClass baseClass) {
        baseClass.getClass();
        String klassName = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        String message;
        // A null value selects the message about a missing class discriminator. Otherwise the
        // message names the value three times and the base class twice.
        if (value == null) {
            message = HashUtils2.concatStringCharString("Class discriminator was missing and no default serializers were registered ", '.', klassName);
        } else {
            StringBuilder builder = ErrorLogger.buildFiveStrings("Serializer for subclass '", value, "' is not found ", klassName, ".\nCheck if class with serial name '");
            Registry.appendSerialNames(builder, value, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", value, "' has to be '@Serializable', and the base class '");
            message = builder.append(baseClass.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        // Every path reaches this throw, so the method never returns normally.
        throw new z2c(message);
    }
}
