/*
 * Maps protocol names to HttpProtocol values and runs a request's bitmap transformations on a
 * decoded image result. `transformBitmaps` reads its settings from the request and options extras,
 * turns the image into a Bitmap if needed, and chains each transform. It returns a new
 * ExecuteResult that differs from the input only in its image.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.coroutineContext

object ProtocolParser {
  /**
   * Matches exact lower-case names only; any other string, including "HTTP/1.1", goes to
   * Failures.error with the text in its message.
   */
  @JvmStatic
  fun parseProtocol(protocol: String): HttpProtocol =
    when (protocol) {
      "http/1.0" -> HttpProtocol.HTTP_1_0
      "http/1.1" -> HttpProtocol.HTTP_1_1
      "h2_prior_knowledge" -> HttpProtocol.H2_PRIOR_KNOWLEDGE
      "h2" -> HttpProtocol.HTTP_2
      "spdy/3.1" -> HttpProtocol.SPDY_3
      "quic" -> HttpProtocol.QUIC
      else -> Failures.error("Unexpected protocol: $protocol")
    }

  @JvmStatic
  suspend fun transformBitmaps(
    result: ExecuteResult,
    request: LoadRequest,
    options: DecodeOptions,
    resultHolder: ResultHolder,
  ): ExecuteResult {
    // With no transformations, the original result comes back untouched and nothing is converted.
    val transformations = requestExtra(request, RequestKeys.transformations) as List<*>
    if (transformations.isEmpty()) {
      return result
    }

    val image = result.image
    val isHolder = image is BitmapDrawableHolder

    // Non-bitmap images are only transformed when the request allows it.
    if (!isHolder && !(requestExtra(request, RequestKeys.transformAnyImage) as Boolean)) {
      return result
    }

    val inputBitmap =
      if (isHolder) {
        val bitmap = (image as BitmapDrawableHolder).bitmap

        // A null config is treated as ARGB_8888. A bitmap whose config is not in supportedConfigs
        // is redrawn at the requested config, size and scale, with inexactness taken from
        // ScaleMode.INEXACT.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        if (config !in DrawableSizes.supportedConfigs) {
          DrawableUtils.boundsFromDrawable(
            AppDelegate.gifHandlerFor(image, options.context.resources),
            optionsExtra(options, ImageOptions.bitmapConfig) as Bitmap.Config,
            options.size,
            options.scale,
            options.scaleMode == ScaleMode.INEXACT,
          )
        } else {
          bitmap
        }
      } else {
        // A non-bitmap image is always rendered into a new bitmap before transforming.
        val drawable =
          AppDelegate
            .gifHandlerFor(
              image,
              options.context.resources,
            )

        val config = optionsExtra(options, ImageOptions.bitmapConfig) as Bitmap.Config
        DrawableUtils.boundsFromDrawable(
          drawable,
          config,
          options.size,
          options.scale,
          options.scaleMode == ScaleMode.INEXACT,
        )
      }

    var transformed = inputBitmap
    // Transforms run in list order, each taking the previous output. Cancellation is checked after
    // every step, so a cancelled load stops between transforms.
    transformations.forEach { el: Any? ->
      transformed = (el as BitmapTransform).transform(transformed, options.size)
      CancellationChecks.ensureActive(coroutineContext)
    }

    val li = BitmapDrawableHolder(transformed)
    // Keeps isSampled, dataSource and diskCacheKey from the input, so only the image changes.
    return ExecuteResult(
      li,
      result.isSampled,
      result.dataSource,
      result.diskCacheKey,
    )
  }
}
