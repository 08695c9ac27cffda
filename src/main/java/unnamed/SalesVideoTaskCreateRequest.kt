/*
 * Carries the inputs for creating a sales video task and is encoded and decoded through
 * SalesVideoTaskCreateRequestSerializer. The init block of the primary constructor rejects a
 * Fusion anchor mode that has no display mode. The other constructor delegates to the primary one,
 * so decoded values are held to the same rule. That mask-taking constructor first checks that
 * every required element was read, then fills in defaults for the rest. childSerializers supplies
 * the serializers for the three enum-typed elements, indexed by element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.request.AudioMode
import com.rennovel.foundation.network.request.DisplayMode
import com.rennovel.foundation.network.request.SaleAnchorMode
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Elements are indexed in declaration order, so bit i of the decode mask belongs to the i-th
 * property. The required mask 0x43f sets bits 0 to 5 and bit 10, which are exactly the seven
 * properties that have no default.
 */
@Serializable(with = SalesVideoTaskCreateRequestSerializer::class)
data class SalesVideoTaskCreateRequest(
    @JvmField
    val drivenImageBucket: String?,
    @JvmField
    val drivenImagePath: String?,
    @JvmField
    val saleAnchorMode: SaleAnchorMode,
    @JvmField
    val saleAnchorId: String?,
    @JvmField
    val displayMode: DisplayMode?,
    @JvmField
    val audioMode: AudioMode,
    @JvmField
    val voiceId: String? = null,
    @JvmField
    val drivenText: String? = null,
    @JvmField
    val drivenAudioPath: String? = null,
    @JvmField
    val drivenAudioDuration: Long? = null,
    @JvmField
    val drivenAudioBucket: String?,
    @JvmField
    val drivenAudioSpeed: Double? = null,
) {
    /**
     * The arguments of the delegating call, including the missing-field check, are evaluated
     * before this block runs.
     */
    init {
        // displayMode cannot be null when saleAnchorMode is Fusion
        if (saleAnchorMode == SaleAnchorMode.Fusion && displayMode == null) {
            // error throws IllegalStateException, so no instance is created.
            error("displayMode must not be null in Fusion mode.")
        }
    }

    /**
     * Constructor of SalesVideoTaskCreateRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        drivenImageBucket: String?,
        drivenImagePath: String?,
        saleAnchorMode: SaleAnchorMode?,
        saleAnchorId: String?,
        displayMode: DisplayMode?,
        audioMode: AudioMode?,
        voiceId: String?,
        drivenText: String?,
        drivenAudioPath: String?,
        drivenAudioDuration: Long?,
        drivenAudioBucket: String?,
        drivenAudioSpeed: Double?,
    ) : this(
        drivenImageBucket = drivenImageBucket.also { if ((seen0 and 0x43f) != 0x43f) throwMissingFieldException(seen0, 0x43f, SalesVideoTaskCreateRequestSerializer.INSTANCE.descriptor) },
        drivenImagePath = drivenImagePath,
        saleAnchorMode = saleAnchorMode!!,
        saleAnchorId = saleAnchorId,
        displayMode = displayMode,
        audioMode = audioMode!!,
        voiceId = if ((seen0 and 0x40) != 0) voiceId else null,
        drivenText = if ((seen0 and 0x80) != 0) drivenText else null,
        drivenAudioPath = if ((seen0 and 0x100) != 0) drivenAudioPath else null,
        drivenAudioDuration = if ((seen0 and 0x200) != 0) drivenAudioDuration else null,
        drivenAudioBucket = drivenAudioBucket,
        drivenAudioSpeed = if ((seen0 and 0x800) != 0) drivenAudioSpeed else null,
    ) {
    }

    companion object {
        /**
         * Indexed by element: only slots 2, 4 and 5 (saleAnchorMode, displayMode, audioMode) hold
         * serializers, and the rest are null. PUBLICATION mode lets concurrent first calls race,
         * but every caller then sees one stored result.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<SaleAnchorMode>() },
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<DisplayMode>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AudioMode>() },
            null, null, null, null, null, null,
        )
    }
}
