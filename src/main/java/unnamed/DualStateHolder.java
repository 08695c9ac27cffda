package unnamed;

public final class DualStateHolder extends CloseableViewModel {
    public final MainThreadLiveData _primaryState;
    public final MainThreadLiveData _secondaryState;
    public final MainThreadLiveData primaryState;
    public final MainThreadLiveData secondaryState;

    /**
     * Each underscored field and its public twin hold the same instance, so values set through one
     * are seen by observers of the other.
     */
    public DualStateHolder() {
        MainThreadLiveData mainThreadLiveData = new MainThreadLiveData();
        this._primaryState = mainThreadLiveData;
        this.primaryState = mainThreadLiveData;
        MainThreadLiveData mainThreadLiveData2 = new MainThreadLiveData();
        this._secondaryState = mainThreadLiveData2;
        this.secondaryState = mainThreadLiveData2;
    }
}
