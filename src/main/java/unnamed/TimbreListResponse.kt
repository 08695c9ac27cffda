/*
 * Holds one voice entry: a required voiceId and four nullable strings that default to null.
 * Equality, hashing and toString cover all five fields. For example, a seen mask of 0b00101 keeps
 * voiceId and displayName and nulls the other three. A mask without bit 0 throws before any other
 * field is checked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Links the class to TimbreListResponseSerializer, so resolving this type's serializer picks that
 * object.
 */
@Serializable(with = TimbreListResponseSerializer::class)
class TimbreListResponse(
    @JvmField
    val voiceId: String,
    @JvmField
    val groupName: String? = null,
    @JvmField
    val displayName: String? = null,
    @JvmField
    val avatarUrl: String? = null,
    @JvmField
    val audioPreviewUrl: String? = null,
) {
    override fun toString(): String =
        "TimbreListResponse(voiceId=$voiceId, groupName=$groupName, displayName=$displayName, avatarUrl=$avatarUrl, audioPreviewUrl=$audioPreviewUrl)"

    /**
     * Each null field contributes 0, and the fields are mixed in declaration order with factor 31,
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = voiceId.hashCode()
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return 31 * result + (audioPreviewUrl?.hashCode() ?: 0)
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimbreListResponse) return false
        if (voiceId != other.voiceId) return false
        if (groupName != other.groupName) return false
        if (displayName != other.displayName) return false
        if (avatarUrl != other.avatarUrl) return false
        return audioPreviewUrl == other.audioPreviewUrl
    }

    /**
     * Constructor of TimbreListResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        voiceId: String?,
        groupName: String?,
        displayName: String?,
        avatarUrl: String?,
        audioPreviewUrl: String?,
    ) : this(
        voiceId = voiceId.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, TimbreListResponseSerializer.INSTANCE.descriptor) }!!,
        groupName = if ((seen0 and 0x2) != 0) groupName else null,
        displayName = if ((seen0 and 0x4) != 0) displayName else null,
        avatarUrl = if ((seen0 and 0x8) != 0) avatarUrl else null,
        audioPreviewUrl = if ((seen0 and 0x10) != 0) audioPreviewUrl else null,
    )
}
