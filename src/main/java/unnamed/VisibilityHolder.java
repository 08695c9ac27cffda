/*
 * A ViewModel holding one Compose state flag, visible. It starts false and notifies readers only
 * when its value actually changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

public final class VisibilityHolder extends ViewModel {
   public final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
