/*
 * A lifecycle owner that also exposes a SavedStateRegistry through getSavedStateRegistry.
 */
package unnamed;

public interface SavedStateRegistryProvider extends LifecycleOwner2 {
    SavedStateRegistry getSavedStateRegistry();
}
