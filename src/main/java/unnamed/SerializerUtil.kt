/*
 * Picks kotlinx.serialization serializers for runtime values and declared types, and builds the
 * on-disk paths for avatar videos. serializerManually switches on the value's shape. For lists,
 * sets and maps it calls collectionSerializer, which calls serializerManually again on each
 * element. Other values go to the controller's provider lookup and then to the built-in type.
 * outputFile calls videosDir, which creates the directories first.
 */
package unnamed

import com.rennovel.vlogger.android.RecorderApp
import java.io.File

public object SerializerUtil {

    @Suppress("UNCHECKED_CAST")
    fun collectionSerializer(collection: Collection<Any?>, controller: BeautyEffectController2): KSerializer<Any?> {

        // Nulls are skipped here and handled at the end. Serializers are deduplicated by serial
        // name, so [1, 2, 3] yields one Int serializer, while [1, "a"] yields two and fails below.
        val itemSerializers = collection.filterNotNull().map { serializerManually(it, controller) }
            .distinctBy { it.descriptor.serialName }

        // An empty or all-null collection has no serializers here and falls back to the String
        // serializer.
        val itemSerializer = when {
            itemSerializers.size > 1 -> error("Serializing collections of different element types is not yet supported. Selected serializers: ${itemSerializers.map { it.descriptor.serialName } }")
            else -> itemSerializers.singleOrNull() ?: String.serializer()
        } as KSerializer<Any?>

        // For example, [1, null] gives the Int serializer, which is not nullable, so it is wrapped
        // as nullable.
        return if (collection.any { it == null } && !itemSerializer.descriptor.isNullable) {
            itemSerializer.nullable
        } else {
            itemSerializer
        }
    }

    fun videosDir(modelCode: String, volcClothCode: String): File {
        val avatarDir = File(RecorderApp.instance.applicationContext.filesDir, "ai_avatar")
        if (!avatarDir.exists()) avatarDir.mkdirs()
        val modelDir = File(avatarDir, modelCode)
        if (!modelDir.exists()) modelDir.mkdirs()
        // mkdirs on the final path also creates the volcClothCode directory between modelDir and
        // videos.
        return File(File(modelDir, volcClothCode), "videos").also { if (!it.exists()) it.mkdirs() }
    }

    fun outputFile(modelCode: String, volcClothCode: String, audioUrl: String, isMark: Boolean): File {
        // With isMark true, the name is the md5 of audioUrl followed by _watermark.mp4, inside
        // videosDir.
        return File(videosDir(modelCode, volcClothCode), "${audioUrl.md5()}${if (isMark) "_watermark" else ""}.mp4")
    }

    @Suppress("UNCHECKED_CAST")
    fun serializerManually(
        value: Any?,
        controller: BeautyEffectController2,
    ): KSerializer<Any?> {
        return when (value) {
            null -> String.serializer().nullable
            is List<*> -> ListSerializer(collectionSerializer(value, controller))
            // An array is described by its first element; an empty one falls back to an array of strings
            is Array<*> -> value.firstOrNull()?.let { ArraySerializer(Any::class, serializerManually(it, controller)) }
                ?: ArraySerializer(String.serializer())

            is Set<*> -> SetSerializer(collectionSerializer(value, controller))
            is Map<*, *> -> MapSerializer(
                collectionSerializer(value.keys, controller),
                collectionSerializer(value.values, controller)
            )
            else -> controller.resolveProvider(value::class) ?: value::class.requireBuiltinType()
        } as KSerializer<Any?>
    }

    @JvmField
    var serializersModule: OverlayStyle? = null

    fun serializerForType(
        controller: BeautyEffectController2,
        type: TypeInfo,
    ): KSerializer<Any?> {
        val kType = type.kType
        val kClass = type.kClass

        // Only a type with type arguments tries the controller's generic lookup, which does not
        // throw. A null result there, or a plain type, falls through to the class provider and
        // then the built-in type. Each of those two is wrapped as nullable when the type is marked
        // nullable.
        return (
            if (kType != null && kType.arguments.isNotEmpty()) {
                controller.createTypeInternal(
                    kType,
                    shouldThrowIfSerializerNotFound = false
                )
            } else null
            )
            ?: controller.resolveProvider(kClass)?.let {
                if (kType != null && kType.isMarkedNullable) it.nullable else it
            }
            ?: kClass.requireBuiltinType().let {
                if (kType != null && kType.isMarkedNullable) it.nullable else it
            }
    }


}
