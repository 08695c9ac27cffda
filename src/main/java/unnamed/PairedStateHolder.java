/*
 * A view model with two live data objects. Each alias field refers to the same object, so updates
 * show through both names.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PairedStateHolder extends ViewModel {
    public final MutableLiveData primaryState = new MutableLiveData();
    public final MutableLiveData primaryAlias = primaryState;

    public final MutableLiveData secondaryState = new MutableLiveData();
    public final MutableLiveData secondaryAlias = secondaryState;
}
