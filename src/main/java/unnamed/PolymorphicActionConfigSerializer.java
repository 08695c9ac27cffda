package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Decoding picks a concrete serializer from the JSON keys. Encoding uses the serializer registered
 * for the runtime class under Model.
 */
public final class PolymorphicActionConfigSerializer implements Serializer {
    public static final PolymorphicActionConfigSerializer INSTANCE = new PolymorphicActionConfigSerializer();
    public final KClass baseClass;
    public final SerialDescriptorImpl descriptor;

    public PolymorphicActionConfigSerializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Model.class);
        baseClass = orCreateKotlinClass;
        // The descriptor name is built from the base class, giving
        // "JsonContentPolymorphicSerializer<Model>".
        descriptor = SerialDescriptorFactory.buildSimpleDescriptor("JsonContentPolymorphicSerializer<" + baseClass.getSimpleName() + ">", ScriptDispatcher.PLACEHOLDER, new TypeDescriptor[0]);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ResultCodec schema2 = JsonUtilsKt.asJsonDecoder(decoder);
        JsonElement element = schema2.getDescriptor();
        JsonObject obj = JsonPrimitives.asJsonObject(element);
        // the concrete config type is picked from the keys present in the JSON object
        Serializer serializer;
        // Key order decides ties. An object with both "path" and "url" decodes as CoverLinkInfo,
        // and "app_link" wins over "url".
        if (!obj.containsKey("miniapp_id") && !obj.containsKey("path")) {
            if (obj.containsKey("app_link")) {
                serializer = (Serializer) DeepLinkTarget.Companion.serializer();
            } else if (obj.containsKey("url")) {
                serializer = (Serializer) TextPayload.Companion.serializer();
            } else if (obj.containsKey("gh_id")) {
                serializer = (Serializer) GhIdConfig.Companion.serializer();
            } else {
                if (!obj.containsKey("android_package_name")) {
                    // The error lists the keys that were present, so an unmatched shape can be
                    // identified.
                    throw new SerializationException("Unknown ActionConfig shape: " + obj.content.keySet());
                }
                serializer = (Serializer) TextTarget.Companion.serializer();
            }
        } else {
            serializer = (Serializer) CoverLinkInfo.Companion.serializer();
        }
        // The element already read is decoded again, so the decoder is not read a second time.
        return schema2.getSchema2().decode(serializer, element);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        BeautyEffectController2 serializersModule = encoder.getSerializersModule();
        KClass kClass = this.baseClass;
        // Tries the module's registration for Model first, then a built-in serializer. Otherwise
        // it throws, naming the class, or the KClass text when it has no simple name.
        Serializer resolveInstance = serializersModule.resolveInstance(kClass, value);
        if (resolveInstance == null) {
            Serializer builtinSerializer = ExportScreenKt.findBuiltinType(Reflection.getOrCreateKotlinClass(value.getClass()));
            if (builtinSerializer == null) {
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(value.getClass());
                String simpleName = orCreateKotlinClass.getSimpleName();
                String className = simpleName == null ? String.valueOf(orCreateKotlinClass) : simpleName;
                String scope = "in the scope of '" + kClass.getSimpleName() + "'";
                throw new SerializationException(CameraHelpers.concatFiveStrings("Class '", className, "' is not registered for polymorphic serialization ", scope, ".\nMark the base class as 'sealed' or register the serializer explicitly."));
            }
            resolveInstance = builtinSerializer;
        }
        resolveInstance.serialize(encoder, value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }
}
