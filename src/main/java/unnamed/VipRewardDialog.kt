/*
 * Shows a dialog with an image from config.imageUrl, a close, a negative and a positive button,
 * and reports events built from config. config and onResultCallback are lateinit and must be
 * assigned before the dialog is shown, unless onCreate restores them from the "config" JSON and
 * serialized callback that onSaveInstanceState writes. The image request is stopped in onStop and
 * cleared in onDestroy; onStart sizes and dims the window and reports "Show", and only the
 * positive button calls onResultCallback.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.EventTracker
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import java.io.Serializable
import kotlinx.serialization.SerializationException

/**
 * 会员卡片弹窗
 * */
class VipRewardDialog : DismissibleDialogFragment() {
    /**
     * Used as the label prefix in trackEvent when config.tag is null.
     */
    val logTag = "VipReward"

    /**
     * Sent with every event but not saved with instance state, so a recreated dialog reports
     * Unknown unless reassigned.
     */
    var source = VipRewardDialogEvent.Source.Unknown

    lateinit var config: BannerConfig2

    val loadRequests = RequestTracker()

    /**
     * Saved with putSerializable, so the lambda assigned here must be Serializable or the cast in
     * onSaveInstanceState throws ClassCastException.
     */
    lateinit var onResultCallback: (BannerConfig2, String) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyTheme(R.style.ThemeOverlay_VLogger_BannerDialog)

        if (savedInstanceState != null) {
            // A missing "config" key becomes an empty string and goes through the same decode;
            // either caught error is logged, yields null and leaves config unassigned.
            val json = savedInstanceState.getString("config").orEmpty()
            val restored = try {
                JsonFormat.json.decodeFromString(BannerConfig2.serializer(), json)
            } catch (e: SerializationException) {
                MessageUtils.logSerializationError(
                    MessageUtils.buildMessage("Failed to deserialize ", BannerConfig2::class.java, " object from JSON >> ", json, " <<: "),
                    e,
                    LogCategory.Util,
                )
                null
            } catch (e: IllegalArgumentException) {
                MessageUtils.logArgumentError(
                    MessageUtils.buildMessage("Failed to deserialize ", BannerConfig2::class.java, " object from JSON >> ", json, " <<: "),
                    e,
                    LogCategory.Util,
                )
                null
            }
            if (restored != null) {
                config = restored
            }
            // From API 33 the callback is read through getResultCallback; earlier releases use
            // getSerializable on the "onResultCallback" key.
            val callback: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getResultCallback()
            } else {
                savedInstanceState.getSerializable("onResultCallback")
            }
            if (callback != null) {
                @Suppress("UNCHECKED_CAST")
                onResultCallback = callback as (BannerConfig2, String) -> Unit
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_vip_reward, null, false)
        // 记录当前查找的视图 id，缺失时用于报错
        var missingId = R.id.banner_dialog_image
        val image = ViewFinder.findChildViewById(R.id.banner_dialog_image, view) as ImageView?
        if (image != null) {
            missingId = R.id.button_close
            val button = ViewFinder.findChildViewById(R.id.button_close, view) as MaterialButton?
            if (button != null) {
                missingId = R.id.button_dialog_negative
                val negative = ViewFinder.findChildViewById(R.id.button_dialog_negative, view)
                if (negative != null) {
                    missingId = R.id.button_dialog_positive
                    val positive = ViewFinder.findChildViewById(R.id.button_dialog_positive, view)
                    if (positive != null) {
                        missingId = R.id.dialog_buttons
                        // dialog_buttons is only checked for presence and is not kept in binding.
                        if (ViewFinder.findChildViewById(R.id.dialog_buttons, view) as LinearLayout? != null) {
                            binding = AppStateHolder(view as ConstraintLayout, image, button, negative, positive)

                            // Reads config here, so config must already be set or restored when
                            // the view is created.
                            val uri = Uri.parse(config.imageUrl)
                            val imageLoader = SystemUtils.imageLoader(image.context)
                            val request = ImageRequestBuilder(image.context)
                            request.data = uri
                            request.target(image)
                            val disposable = imageLoader.enqueue(request.build())
                            loadRequests.track(disposable)

                            binding.button.setOnClickListener(ClickListenerWrapper {
                                dismiss()
                            })

                            binding.negative.setOnClickListener(ClickListenerWrapper {
                                dismiss()
                            })

                            binding.positive.setOnClickListener(ClickListenerWrapper {
                                onResultCallback(config, "DialogConfirm")
                                dismiss()
                            })

                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returns null; no binding or listeners are set then.
        Checks.failMissing("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        loadRequests.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val current = config
        val json = try {
            JsonFormat.json.encodeToString(BannerConfig2.serializer(), current)
        } catch (e: SerializationException) {
            SerializeLogs.logSerializationError("Failed to serialize ", BannerConfig2::class.java, " object to JSON: ", e, LogCategory.Util)
            null
        } catch (e: IllegalArgumentException) {
            SerializeLogs.logArgumentError("Failed to serialize ", BannerConfig2::class.java, " object to JSON: ", e, LogCategory.Util)
            null
        }
        // If encoding failed, null is stored, and onCreate reads it back as an empty string
        // through orEmpty.
        outState.putString("config", json)
        outState.putSerializable("onResultCallback", onResultCallback as Serializable)
    }

    override fun onStart() {
        super.onStart()

        // With a NaN clickRate the width is set to 80 percent instead of an aspect ratio; any
        // other value, such as 1.5, is passed as the aspect ratio.
        if (config.clickRate.isNaN()) {
            setDialogWidthPercent(80)
        } else {
            setDialogAspectRatio(config.clickRate)
        }

        currentDialog?.window?.setDimAmount(0.7f)
        DialogHelper.recordDisplayed(config.eventName, true)

        trackEvent(config, "Show")
    }

    override fun onStop() {
        super.onStop()
        loadRequests.stop()
    }

    lateinit var binding: AppStateHolder

    /**
     * action starts from Concat.two(config.source, "-") and gets a link-specific suffix: a
     * CoverLinkInfo with label "A" and subtitle "B" adds "A-B" through the "%s-%s" format, a
     * TextPayload adds its text and a Model its label through MessageUtils.append, and other links
     * add nothing. label joins config.tag, or logTag when tag is null, with eventName.
     */
    fun trackEvent(config: BannerConfig2, eventName: String) {
        val target = config.link

        var action = Concat.two(config.source, "-")
        when (target) {
            is CoverLinkInfo -> action = action.plus("%s-%s".format(target.label, target.subtitle))
            is TextPayload -> action = MessageUtils.append(action, target.text)
            is Model -> action = MessageUtils.append(action, target.label)
        }

        val label = Concat.two(config.tag ?: logTag, eventName)
        val event = VipRewardDialogEvent(action, source, label)
        EventTracker.track(event)
        // The same event goes to both EventTracker and EventReporter.
        EventReporter.report(event, VipRewardDialogEvent::class.java)
    }
}
