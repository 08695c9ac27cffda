/*
 * Handles one entry of a cloud-space video's menu, chosen by kind. Kind 0 starts a download, kind
 * 1 opens a rename dialog preloaded with the current title, and any other kind opens a delete
 * confirmation tip dialog. Each branch dismisses the owner's video menu popup.
 */
package unnamed

import android.view.View
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.view.dialog.DialogHelper

/**
 * The class for 'menu click' action.
 */
class MenuClickListener(private val owner: CloudSpaceFragment, private val item: CloudSpaceVideoTask, private val kind: Byte) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind.toInt()) {
            0 -> {
                CloudSpaceFragment.SOURCE
                owner.startDownload(item)
                owner.videoMenuPopup.dismiss()
            }

            1 -> {
                owner.videoMenuPopup.dismiss()
                val dialog = RenameCloudVideoDialogFragment()
                val title = item.title
                dialog.initialName = title
                // The rename dialog's settings callback is a BranchFunction1 of kind 16, bound to
                // the same fragment and task.
                dialog.dialogSettings = BranchFunction1(owner, item, 16.toByte())
                dialog.show(owner.parentFragmentManager, null)
            }

            else -> {
                CloudSpaceFragment.SOURCE
                val builder = DialogHelper.createTipDialog()
                builder.title = R.string.dialog_title_delete_cloud_space_video
                builder.message2 = R.string.dialog_message_delete_cloud_space_video
                // Confirming the tip dialog runs a VideoTaskDialogClickListener of kind 2 for the
                // same fragment and task.
                builder.onConfirm = VideoTaskDialogClickListener(owner, item, 2.toByte())
                builder.build().show(owner.parentFragmentManager, null)
                owner.videoMenuPopup.dismiss()
            }
        }
    }
}
