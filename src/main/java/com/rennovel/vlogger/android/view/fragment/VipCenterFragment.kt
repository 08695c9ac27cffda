/*
 * Hosts the VIP centre page in a web view and reacts to paid-membership events. onViewCreated pads
 * the web container for window insets and builds the page URL from a lazily created config, adding
 * the launching intent's PAGE_VISIT_SOURCE_KEY when present. It then opens that URL without a
 * title bar and registers a back-press callback. onEvent shows a membership-paid dialog only when
 * the view model's last paid-order result meets three conditions.
 */
package com.rennovel.vlogger.android.view.fragment

import android.os.Bundle
import android.view.View
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import unnamed.BackPressHandler
import unnamed.DialogAction
import unnamed.InsetsApplier
import unnamed.Logger
import unnamed.OpenVipGroupDialogResponse
import unnamed.UsageAllowanceManager
import unnamed.VipCenterUrlProvider
import unnamed.VipViewModelFragment
import unnamed.ViewSupport
import unnamed.WebViewUiConfig

class VipCenterFragment : VipViewModelFragment() {
    override val screenName: String = "VipCenterWebView"
    /**
     * lazy defers building the URL config until its first value access in onViewCreated.
     */
    private val vipCenterConfig = lazy(VipCenterUrlProvider(this, 0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<VipViewModelFragment>.onViewCreated(view, savedInstanceState)

        InsetsApplier.setOnApplyWindowInsetsListener(binding.webContainer, ViewSupport(26))

        val pageVisitSource = requireActivity().intent.getStringExtra("PAGE_VISIT_SOURCE_KEY")
        // With a source extra, the URL gets a source query parameter, so a source of banner yields
        // the base URL plus source=banner; without one, the config is used unchanged.
        val url = if (pageVisitSource != null) {
            val builder = vipCenterConfig.value.newBuilder()
            builder.addQueryParameter("source", pageVisitSource)
            builder.build()
        } else {
            vipCenterConfig.value
        }
        Logger.info(pageType, "vipCenterUrl %s", url.url)
        openWebView(url.url, WebViewUiConfig(showTitleBar = false), null)

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // activity is null-checked here, unlike requireActivity above.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressHandler(8, this))
    }

    override fun onEvent(event: OpenVipGroupDialogResponse) {
        // Does nothing when no paid-order result has been posted yet.
        val response = vipViewModel.orderPaidResult.value
        if (response != null) {
            Logger.info(pageType, "openVipGroupDialog orderPaid first=%s, response=%s", response.first, response.second)
            // All three must hold: first is true, second is enabled (a null second fails), and
            // second's description equals membership.
            if (response.first && response.second?.isEnabled == true && response.second?.description == "membership") {
                Logger.info(
                    pageType,
                    "openVipGroupDialog conditions matched, showVipGroupDialog, isPaymentSuccessPromptEnabled=%s, productType=%s",
                    response.second?.isEnabled, response.second?.description,
                )
                val fromAipai = event.fromAipai == true
                val path = event.path
                // The third argument is true only when the current membership status reports SVIP;
                // a null status counts as not SVIP.
                DialogHelper.createMembershipPaidDialog(
                    requireContext(),
                    parentFragmentManager,
                    UsageAllowanceManager.membershipStatusAlias.value?.vipType == VipType.SVIP,
                    fromAipai,
                    DialogAction(path, this, 4),
                    VipCenterUrlProvider(this, 1)
                ).show(parentFragmentManager, null)
            }
        }
    }
}
