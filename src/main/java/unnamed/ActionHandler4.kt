/*
 * Turns a single argument into one of three side effects, chosen by the tag that the constructor
 * sets. Tag 0 records a pointer offset: it flags whether the offset lies in the right half of the
 * container, stores it as the last offset, appends it to a list and then calls a callback. Tag 1
 * looks up the item that matches a clip selection in the view model and applies that item's style,
 * color and font through three callbacks. Tag 2 logs an analytics event, marks a busy state and
 * resolves an upload path. It then either clears busy or starts an IO coroutine that receives the
 * busy state. The shared `state` field means something different in each mode, and `invoke` casts
 * every field to fit its tag.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.u
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * The constructor is private, so the three secondary constructors are the only way to build an
 * instance. Each one fixes the tag and the field order, so a field's type only matches what
 * `invoke` casts it to when the fitting constructor was used.
 */
class ActionHandler4 private constructor(
    val tag: Byte,
    val target: Any?,
    val callback: Any?,
    val first: Any?,
    val second: Any?,
    val state: MutableState2<*>
) : (Any?) -> Any? {
    /**
     * Tag 0. Here `state` must hold the container's `PackedSize`. `first` receives the past-half
     * flag and `second` receives the last offset.
     */
    constructor(
        list: SnapshotStateList<*>,
        function: Function1<*, *>,
        state: MutableState2<*>,
        first: MutableState2<*>,
        second: MutableState2<*>
    ) : this(0, list, function, first, second, state)

    /**
     * Tag 1. The arguments are stored as function→callback, function1→first and function2→second,
     * and they are called in that order. `state` must hold a `ReadOnlyList` of `FontItemState`.
     */
    constructor(
        model: VideoPlayerViewModel,
        function: Function2<*, *, *>,
        function1: Function2<*, *, *>,
        state: MutableState2<*>,
        function2: Function2<*, *, *>
    ) : this(1, model, function, function1, function2, state)

    /**
     * Tag 2. The `activity` argument is stored in `callback` and `scope` is stored in `second`.
     */
    constructor(
        context: Context,
        activity: u,
        path: String,
        scope: TaskScope,
        state: MutableState2<*>
    ) : this(2, context, activity, path, scope, state)

    override fun invoke(p1: Any?): Any? {
        val containerState = this.state
        when (this.tag.toInt()) {
            0 -> {
                val list = this.target as SnapshotStateList<Any?>
                val function = this.callback as Function1<Any?, Any?>
                val pastHalf = this.first as MutableState2<Any?>
                val lastOffset = this.second as MutableState2<Any?>
                // Sizes and offsets keep the float bits of x in their high 32 bits. For example,
                // with a width of 1080 the half is 540, so an x of 600 sets the flag to true and
                // an x of 300 sets it to false.
                val offset = p1 as PackedOffset
                // True when the offset's x lies beyond half of the container width
                pastHalf.value = java.lang.Float.intBitsToFloat(
                    ((offset.packedValue shr 32).toInt())
                ) > ((java.lang.Float.intBitsToFloat(
                    ((containerState.value as PackedSize).packedValue shr 32).toInt()
                ) / 2.0f))
                lastOffset.value = offset
                list.add(offset)
                // The callback runs only after the flag, the last offset and the list have all
                // been updated.
                function.invoke(true)
                return Unit
            }

            1 -> {
                val model = this.target as VideoPlayerViewModel
                val function = this.callback as Function2<Any?, Any?, Any?>
                val function1 = this.first as Function2<Any?, Any?, Any?>
                val function2 = this.second as Function2<Any?, Any?, Any?>
                val selection = p1 as ClipRef
                // If no item matches, nothing is applied and the call returns Unit.
                val item = ItemLookup.findMatchingItem(model, selection)
                if (item != null) {
                    function.invoke(item, item.style)
                    val color = item.style.color
                    function1.invoke(item, StyleValue(color))
                    // A linear scan picks the first font whose id equals the style's `fontId`. If
                    // none matches, the typeface step is skipped while the style and color stay
                    // applied.
                    val iterator = (containerState.value as ReadOnlyList<*>).iterator()
                    var match: Any? = null
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        if (((candidate as FontItemState).id == item.style.fontId)) {
                            match = candidate
                            break
                        }
                    }
                    val font = match as FontItemState?
                    if (font != null) {
                        val name = font.name
                        function2.invoke(item, FontConstants.loadTypeface(name))
                    }
                }
                return Unit
            }

            else -> {
                val context = this.target as Context
                val activity = this.callback as u
                val path = this.first as String
                val scope = this.second as TaskScope
                val request = p1 as SubtitleRequest
                // The event is tracked before anything else, so it is logged even when path
                // resolution fails.
                AnalyticsTracker.track(Event.VideoSubtitlesClick)
                val busy = containerState as MutableState2<Any?>
                // Busy is set before the path is resolved. This method clears it only on the null
                // path, and otherwise hands it to the launched action.
                busy.value = true
                // The local path is wrapped as a file Uri before it is resolved.
                val uploadPath = SuspendHelper.resolveUploadPath(
                    context,
                    activity,
                    Uri.fromFile(File(path)),
                    MembershipCenterPageVisit.Source.RemovalLinkUpload
                )
                if (uploadPath == null) {
                    busy.value = false
                } else {
                    // The action runs on `IoScheduler` within the given scope and carries the
                    // resolved path, the context, the request and the busy state.
                    CoroutineLauncher.launch(
                        scope,
                        IoScheduler.INSTANCE,
                        VloggerSuspendAction(
                            uploadPath,
                            context,
                            request,
                            busy,
                            null
                        ),
                        2
                    )
                }
                return Unit
            }
        }
    }
}
