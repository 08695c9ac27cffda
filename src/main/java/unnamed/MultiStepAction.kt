/*
 * Implements one flow collector that serves several unrelated roles, choosing its behaviour in
 * emit by the kind byte set at construction. Every constructor fills the same three untyped slots,
 * first, second and third, and each emit branch casts them back to the types it expects, so slots
 * built for one kind must not be read by another. Kinds 0 to 5 handle voice selection, an enabled
 * flag, interaction events, download progress, key commands and cursor scrolling, while any other
 * kind forwards values through withThreadContext. State kept between emissions lives only in the
 * objects passed in, such as mutable states and the download byte counters.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.avatardetail.usecase.AiAvatarDetailUseCase.AiAvatarDetail
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class MultiStepAction : FlowCollector<Any?> {
    /**
     * Kind is passed in explicitly here, so the caller must order the slots to match the branch
     * that emit will run.
     */
    constructor(second: Any?, third: Any?, first: MutableState2, kind: Byte) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
    }
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
    /**
     * Builds the kind 0 voice-selection collector, with first holding the detail list, second the
     * selected voice and third the event delegate.
     */
    constructor(`$selectedVoiceState`: MutableState2, `$onEvent`: AiAvatarPlayerDelegate, `$selectedVoice`: MutableState2) {
        this.kind = 0
        this.first = `$selectedVoiceState`
        this.third = `$onEvent`
        this.second = `$selectedVoice`
    }
    /**
     * Builds the fallback collector: the context element count is worked out once here, not on
     * every emit, and kind 6 falls into the else branch.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        this.kind = 6
        this.first = context
        this.second = countContextElements(context)
        this.third = EmitBlock(downstream, null, 26.toByte())
    }

    val kind: kotlin.Byte
    val first: kotlin.Any?
    val second: kotlin.Any?
    val third: kotlin.Any?

    override suspend fun emit(value: kotlin.Any?) {
        when (kind) {
            (0).toByte() -> {
                val index = (value as Number).toInt()
                // An index outside the list yields null from getOrNull, so values that are out of
                // range are ignored.
                val detail = ((first as MutableState2).value as List<*>).getOrNull(index) as AiAvatarDetail?
                if (detail != null) {
                    val `$onEvent` = third as AiAvatarPlayerDelegate
                    val `$selectedVoice` = second as MutableState2
                    // Only a real change of selection updates the state and calls selectVoice, so
                    // emitting the same index again does not reload the preview.
                    if (`$selectedVoice`.value != detail) {
                        `$selectedVoice`.value = detail
                        `$onEvent`.selectVoice(detail.core.previewVideoUrl)
                    }
                }
            }
            (1).toByte() -> {
                val isEnabled = value as Boolean
                val session = third as WorkspaceSession
                // When disabled, the flag is forced to false without calling the stored predicate;
                // when enabled, it takes the predicate's result for the user's company id and the
                // current workspace type.
                @Suppress("UNCHECKED_CAST")
                (second as SettableValue).value = if (isEnabled) {
                    ((first as MutableState2).value as (Any?, Any?) -> Boolean)
                        .invoke(session.user.employeeUserCompanyId(), (session.workspaceType as ObservableValue).value)
                } else {
                    false
                }
            }
            (2).toByte() -> {
                val event = value as InteractionEvent
                val target = second as InteractionTarget
                val tracker = (first as InteractionHost).tracker
                // An ending interaction clears the target's active flag before the event is forwarded
                if (event is InteractionEndEvent) {
                    if (tracker.isActive(target)) {
                        tracker.setActive(target, false)
                    }
                }
                (third as EventSink).post(event)
            }
            (3).toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = first as FlowCollector<Any?>
                // Both LongRef counters are shared across emissions, so they accumulate over the
                // whole download stream.
                val `$totalBytesDownloaded` = third as Ref.LongRef
                val `$totalBytesExpected` = second as Ref.LongRef
                val it = value as DownloadStreamEvent
                val downloadEvent = when (it) {
                    is DownloadStartedEvent -> {
                        // Only the start event sets the expected total, and progress events
                        // compare against whatever value the ref already holds.
                        `$totalBytesExpected`.element = it.totalBytes
                        DownloadEvent.PercentProgress(0)
                    }
                    is DownloadProgressEvent -> {
                        val totalBytesDownloaded = `$totalBytesDownloaded`.element + it.bytes
                        `$totalBytesDownloaded`.element = totalBytesDownloaded
                        // Receiving more bytes than announced becomes a TooManyBytes error instead
                        // of a percentage above 100.
                        if (totalBytesDownloaded > `$totalBytesExpected`.element) {
                            DownloadEvent.ApiError(
                                AuthError(AuthErrorType.TooManyBytes, null),
                            )
                        } else {
                            // For example, 50 of 200 expected bytes gives 50 * 100 / 200 = 25;
                            // multiplying before dividing keeps the integer result exact.
                            DownloadEvent.PercentProgress(
                                (totalBytesDownloaded * 100L / `$totalBytesExpected`.element).toInt(),
                            )
                        }
                    }
                    is DownloadedFile -> {
                        // A finished file with fewer bytes than announced is reported as
                        // NotEnoughBytes rather than as success.
                        if (`$totalBytesDownloaded`.element < `$totalBytesExpected`.element) {
                            DownloadEvent.ApiError(
                                AuthError(AuthErrorType.NotEnoughBytes, null),
                            )
                        } else {
                            DownloadEvent.SuccessResult(it.file)
                        }
                    }
                    is DownloadErrorEvent -> {
                        val exception = it.exception
                        // HttpException is tested before IOException, so an exception matching
                        // both maps to HttpError with its status code and message.
                        when (exception) {
                            is HttpException -> {
                                DownloadEvent.ApiError(
                                    HttpError(exception.statusCode, exception.message),
                                )
                            }
                            is IOException -> {
                                DownloadEvent.ApiError(ConnectionError(exception))
                            }
                            else -> {
                                DownloadEvent.ApiError(UnknownFailure(exception))
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(downloadEvent)
            }
            (4).toByte() -> {
                val timestamp = (value as Number).toLong()
                // The dispatcher runs only while the key command state reports that it is
                // displayed.
                if ((((second as KeyCommandState).isDisplayed as ObservableValue).value as Boolean)) {
                    @Suppress("UNCHECKED_CAST")
                    (third as KeyCommandDispatcher).dispatch(timestamp, (first as MutableState2).value as Function1<Any?, Any?>)
                }
            }
            (5).toByte() -> {
                val (visibility, selection, viewportHeight) = value as Triple<*, *, *>
                val scroller = second as ScrollController
                val count = (visibility as Number).toInt()
                val packedSelection = (selection as TextSelection).packedValue
                val height = (viewportHeight as Number).toInt()
                // Nothing scrolls when the count is not positive, no layout exists yet or the
                // viewport height is not positive.
                if (count <= 0) {
                    return
                }

                val layout = (first as MutableState2).value as TextLayout? ?: return
                if (height <= 0) {
                    return
                }

                // Keep the cursor visible, with a 72 unit margin below it
                val cursor = layout.cursorRect((packedSelection and 0xffffffffL).toInt().coerceIn(0, layout.input.text.plainText.length))
                val lineTop = cursor.top
                val lineBottom = cursor.bottom
                val scrollOffset = scroller.offset.readInt().toFloat()
                val viewport = height.toFloat()
                val bufferPx = (third as PixelDensity).toPx(72.0f)
                var targetScroll: Float? = null
                if (!(viewport <= 0.0f) && !(bufferPx < 0.0f) && !(lineBottom < lineTop)) {
                    // coerceAtLeast keeps the visible height at a minimum of one.
                    val visibleHeight = (viewport - 0.0f).coerceAtLeast(1.0f)
                    val bottomWithBuffer = lineBottom + bufferPx
                    // Example: with viewport 500, offset 100, cursor bottom 560 and buffer 72, 632
                    // exceeds 600, so the target is 132; a cursor whose top is 80 sits above
                    // offset 100 and gives a target of 80 instead.
                    if (bottomWithBuffer > scrollOffset + visibleHeight) {
                        targetScroll = bottomWithBuffer - visibleHeight
                    } else if (lineTop < scrollOffset) {
                        targetScroll = lineTop
                    }
                }

                if (targetScroll != null) {
                    // The rounded target is clamped to the scroller's range from 0 to maxOffset.
                    scroller.scrollTo(targetScroll.roundToInt().coerceIn(0, scroller.maxOffset.readInt()))
                }
            }
            else -> {
                // Uses the context and element count stored by the context constructor, together
                // with the EmitBlock that wraps the downstream collector.
                withThreadContext(first as kotlin.coroutines.CoroutineContext, value, second, third as EmitBlock)
            }
        }
    }

}
