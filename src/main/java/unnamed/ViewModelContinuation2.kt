/*
 * Keeps buildEditorState's suspended state on a video player view model: untyped saved values, two
 * maps, an entry, three lists and an item, plus the last resume result and the label. Each resume
 * records the result, flags the label and re-enters buildEditorState with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.util.ArrayList
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ViewModelContinuation2(
    @JvmField val viewModel: VideoPlayerViewModel,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
  // Locals kept across suspension points of buildEditorState.
  @JvmField
  public var savedFirst: Any? = null

  @JvmField
  public var savedSecond: Any? = null

  @JvmField
  public var savedThird: Any? = null

  @JvmField
  public var savedMap: Map<Any?, Any?>? = null

  @JvmField
  public var savedOtherMap: Map<Any?, Any?>? = null

  @JvmField
  public var savedEntry: EditorEntry? = null

  @JvmField
  public var savedList: ArrayList<Any?>? = null

  @JvmField
  public var savedSecondList: ArrayList<Any?>? = null

  @JvmField
  public var savedThirdList: ArrayList<Any?>? = null

  @JvmField
  public var savedItem: EditorItem? = null

  @JvmField
  public var result: Any? = null

  @JvmField
  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Sets the sign bit while the lower bits still mark the suspension point.
    this.label = this.label.or(Int.MIN_VALUE)
    return viewModel.buildEditorState(null, this)
  }
}
