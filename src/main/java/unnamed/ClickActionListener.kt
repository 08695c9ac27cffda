/*
 * Handles a view click by picking one of four actions from the mode byte, after casting the three
 * untyped refs to the types that action needs. Mode 0 opens the avatar-settings tutorial, removes
 * the FTE view and shows the AR control hint. Mode 1 shows the open-external-app dialog, and mode
 * 2 passes a ref's current element to a callback and then dismisses a dialog. Any other mode
 * copies a chip's checked state into the script view model's selected-id list and its counters.
 */
package unnamed

import android.content.Context
import android.view.View
import com.google.android.material.chip.Chip
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.activity.CameraActivity
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.TutorialClickType
import com.rennovel.vlogger.android.view.control.FTEControlView
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import kotlin.jvm.internal.Ref

class ClickActionListener(
    val ref1: Any?,
    val ref2: Any?,
    val ref3: Any?,
    val mode: Byte,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0.toByte() -> {
                val activity = ref1 as CameraActivity
                val fteView = ref2 as FTEControlView
                val type = ref3 as ProjectModelResponse.Type

                WebViewActivity.startTutorial(activity, BubbleSource.AVATAR_SETTINGS, TutorialClickType.FteTutorialClick)
                activity.binding.container.removeView(fteView)
                activity.showArControlHint(type)
            }

            1.toByte() -> {
                DialogHelper.showOpenExternalAppDialog(
                    ref1 as Context,
                    ref2 as androidx.fragment.app.u,
                    ref3 as String
                )
            }

            2.toByte() -> {
                // The callback gets ref.element as it stands at click time, not the value it held
                // when the listener was built.
                val function = ref1 as (Any?) -> Unit
                val ref = ref2 as Ref.ObjectRef<*>
                val gg = ref3 as Dialog2
                function.invoke(ref.element)
                gg.dismiss()
            }

            else -> {
                val fa = ref1 as MaskScriptFragment
                val os = arrayOfNulls<Any>(1)
                val chip = ref2 as Chip
                val slot = ref3 as AvatarSlot
                Logger5.log(
                    LogCategory.Debug,
                    "chip id %s clicked",
                    *os.also { it[0] = chip.id }
                )
                val i = fa.scriptViewModel.selectedIndex
                // Chip changes reach the view model only when the selected index is 101 or 102;
                // for any other index the click is just logged.
                if (i == 102 || i == 101) {
                    if (chip.isChecked) {
                        val j = slot.children
                        val list = ArrayList<Int>()
                        val h = fa.scriptViewModel.selectedIndexes
                        // The current ids are copied into a new list, which then replaces the old
                        // value. When no value is set yet, the copy starts empty.
                        h.value?.let { list.addAll(it) }
                        for (item in j) {
                            list.add(item.id)
                            if (slot.countsAsSelected) {
                                fa.scriptViewModel.selectedCount++
                            }
                            if (slot.countsAsDisplayed) {
                                fa.scriptViewModel.displayedCount++
                            }
                        }
                        h.postValue(list)
                    } else {
                        val j = slot.children
                        val list = ArrayList<Int>()
                        val h = fa.scriptViewModel.selectedIndexes
                        h.value?.let { list.addAll(it) }
                        for (item in j) {
                            // remove drops one matching id. The counters go down only when an id
                            // was actually in the list, so unchecking a chip whose ids were never
                            // added leaves both counts unchanged.
                            val remove = list.remove(item.id)
                            if (remove && slot.countsAsSelected) {
                                fa.scriptViewModel.selectedCount--
                            }
                            if (remove && slot.countsAsDisplayed) {
                                fa.scriptViewModel.displayedCount--
                            }
                        }
                        h.postValue(list)
                    }
                }
            }
        }
    }
}
