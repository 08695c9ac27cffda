/*
 * Turns raw avatar data into app objects: it reads one named entry from an in-memory zip, derives
 * a line count from JSON bytes, and copies an ExportConfig into an AvatarSpeaker with matching
 * sound settings and a JSON copy of its style list. Both byte helpers turn any exception into
 * null, so null means absent or unreadable alike. ContentLayout only remembers a PlaybackState3
 * and hands layout to AiAvatarComposables.
 */
package unnamed

import com.rennovel.vlogger.android.entity.AvatarSoundSettings
import com.rennovel.vlogger.android.entity.AvatarSpeaker
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import kotlin.text.toIntOrNull

object AvatarUtils {
  val DEFAULT_KEY: ComposableLambda = composableLambdaInstance(1045850139, false, AiAvatarLambda(5.toByte()))

  /**
   * Scans entries in archive order and returns the bytes of the first whose name matches exactly;
   * no match, an empty archive or corrupt data gives null.
   */
  fun extractZipEntry(name: String, bytes: ByteArray): ByteArray? {
    return runCatching {
      ZipInputStream(bytes.inputStream()).use { zipIn: ZipInputStream ->
        while (true) {
          val entry: ZipEntry? = zipIn.nextEntry
          if (entry == null) break
          // readBytes stops at the end of the current entry, so only that entry's content is
          // returned.
          if (entry.name == name) return@runCatching zipIn.readBytes()
        }
        null
      }
    }.getOrNull()
  }

  /**
   * A non-empty "blocks" array wins: {"blocks":[{},{}],"maxLines":9} gives 2. Otherwise maxLines
   * is read from its primitive text, so 4 and "4" both give 4, while 0, "x", null or a missing key
   * give null.
   */
  fun parseMaxLines(bytes: ByteArray): Int? {
    return runCatching {
      val json: JsonObject? = Json.parseToJsonElement(bytes.decodeToString()) as? JsonObject
      if (json == null) return@runCatching null
      ((json["blocks"] as? JsonArray)?.takeIf { jsonArray -> jsonArray.isNotEmpty() })?.let { jsonArray -> return@runCatching jsonArray.size }
      when (val obj: JsonElement? = json["maxLines"]) {
        is JsonPrimitive, is JsonNull -> (obj as? JsonNull)?.let { null } ?: (obj as JsonPrimitive).content.let { line -> line.toIntOrNull()?.takeIf { it > 0 } }
        else -> null
      }
    }.getOrNull()
  }

  @Composable
  fun ContentLayout(
    cornerSet: CornerSet,
    modifier: Modifier2,
    layoutHost: LayoutHost = rememberLayoutHost(),
    boxScope: BoxScope = BoxScopeImpl(0f, 0f, 0f, 0f),
    floatReducer: FloatReducer = LayoutDefaults.defaultReducer,
    layoutCallback: LayoutCallback2 = LayoutDefaults.defaultCallback,
    flingHandler: FlingHandler = rememberFlingDecay().let { decay -> remember(decay) { DefaultFlingHandler(decay) } },
    enabled: Boolean = true,
    overscrollNode: OverscrollNode = rememberOverscrollNode(),
    function: Function1<*, *>
  ) {
    // Rebuilt only when cornerSet or layoutCallback changes; changes to the other parameters reuse
    // the remembered instance.
    val coroutineScope: PlaybackState3 = remember(cornerSet, layoutCallback) { PlaybackState3(LambdaDispatcher2(cornerSet, layoutCallback, 1.toByte())) }
    AiAvatarComposables.LayoutContent(modifier, layoutHost, coroutineScope, boxScope, flingHandler, enabled, overscrollNode, floatReducer, layoutCallback, function)
  }

  /**
   * A null config returns a default AvatarSpeaker; displayName is only overwritten when codec is
   * non-empty.
   */
  fun toSpeaker(content: ExportConfig?): AvatarSpeaker {
    var list: List<SpeakerStyle>?
    val avatarSpeaker = AvatarSpeaker()
    return if (content == null) {
      avatarSpeaker
    } else {
      list = content.tags
      val text = content.container
      val text2 = content.codec
      avatarSpeaker.setId(content.label)
      avatarSpeaker.speakerName = content.summary
      if (text2.isNotEmpty()) {
        avatarSpeaker.displayName = text2
      }
      avatarSpeaker.speakerTempo = content.width
      avatarSpeaker.speakerPitch = content.height
      avatarSpeaker.speakerVolume = content.frameRate
      // A non-empty container wins, paired with outputPath as the degree; otherwise the first tag
      // supplies both, and with no tags they keep their defaults.
      if (text.isEmpty()) {
        if (list != null) {
          val firstStyle = list.firstOrNull()
          if (firstStyle != null) {
            val text3 = firstStyle.style
            avatarSpeaker.emotionStyle = text3
            val text5 = firstStyle.degree
            avatarSpeaker.emotionStyleDegree = text5
          }
        }
      } else {
        val text4 = content.outputPath
        avatarSpeaker.emotionStyle = text
        avatarSpeaker.emotionStyleDegree = text4
      }
      // Must follow the tempo, pitch and volume assignments so it copies their new values.
      avatarSpeaker.soundSettings = AvatarSoundSettings().apply {
        this.volume = avatarSpeaker.speakerVolume
        this.pitch = avatarSpeaker.speakerPitch
        this.tempo = avatarSpeaker.speakerTempo
        this.autoVolume = 1
      }
      avatarSpeaker.ttsProvider = content.thumbnailUrl
      val speakerStyles: List<SpeakerStyle> = list ?: emptyList()
      avatarSpeaker.emotionStyleOptions = speakerStyles
      var serialized: String? = null
      try {
        serialized = JsonHolder.json.encodeToString(
          ListSerializer(SpeakerStyle.serializer()),
          speakerStyles
        )
      } catch (e: SerializationException) {
        ErrorLogger.reportWithDetail(
          "Failed to serialize ",
          List::class.java,
          " object to JSON: ",
          e,
          LogTag.Util
        )
      } catch (e: IllegalArgumentException) {
        ErrorLogger.reportIllegalArgument(
          "Failed to serialize ",
          List::class.java,
          " object to JSON: ",
          e,
          LogTag.Util
        )
      }
      // A null tag list serializes as "[]", but a failed serialization is logged and stored as an
      // empty string.
      avatarSpeaker.setEmotionStyleOptionsJson(
        if (serialized != null) serialized else ""
      )
      avatarSpeaker
    }
  }
}
