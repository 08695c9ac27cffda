/*
 * Shows a contact-us page with a feedback QR code image and a save button. onCreateView checks the
 * required child views, keeps the save button and QR image in a ComponentHolder, and creates an
 * AppViewModel. onViewCreated disables the save button, observes the view model's state, launches
 * a background load in the view model's scope and then attaches the save click handler.
 */
package com.rennovel.vlogger.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.rennovel.vlogger.R
import unnamed.ActionFunction2
import unnamed.AppViewModel
import unnamed.BackgroundLoader
import unnamed.ComponentHolder
import unnamed.CoroutineStarter
import unnamed.LogCategory
import unnamed.ObserverAdapter
import unnamed.TrackedFragment
import unnamed.ViewClickHandler
import unnamed.ViewModelScopes
import unnamed.ViewSupport
import unnamed.ViewUtils

class UserCenterFeedbackFragment : TrackedFragment(false) {
    val pageType: LogCategory = LogCategory.App
    override val screenName: String = "UserCenterFeedbackView"
    lateinit var binding: ComponentHolder
    /**
     * Constructed directly in onCreateView rather than through a ViewModelProvider, so each new
     * view gets a fresh instance that is not kept across configuration changes.
     */
    private lateinit var userCenterViewModel: AppViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_user_center_feedback, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.button_save_qr_code
        // missingId is updated before each lookup, so leaving the block early reports the first
        // view that was absent.
        run bind@{
            val saveQrCodeButton = ViewUtils.findChildView(R.id.button_save_qr_code, view) as MaterialButton? ?: return@bind
            missingId = R.id.cardView_user_center_feedback
            if (ViewUtils.findChildView(R.id.cardView_user_center_feedback, view) == null) return@bind
            missingId = R.id.customer_service_qr_code
            if (ViewUtils.findChildView(R.id.customer_service_qr_code, view) == null) return@bind
            missingId = R.id.imageView_user_feedback_qr_code
            val userFeedbackQrCode = ViewUtils.findChildView(R.id.imageView_user_feedback_qr_code, view) as ShapeableImageView? ?: return@bind
            missingId = R.id.user_center_feedback_message
            if (ViewUtils.findChildView(R.id.user_center_feedback_message, view) == null) return@bind
            missingId = R.id.user_center_feedback_tip
            if (ViewUtils.findChildView(R.id.user_center_feedback_tip, view) == null) return@bind
            missingId = R.id.user_center_feedback_title
            if (ViewUtils.findChildView(R.id.user_center_feedback_title, view) == null) return@bind

            // Reached only when all lookups succeed; otherwise binding and userCenterViewModel
            // stay unset and no view is returned.
            binding = ComponentHolder(view as ConstraintLayout, saveQrCodeButton, userFeedbackQrCode, 7)
            userCenterViewModel = AppViewModel()
            return binding.root
        }
        ViewSupport.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as AppCompatActivity
        // Set on every resume, so the title is restored after another screen has changed it;
        // nothing happens if the activity has no support action bar.
        activity.supportActionBar?.setTitle(R.string.user_center_contact_us)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button starts disabled, before the state observer and the background load are set
        // up.
        binding.saveQrCodeButton.isEnabled = false
        userCenterViewModel.state.observe(viewLifecycleOwner, ObserverAdapter(ActionFunction2(25, this), 11))
        // The load runs in the coroutine scope tied to userCenterViewModel, not to the fragment's
        // view lifecycle.
        CoroutineStarter.launch(
            ViewModelScopes.scopeOf(userCenterViewModel),
            null,
            BackgroundLoader(userCenterViewModel, null, 1),
            3
        )

        binding.saveQrCodeButton.setOnClickListener(ViewClickHandler(24, this))
    }
}
