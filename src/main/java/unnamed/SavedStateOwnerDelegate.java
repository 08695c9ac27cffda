/*
 * Wraps a SavedStateOwner, forwarding its key-value store calls to it while supplying its own
 * lifecycle and saved-state registry on demand. At construction it restores saved state from a
 * Bundle stored under the registry key, when one is present, then registers a provider with the
 * owner under that same key. The saved-state controller is created at most once, either in the
 * constructor or on the first getSavedStateRegistry call, and the lifecycle is created on first
 * request.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateOwnerDelegate implements KeyValueStore4, SavedStateRegistryProvider {
    public final SavedStateOwner owner;
    public SavedStateController savedStateController;
    public uw7 lifecycleRegistry;

    public SavedStateOwnerDelegate(SavedStateOwner savedStateOwner) {
        this.owner = savedStateOwner;
        Object restored = savedStateOwner.lookup("androidx.savedstate.SavedStateRegistry");
        Bundle bundleTryCast = restored instanceof Bundle ? (Bundle) restored : null;
        // Restores only when the stored value is a Bundle; any other value, or none, leaves
        // creating the controller to getSavedStateRegistry.
        if (bundleTryCast != null && this.savedStateController == null) {
            qqb savedStateProvider = new qqb(this, new ActionInvoker3((byte) 27, this));
            this.savedStateController = new SavedStateController(savedStateProvider);
            this.savedStateController.performRestore(bundleTryCast);
        }
        // Uses the same key as the lookup above, with an ActionInvoker3 tagged 25 rather than the
        // 27 given to the saved-state provider.
        this.owner.getOrPut("androidx.savedstate.SavedStateRegistry", new ActionInvoker3((byte) 25, this));
    }

    @Override
    public final SelectionHandle getOrPut(String str, Function0 function0) {
        return this.owner.getOrPut(str, function0);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.owner.contains(obj);
    }

    @Override
    public final Map snapshot() {
        return this.owner.snapshot();
    }

    @Override
    public final Object lookup(String str) {
        return this.owner.lookup(str);
    }

    @Override
    public final LifecycleHost getLifecycle() {
        // Created on the first call and reused by later calls.
        uw7 lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new uw7(this, false);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        return lifecycleRegistry;
    }

    @Override
    public final oqb getSavedStateRegistry() {
        SavedStateController savedStateController = this.savedStateController;
        if (savedStateController == null) {
            savedStateController = new SavedStateController(new qqb(this, new ActionInvoker3((byte) 27, this)));
            this.savedStateController = savedStateController;
            // When no Bundle was found at construction, the first call creates the controller and
            // restores it from null.
            savedStateController.performRestore(null);
        }
        return savedStateController.savedStateRegistry;
    }
}
