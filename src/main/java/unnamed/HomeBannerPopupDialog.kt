/*
 * Shows a banner popup whose image and analytics come from a BannerConfig2, which must be assigned
 * before the view is created or restored from saved state. The config round-trips through the
 * saved-state bundle as JSON under the key "config". The view is inflated from a layout, the image
 * load is tracked so onStop can cancel it and onDestroy can clear it, and each of the three
 * clickable views dismisses the dialog after reporting an event. Subclasses change the open event,
 * page and location values to reuse the same popup elsewhere.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.rennovel.foundation.bi.PlainEvent
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.HomeBannerEvent
import com.rennovel.vlogger.android.bi.aiavatar.DigitalHumanInvitePopupClick
import com.rennovel.vlogger.android.bi.aiavatar.PopupLocation
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import kotlinx.serialization.SerializationException

open class HomeBannerPopupDialog : DismissibleDialogFragment() {
    private lateinit var binding: AppStateHolder
    /**
     * Receives the dialog and its config after an image click; it runs after dismissDialog has
     * been called.
     */
    var callback: Function2<HomeBannerPopupDialog, BannerConfig2, Unit>? = null
    private val imageRequests = RequestTracker()
    
    open val eventName get() = "LaunchPopup"
    open val pageName get() = "HomePagePopup"
    open val location get() = PopupLocation.Home
    open val dismissible get() = true
    /**
     * Reads the lateinit config, so it throws if read before config is assigned.
     */
    open val eventId get() = config.eventId

    lateinit var config: BannerConfig2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.ThemeOverlay_VLogger_BannerDialog)
        // On a fresh start nothing is read here and config must already have been set by the
        // caller.
        if (savedInstanceState != null) {
            val string = savedInstanceState.getString("config") ?: ""
            var decoded: BannerConfig2? = null
            try {
                decoded = JsonSupport.json.decodeFromString(BannerConfig2.serializer(), string)
            } catch (e: SerializationException) {
                LogOutlines.logSerializationError(
                    LogOutlines.concatMessage("Failed to deserialize ", BannerConfig2::class.java, " object from JSON >> ", string, " <<: "),
                    e,
                    LogModule.Util,
                )
            } catch (e: IllegalArgumentException) {
                LogOutlines.logArgumentError(
                    LogOutlines.concatMessage("Failed to deserialize ", BannerConfig2::class.java, " object from JSON >> ", string, " <<: "),
                    e,
                    LogModule.Util,
                )
            }
            // When decoding fails, config stays unassigned and later reads of it throw.
            decoded?.let { config = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with no parent, so the root's layout params come from the dialog window, not a
        // container.
        val view = inflater.inflate(R.layout.dialog_action_banner, null, false)
        // Resource id reported when a required child view is missing
        var missingId = R.id.action_banner_dialog_button_close
        val closeButton = ViewLookup.findChildView(R.id.action_banner_dialog_button_close, view) as MaterialButton?
        if (closeButton != null) {
            missingId = R.id.action_banner_dialog_button_disable
            val disableButton = ViewLookup.findChildView(R.id.action_banner_dialog_button_disable, view) as MaterialButton?
            if (disableButton != null) {
                missingId = R.id.action_banner_dialog_image
                val image = ViewLookup.findChildView(R.id.action_banner_dialog_image, view) as ShapeableImageView?
                if (image != null) {
                    binding = AppStateHolder(view as ConstraintLayout, closeButton, disableButton, image, 10)
                    // The image address is parsed from config.code, not config.imageUrl.
                    val imageUrl = Uri.parse(config.code)
                    with(GlobalConfig.getPreference(image.context)) {
                        val builder = ImageRequestBuilder(image.context).apply {
                            this.uri = imageUrl
                            target(image)
                            placeholder(R.drawable.dialog_background_placeholder)
                        }
                        // The request is tracked so onStop can cancel an unfinished load and
                        // onDestroy can clear it.
                        this.load(builder.build()).also { imageRequests.track(it) }
                    }
                    AppLog.log(LOG_CATEGORY, "Load banner: %s", imageUrl)

                    (binding.quaternary as ShapeableImageView).clipToOutline = true

                    (binding.secondary as MaterialButton).setOnClickListener(DebouncedClickListener { onCancelAction() })
                    (binding.tertiary as MaterialButton).setOnClickListener(DebouncedClickListener { onConfirmAction() })
                    (binding.quaternary as ShapeableImageView).setOnClickListener(DebouncedClickListener { onDialogAction() })

                    return binding.root as ConstraintLayout
                }
            }
        }
        // Reached only when one of the three required views is missing.
        Failures.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        imageRequests.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val current = config
        var encoded: String? = null
        try {
            // If encoding throws, encoded stays null and a null string is stored; onCreate then
            // decodes an empty string, which fails and leaves config unset.
            encoded = JsonSupport.json.encodeToString(BannerConfig2.serializer(), current)
        } catch (e: SerializationException) {
            FailureLogs.logSerializationError("Failed to serialize ", BannerConfig2::class.java, " object to JSON: ", e, LogModule.Util)
        } catch (e: IllegalArgumentException) {
            FailureLogs.logArgumentError("Failed to serialize ", BannerConfig2::class.java, " object to JSON: ", e, LogModule.Util)
        }
        outState.putString("config", encoded)
    }

    override fun onStart() {
        super.onStart()
        // With a NaN clickRate the dialog is 80 percent of the window width; otherwise clickRate
        // is used as the aspect ratio.
        if (config.clickRate.isNaN()) {
            setDialogWidthPercent(80)
        } else {
            setDialogAspectRatio(config.clickRate)
        }
        dialog?.window?.setDimAmount(0.7f)
        // Records the display under the config's eventId before the Show event is sent.
        DialogHelper.recordDisplayed(config.eventId, false)
        reportEvent(AnalyticsEvent.Show)
    }

    override fun onStop() {
        super.onStop()
        imageRequests.cancel()
    }

    // Click actions
    private fun onConfirmAction() {
        reportEvent(AnalyticsEvent.Close)
        dismissDialog()
    }

    private fun onDialogAction() {
        reportEvent(AnalyticsEvent.Click)
        dismissDialog()
        callback?.invoke(this, config)
    }

    private fun onCancelAction() {
        reportEvent(AnalyticsEvent.Close)
        dismissDialog()
    }

    /**
     * Copies the overridable values into locals once, so one call uses a single consistent set.
     * The extra tag-specific event is sent only for Click.
     */
    fun reportEvent(sm: AnalyticsEvent) {
        val config = config
        val eventName = eventName
        val location = location
        val pageName = pageName
        val tag = config.tag

        // Tag-specific BI events (only for Click)
        if (sm == AnalyticsEvent.Click) {
            when (tag) {
                "DigitalHumanInviteWelfareClaimPopup" -> {
                    val event = PlainEvent("DigitalHumanInviteWelfareClaimPopupClick", null)
                    AnalyticsTracker.track(event)
                    EventRecorder.record(event, PlainEvent::class.java)
                }
                "DigitalHumanInvitePopup" -> {
                    // Falls back to VipType.FREE when no membership repository is available.
                    val vipType = UsageAllowanceManager.membershipStatusAlias.repository?.let {
                        UserVipResolver.resolve(it)
                    } ?: VipType.FREE
                    val click = DigitalHumanInvitePopupClick(screenStatus = vipType.rawValue, location = location)
                    AnalyticsTracker.track(click)
                    EventRecorder.record(click, DigitalHumanInvitePopupClick::class.java)
                }
            }
        }

        // The banner field is "None" when the config has no link; screen joins pageName with the
        // event's string form, so a Home popup's Show might read "HomePagePopupShow"; category
        // falls back to eventName when tag is null.
        val link = config.link
        val event = HomeBannerEvent(
            banner = if (link != null) DpValue.resolve(link, config.imageUrl) else "None",
            screen = "$pageName$sm",
            action = config.eventId,
            category = tag ?: eventName,
            null,
        )
        AnalyticsTracker.track(event)
        EventRecorder.record(event, HomeBannerEvent::class.java)
    }

    companion object {
        private val LOG_CATEGORY = LogModule.Util
    }
}
