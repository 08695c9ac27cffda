/*
 * Gives an accessibility service an AndroidX lifecycle and saved-state registry by forwarding its
 * own callbacks to ServiceLifecycleDispatcher. onCreate dispatches the create event and restores
 * saved state before the platform onCreate. onServiceConnected dispatches the start event, and
 * onDestroy dispatches the destroy event. onCreate and onDestroy are final, so subclasses cannot
 * skip this forwarding.
 */
package com.rennovel.vlogger.android.teleprompter.hover

import android.accessibilityservice.AccessibilityService
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.SavedStateRegistry

abstract class LifecycleAccessibilityService : AccessibilityService(),
    SavedStateRegistryOwner {
    val lifecycleRegistry = ServiceLifecycleDispatcher(this)

    val savedStateRegistryController = SavedStateRegistryController.create(
        this
    )

    final override val lifecycle: Lifecycle
        get() = lifecycleRegistry.lifecycle as LifecycleRegistry

    final override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry

    final override fun onCreate() {
        lifecycleRegistry.onServicePreSuperOnCreate()
        // There is no earlier bundle for a service, so restore runs with null and only attaches
        // the registry. It runs before onServiceConnected moves the lifecycle to started.
        savedStateRegistryController.performRestore(null)

        super.onCreate()
    }

    final override fun onDestroy() {
        lifecycleRegistry.onServicePreSuperOnDestroy()

        super.onDestroy()
    }

    public override fun onServiceConnected() {
        lifecycleRegistry.onServicePreSuperOnStart()

        super.onServiceConnected()
    }
}
