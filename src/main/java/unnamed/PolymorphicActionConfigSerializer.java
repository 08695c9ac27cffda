/*
 * Serializes Model values, choosing the concrete type from the JSON keys when decoding and from
 * the runtime class when encoding. The descriptor is a sealed polymorphic descriptor named after
 * Model's simple name and has no elements. Decoding needs a JSON decoder: it reads the whole
 * element, picks a serializer and decodes that same element again. Encoding first tries the
 * module's polymorphic registration for Model, then a built-in serializer for the value's class,
 * and throws SerializationException when neither exists.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;

public final class PolymorphicActionConfigSerializer implements KSerializer {
    public static final PolymorphicActionConfigSerializer INSTANCE = new PolymorphicActionConfigSerializer();
    public final KClass baseClass;
    public final SerialDescriptor descriptor;

    public PolymorphicActionConfigSerializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Model.class);
        baseClass = orCreateKotlinClass;
        // The builder lambda adds no elements, so the descriptor has none.
        descriptor = SerialDescriptorsKt.buildSerialDescriptor("JsonContentPolymorphicSerializer<" + baseClass.getSimpleName() + ">", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder schema2 = JsonElementSerializersKt.asJsonDecoder(decoder);
        JsonElement element = schema2.decodeJsonElement();
        // Decoding fails when the element is not a JSON object.
        JsonObject obj = JsonElementKt.getJsonObject(element);
        // the concrete config type is picked from the keys present in the JSON object
        KSerializer serializer;
        // Key precedence: miniapp_id or path wins, then app_link, url, gh_id and
        // android_package_name in that order; for example, an object holding both url and path
        // decodes as CoverLinkInfo.
        if (!obj.containsKey("miniapp_id") && !obj.containsKey("path")) {
            if (obj.containsKey("app_link")) {
                serializer = (KSerializer) DeepLinkTarget.Companion.serializer();
            } else if (obj.containsKey("url")) {
                serializer = TextPayload.Companion.serializer();
            } else if (obj.containsKey("gh_id")) {
                serializer = (KSerializer) WechatOfficialAccount.Companion.serializer();
            } else {
                if (!obj.containsKey("android_package_name")) {
                    // An object with none of these keys is rejected, and the message lists its
                    // keys.
                    throw new SerializationException("Unknown ActionConfig shape: " + obj.keySet());
                }
                serializer = (KSerializer) ExternalApp.Companion.serializer();
            }
        } else {
            serializer = CoverLinkInfo.Companion.serializer();
        }
        // Decodes with the decoder's own Json instance, so its configuration also applies to the
        // concrete type.
        return schema2.getJson().decodeFromJsonElement(serializer, element);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerializersModule serializersModule = encoder.getSerializersModule();
        KClass kClass = this.baseClass;
        // Looks up the serializer registered in the module for this value under the Model base
        // class.
        KSerializer resolveInstance = (KSerializer) serializersModule.getPolymorphic(kClass, value);
        if (resolveInstance == null) {
            // Fallback when nothing is registered: a serializer found from the value's runtime
            // class.
            KSerializer builtinSerializer = SerializersKt.serializerOrNull(Reflection.getOrCreateKotlinClass(value.getClass()));
            if (builtinSerializer == null) {
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(value.getClass());
                String simpleName = orCreateKotlinClass.getSimpleName();
                // A class with no simple name falls back to the KClass string form.
                String className = simpleName == null ? String.valueOf(orCreateKotlinClass) : simpleName;
                String scope = "in the scope of '" + kClass.getSimpleName() + "'";
                throw new SerializationException("Class '" + className + "' is not registered for polymorphic serialization " + scope + ".\nMark the base class as 'sealed' or register the serializer explicitly.");
            }
            resolveInstance = builtinSerializer;
        }
        // Writes the value with the resolved serializer directly; no class discriminator is added
        // here.
        resolveInstance.serialize(encoder, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
