/*
 * Base web-container fragment that fetches an activity-scoped PaymentViewModel in onViewCreated
 * and starts an order from setCallback. setCallback shows a loading dialog, launches
 * RequestOrderTask in the view model's scope, and has OrderStatusHandler observe a fresh
 * StatusLiveData for the view lifecycle. Because vipViewModel is lateinit, setCallback must run
 * only after onViewCreated has assigned it.
 */
package unnamed

import android.os.Bundle
import android.view.View

abstract class VipViewModelFragment : WebContainerFragment() {

    lateinit var vipViewModel: PaymentViewModel

    final override fun setCallback(vipData: OrderResponseV2, callback: JsCallback) {
        this.callback = callback
        showLoadingDialog()
        val viewModel = vipViewModel
        val activity = requireActivity()
        val videoInfo = VideoInfo(vipData)
        val confirmInfo = StatusLiveData()
        CoroutineLauncher.launch(
            ViewModelScopes.scopeOf(viewModel),
            null,
            RequestOrderTask(videoInfo, activity, viewModel, confirmInfo, null),
            3
        )
        // A new StatusLiveData per call gives each order its own observer, removed with the view
        // lifecycle.
        confirmInfo.observe(viewLifecycleOwner, FunctionObserver(OrderStatusHandler(this, vipData, 4), 5))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        val viewModelStore = activity.viewModelStore
        val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
        val extras = ViewModelExtras.defaultCreationExtras(activity, viewModelStore, defaultViewModelProviderFactory)
        val provider = ViewModelProviderImpl(viewModelStore, defaultViewModelProviderFactory, extras)
        val kotlinClass = PaymentViewModel::class
        val qualifiedName = kotlinClass.qualifiedName
        if (qualifiedName != null) {
            // The key is ViewModelProvider's default prefix plus the class name, so any lookup
            // with this key in the same activity store gets the same instance.
            vipViewModel = provider.getViewModel(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                kotlinClass
            ) as PaymentViewModel
            vipViewModel.pendingChannelAlias.observe(viewLifecycleOwner, FunctionObserver(VipStateHandler(25, this), 5))
            return
        }
        Failures.illegalArgument("Local and anonymous classes can not be ViewModels")
    }
}
