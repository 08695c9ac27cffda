/*
 * Sends a float to one of two targets picked by kind. Kind 0 treats the target as a
 * PreviewViewModel: it clamps the value, stores it as the progress of its holder's view model, and
 * resets velocity to 0. Any other kind passes the boxed value to a ScopedRunnerImpl's owner.
 */
package unnamed;

public final class TaggedFloatAction {
    public final byte kind;
    public final Object target;

    public TaggedFloatAction(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void apply(float value) {
        switch (this.kind) {
            case 0: {
                PreviewViewModel vm = (PreviewViewModel) this.target;
                PreviewStateHolder provider = vm.stateHolder;
                // The clamped value, not the raw input, is what gets stored.
                float result = vm.clampProgress(value);
                PreviewViewModel viewModel = provider.viewModel;
                viewModel.progress.set(result);
                viewModel.velocity.set(0.0F);
                break;
            }
            default: {
                ScopedRunnerImpl updater = (ScopedRunnerImpl) this.target;
                updater.owner.invoke(Float.valueOf(value));
                break;
            }
        }
    }
}
