/*
 * Abstract base whose subclasses each define how dispatch handles a given ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class ReceiverBase {
    public abstract void dispatch(ViewModel model);
}
