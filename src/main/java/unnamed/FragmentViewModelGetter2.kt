/*
 * Returns either a view model scoped to the fragment's host activity or the result of a fragment
 * action, depending on kind. Kinds 0 and 1 take the activity's view model store and default
 * factory, get extras through logger, wrap all three in a FlowWrapper, and fetch a
 * TranscodeViewModel or an AppFeatureViewModel by a key built from the class's qualified name.
 * Kind 2 launches the fragment's getLocalVideo launcher. Every other kind opens the storage
 * permission flow. Both of these action branches return Unit.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

// Resolves an activity-scoped view model or runs a fragment action; kind selects which.
class FragmentViewModelGetter2(
    @JvmField val fragment: CloudSpaceFragment,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val activity = fragment.requireActivity()
                val store = activity.getViewModelStore()
                val defaultProviderFactory = activity.getDefaultViewModelProviderFactory()
                // The store and factory come from the activity rather than the fragment, so any
                // fragment of that activity works against the same store.
                val defaultExtras = logger(activity, store, defaultProviderFactory)
                val viewModelStoreViewModelProvider = FlowWrapper(store, defaultProviderFactory, defaultExtras)
                val kClass = TranscodeViewModel::class
                val canonicalName = kClass.qualifiedName
                if (canonicalName != null) {
                    // The key is the fixed DefaultKey prefix plus the full class name, so repeated
                    // calls for TranscodeViewModel always ask the store for the same key.
                    return viewModelStoreViewModelProvider.getOrCreateViewModel(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName,
                        kClass
                    ) as TranscodeViewModel
                }
                // Reached only when qualifiedName is null; if fail returns, invoke yields null.
                ErrorReporter2.fail("Local and anonymous classes can not be ViewModels")
                return null
            }
            1 -> {
                val owner = fragment.requireActivity()
                val store = owner.getViewModelStore()
                val factory = owner.getDefaultViewModelProviderFactory()
                val defaultExtras2 = logger(owner, store, factory)
                val viewModelProvider = FlowWrapper(store, factory, defaultExtras2)
                val kClass = AppFeatureViewModel::class
                val canonicalName2 = kClass.qualifiedName
                if (canonicalName2 != null) {
                    return viewModelProvider.getOrCreateViewModel(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName2,
                        kClass
                    ) as AppFeatureViewModel
                }
                ErrorReporter2.fail("Local and anonymous classes can not be ViewModels")
                return null
            }
            2 -> {
                val activityResultLauncher = fragment.getLocalVideo
                // A null launcher is reported as an uninitialized lateinit property, so launch2
                // runs only after the fragment has set getLocalVideo.
                if (activityResultLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("getLocalVideo")
                }
                activityResultLauncher!!.launch2(TranscodeViewModel.SOURCE)
                return Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2 ends up here, including negative bytes.
                val context = fragment.requireContext()
                val parentFragmentManager = fragment.getParentFragmentManager()
                PermissionHelper.openStoragePermissions(context, parentFragmentManager)
                return Unit
            }
        }
    }
}
