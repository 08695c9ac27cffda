/*
 * Shows an app-update dialog built from an AppUpdateResponse and an UpdateType, which onCreate
 * reads from the fragment arguments under the keys "type" and "info". onCreateView inflates the
 * layout and stores the found views in binding. onViewCreated then uses binding to write the
 * version and size line and the change log, and to choose which buttons and banner show. binding
 * is lateinit, so onViewCreated depends on onCreateView having stored it first. type picks the
 * analytics event name sent in onStart and switches the dialog into its post-upgrade form, and
 * cancelling is forwarded to onCancelListener.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.rennovel.foundation.network.response.AppUpdateResponse
import com.rennovel.vlogger.R

class UpdateDialogFragment : DismissibleDialogFragment() {
    /**
     * Set only by onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: SettingsBinding

    /**
     * Filled from the "info" argument in onCreate; while null, the info line shows an empty
     * version with size 0 and the change log is empty.
     */
    @JvmField
    var info: AppUpdateResponse? = null

    /**
     * onCancel invokes this with which = -2, the value of DialogInterface.BUTTON_NEGATIVE, so a
     * cancel reaches the listener as a negative-button press; while null, cancelling does nothing
     * more than log.
     */
    @JvmField
    var onCancelListener: DialogInterface.OnClickListener? = null

    /**
     * Read from the "type" argument; when that argument is missing or not an UpdateType it stays
     * null, which onStart reports as upgradePopup and which matches neither side of the
     * close-button test in onViewCreated.
     */
    @JvmField
    var type: UpdateType? = null

    override fun onCancel(dialog: DialogInterface) {
        AppLogger.logDebug(LOG_CATEGORY, "onCancel")
        val onClickListener = this.onCancelListener
        if (onClickListener != null) {
            onClickListener.onClick(dialog, -2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments
        val serializable = if (arguments != null) arguments.getSerializable("type") else null
        val updateType: UpdateType?
        if (serializable is UpdateType) {
            updateType = serializable
        } else {
            updateType = null
        }
        this.type = updateType
        val arguments2 = this.arguments
        val appUpdateResponse: AppUpdateResponse?
        if (arguments2 != null) {
            appUpdateResponse = arguments2.getParcelable<AppUpdateResponse>("info")
        } else {
            appUpdateResponse = null
        }
        this.info = appUpdateResponse
        // restoreDialogState runs only when the fragment is recreated from saved state, after type
        // and info have been read again from the arguments.
        if (savedInstanceState != null) {
            restoreDialogState(false, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent and is not attached, so its root can be returned
        // as the fragment's view; the container argument is not used.
        val viewInflate = layoutInflater.inflate(R.layout.update_dialog, null, false)
        // i2 always holds the ID of the view currently being looked up, and each later lookup runs
        // only when every earlier one succeeded, so the error message below names the first
        // missing view.
        var i2 = R.id.update_dialog_action_button
        val materialButton = ViewFinder.findChildViewById(i2, viewInflate) as MaterialButton?
        if (materialButton != null) {
            i2 = R.id.update_dialog_banner
            val imageView = ViewFinder.findChildViewById(i2, viewInflate) as ImageView?
            if (imageView != null) {
                i2 = R.id.update_dialog_change_log
                val textView = ViewFinder.findChildViewById(i2, viewInflate) as TextView?
                if (textView != null) {
                    i2 = R.id.update_dialog_close
                    val imageView2 = ViewFinder.findChildViewById(i2, viewInflate) as ImageView?
                    if (imageView2 != null) {
                        i2 = R.id.update_dialog_ignore
                        val materialButton2 = ViewFinder.findChildViewById(i2, viewInflate) as MaterialButton?
                        if (materialButton2 != null) {
                            i2 = R.id.update_dialog_info
                            val textView2 = ViewFinder.findChildViewById(i2, viewInflate) as TextView?
                            if (textView2 != null) {
                                i2 = R.id.update_dialog_title
                                val textView3 = ViewFinder.findChildViewById(i2, viewInflate) as TextView?
                                if (textView3 != null) {
                                    // The root of update_dialog is cast to LinearLayout; any other
                                    // root type would throw ClassCastException here.
                                    val linearLayoutRoot = viewInflate as LinearLayout
                                    this.binding = SettingsBinding(linearLayoutRoot, materialButton, textView, imageView2, materialButton2, textView2, textView3, 6.toByte())
                                    return linearLayoutRoot
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the resource name printed is the one for
        // the ID left in i2; for example, if the action button and banner were found but the
        // change log was not, it names the change-log ID.
        InsetsApplier.throwNullPointer("Missing required view with ID: " + viewInflate.resources.getResourceName(i2))
        return null
    }

    override fun onStart() {
        super.onStart()
        val sm = AnalyticsEvent.Show
        // PostUpgrade is the only type reported as upgradeDonePopup; PreUpgrade and a null type
        // both report upgradePopup.
        val str = if (this.type == UpdateType.PostUpgrade) "upgradeDonePopup" else "upgradePopup"
        DpValue.track(str, sm)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        val textView = this.binding.info as TextView
        val string = context.getString(R.string.update_dialog_info)
        val appUpdateResponse = this.info
        val versionName = if (appUpdateResponse != null) appUpdateResponse.versionName else null
        // Size is shown in megabytes
        val objArr = arrayOf<Any>(
            versionName ?: "",
            if (appUpdateResponse != null) appUpdateResponse.size shr 20 else 0
        )
        // update_dialog_info gets the version name first and the size in whole megabytes second.
        // The size comes from shifting the byte count right by 20, which divides by 1,048,576 and
        // drops the remainder: 52,428,800 bytes gives 50, and 1,000,000 bytes gives 0.
        textView.text = String.format(string, *objArr)
        val textView2 = this.binding.changeLog as TextView
        val appUpdateResponse3 = this.info
        val strJoinToString: String?
        if (appUpdateResponse3 != null) {
            // Each change-log entry goes on its own line, and the ScrollingMovementMethod set
            // below lets the TextView scroll when the entries overflow its height.
            strJoinToString = appUpdateResponse3.changeLogs.joinToString("\n")
        } else {
            strJoinToString = null
        }
        textView2.text = strJoinToString ?: ""
        (this.binding.changeLog as TextView).movementMethod = ScrollingMovementMethod()
        (this.binding.actionButton as MaterialButton).setOnClickListener(UpdateDialogClickListener(this, 0.toByte()))
        (this.binding.ignoreButton as MaterialButton).setOnClickListener(UpdateDialogClickListener(this, 1.toByte()))
        val appUpdateResponse2 = this.info
        val pageLinkUrl = if (appUpdateResponse2 != null) appUpdateResponse2.pageLinkUrl else null
        // The close and ignore controls show in two cases: after an upgrade whose info carries a
        // non-empty page link, or before an upgrade whose info is missing or not initialized. A
        // null type matches neither case and takes the else branch. Visibility 0 is View.VISIBLE.
        if ((this.type == UpdateType.PostUpgrade && pageLinkUrl != null && pageLinkUrl.length != 0)
            || (this.type == UpdateType.PreUpgrade && (appUpdateResponse2 == null || !appUpdateResponse2.initialized))
        ) {
            (this.binding.ignoreButton as MaterialButton).visibility = 0
            (this.binding.closeButton as ImageView).visibility = 0
            (this.binding.closeButton as ImageView).setOnClickListener(UpdateDialogClickListener(this, 2.toByte()))
        } else {
            // Every case reaching this branch calls setBannerEnabled(false), and a PostUpgrade
            // dialog turns it back on just below. Visibility 4 is View.INVISIBLE, which hides the
            // close icon but keeps its space in the layout.
            setBannerEnabled(false)
            (this.binding.closeButton as ImageView).visibility = 4
        }
        // The post-upgrade form always calls setBannerEnabled(true), overriding any false set
        // above. It also swaps the title and hides the info line with 8, View.GONE, so that line
        // takes no space.
        if (this.type == UpdateType.PostUpgrade) {
            setBannerEnabled(true)
            (this.binding.title as TextView).text = context.getString(R.string.update_dialog_post_title)
            (this.binding.info as TextView).visibility = 8
            val appUpdateResponse4 = this.info
            val pageLinkUrl2 = if (appUpdateResponse4 != null) appUpdateResponse4.pageLinkUrl else null
            // With no page link the action button reads general_ok; with a non-empty link it reads
            // update_dialog_view_detail.
            if (pageLinkUrl2 == null || pageLinkUrl2.length == 0) {
                (this.binding.actionButton as MaterialButton).icon = DrawableLoader.load(context, R.drawable.ic_upgrade_dialog_ok)
                (this.binding.actionButton as MaterialButton).text = context.getString(R.string.general_ok)
            } else {
                (this.binding.actionButton as MaterialButton).icon = DrawableLoader.load(context, R.drawable.ic_upgrade_dialog_ok)
                (this.binding.actionButton as MaterialButton).text = context.getString(R.string.update_dialog_view_detail)
            }
        }
        // The dialog is sized to 85 percent of the width. When its window exists, whatever lies
        // behind it is dimmed by 0.7 on the 0 to 1 dim scale.
        setDialogWidthPercent(this, 85)
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setDimAmount(0.7f)
            }
        }
    }

    companion object {
        /**
         * Category used for the onCancel debug log.
         */
        @JvmField
        val LOG_CATEGORY = LogCategory.App
    }
}
