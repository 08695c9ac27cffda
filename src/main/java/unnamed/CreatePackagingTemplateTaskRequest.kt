/*
 * Holds a packaging template id and an optional audio bucket and path, with equality, hashing and
 * a text form over all three fields. CreatePackagingTemplateTaskRequestSerializer builds instances
 * through the secondary constructor and passes a bitmask of the elements it read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = CreatePackagingTemplateTaskRequestSerializer::class)
class CreatePackagingTemplateTaskRequest(
    @JvmField
    val packagingTemplateId: String,
    @JvmField
    val audioBucket: String?,
    @JvmField
    val audioPath: String?
) {
    /**
     * The serializer's constructor: bit 0 of seen marks packagingTemplateId, the only required
     * element; an absent audio field is null.
     */
    constructor(seen: Int, packagingTemplateId: String?, audioBucket: String?, audioPath: String?) : this(
        packagingTemplateId.also {
            // If bit 0 is clear, the id was never read and a missing-field error is thrown. If the
            // bit is set but the value is null, the `!!` that follows still fails.
            if ((seen and 1) != 1) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 1, CreatePackagingTemplateTaskRequestSerializer.INSTANCE.descriptor)
            }
        }!!,
        if ((seen and 2) == 0) null else audioBucket,
        if ((seen and 4) == 0) null else audioPath,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatePackagingTemplateTaskRequest) return false
        return packagingTemplateId == other.packagingTemplateId &&
            audioBucket == other.audioBucket &&
            audioPath == other.audioPath
    }
    override fun hashCode(): Int {
        var result = packagingTemplateId.hashCode()
        // A null audio field adds 0, so two requests whose audio fields are both null differ in
        // hash only by their ids.
        result = 31 * result + (audioBucket?.hashCode() ?: 0)
        result = 31 * result + (audioPath?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String = buildString {
        val builder = this
        builder.append("CreatePackagingTemplateTaskRequest(packagingTemplateId=")
        builder.append(packagingTemplateId)
        builder.append(", audioBucket=")
        builder.append(audioBucket)
        builder.append(", audioPath=")
        builder.append(audioPath)
        builder.append(")")
    }
}
