/*
 * Creates a view model chosen by the kind byte and ignores the requested class. The shared
 * instance uses kind 0, and any kind above 2 yields a BasicViewModel.
 */
package unnamed;

public final class ModelFactoryProvider implements DefaultViewModelFactory {
    public static final ModelFactoryProvider instance = new ModelFactoryProvider((byte) 0);
    public final byte kind;

    public ModelFactoryProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final CloseableViewModel create(Class modelClass) {
        switch (kind) {
            case 0:
                // Each call builds a new list manager with both flags false, so view models never
                // share one.
                return new AiAvatarListViewModel(new AiAvatarListManager(false, false));
            case 1:
                return new androidx.fragment.app.v(true);
            case 2:
                return new PendingQueueViewModel();
            default:
                return new BasicViewModel();
        }
    }
}
