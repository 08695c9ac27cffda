/*
 * Holds photo-blend preset state in three observable slots, a uri, a preset anchor and a
 * selection, all starting null. View-state calls forward to a coordinator delegate.
 * getSelectedPresetUri prefers the anchor's preview URL and falls back to the stored uri.
 */
package unnamed;

import android.net.Uri;

import com.rennovel.vlogger.android.shoppinghost.photoblend.SelectedPresetAnchor;

public final class PhotoBlendPresetState extends CloseableViewModel implements ViewStateHost {
    public final ViewStateHost delegate;
    public final MutableValue uriState;
    public final MutableValue anchorState;
    public final MutableValue selectionState;

    public PhotoBlendPresetState() {
        // The delegate is created here. setAutoGenerateScript and getViewState forward to it
        // unchanged.
        ViewCoordinator viewCoordinator = new ViewCoordinator((byte) 7);
        this.delegate = viewCoordinator;
        MutableValue e = androidx.compose.runtime.e.e(null);
        this.uriState = e;
        MutableValue e2 = androidx.compose.runtime.e.e(null);
        this.anchorState = e2;
        MutableValue e3 = androidx.compose.runtime.e.e(null);
        this.selectionState = e3;
    }

    @Override // unnamed.ViewStateHost
    public final void setAutoGenerateScript(boolean z) {
        this.delegate.setAutoGenerateScript(z);
    }

    /**
     * Resolution order: the anchor's previewUrl parsed as a Uri, then the uriState value,
     * otherwise null. An anchor with a previewUrl wins even when uriState also holds a uri. An
     * anchor whose previewUrl is null falls through to uriState.
     */
    public final Uri getSelectedPresetUri() {
        MutableValue mutableValue = this.uriState;
        if (((Uri) ((ObservableMutableValue) mutableValue).getValue()) != null) {
            getSelectedPresetAnchor();
        }
        SelectedPresetAnchor selectedPresetAnchor2 = getSelectedPresetAnchor();
        if (selectedPresetAnchor2 != null) {
            String str = selectedPresetAnchor2.previewUrl;
            if (str != null) {
                Uri parse = Uri.parse(str);
                if (parse != null) {
                    return parse;
                }
            }
        }
        if (((Uri) ((ObservableMutableValue) mutableValue).getValue()) != null) {
            return (Uri) ((ObservableMutableValue) mutableValue).getValue();
        }
        return null;
    }

    @Override // unnamed.ViewStateHost
    public final DialogFactory getViewState() {
        return this.delegate.getViewState();
    }

    public final SelectedPresetAnchor getSelectedPresetAnchor() {
        return (SelectedPresetAnchor) ((ObservableMutableValue) this.anchorState).getValue();
    }
}
