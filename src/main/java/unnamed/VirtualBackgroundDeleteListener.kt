/*
 * Handles the confirm click of a delete dialog for one virtual background. It removes the item
 * from the view model and deletes its backing file when that file is in the internal folder and no
 * other entry uses it. It then removes the matching adapter row.
 */
package unnamed

import android.content.DialogInterface
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView
import java.io.File

internal class VirtualBackgroundDeleteListener(
    private val view: VirtualBackgroundControlView,
    private val item: VirtualBackgroundItem,
    private val index: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val listener = view.listener
        if (listener != null) {
            // Assumes the view's listener is a ControlHost; any other type fails the cast.
            val host = (listener as ControlHost).host
            val vm = host.viewModel
            // The item is removed before the check below; otherwise it would count as another
            // entry still using the file.
            vm.virtualBackgrounds.remove(item)
            if (item.filePath().startsWith(AppFolders.internalFolder.path)) {
                val backgrounds = host.viewModel.virtualBackgrounds
                // Only delete the file when no other entry still points to it
                if (backgrounds.none { it.filePath() == item.filePath() }) {
                    val file = File(item.filePath())
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }
        val adapter = view.customAdapter
        // Rows are offset by leadingCount, so 2 leading rows and index 3 remove position 5. This
        // runs even when no listener is set.
        adapter.removeItemAt(adapter.leadingCount + index)
    }
}
