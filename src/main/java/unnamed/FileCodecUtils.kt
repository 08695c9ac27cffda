/*
 * Holds five composable lambda constants, picks a color resource for the remaining recording time,
 * and stores values as JSON files. readAndDecode and encodeAndWrite turn a uri into a path, use
 * the default JSON format and work through the shared file system. runSuspending runs a block
 * inside withContext with an empty context.
 */
package unnamed

import com.rennovel.vlogger.R
import kotlin.coroutines.EmptyCoroutineContext

object FileCodecUtils {
  @JvmField
  val colorLow: ComposableLambda2 = ComposableLambda2(269251814, ComposableBody(6), false)
  @JvmField
  val colorMid: ComposableLambda2 = ComposableLambda2(2071387684, ComposableBody(7), false)
  @JvmField
  val colorHigh: ComposableLambda2 = ComposableLambda2(-78007766, ComposableBody(8), false)
  @JvmField
  val colorDisabled: ComposableLambda2 = ComposableLambda2(-1468162845, ComposableBodyVariant(4), false)
  @JvmField
  val colorOverflow: ComposableLambda2 = ComposableLambda2(-145304155, ComposableBody(9), false)

  /**
   * For example, 60 gives the more than 60 color, 59 gives the more than 10 color, and 9 gives the
   * less than 10 color.
   */
  @JvmStatic
  fun getRemainingTimeColor(remainingSeconds: Int): Int {
    // Picks the remaining time text color: at least 60, at least 10, or below 10
    return if (remainingSeconds >= 60) R.color.dialog_record_remaining_time_more_than_60_text_color else if (remainingSeconds >= 10) R.color.dialog_record_remaining_time_more_than_10_text_color else R.color.dialog_record_remaining_time_less_than_10_text_color
  }

  @JvmStatic
  fun readAndDecode(deserializer: Serializer, uri: String): Any? {
    val separator: String = FilePath.separator
    val path: FilePath = ContextLauncher.toPath(uri)
    // A missing file is passed to Errors.illegalState with the uri; if that call returns, the
    // result is null.
    if (!FileSystemAccess.system.exists(path)) {
      Errors.illegalState("File not found: $uri")
      return null
    } else {
      val source: FileSource = FileSources.source(path.toFile())
      val buffer = ReadBuffer()
      var content: String? = null
      var failure: Throwable? = null
      try {
        buffer.writeAll(source)
        content = buffer.readUtf8()
      } catch (e: Throwable) {
        failure = e
      }
      // Close the source and clear the buffer, keeping the first failure
      try {
        source.close()
        buffer.clear()
      } catch (e: Throwable) {
        if (failure == null) failure = e else failure.addSuppressed(e)
      }
      // Reaching this point without a failure means content was read, so decoding never sees its
      // null start value.
      if (failure != null) {
        throw failure
      }
      return JsonFormats.defaultFormat.decodeFromString(deserializer, content)
    }
  }

  @JvmStatic
  suspend fun runSuspending(block: Function0<*>): Any? {
    return CoroutineContexts.withContext(EmptyCoroutineContext, BlockInvokeLambda(block, null, 16.toByte()))
  }

  @JvmStatic
  fun encodeAndWrite(
    uri: String,
    data: Any?,
    serializer: Serializer
  ) {
    val separator: String = FilePath.separator
    val path: FilePath = ContextLauncher.toPath(uri)
    val fileSystem = FileSystemAccess.system
    // The non-null assertion throws for a path with no parent; the parent directories are created
    // before writing.
    val parent: FilePath = path.parent()!!
    fileSystem.createDirectories(parent)
    val json: String = JsonFormats.defaultFormat.encodeToString(serializer, data)
    val sink = BufferedTextSink(fileSystem.sink(path, false))
    // use closes the sink even when writing throws.
    sink.use { it ->
      it.writeUtf8(json)
    }
  }
}
