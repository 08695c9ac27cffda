/*
 * Holds two observable values in a ViewModel so they outlive configuration changes. Each
 * underscored field and its plain twin point to the same MutableLiveData, so a value set through
 * either one is seen through both.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class DualStateHolder extends ViewModel {
    public final MutableLiveData _primaryState;
    public final MutableLiveData _secondaryState;
    public final MutableLiveData primaryState;
    public final MutableLiveData secondaryState;

    public DualStateHolder() {
        MutableLiveData mainThreadLiveData = new MutableLiveData();
        this._primaryState = mainThreadLiveData;
        this.primaryState = mainThreadLiveData;
        MutableLiveData mainThreadLiveData2 = new MutableLiveData();
        this._secondaryState = mainThreadLiveData2;
        this.secondaryState = mainThreadLiveData2;
    }
}
