/*
 * Shows a dialog saying the user's cloud storage cannot hold an item. It gives the needed and free
 * sizes in a message, shows a progress bar of used space and offers two buttons. Callers set
 * cloudSpaceInfo, requiredSize and showContactUs before the dialog is created, because
 * onCreateDialog reads all three while it builds the view. onCreateDialog checks that every
 * required child view exists, wraps them in a StorageDialogBinding and fills the texts and bar
 * from the space info. It then routes both button clicks to StorageDialogClickListener, which
 * tells them apart by a byte tag.
 */
package unnamed

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.R
import androidx.viewbinding.ViewBindings
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CloudStorageNotEnoughDialog : DialogFragment() {
    /**
     * Assigned only inside onCreateDialog, so reading it before the dialog is created throws,
     * because it is lateinit.
     */
    lateinit var binding: StorageDialogBinding
    /**
     * Must be assigned before the dialog is created; its usedSize and totalSize drive the message,
     * the usage text and the progress bar.
     */
    lateinit var cloudSpaceInfo: UserCloudSpaceResponse
    /**
     * Picks the action button label: true shows the contact-us text, false shows the membership
     * purchase text.
     */
    var showContactUs: Boolean = false
    /**
     * The size that did not fit, shown in the message beside the free space.
     */
    var requiredSize: Long = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_VLogger_Dialog)
        val inflater = LayoutInflater.from(getContext())
        val view = inflater.inflate(R.layout.dialog_cloud_space_storage_no_enough, null, false)
        // id always holds the view ID being checked at that moment, so when a lookup returns null,
        // the exception after the nested checks names the first missing view.
        var id = R.id.button_close
        val closeButton = ViewBindings.findChildViewById(view, R.id.button_close) as MaterialButton?
        if (closeButton != null) {
            id = R.id.button_open_vip_page
            val actionButton = ViewBindings.findChildViewById(view, R.id.button_open_vip_page) as MaterialButton?
            if (actionButton != null) {
                id = R.id.dialog_message
                val messageView = ViewBindings.findChildViewById(view, R.id.dialog_message) as TextView?
                if (messageView != null) {
                    id = R.id.dialog_title
                    // The title and layout_dialog views are only checked for presence; neither is
                    // kept in the binding.
                    if ((ViewBindings.findChildViewById(view, R.id.dialog_title) as TextView?) != null) {
                        id = R.id.layout_dialog
                        if ((ViewBindings.findChildViewById(view, R.id.layout_dialog) as LinearLayout?) != null) {
                            id = R.id.slider_storage_used_progress
                            val progressBar =
                                ViewBindings.findChildViewById(view, R.id.slider_storage_used_progress) as ProgressBar?
                            if (progressBar != null) {
                                id = R.id.storage_usage_progress
                                if ((ViewBindings.findChildViewById(view, R.id.storage_usage_progress) as LinearLayout?) != null) {
                                    id = R.id.text_storage_used_progress
                                    val progressText =
                                        ViewBindings.findChildViewById(view, R.id.text_storage_used_progress) as TextView?
                                    if (progressText != null) {
                                        // Reached only after all eight lookups succeed; the root
                                        // is cast to ConstraintLayout, so any other root type in
                                        // the layout throws here.
                                        val layout = view as ConstraintLayout
                                        binding = StorageDialogBinding(
                                            layout, closeButton, actionButton, messageView, progressBar,
                                            progressText, 6.toByte()
                                        )
                                        builder.setView(layout)
                                        val message = binding.messageView as TextView
                                        val string = getString(R.string.dialog_title_cloud_space_storage_not_enough)
                                        // Free space is totalSize minus usedSize, so it is
                                        // negative when usage exceeds the quota; both sizes go
                                        // through SizeFormatter before they fill the format
                                        // string.
                                        message.text = String.format(
                                            string,
                                            SizeFormatter.format(requiredSize),
                                            SizeFormatter.format(cloudSpaceInfo.totalSize - cloudSpaceInfo.usedSize)
                                        )
                                        val string1 = getString(R.string.cloud_space_video_user_storage)
                                        val usageText = String.format(
                                            string1,
                                            SizeFormatter.format(cloudSpaceInfo.usedSize),
                                            SizeFormatter.format(cloudSpaceInfo.totalSize)
                                        )
                                        // Wrapped in a SpannableString so that the over-quota
                                        // branch can colour part of the text.
                                        val storageText = SpannableString(usageText)
                                        val color = resources.getColor(R.color.orange_bittersweet, null)
                                        // Over quota, the bar is pinned at 100 and tinted with the
                                        // same colour as the highlighted text. Otherwise it shows
                                        // the used percentage, truncated toward zero, in the
                                        // primary colour: 3 GB used of 4 GB gives 3/4*100 = 75.
                                        // With both sizes zero, the float division yields NaN,
                                        // which toInt turns into 0.
                                        if (cloudSpaceInfo.usedSize > cloudSpaceInfo.totalSize) {
                                            // Highlight the used amount, up to the '/' separator
                                            storageText.setSpan(
                                                ForegroundColorSpan(color),
                                                2,
                                                storageText.indexOf('/'),
                                                33
                                            )
                                            (binding.progressBar as ProgressBar).progress = 100
                                            (binding.progressBar as ProgressBar).progressTintList =
                                                ColorStateList.valueOf(color)
                                        } else {
                                            (binding.progressBar as ProgressBar).progress =
                                                (cloudSpaceInfo.usedSize * 1.0f / cloudSpaceInfo.totalSize * 100.0f).toInt()
                                            (binding.progressBar as ProgressBar).progressTintList =
                                                ColorStateList.valueOf(
                                                    resources.getColor(R.color.color_primary, null)
                                                )
                                        }

                                        (binding.progressText as TextView).text = storageText
                                        (binding.actionButton as MaterialButton).setText(
                                            if (showContactUs) R.string.user_center_contact_us_title else R.string.general_purchase_membership
                                        )
                                        (binding.actionButton as MaterialButton).setOnClickListener(
                                            StorageDialogClickListener(this, 0.toByte())
                                        )
                                        (binding.closeButton as MaterialButton).setOnClickListener(
                                            StorageDialogClickListener(this, 1.toByte())
                                        )
                                        // Both buttons use StorageDialogClickListener bound to
                                        // this fragment, tagged 0 for the action button and 1 for
                                        // the close button; the builder then creates the dialog
                                        // around the inflated view.
                                        return builder.create()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the recorded id into a readable
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
