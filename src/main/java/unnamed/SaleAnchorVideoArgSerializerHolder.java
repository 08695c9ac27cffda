/*
 * Builds a new ScriptRequest serializer for the SaleAnchorVideoArg class name on every
 * serializer() call; a single holder instance is kept in a static field.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SaleAnchorVideoArgSerializerHolder {
    public static final SaleAnchorVideoArgSerializerHolder instance;

    static {
        instance = new SaleAnchorVideoArgSerializerHolder();
    }

    public final Serializer serializer() {
        // The KClass and Serializer arrays are parallel: ValidatedTriple pairs with its
        // serializer, then StringTriple, then ContentVariant. An empty annotation array is passed.
        return new ScriptRequest("com.rennovel.vlogger.android.shoppinghost.video.editor.SaleAnchorVideoArg", Reflection.getOrCreateKotlinClass(ContentDefaults.class), new KClass[]{Reflection.getOrCreateKotlinClass(ValidatedTriple.class), Reflection.getOrCreateKotlinClass(StringTriple.class), Reflection.getOrCreateKotlinClass(ContentVariant.class)}, new Serializer[]{ValidatedTripleSerializer.INSTANCE, StringTripleSerializer.INSTANCE, ContentVariantSerializer.INSTANCE}, new Annotation[0]);
    }
}
