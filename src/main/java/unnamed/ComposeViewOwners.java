/*
 * Resolves the view model owner during composition. It prefers a value provided through a
 * composition local and otherwise searches from the current Android view.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeViewOwners {
    public static final StateRecordFactory LocalViewOwner;

    static {
        DefaultValueSupplier defaultValueSupplier = new DefaultValueSupplier((byte) 21);
        LocalViewOwner = new StateRecordFactory(defaultValueSupplier, (byte) 0);
    }

    public static ViewModelOwner resolveViewOwner(UiComposer composer) {
        ViewModelOwner viewModelOwner = (ViewModelOwner) composer.consume(LocalViewOwner);
        if (viewModelOwner == null) {
            // Nothing provided: fall back to the owner found from the current view
            composer.startReplaceGroup(1260197609);
            viewModelOwner = CharClassifier.find((View) composer.consume(AndroidCompositionLocals_androidKt.f));
        } else {
            composer.startReplaceGroup(1260196493);
        }
        composer.endGroup(false);
        return viewModelOwner;
    }
}
