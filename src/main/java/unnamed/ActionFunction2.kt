/*
 * Wraps many unrelated one-argument callbacks in one function object, picking the behaviour from a
 * numeric kind and a captured target. invoke switches on kind, casts target and the argument to
 * the types that branch expects, and returns that branch's result, usually Unit. Some branches
 * pair up with each other: kind 0 sends a chosen voice back through an Intent, and kind 2 reads
 * the same extras from an ActivityResult. Kind 19 wraps another ActionFunction2 and forwards node
 * values to it.
 */
package unnamed

import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.BaseProgressIndicator
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.VideoExporterActivity
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.shoppinghost.video.editor.v3.SalesVideoV2VoiceLibraryActivity
import com.rennovel.vlogger.android.util.Constant.Key
import com.rennovel.vlogger.android.util.Constant.LegacyKey
import com.rennovel.vlogger.android.view.customview.ScreenRecordControlView
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import com.rennovel.vlogger.android.view.fragment.UserCenterFeedbackFragment
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.sequences.`SequencesKt___SequencesKt$minus$2`

/**
 * kind selects the branch in invoke, and target is the object that branch casts and acts on, so
 * each kind must be paired with a target of the matching type or invoke throws ClassCastException.
 */
class ActionFunction2(
    val kind: Byte,
    val target: Any?
) : (Any?) -> Any? {

    /**
     * Builds a kind 19 wrapper around other, so that invoke can hand each matching node's value to
     * it.
     */
    constructor(other: ActionFunction2, reference: SwitchedFunctionReference) : this(19, other)

    /**
     * Builds the kind 13 size check for format; invoke then throws ImportAbortException for sizes
     * over that format's limit.
     */
    constructor(importLauncher: ImportLauncher, format: StickerFormat) : this(13, format)

    /**
     * Dispatches on kind; each branch casts p1 to its own expected type, so passing the wrong
     * argument type for a kind throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val noSpeed = -1.0f
        val normalSpeed = 1.0f
        var handled = true
        var result: Any? = null
        val target = this.target
        when (kind.toInt()) {
            // Returns the chosen voice to the caller; a null speed is written as -1.0f because
            // Intent extras cannot hold a null float, and kind 2 turns any negative speed back
            // into null.
            0 -> {
                val activity = target as SalesVideoV2VoiceLibraryActivity
                val voice = p1 as CollectionDto
                val intent = Intent()
                intent.putExtra("result_voice_id", voice.voiceId)
                intent.putExtra("result_voice_name", voice.voiceName)
                intent.putExtra("result_group_name", voice.groupName)
                val speed: Float? = voice.speed
                intent.putExtra("result_speed", speed?.toFloat() ?: noSpeed)
                activity.setResult(-1, intent)
                activity.finish()
                activity.overridePendingTransition(0, R.anim.slide_out_bottom)
                return Unit
            }
            // Ignores the scope beyond the cast and returns a new kind 22 ActionRunner bound to
            // the manager.
            1 -> {
                val manager = target as SalesVideoAudioManager
                (p1 as ComposeScope)
                return ActionRunner(22.toByte(), manager)
            }
            // Only a RESULT_OK (-1) result with both a voice id and a voice name rebuilds a voice;
            // for example a result_speed of -1.0f becomes a null speed, while 1.2f is kept.
            2 -> {
                val viewModel = target as ScriptGenViewModel
                val activityResult = p1 as ActivityResult
                return if (activityResult.resultCode != -1) {
                    Unit
                } else {
                    val data = activityResult.data
                    var voice: CollectionDto? = null
                    val voiceId = data?.getStringExtra("result_voice_id")
                    val voiceName = data?.getStringExtra("result_voice_name")
                    if (data != null && voiceId != null && voiceName != null) {
                        val floatExtra = data.getFloatExtra("result_speed", -1.0f)
                        val speed: Float? = if (floatExtra < 0.0f) null else floatExtra
                        voice = CollectionDto(voiceId, data.getStringExtra("result_group_name"), voiceName, null, null, null, speed)
                    }
                    if (voice == null) {
                        Unit
                    } else {
                        // The timbre, the displayed mode name and the custom TTS mode are all
                        // updated from the same rebuilt voice.
                        val selectedName = voice.voiceName
                        val info = AudioTimbreInfo(voice.voiceId, voice.groupName, voice.speed)
                        viewModel.delegate.setTimbre(info)
                        val flow = viewModel.modeState
                        flow.updateState(null, selectedName)
                        viewModel.setGenerateMode(VoiceMode.CustomTts)
                        Unit
                    }
                }
            }
            // With no filter set, handled is still true, so every value is accepted.
            3 -> {
                val filter = (target as FilterHolder).filter
                return filter?.contains(p1) ?: handled
            }
            // Stores how far the floating view sticks out past the screen; for example a width of
            // 200 at x 900 on a 1080-wide screen gives overflowX 20, and a negative value means it
            // fits.
            4 -> {
                val view = target as ScreenRecordControlView
                val floatingView = p1 as View
                val point: Point = SocialPlatformIcons.getScreenSize(view.context)
                // How far the floating view reaches past the right and bottom screen edges
                val lp = floatingView.layoutParams as WindowManager.LayoutParams
                HolderConfig.overflowX = floatingView.width + lp.x - point.x
                val lp1 = floatingView.layoutParams as WindowManager.LayoutParams
                HolderConfig.overflowY = floatingView.height + lp1.y - point.y
                return Unit
            }
            // Flips the fake-API flag, which starts as false when it has never been stored, and
            // then notifies the callback.
            5 -> {
                val onChanged = target as ProjectViewModelCallback
                (p1 as View)
                val key = Key.PACKAGING_TEMPLATE_USE_FAKE_API
                MmkvPrefs.put(key, !(MmkvPrefs.get(key, false) as Boolean))
                onChanged.invoke()
                return Unit
            }
            // Maps the packed position from the source size to the target size and wraps the
            // result in a new Bounds.
            6 -> {
                val engine = target as PlaybackEngine
                val position = p1 as Bounds
                val mapped = engine.mapPosition(engine.sourceSize, position.packedValue, engine.targetSize)
                return Bounds(mapped)
            }
            // Moves the selection only when the editor is enabled, has non-empty text and has a
            // focus target; the touch change is consumed only in that case.
            7 -> {
                val store = target as VideoPlayerStore
                val change = p1 as TouchChange
                val uptime = change.uptimeMillis
                val editor = store.delegate as EditorState
                if (editor.isEnabled() && editor.currentValue().annotatedText.text.length != 0 && editor.focusHolder?.target() != null) {
                    store.updateSelection(editor.currentValue(), uptime, false, SelectionAdjustments.DEFAULT)
                } else {
                    handled = false
                }
                if (handled) {
                    change.consume()
                }
                return Unit
            }
            8 -> return `SequencesKt___SequencesKt$minus$2`.a(target as Array<Any?>, p1)
            // Returns true only when the animator's item equals the captured item.
            9 -> {
                val item = target as LabeledItem
                return (p1 as ZoomAnimator).item == item
            }
            // AtomicFlags values get flag 4 set before being added to the key set; other values
            // are added unchanged.
            10 -> {
                val keys = target as KeySet
                if (p1 is AtomicFlags) {
                    p1.addFlag(4)
                }
                keys.add(p1)
                return Unit
            }
            // Everything runs under callback.lock, so the holder is created and registered in
            // holders at most once, and record always receives a non-null holder.
            11 -> {
                val callback = target as ActivityCallback2
                synchronized(callback.lock) {
                    val state = callback.pendingState
                    val key = state.key
                    val version = state.version
                    var holder = state.holder
                    if (holder == null) {
                        holder = ValueWrapper()
                        state.holder = holder
                        state.holders.put(key, holder)
                    }
                    state.record(p1, version, key, holder)
                }
                return Unit
            }
            // Hides the icon, shows the indicator and text, and shows the value as a percentage;
            // for example 42 becomes "42%".
            12 -> {
                val fragment = target as SpeechToTextDialogFragment
                val progress = p1 as Int
                (fragment.binding.iconView as ImageView).visibility = 4
                (fragment.binding.progressIndicator as CircularProgressIndicator).visibility = 0
                (fragment.binding.progressText as TextView).visibility = 0
                val indicator: BaseProgressIndicator<*> = fragment.binding.progressIndicator as CircularProgressIndicator
                indicator.setProgress(progress)
                (fragment.binding.progressText as TextView).text = "$progress%"
                return Unit
            }
            // For example 3145728 bytes throws for a GIF, which is above 2097152, but passes for
            // any other format, whose limit is 10485760.
            13 -> {
                val format = target as StickerFormat
                // Size limit: 2 MiB for GIF, 10 MiB otherwise
                if ((p1 as Long) > (if (format == StickerFormat.GIF) 2097152L else 10485760L)) {
                    throw ImportAbortException
                }
                return Unit
            }
            // Sets the timbre, then previews the sample, if there is one, at the voice's speed, or
            // at 1.0 when the speed is null.
            14 -> {
                val handler = target as VoiceSelectionHandler
                val voice = p1 as CollectionDto
                val speed = voice.speed
                val info = AudioTimbreInfo(voice.voiceId, voice.groupName, speed)
                handler.delegate.setTimbre(info)
                val sample = voice.sample
                if (sample != null) {
                    AnimatorHolder.animateTo(AnimatorRegistry.INSTANCE, sample, speed?.toFloat() ?: normalSpeed, 4)
                }
                return Unit
            }
            // Maps amount into the upper half of the progress range; for example 0.4 gives 0.7,
            // and values above 1 clamp to 1.
            15 -> {
                val generator = target as TalkingPhotoGenerator
                val amount = p1 as Float
                generator.progress.updateState(null, (amount * 0.5f + 0.5f).coerceIn(0.0f, 1.0f))
                return Unit
            }
            16 -> {
                val viewModel = target as FeatureUsageViewModel
                (p1 as Int)
                return viewModel.getRemainingDailyUsageTime()
            }
            // Draws the drawable scaled to the full drawing area, with the pixel bounds taken from
            // the packed float size.
            17 -> {
                val drawable = target as Drawable
                val scope = p1 as DrawingScope
                val canvas = scope.drawContext().canvas()
                // The size is packed as two float bit patterns: width in the high half, height in the low half
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
                )
                // The drawable is drawn on the platform canvas that backs the drawing scope's
                // canvas.
                drawable.draw(CanvasUtils.toNativeCanvas(canvas))
                return Unit
            }
            // Calls the given function with the captured pair.
            18 -> {
                val pair = target as ChannelPair
                (p1 as (Any?) -> Any?).invoke(pair)
                return Unit
            }
            // Returns true when the node holds a value and that value was passed on; otherwise it
            // reports the error and returns null.
            19 -> {
                val visitor = target as ActionFunction2
                val node = p1 as ModifierNode
                if (node is ValueHolder) {
                    visitor.invoke(node.value)
                    result = true
                } else {
                    ErrorReporter2.reportError("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                return result
            }
            // Clamps the step so the value stays within 0..limit and returns the step actually
            // applied; for example current 8, limit 10 and delta 5 store 10 and return 2, while
            // delta -12 stores 0 and returns -8.
            20 -> {
                val animated = target as AnimatedValue
                var delta = p1 as Float
                val current = animated.current
                val sum = current.value() + delta
                val limit = animated.limit
                // Keep the value within 0..limit
                if (sum > limit.value()) {
                    delta = limit.value() - current.value()
                } else if (sum < 0.0f) {
                    delta = -current.value()
                }
                current.setValue(current.value() + delta)
                return delta
            }
            // Fills in the captured styles only on URL or key annotations that have none; the URL
            // case returns at once, and any other range is returned unchanged.
            21 -> {
                val styles = target as QuadTuple
                var range = p1 as PinnedData
                val annotation = range.item as AnnotationValue
                if (annotation is UrlLinkAnnotation) {
                    if (annotation.styles == null) {
                        val url = annotation.url
                        return PinnedData.copy(range, UrlLinkAnnotation(url, styles), 0, 14)
                    }
                }
                if (annotation is KeyAnnotation) {
                    if (annotation.styles == null) {
                        val tag = annotation.tag
                        range = PinnedData.copy(range, KeyAnnotation(tag, styles), 0, 14)
                    }
                }
                return range
            }
            22 -> {
                val node = target as TouchScrollNode
                (p1 as Bounds)
                node.pointerState
                return true
            }
            // Registers the three element descriptors under "first", "second" and "third", in that
            // order.
            23 -> {
                val serializer = target as Serializer2
                val builder = p1 as FieldRegistry
                FieldRegistry.register(builder, "first", serializer.firstSerializer.descriptor)
                FieldRegistry.register(builder, "second", serializer.secondSerializer.descriptor)
                FieldRegistry.register(builder, "third", serializer.thirdSerializer.descriptor)
                return Unit
            }
            24 -> return TypeReference.a(target as TypeReference, p1 as KTypeProjection)
            // A null source leaves the image unchanged; otherwise the image loader queues a
            // request that loads the source into the image view, with a kind 24 Callback2 on the
            // fragment as its listener.
            25 -> {
                val fragment = target as UserCenterFeedbackFragment
                val source = p1 as String?
                return if (source == null) {
                    Unit
                } else {
                    val imageView = fragment.binding.imageView as ShapeableImageView
                    val loader = ImageLoaderProvider.imageLoader(imageView.context)
                    val builder = ImageRequestBuilder(imageView.context)
                    builder.data = source
                    builder.target(imageView)
                    builder.listener = Callback2(24.toByte(), fragment)
                    loader.enqueue(builder.build())
                    Unit
                }
            }
            // A true argument marks the rating dialog key as handled; f(false, false) is called in
            // both cases.
            26 -> {
                val dialog = target as UserRatingDialogFragment
                if (p1 as Boolean) {
                    DialogHelper.markHandled(LegacyKey.RATING_DIALOG)
                }
                dialog.f(false, false)
                return Unit
            }
            // Logs the noise reduction progress and posts it as a ProgressUpdate to the view model
            // state.
            27 -> {
                val viewModel = target as ProjectViewModel
                val progress = p1 as Float
                Logger5.info(ProjectViewModel.TAG, "update video noise reduction progress $progress")
                viewModel.state.post(ProgressUpdate(progress))
                return Unit
            }
            // Turns the float value into a noise reduction level and stores it as the export
            // denoise mode.
            28 -> {
                val activity = target as VideoExporterActivity
                val value = p1 as Float
                val settings = activity.exportingSettingsV2
                val floatValue = value
                val level = VideoPlayerViewModel.VideoNoiseReductionLevel.fromValue(floatValue)
                settings.denoiseMode = level
                return Unit
            }
            else -> {
                // Uses the label, or the name when the label is null, with unit scale, a centred
                // 0.5 translation and no rotation.
                val highlight = target as Highlight
                (p1 as HighlightInput)
                val label = highlight.label
                return Transform(label ?: highlight.name, Scale(1.0, 1.0), Translation(0.5, 0.5), Rotation(0.0))
            }
        }
    }
}
