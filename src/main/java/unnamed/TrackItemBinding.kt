/*
 * Holds the views of one of four item layouts or, for the kind 1 constructor, the callbacks and
 * state of a selection controller, all in the same untyped fields. The view constructors only
 * store their arguments, and getRoot hands back rootHolder as the layout root. In the controller,
 * select records the chosen EditTarget in a MutableStateFlow that is exposed read-only through
 * selectionFlow, and logs the change through the logger callback. It then invokes the rootHolder
 * callback and moves the playhead through primaryButton when the target's range does not contain
 * the position that icon reports. clearSelection resets both the flow and selectedRange, and
 * describe supplies the labels used in the log lines.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TrackItemBinding : ViewBinding {

    // Tells which constructor filled this instance; kind 1 is the selection controller
    @JvmField val kind: Byte
    /**
     * What each field holds depends on kind. In the view constructors it is a view or a nested
     * binding; in kind 1 it is a callback, a dispatcher or a flow. Every read must therefore cast
     * to the type that its constructor stored.
     */
    @JvmField val rootHolder: Any?
    @JvmField val primaryButton: Any?
    @JvmField val secondaryButton: Any?
    @JvmField val icon: Any?
    @JvmField val panel: Any?
    @JvmField val logger: Any?
    @JvmField var selectedRange: Any? = null
    /**
     * In kind 1 this is a read-only view of selectionState, so observers see each new target while
     * only select and clearSelection write it.
     */
    @JvmField val selectionFlow: Any?
    @JvmField val selectionState: Any?

    constructor(
        rootView: ConstraintLayout,
        viewDecorationEditDialog: ImageView,
        tvPlaying: TextView,
        viewStickerEditDialog: TextView,
        viewVolumeEditDialog: TextView,
        btnEditCaption: MaterialButton,
        btnVolume: MaterialButton,
        imgStickerIcon: ImageView,
        txt: TextView
    ) {
        // Field names do not follow the views. Here the three TextViews after the ImageView land
        // in selectionState, selectionFlow and selectedRange.
        this.kind = 2.toByte()
        this.rootHolder = rootView
        this.icon = viewDecorationEditDialog
        this.selectionState = tvPlaying
        this.selectionFlow = viewStickerEditDialog
        this.selectedRange = viewVolumeEditDialog
        this.primaryButton = btnEditCaption
        this.secondaryButton = btnVolume
        this.logger = imgStickerIcon
        this.panel = txt
    }

    constructor(
        rootView: ConstraintLayout,
        selectedStickerIndicator: TextView,
        btnEditDecoration: MaterialButton,
        btnStickerEditText: MaterialCheckBox,
        includedLayout: IncludedLayoutBinding,
        etStickerContent: TextInputEditText,
        inputSticker: TextInputEditText,
        viewLifecycle: TextInputLayout,
        liveData: TextView
    ) {
        this.kind = 3.toByte()
        this.rootHolder = rootView
        this.selectionState = selectedStickerIndicator
        this.primaryButton = btnEditDecoration
        this.icon = btnStickerEditText
        // The nested IncludedLayoutBinding, not a button, is kept in secondaryButton.
        this.secondaryButton = includedLayout
        this.logger = etStickerContent
        this.panel = inputSticker
        this.selectedRange = viewLifecycle
        this.selectionFlow = liveData
    }

    constructor(
        rootView: ConstraintLayout,
        lambdaDecorationEditDialog: MaterialButton,
        lambdaVideoEditDialog: MaterialCheckBox,
        newHash: MaterialCardView,
        idx: ImageView,
        idle: ImageView,
        filtered: FrameLayout,
        collectExclude: MaterialTextView,
        hasSkipSync: TextView
    ) {
        this.kind = 4.toByte()
        this.rootHolder = rootView
        this.primaryButton = lambdaDecorationEditDialog
        this.secondaryButton = lambdaVideoEditDialog
        this.logger = newHash
        this.icon = idx
        this.panel = idle
        this.selectionFlow = filtered
        this.selectedRange = collectExclude
        this.selectionState = hasSkipSync
    }

    constructor(
        rootView: ConstraintLayout,
        imageView: ImageView,
        firstButton: MaterialButton,
        secondButton: MaterialButton,
        container: LinearLayout,
        recyclerView: RecyclerView,
        firstText: TextView,
        secondText: TextView,
        thirdText: TextView
    ) {
        this.kind = 0.toByte()
        this.rootHolder = rootView
        this.icon = imageView
        this.primaryButton = firstButton
        this.secondaryButton = secondButton
        this.logger = container
        this.panel = recyclerView
        this.selectionState = firstText
        this.selectionFlow = secondText
        this.selectedRange = thirdText
    }

    constructor(
        rootView: ViewModelLambda,
        monitor: ViewModelLambda,
        stateHandler: VideoPlayerLambda2,
        diskCache: VideoPlayerLambda2
    ) {
        this.kind = 1.toByte()
        // Dispatchers built with codes 18 and 19 fill logger and panel. select and clearSelection
        // call logger as a one-argument function for every log line.
        val activeFlow = TypedDispatcher(18.toByte())
        val activeSubscriber = TypedDispatcher(19.toByte())
        this.rootHolder = rootView
        this.icon = monitor
        this.primaryButton = stateHandler
        this.secondaryButton = diskCache
        this.logger = activeFlow
        this.panel = activeSubscriber
        // Starts at NoSelection, so a first clearSelection does nothing and a first select logs a
        // change from the empty label.
        this.selectionState = MutableStateFlow<EditTarget>(NoSelection)
        this.selectionFlow = (selectionState as MutableStateFlow<EditTarget>).asStateFlow()
    }

    override fun getRoot(): View {
        // Each branch returns rootHolder as the ConstraintLayout stored by the view constructors.
        return when (kind) {
            0.toByte() -> rootHolder as ConstraintLayout
            2.toByte() -> rootHolder as ConstraintLayout
            3.toByte() -> rootHolder as ConstraintLayout
            else -> rootHolder as ConstraintLayout
        }
    }

    /**
     * Returns early when nothing is selected, so repeated calls log only once. Otherwise it logs
     * the old label, then drops the stored range before publishing NoSelection.
     */
    fun clearSelection() {
        val mutableStateFlow = selectionState as MutableStateFlow<EditTarget>
        val item = mutableStateFlow.value
        if (item == NoSelection) {
            return
        }
        (logger as (Any?) -> Unit)("取消选中：${describe(item)} → 无")
        selectedRange = null
        mutableStateFlow.value = NoSelection
    }

    /**
     * source appears only in the log text.
     */
    fun select(target: EditTarget, range: TimeRange?, source: String) {
        val logInfo = logger as (Any?) -> Unit
        // Only title cards, keywords and overlays keep the passed range. Captions, audio and
        // NoSelection store null, yet the playhead step below still uses range for them.
        selectedRange = when {
            target is TitleId || target is Keyword || target is Overlay -> range
            target == NoSelection -> null
            target is CaptionId || target is AudioId -> null
            else -> {
                // An unknown EditTarget subtype returns here, before the selection, the log or the
                // playhead are touched.
                WhenBranches.noMatch()
                return
            }
        }
        val prevFlow = selectionState as MutableStateFlow<EditTarget>
        val prev = prevFlow.value
        // Re-selecting the current target publishes nothing new and only logs the repeat, but it
        // still reaches the rootHolder callback below.
        if (prev == target) {
            logInfo("再点一次已经选中的 ${describe(target)}（来源$source），重新暂停")
        } else {
            logInfo("选中变化：${describe(prev)} → ${describe(target)}（来源" + source + "）")
            prevFlow.value = target
        }
        // Any real target, whether repeated or new, triggers the rootHolder callback; NoSelection
        // skips it.
        if (target != NoSelection) {
            (rootHolder as ViewModelLambda)()
        }
        // Without a range the method ends here and the playhead is left where it is.
        val bounds = range ?: return
        val boundEnd = bounds.end
        val boundStart = bounds.start
        val now = ((icon as ViewModelLambda)() as Number).toLong()
        // The range is half-open. For 1000..3000, a position of 2999 stays put, while 3000 or 999
        // seeks to 1000 through primaryButton.
        if (now in boundStart until boundEnd) {
            logInfo("选中的元素此刻可见，指针 ${now}ms 不动（区间 $boundStart..$boundEnd）")
        } else {
            logInfo("选中的元素此刻不可见，指针 ${now}ms 跳到它的起点 ${boundStart}ms（区间 $boundStart..$boundEnd）")
            (primaryButton as VideoPlayerLambda2)(boundStart)
        }
    }

    companion object {

        /**
         * Gives the log label for each target subtype, with the subtype's own id appended. An
         * unknown subtype yields null after WhenBranches.noMatch().
         */
        @JvmStatic
        fun describe(item: EditTarget): String? = when (item) {
            NoSelection -> "无"
            is TitleId -> "标题卡 ${item.id}"
            is CaptionId -> "字幕 ${item.listId}"
            is Keyword -> "关键字 ${item.id}"
            is Overlay -> "贴纸 ${item.overlayId}"
            is AudioId -> "音频 ${item.id}"
            else -> {
                WhenBranches.noMatch()
                null
            }
        }
    }
}
