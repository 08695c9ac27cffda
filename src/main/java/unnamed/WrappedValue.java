package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * Holds one activity-result launcher, set once; null is not rejected.
 */
public final class WrappedValue {
    public final ManagedActivityResultLauncher value;

    public WrappedValue(ManagedActivityResultLauncher value) {
        this.value = value;
    }
}
