package com.rennovel.vlogger.android.teleprompter.hover

import android.accessibilityservice.AccessibilityService
import unnamed.ComponentLifecycle
import unnamed.ComponentLifecycleRegistry
import unnamed.LifecycleEventDispatcher
import unnamed.LifecycleEventType
import unnamed.OwnerAction
import unnamed.SavedStateBinding
import unnamed.SavedStateController
import unnamed.SavedStateOwner
import unnamed.SavedStateStore

/**
 * Lifecycle events are posted by hand from the service callbacks: ON_CREATE in onCreate, ON_START
 * once connected, then ON_STOP and ON_DESTROY together at teardown. ON_RESUME and ON_PAUSE are
 * never posted.
 */
abstract class LifecycleAccessibilityService : AccessibilityService(),
    SavedStateOwner {
    val lifecycleRegistry = LifecycleEventDispatcher(this)

    val savedStateRegistryController = SavedStateController(
        SavedStateBinding(this, OwnerAction(27, this))
    )

    final override val lifecycle: ComponentLifecycle
        get() = lifecycleRegistry.registry as ComponentLifecycleRegistry

    final override val savedStateRegistry: SavedStateStore
        get() = savedStateRegistryController.registry

    /**
     * ON_CREATE is posted and saved state restored (from null) before super.onCreate, so both are
     * in place before the base class runs.
     */
    final override fun onCreate() {
        lifecycleRegistry.postEvent(LifecycleEventType.ON_CREATE)
        savedStateRegistryController.restore(null)

        super.onCreate()
    }

    final override fun onDestroy() {
        // ON_STOP goes out immediately before ON_DESTROY so observers still pass through the stop
        // step.
        lifecycleRegistry.postEvent(LifecycleEventType.ON_STOP)
        lifecycleRegistry.postEvent(LifecycleEventType.ON_DESTROY)

        super.onDestroy()
    }

    public override fun onServiceConnected() {
        lifecycleRegistry.postEvent(LifecycleEventType.ON_START)

        super.onServiceConnected()
    }
}
