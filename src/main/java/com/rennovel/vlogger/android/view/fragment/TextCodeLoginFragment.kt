/*
 * Drives a phone-number and text-code login screen. onCreateView inflates the layout, checks that
 * each required child view exists, and builds the binding and an activity-scoped
 * TextCodeLoginViewModel. onViewCreated then wires the following to that binding and view model:
 * input watchers, click handlers, the clickable terms text and three LiveData observers. The
 * binding and view model are lateinit and are set only when every lookup succeeds, so every later
 * callback depends on onCreateView having returned a view. A TextCodeCountdown and an optional
 * LoadingDialog live for the whole fragment and are released in onDestroy.
 */
package com.rennovel.vlogger.android.view.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.viewmodel.TextCodeLoginViewModel
import unnamed.ClickListenerWrapper
import unnamed.ClickableLinkSpan
import unnamed.FocusChangeHandler
import unnamed.LiveDataObserver2
import unnamed.LoadingDialog
import unnamed.LogCategory
import unnamed.LoginClickHandler
import unnamed.LoginFormTextWatcher
import unnamed.MmkvPrefs
import unnamed.TaggedHolder
import unnamed.TextCodeCountdown
import unnamed.TrackItemBinding
import unnamed.TrackedFragment
import unnamed.ViewSupport
import unnamed.ViewUtils
import unnamed.WebViewLinkClickListener

class TextCodeLoginFragment : TrackedFragment(false) {
    val pageType: LogCategory = LogCategory.Auth
    override val screenName: String = "TextCodeLoginView"
    lateinit var binding: TrackItemBinding
    lateinit var viewModel: TextCodeLoginViewModel
    /**
     * Created with the fragment itself, so it outlives any single view; onDestroy cancels it.
     */
    private val textCodeCountdown = TextCodeCountdown(this)
    /**
     * At most one dialog is held: showLoadingDialog replaces it and onDestroy dismisses and clears
     * it.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wxApi: IWXAPI
    private val wxAppId = "YOUR_WECHAT_APP_ID"
    private var pendingWxState: String? = null

    /**
     * Dismisses any dialog still showing before building a new one, so repeated calls never stack
     * dialogs. The new dialog has no message text, and its indicator and message share one colour
     * resource.
     */
    fun showLoadingDialog() {
        loadingDialog?.dismiss()
        val themeResId = R.style.Theme_VLogger_LoadingDialog
        loadingDialog = LoadingDialog(requireContext(), themeResId).apply {
            val colorResId = R.color.loading_dialog_content_icon_color
            this.backgroundColorRes = R.color.loading_dialog_content_background_color
            this.indicatorColorRes = colorResId
            this.message = null
            this.messageResId = null
            this.messageColorRes = colorResId
        }
        loadingDialog?.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_text_code_login, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.button_get_text_code
        // Before each lookup the code records that view's id in missingId. An early return@bind
        // therefore leaves the failing id for the message after the block; for example, a missing
        // text-code input leaves mTextInputEditText_text_code_input there.
        run bind@{
            val getTextCodeButton = ViewUtils.findChildView(R.id.button_get_text_code, view) as TextView? ?: return@bind
            missingId = R.id.button_text_code_login
            val loginButton = ViewUtils.findChildView(R.id.button_text_code_login, view) as MaterialButton? ?: return@bind
            missingId = R.id.checkbox_agree_user_terms
            val agreeCheckbox = ViewUtils.findChildView(R.id.checkbox_agree_user_terms, view) as MaterialCheckBox? ?: return@bind
            val root = view as ConstraintLayout
            missingId = R.id.imageView_mobile_number_background
            // Some views are only checked for presence and are not kept in the binding.
            if (ViewUtils.findChildView(R.id.imageView_mobile_number_background, view) == null) return@bind
            missingId = R.id.imageView_text_code_background
            if (ViewUtils.findChildView(R.id.imageView_text_code_background, view) == null) return@bind
            missingId = R.id.layout_login_button
            val loginButtonLayout = ViewUtils.findChildView(R.id.layout_login_button, view) ?: return@bind
            // These two lookups search inside loginButtonLayout rather than the root view. They
            // report the failure and return null themselves instead of going through missingId.
            val switchWechatButton = ViewUtils.findChildView(R.id.button_switch_wechat_login, loginButtonLayout) as ImageView?
            if (switchWechatButton == null) {
                ViewSupport.fail("Missing required view with ID: " + loginButtonLayout.resources.getResourceName(R.id.button_switch_wechat_login))
                return null
            }
            if (ViewUtils.findChildView(R.id.textView_pns_custom_view_title, loginButtonLayout) == null) {
                ViewSupport.fail("Missing required view with ID: " + loginButtonLayout.resources.getResourceName(R.id.textView_pns_custom_view_title))
                return null
            }
            // Groups loginButtonLayout, cast to FrameLayout, with the switch button into one
            // holder that is passed to the binding.
            val loginButtonBinding = TaggedHolder(loginButtonLayout as FrameLayout, switchWechatButton, 2)
            missingId = R.id.linearLayout_privacy
            if (ViewUtils.findChildView(R.id.linearLayout_privacy, view) == null) return@bind
            missingId = R.id.mTextInputEditText_mobile_area_code_input
            if (ViewUtils.findChildView(R.id.mTextInputEditText_mobile_area_code_input, view) == null) return@bind
            missingId = R.id.mTextInputEditText_mobile_number_input
            val mobileNumberInput = ViewUtils.findChildView(R.id.mTextInputEditText_mobile_number_input, view) as TextInputEditText? ?: return@bind
            missingId = R.id.mTextInputEditText_text_code_input
            val textCodeInput = ViewUtils.findChildView(R.id.mTextInputEditText_text_code_input, view) as TextInputEditText? ?: return@bind
            missingId = R.id.mTextInputLayout_mobile_area_code_input
            if (ViewUtils.findChildView(R.id.mTextInputLayout_mobile_area_code_input, view) == null) return@bind
            missingId = R.id.mTextInputLayout_mobile_number_input
            if (ViewUtils.findChildView(R.id.mTextInputLayout_mobile_number_input, view) == null) return@bind
            missingId = R.id.mTextInputLayout_text_code_input
            val textCodeLayout = ViewUtils.findChildView(R.id.mTextInputLayout_text_code_input, view) as TextInputLayout? ?: return@bind
            missingId = R.id.textView_open_user_terms
            val userTermsText = ViewUtils.findChildView(R.id.textView_open_user_terms, view) as TextView? ?: return@bind
            missingId = R.id.textView_text_code_login_title
            if (ViewUtils.findChildView(R.id.textView_text_code_login_title, view) == null) return@bind

            // Reached only when every lookup succeeded; on any failure path, binding and viewModel
            // stay uninitialised.
            binding = TrackItemBinding(
                root, getTextCodeButton, loginButton, agreeCheckbox, loginButtonBinding,
                mobileNumberInput, textCodeInput, textCodeLayout, userTermsText
            )
            // Scoped to the host activity, so any fragment of that activity asking for this class
            // gets the same instance, and it survives this fragment's view being recreated.
            viewModel = ViewModelProvider(requireActivity())[TextCodeLoginViewModel::class.java]
            return binding.root
        }
        // Reports the first missing view by resource name and returns no view.
        ViewSupport.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Runs when the fragment itself is destroyed, not just its view, matching the fragment-level
     * lifetime of the countdown and the dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        textCodeCountdown.cancel()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so this view is enabled again whatever state it was left in before
        // the pause.
        binding.secondaryButton.second.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The final true is the SDK's signature-check flag.
        wxApi = WXAPIFactory.createWXAPI(requireContext(), wxAppId, true)

        // Prefills the number stored under LOGIN_LAST_PHONE_NUMBER; the isNotBlank check leaves
        // the field untouched when the stored value is empty or only whitespace.
        val lastNumber = MmkvPrefs.get(Constant.Key.LOGIN_LAST_PHONE_NUMBER, "") as String
        if (lastNumber.isNotBlank()) {
            binding.mobileNumberInput.setText(lastNumber)
        }

        // The watchers are attached after the prefill, so setting the saved number does not fire
        // them. The second argument tells the two fields apart.
        binding.mobileNumberInput.addTextChangedListener(LoginFormTextWatcher(this, 0))
        binding.textCodeInput.addTextChangedListener(LoginFormTextWatcher(this, 1))

        binding.textCodeInput.onFocusChangeListener = FocusChangeHandler(3, this)

        // LoginClickHandler is keyed by its second argument: 0 on the primary button, 1 on
        // getTextCodeButton and 2 on the secondary button below.
        binding.primaryButton.setOnClickListener(ClickListenerWrapper(LoginClickHandler(this, 0)))
        binding.getTextCodeButton.setOnClickListener(ClickListenerWrapper(LoginClickHandler(this, 1)))

        // Disable primary button by default
        binding.primaryButton.isEnabled = false

        binding.secondaryButton.second.setOnClickListener(ClickListenerWrapper(LoginClickHandler(this, 2)))
        // Makes the terms text clickable: the first 《…》 pair and the last 《…》 pair each get a span
        // whose WebViewLinkClickListener carries index 0 or 1.
        val td = binding.userTermsText.text.toString()
        val ss = SpannableString(td)

        fun color(id: Int) = requireContext().resources.getColor(id, null)

        // For the text "Agree 《A》 and 《B》", ts1 = 6, te1 = 9, ts2 = 14 and te2 = 17. Because the
        // end offset is exclusive, the spans cover 《A》 and 《B》 including the brackets. With only
        // one pair, both spans cover the same range. Without a 《, the start is -1 and setSpan
        // throws.
        val ts1 = td.indexOf("《")
        val ts2 = td.lastIndexOf("《")
        val te1 = td.indexOf("》") + 1
        val te2 = td.lastIndexOf("》") + 1

        ss.setSpan(ClickableLinkSpan(color(R.color.color_primary), WebViewLinkClickListener(this, 0)), ts1, te1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ClickableLinkSpan(color(R.color.color_primary), WebViewLinkClickListener(this, 1)), ts2, te2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the TextView pass taps to the clickable spans; without
        // it, the spans only change the colour.
        binding.userTermsText.movementMethod = LinkMovementMethod.getInstance()
        binding.userTermsText.text = ss

        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again with each new view. Handler indices 3, 4 and 5 select the
        // reaction to code-request status, mobile verification and errors.
        viewModel.requestTextCodeStatus.observe(viewLifecycleOwner, LiveDataObserver2(LoginClickHandler(this, 3), 24))

        viewModel.mobileVerified.observe(viewLifecycleOwner, LiveDataObserver2(LoginClickHandler(this, 4), 24))

        viewModel.error.observe(viewLifecycleOwner, LiveDataObserver2(LoginClickHandler(this, 5), 24))
    }

}
