/*
 * Groups pointer-velocity, window-size and media-file helpers that share one packing convention: a
 * Long holds two 32-bit values, the first in the high half and the second in the low half.
 * applyVelocity smooths positions over a three-sample ring kept in a HistoryStack. It applies the
 * same axis rule as constrainVelocity and constrainOffset before handing a sample to the
 * accumulator. measureContextBounds pairs a pixel window size with a dp-converted size,
 * copyUriToFile copies content into a directory, and the two resolve functions locate a user's
 * stored image.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.net.Uri
import android.os.Build
import android.view.View
import com.rennovel.vlogger.android.RecorderApp
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.withContext

val contentLambda = ComposableLambdaHolder(-1653282641, ComposableContentLambda5(10.toByte()), false)

/**
 * Averages the position over the last three recorded samples, optionally keeps one axis, and adds
 * the result shifted by offset to the holder's accumulator with change.duration. history carries
 * the ring and its write index between calls, so calls for one gesture must share it; a change
 * that records no sample keeps its raw position.
 */
fun applyVelocity(
   holder: MagnifierHolder,
   change: ScriptTimelineData,
   mode: ModelMode?,
   axis: PointerMotionAxis,
   history: HistoryStack,
   offset: Long
) {
   val velocity = history.samples
   val packedValue: Long = change.position
   val pressed: Boolean = change.pressed
   var smoothedX: Float = Float.fromBits((packedValue shr 32).toInt())
   var smoothedY: Float = Float.fromBits((change.position and 0xffffffffL).toInt())
   val dragged: Boolean = change.dragged
   // A press that is not yet a drag starts a new gesture, so the ring and its write index are
   // cleared.
   if (!dragged && pressed) {
      history.index = 0
      velocity.clear()
   }

   // A sample is recorded only when dragged and pressed agree, both true or both false; a fresh
   // press or a drag end skips this block.
   if (!isDragEnded(change) && (dragged || !pressed)) {
      // Keeps the last three samples in a ring buffer.
      if (velocity.size == 3) {
         // Once full, the slot at index is overwritten and index advances, so after a, b, c the
         // next sample d replaces a and index becomes 1.
         velocity[history.index++] = change
      } else {
         velocity.add(change)
      }

      if (history.index == 3) {
         history.index = 0
      }

      val xVelocities: ArrayList<Float> = ArrayList(velocity.size)
      for (i in 0 until velocity.size) {
         xVelocities.add(Float.fromBits(((velocity[i] as ScriptTimelineData).position shr 32).toInt()))
      }

      // Averages the x halves of up to three samples, e.g. 10, 12 and 14 give 12.
      smoothedX = xVelocities.average().toFloat()
      val yVelocities: ArrayList<Float> = ArrayList(velocity.size)
      for (i in 0 until velocity.size) {
         yVelocities.add(Float.fromBits(((velocity[i] as ScriptTimelineData).position and 0xffffffffL).toInt()))
      }

      smoothedY = yVelocities.average().toFloat()
   }

   var constrainedVelocity: Long =
      (smoothedX.toRawBits().toLong() shl 32) or (smoothedY.toRawBits().toLong() and 0xffffffffL)
   // Axis 1 keeps the x half and axis 2 the y half; Horizontal puts the kept value in x with y
   // zero, any other mode puts it in y with x zero. For smoothed (3, 4), axis 1 with Horizontal
   // gives (3, 0). Any other axis value adds the unconstrained sample and returns.
   if (mode != null) {
      val valueAt: Float
      when (axis.value) {
         1 -> {
            valueAt = Float.fromBits((constrainedVelocity shr 32).toInt())
         }
         2 -> {
            valueAt = Float.fromBits((constrainedVelocity and 0xffffffffL).toInt())
         }
         else -> {
            (holder.accumulator as VelocityAccumulator).addSample(change.duration, SummaryValues.add(constrainedVelocity, offset))
            return
         }
      }

      constrainedVelocity = if (mode == ModelMode.Horizontal) {
         (valueAt.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
      } else {
         (0.0f.toRawBits().toLong() shl 32) or (valueAt.toRawBits().toLong() and 0xffffffffL)
      }
   }

   (holder.accumulator as VelocityAccumulator).addSample(change.duration, SummaryValues.add(constrainedVelocity, offset))
}

/**
 * Returns a pair whose first Long packs width and height in whole pixels and whose second holds a
 * dp size. A hosting context found in the wrapper chain is measured through a version-specific
 * metrics source; otherwise the resource configuration's screen size is used.
 */
fun measureContextBounds(view: View): PackedLongPair {
   val context: Context = view.context
   var targetContext: Context? = context

   // Walks the wrapper chain up to the hosting Activity, InputMethodService or Application.
   while (true) {
      if (targetContext is ContextWrapper) {
         if (targetContext is Activity || targetContext is InputMethodService || targetContext is Application) {
            break
         }

         if (targetContext.baseContext != null) {
            targetContext = targetContext.baseContext
            continue
         }
      }

      // A non-wrapper context, or a wrapper with a null base, ends the walk with null, which
      // selects the configuration fallback.
      targetContext = null
      break
   }

   if (targetContext != null) {
      val helper = ServiceHolder3.helper
      val sdkInt = Build.VERSION.SDK_INT
      val presenter: HashableWrapper = if (sdkInt >= 34) {
         WindowMetricsProvider.uiContextInstance
      } else if (sdkInt >= 30) {
         WindowBoundsProvider.secondInstance
      } else {
         ScriptDataHelper.KIND_10
      }

      val scaleProvider = helper.scaleProvider
      val size = presenter.computeMetrics(targetContext as ContextWrapper, scaleProvider).bounds
      val width: Int = Rect(size.left, size.top, size.right, size.bottom).width()
      // Width goes in the high 32 bits and height in the low, e.g. 1080 by 2400 gives (1080L shl
      // 32) or 2400.
      val packedValue: Long =
         (Rect(size.left, size.top, size.right, size.bottom).height().toLong() and 0xffffffffL) or (width.toLong() shl 32)
      val dpSize: Long = SubtitleDefaults.createDensity(targetContext).pxSizeToDp(TaskUtil.toRawFloatBits(packedValue))
      return PackedLongPair(packedValue, dpSize)
   } else {
      val configuration = context.resources.configuration
      val density: OmDensity = SubtitleDefaults.createDensity(context)
      val size: Long = BitUtils2.packFloats(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
      val result: Long = density.toPxSize(size)
      // Float to Int truncates toward zero, so 1079.6 becomes 1079.
      val width: Int = Float.fromBits((result shr 32).toInt()).toInt()
      val packedValue: Long =
         (Float.fromBits((result and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or (width.toLong() shl 32)
      return PackedLongPair(packedValue, size)
   }
}

fun isDragEnded(change: ScriptTimelineData): Boolean {
   return change.dragged && !change.pressed
}

/**
 * Copies the content at uri into directory file under the name the resolver reports and returns
 * the new File. It returns null when that name is null, empty or escapes the directory; exceptions
 * from opening or copying propagate.
 */
suspend fun copyUriToFile(context: Context, uri: Uri, file: File): File? {
   val fileName: String? = MediaFileUtils2.getFileName(context, uri)
   if (fileName != null && fileName.length != 0) {
      val target = File(file, fileName)
      val baseDir = file.canonicalFile
      val resolved = target.canonicalFile
      // Canonical paths resolve ".." segments, so a name such as "../x" lands outside baseDir and
      // is refused, as is a name resolving to baseDir itself.
      if (resolved == baseDir || !resolved.toPath().startsWith(baseDir.toPath())) {
         return null
      }
      // The copy runs on the IO dispatcher and use closes both streams; when the resolver gives no
      // stream nothing is written, yet target is still returned.
      withContext(IoDispatcher2.io) {
         context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(target).use { output -> input.copyTo(output) }
         }
      }
      return target
   } else {
      return null
   }
}

/**
 * Looks for filesDir/talkingPhoto/userId/email/images/country and returns its file URI if it
 * exists, else parses entity.city as a URI. A null email gives null, missing directories are
 * created on the way, and any exception yields null.
 */
fun resolveImageUri(entity: UserEntity2): Uri? {
   return runCatching {
      val email: String? = entity.email
      if (email != null) {
         val dataSourceType: String? = entity.country
         val userId: String? = if (dataSourceType != null) entity.user?.userId else null

         val imageFile: File? = if (dataSourceType != null && userId != null) {
            val filesDir: File = RecorderApp.instance.applicationContext.filesDir
            val talkingPhotoDir = File(filesDir, "talkingPhoto")
            if (!talkingPhotoDir.exists()) {
               talkingPhotoDir.mkdirs()
            }

            val userDir = File(talkingPhotoDir, userId)
            if (!userDir.exists()) {
               userDir.mkdirs()
            }

            val entryDir = File(userDir, email)
            val imagesDir = File(entryDir, "images")
            if (!imagesDir.exists()) {
               imagesDir.mkdirs()
            }

            File(imagesDir, dataSourceType)
         } else {
            null
         }

         if (imageFile != null && imageFile.exists()) {
            Uri.fromFile(imageFile)
         } else {
            val backgroundUrl: String? = entity.city
            if (backgroundUrl != null) Uri.parse(backgroundUrl) else null
         }
      } else {
         null
      }
   }.getOrNull()
}

/**
 * Builds the avatar File inside TalkingPhotoStorage's directory for userId and email without
 * checking it exists; a missing email, avatar or userId gives null. runCatching is inline, so the
 * early returns leave this function directly, while exceptions still yield null.
 */
fun resolveImageFile(entity: UserEntity2): File? {
   return runCatching {
      val email: String? = entity.email
      if (email != null) {
         val avatar: String? = entity.avatar
         if (avatar != null) {
            val userId: String? = entity.user?.userId
            if (userId != null) {
               return File(TalkingPhotoStorage.getTalkingPhotoDir(userId, email), avatar)
            }
         }
         return null
      }
      null
   }.getOrNull()
}

/**
 * Applies applyVelocity's axis rule to one change's raw position, without smoothing; a null mode
 * or an axis other than 1 or 2 returns the position unchanged.
 */
fun constrainVelocity(change: ScriptTimelineData, mode: ModelMode?, axis: PointerMotionAxis): Long {
   if (mode == null) {
      return change.position
   } else {
      val raw: Float
      when (axis.value) {
         1 -> {
            raw = Float.fromBits((change.position shr 32).toInt())
         }
         2 -> {
            raw = Float.fromBits((change.position and 0xffffffffL).toInt())
         }
         else -> {
            return change.position
         }
      }

      if (mode == ModelMode.Horizontal) {
         return (raw.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
      } else {
         return (0.0f.toRawBits().toLong() shl 32) or (raw.toRawBits().toLong() and 0xffffffffL)
      }
   }
}

/**
 * Same axis rule as constrainVelocity, applied to the change's offset.
 */
fun constrainOffset(change: ScriptTimelineData, mode: ModelMode?, axis: PointerMotionAxis): Long {
   val offset: Long = change.offset
   if (mode == null) {
      return offset
   } else {
      val raw: Float
      when (axis.value) {
         1 -> {
            raw = Float.fromBits((offset shr 32).toInt())
         }
         2 -> {
            raw = Float.fromBits((offset and 0xffffffffL).toInt())
         }
         else -> {
            return offset
         }
      }

      if (mode == ModelMode.Horizontal) {
         return (raw.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
      } else {
         return (0.0f.toRawBits().toLong() shl 32) or (raw.toRawBits().toLong() and 0xffffffffL)
      }
   }
}
