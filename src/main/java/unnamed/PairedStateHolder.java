package unnamed;

public final class PairedStateHolder extends BaseViewModel {
    public final MutableStateStore primaryState = new MutableStateStore();
    /**
     * The aliases point to the same stores, not copies. A write through either name is seen
     * through both.
     */
    public final MutableStateStore primaryAlias = primaryState;

    public final MutableStateStore secondaryState = new MutableStateStore();
    public final MutableStateStore secondaryAlias = secondaryState;
}
