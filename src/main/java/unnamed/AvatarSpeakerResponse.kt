/*
 * A mutable holder that the custom serializer fills. Strings start empty, numbers start at 0 and
 * emotionStyleOptions starts as an empty list, so absent fields keep those values. The companion's
 * childSerializers supplies the list's element serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** A TTS speaker of the avatar voice list; the serializer fills a default instance field by field. */
@Serializable(with = AvatarSpeakerResponseSerializer::class)
class AvatarSpeakerResponse {
    var speakerId: String = ""
    var speakerName: String = ""
    var speakerTempo: Int = 0
    var speakerPitch: Int = 0
    var speakerVolume: Int = 0
    var speakerStyle: String = ""
    var emotionStyle: String = ""
    var emotionStyleDegree: String = ""
    /**
     * Nullable even though it defaults to an empty list, so a reader must handle both null and
     * empty.
     */
    var emotionStyleOptions: List<EmotionStyleOptionsResponse>? = emptyList()
    var ttsProvider: String = ""

    /** One emotion style the speaker can take, with its display name and degree. */
    @Serializable(with = EmotionStyleOptionsResponseSerializer::class)
    class EmotionStyleOptionsResponse {
        var displayName: String = ""
        var emotionStyle: String = ""
        var emotionStyleDegree: String = ""
    }

    companion object {
        /**
         * Index 8 matches emotionStyleOptions, the ninth property. With PUBLICATION, threads may
         * race to build the ListSerializer, but all of them see one stored value.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(EmotionStyleOptionsResponseSerializer) },
            null,
        )
    }
}
