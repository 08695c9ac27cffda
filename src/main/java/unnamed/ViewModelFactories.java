/*
 * Pairs the owner with its store; the owner must implement ViewModelStoreSource, otherwise the
 * cast throws ClassCastException.
 */
package unnamed;

public abstract class ViewModelFactories {

    public static ViewModelHolder createViewModelHolder(ViewModelHost owner) {
        return new ViewModelHolder(owner, ((ViewModelStoreSource) owner).getViewModelStore());
    }
}
