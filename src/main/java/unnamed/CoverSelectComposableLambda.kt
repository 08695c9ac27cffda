/*
 * Captures the value arguments of ImageComposables.CoverSelectScreen and, when invoked with a
 * composer, calls that function again with them. freeQuota, with its lowest bit set, and vipQuota
 * are not passed as values; they are turned into the two changed-flag words.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

public class CoverSelectComposableLambda(
  @JvmField val key: Any?,
  @JvmField val value: String,
  @JvmField val itemCount: CoverItems,
  @JvmField val selectedIndex: ContextElement,
  @JvmField val onItemSelected: Function1<*, *>,
  @JvmField val preselectedUrl: Function1<*, *>,
  @JvmField val modifier: Alignment2,
  @JvmField val onBackClick: ComposeShape,
  @JvmField val onNextClick: Float,
  @JvmField val enableSelection: ColorFilter2,
  @JvmField val showAiQuota: Int,
  @JvmField val freeQuota: Int,
  @JvmField val vipQuota: Int,
  changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  /**
   * Stored as a Short, so only the low 16 bits of the given changed value reach the call.
   */
  @JvmField
  val changed: Short = changed.toShort()

  public override fun invoke(composition: Any?, changedArg: Any?): Any? {
    val changedFlags: Int = SerializerUtil.updateChangedFlags(freeQuota or 1)
    val changedFlags1: Int = SerializerUtil.updateChangedFlags(vipQuota)
    ImageComposables.CoverSelectScreen(key, value, itemCount, selectedIndex, onItemSelected, preselectedUrl, modifier, onBackClick, onNextClick, enableSelection, showAiQuota, composition as Composer2, changedFlags, changedFlags1, changed.toInt())
    return Unit
  }
}
