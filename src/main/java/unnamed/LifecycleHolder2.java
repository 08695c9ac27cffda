/*
 * Groups the lifecycle owner with two other owners. The constructor's second argument goes into
 * viewModelStore and its third into savedStateOwner.
 */
package unnamed;

public final class LifecycleHolder2 {
    public final LifecycleSource lifecycleOwner;
    public final ViewModelOwner savedStateOwner;
    public final SavedStateRegistryProvider viewModelStore;

    public LifecycleHolder2(LifecycleSource lifecycleOwner, SavedStateRegistryProvider savedStateRegistryProvider, ViewModelOwner viewModelOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModelStore = savedStateRegistryProvider;
        this.savedStateOwner = viewModelOwner;
    }
}
