// Extends the standard library's internal coroutine base class, as compiled suspend lambdas do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.entity.BeautyParamType
import com.rennovel.vlogger.android.media.ui.VideoPlayerOptions
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several suspend lambdas in one class; [capacity] selects which body runs.
 */
class VideoPlayerTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    val capacity: Byte
    /**
     * Set by the second constructor, or by create when the body takes the lambda's argument as its
     * receiver.
     */
    var receiver: Any? = null
    /**
     * Fixed at construction and carried over unchanged by create into every new instance.
     */
    val captured: Any?

    constructor(captured: Any?, continuation: Continuation<Any?>?, capacity: Byte) : super(2, continuation) {
        this.capacity = capacity
        this.captured = captured
    }

    constructor(receiver: Any?, captured: Any?, continuation: Continuation<Any?>?, capacity: Byte) : super(2, continuation) {
        this.capacity = capacity
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Builds a fresh instance for each run, so field values from one run never leak into another.
     * Bodies 0–4, 6, 9, 10, 12 and 13 keep this instance's receiver and ignore value. Every other
     * byte, including 5, 7, 8, 11, 14 and the fallback body, takes value as its receiver. For
     * example, capacity 7 invoked with "abc" gives a new instance whose receiver is "abc".
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (this.capacity) {
            0.toByte(), 1.toByte(), 2.toByte(), 3.toByte(), 4.toByte(),
            6.toByte(), 9.toByte(), 10.toByte(), 12.toByte(), 13.toByte() ->
                VideoPlayerTaskLambda(receiver, captured, continuation, capacity)
            // These bodies take the lambda's argument as their receiver.
            else -> VideoPlayerTaskLambda(captured, continuation, capacity).also { it.receiver = value }
        }
    }

    /**
     * Runs the chosen body at once on a new instance and returns whatever that body returns. That
     * is the file path for 0, a Boolean for 11, submit's result for 7, and Unit for the rest.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as VideoPlayerTaskLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result, so no body runs after a failed resume.
        result.getOrThrow()
        return when (this.capacity) {
            0.toByte() -> {
                // The folder sits under the context's cache directory. The Boolean from mkdirs is
                // not checked, so a folder that already exists is fine.
                val promptWordDir = File((receiver as TempFileWriter).context.cacheDir, "prohibited_word")
                promptWordDir.mkdirs()
                // The name carries the current time in milliseconds, in the form
                // script_<millis>.txt.
                val file = File(promptWordDir, "script_${System.currentTimeMillis()}.txt")
                file.writeText(captured as String)
                // The absolute path of the written text is the lambda's result.
                file.absolutePath
            }

            1.toByte() -> {
                (receiver as HighlightTemplateManager).templateUpdates.submit(captured as java.util.ArrayList<*>)
                Unit
            }
            // The captured Long may be null, and the callback receives it as is.
            2.toByte() -> {
                (receiver as ((Long?) -> Unit))(captured as Long?)
                Unit
            }
            3.toByte() -> {
                (receiver as ScriptGenViewModel).scriptState.updateSource(captured as SourceInfo)
                Unit
            }
            4.toByte() -> {
                val args = captured as AvatarRouteArgs
                // A negative index, such as -1, skips the callback entirely.
                if (args.currentIndex() >= 0) {
                    (receiver as ((Int) -> Unit))(args.currentIndex())
                }
                Unit
            }
            5.toByte() -> {
                val state = receiver as MonitorState
                val monitor = captured as ElapsedMonitor
                // RUNNING launches a new job in the monitor's scope and stores it. Any other state
                // cancels the stored job and clears it.
                when (state) {
                    MonitorState.RUNNING -> {
                        monitor.job = monitor.scope.launch(
                            block = SuspendContinuation(monitor, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    else -> {
                        monitor.job?.cancel(null)
                        // Clearing the job makes a later non-RUNNING state a no-op through the
                        // safe call.
                        monitor.job = null
                    }
                }
                Unit
            }
            6.toByte() -> {
                // The window's value is read as a nullable String and passed on to generate, with
                // null as the second argument.
                val text =
                    (captured as A6WebViewWindow<*>).value as String?
                (receiver as TalkingPhotoViewModelDelegate).generate(text, null)
                Unit
            }
            7.toByte() -> {
                // Here the receiver is the String argument, and submit's return value becomes the
                // result.
                val abstractWindowGestureLine = receiver as String
                (captured as ExportViewModel).scriptUpdates.submit(abstractWindowGestureLine)
            }
            8.toByte() -> {
                val scope = receiver as CoroutineScope
                val activity = captured as VideoPlayerActivity
                // Both jobs start in the given scope and neither is awaited, so this body returns
                // as soon as they are launched.
                scope.launch(block = VideoPlayerManager(activity, null, 2) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = VideoPlayerManager(activity, null, 3) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            9.toByte() -> {
                (receiver as ExoPlayer).volume = (captured as VideoPlayerOptions).volume
                Unit
            }
            10.toByte() -> {
                val videoPlayer = receiver as VideoPlayer
                val videoPlayerConfig = captured as VideoPlayerConfig
                val volume = videoPlayerConfig.volume
                val player = videoPlayer.player
                // The released flag is checked before each setting. Volume is clamped into 0..1,
                // so 1.5 becomes 1.0 and -0.2 becomes 0.0.
                if (!videoPlayer.isReleased) {
                    player.volume = volume.coerceIn(0.0f, 1.0f)
                }
                val loopMode = videoPlayerConfig.loopMode
                if (!videoPlayer.isReleased) {
                    // LOOP maps to REPEAT_MODE_ONE, which repeats the single current item. The
                    // when covers both LoopMode values.
                    player.repeatMode = when (loopMode) {
                        LoopMode.OFF -> Player.REPEAT_MODE_OFF
                        LoopMode.LOOP -> Player.REPEAT_MODE_ONE
                    }
                }
                Unit
            }
            11.toByte() -> {
                val fontId = receiver as String
                val viewModel = captured as VideoPlayerViewModel
                // A font matches on either id or key, and the first match wins. With no match, the
                // result is false.
                val font = viewModel.fontManager.fonts.firstOrNull { it.id == fontId || it.key == fontId }
                font?.isAvailable() ?: false
            }
            12.toByte() -> {
                val player: Player = receiver as ExoPlayer
                // Whether items were loaded is read before they are cleared, and it later decides
                // between pause and play. A negative position is raised to 0.
                val hasItems = player.mediaItemCount != 0
                val position = player.currentPosition.coerceAtLeast(0L)
                // The player is stopped and emptied before the new URI is set and prepared.
                player.stop()
                player.clearMediaItems()
                player.setMediaItem(MediaItem.fromUri(captured as String))
                player.prepare()
                // A player that had items pauses on the new item. An empty player starts playing.
                if (hasItems) {
                    player.pause()
                } else {
                    player.play()
                }
                // The old offset is applied to the new item. For example, 12000 ms into the old
                // item leaves the new one paused at 12000 ms, while an empty player plays from 0.
                player.seekTo(position)
                Unit
            }
            13.toByte() -> {
                val value = (receiver as A6WebViewWindow<*>).value as BeautyParamValue?
                if (value != null) {
                    val controller = captured as BeautyParamController
                    val realData = controller.colorValues
                    val sliderValues = controller.sliderValues
                    // The slider map is rebuilt from scratch and keeps only positive values,
                    // scaled by 100 and truncated. So 0.35 gives 35, 0.004 gives 0 but is still
                    // kept, and 0.0 is dropped.
                    sliderValues.clear()
                    val sliderValueMapBuilder =
                        BeautyParamRegistry.sliderParams.mapNotNull { (type, accessor) ->
                            val v = (accessor.getter(value) as Number).toDouble()
                            if (v > 0.0) type to (v * 100.0).toInt() else null
                        }
                    sliderValues.putAll(sliderValueMapBuilder.toMap())

                    // An unknown id yields null, so the selection becomes the first option whose
                    // type is null. If no option has a null type, the selection is null.
                    val skinColorParam = when (value.skinColor.id) {
                        "pinkish" -> BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_FENBAI
                        "fair" -> BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_LENGBAI
                        "rosy" -> BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_ROSY
                        "natural" -> BeautyParamType.TYPE_BEAUTY_FACE_WHITEN
                        else -> null
                    }
                    controller.skinColorSelection.value =
                        BeautyParamController.skinColorOptions.firstOrNull { it.type == skinColorParam }

                    val faceShapeParam = when (value.faceShape.id) {
                        "general" -> BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL
                        "boy" -> BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_BOY
                        "girl" -> BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_GIRL
                        "natural" -> BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_NATURE
                        else -> null
                    }
                    controller.faceShapeSelection.value =
                        BeautyParamController.faceShapeOptions.firstOrNull { it.type == faceShapeParam }

                    val sticker = value.sticker
                    // The sticker, and below it the eye shadow color and the filter, are mapped
                    // through BeautyTypeMapper and then matched against the options the same way.
                    val faceStickerParam = BeautyTypeMapper.stickerType(sticker)
                    controller.stickerSelection.value =
                        BeautyParamController.stickerOptions.firstOrNull { it.type == faceStickerParam }

                    val color = value.color
                    val eyeShadowColorParam = BeautyTypeMapper.colorType(color)
                    controller.colorSelection.value =
                        BeautyParamController.colorOptions.firstOrNull { it.type == eyeShadowColorParam }

                    val eyebrow = value.eyebrow
                    val eyebrowShapeParam = when (eyebrow.id) {
                        "zongse" -> BeautyParamType.TYPE_MAKEUP_EYEBROW_ZONGSE
                        "cuhei" -> BeautyParamType.TYPE_MAKEUP_EYEBROW_CUHEI
                        "heise" -> BeautyParamType.TYPE_MAKEUP_EYEBROW_HEISE
                        "xihei" -> BeautyParamType.TYPE_MAKEUP_EYEBROW_XIHEI
                        else -> null
                    }
                    controller.eyebrowSelection.value =
                        BeautyParamController.eyebrowOptions.firstOrNull { it.type == eyebrowShapeParam }

                    // The color map is rebuilt as well. An entry is kept when opacity or intensity
                    // is positive, so opacity 0 with intensity 0.2 stays.
                    realData.clear()
                    val eyeShadowMap =
                        BeautyParamRegistry.colorParams.mapNotNull { (type, accessor) ->
                            val parameter = accessor.getter(value)
                            if (parameter.opacity > 0.0 || parameter.intensity > 0.0) {
                                type to parameter
                            } else {
                                null
                            }
                        }
                    realData.putAll(eyeShadowMap.toMap())

                    val filter = value.filter
                    val filterName = BeautyTypeMapper.filterType(filter)
                    controller.filterSelection.value =
                        BeautyParamController.LongFilter.firstOrNull { it.type == filterName }

                    // The value is compared with == against the three registry presets. Any other
                    // value clears the preset selection to null.
                    val filterStrength =
                        when (value) {
                            BeautyParamRegistry.naturePreset -> BeautyPreset.Nature
                            BeautyParamRegistry.basicPreset -> BeautyPreset.Basic
                            BeautyParamRegistry.enhancePreset -> BeautyPreset.Enhance
                            else -> null
                        }
                    controller.presetSelection.value = filterStrength
                }
                Unit
            }
            14.toByte() -> {
                val listItem = receiver as ListItem
                val createTextFromItem = captured as ((Boolean, Boolean) -> Unit)
                val destination = listItem.destination
                // isTarget tells whether the destination has the route of JsonObjectClass.
                // hasDuplicated is true only for a non-null route containing "title"; a null route
                // gives false.
                val isTarget = DestinationMatcher.hasRoute(destination, JsonObjectClass::class)
                val textValue = destination.route
                val hasDuplicated = textValue != null && textValue.contains("title")
                createTextFromItem(isTarget, hasDuplicated)
                Unit
            }
            else -> {
                val controller = captured as AppNavController
                val key = receiver as EditTarget
                // This becomes true once at least one pop succeeds. If the panel is already on
                // top, nothing is popped and it stays false. With one other screen above the
                // panel, one pop happens and it becomes true.
                var haveBackToPanels = false
                // Pop back until the object panel destination is on top or nothing is left to pop.
                while (true) {
                    val current = controller.currentDestination()
                    // A null current destination does not stop the loop; only a matching
                    // destination or a failed pop ends it.
                    if (current != null && DestinationMatcher.hasRoute(current, JsonObjectClass::class)) {
                        break
                    }
                    if (!controller.popBackStack()) {
                        break
                    }
                    haveBackToPanels = true
                }
                // Logs the edit target together with whether any pop happened.
                Log.d(
                    "packaging_template_selection",
                    "预览点选 $key：切回对象操作面板=$haveBackToPanels"
                )
                Unit
            }
        }
    }
}
