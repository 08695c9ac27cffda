/*
 * Immutable holder of the camera screen's views, filled once by its constructor and handed out
 * whole; getRoot returns the root with its ConstraintLayout type rather than ViewBinding's plain
 * View.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pedro.rtplibrary.view.OpenGlView;
import com.rennovel.vlogger.android.record.ui.RecordBottomBarView;
import com.rennovel.vlogger.android.view.control.ScriptSettingsView;

/**
 * Binding of fragment_camera, the camera screen: the preview surface, the record bottom bar, the
 * side buttons and the panels the bar opens over the preview.
 */
public final class CameraFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final OpenGlView cameraPreview;
    /**
     * These two buttons sit beside the preview; the base camera screen attaches a click listener
     * only to the virtual background one.
     */
    public final MaterialButton optionButton;
    public final MaterialButton virtualBackgroundButton;
    public final RecordBottomBarView recordBottomBar;
    public final ScriptSettingsView scriptSettingsView;

    /**
     * Does no lookup itself: CameraRecordFragment.onCreateView finds each view first and fails
     * before reaching this constructor if any is missing, so the fields filled from there are
     * non-null.
     */
    public CameraFragmentBinding(ConstraintLayout rootView, OpenGlView cameraPreview,
            MaterialButton optionButton, MaterialButton virtualBackgroundButton, RecordBottomBarView recordBottomBar,
            ScriptSettingsView scriptSettingsView) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
        this.optionButton = optionButton;
        this.virtualBackgroundButton = virtualBackgroundButton;
        this.recordBottomBar = recordBottomBar;
        this.scriptSettingsView = scriptSettingsView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
