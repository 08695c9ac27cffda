/*
 * View binding for the video preview screen that keeps the root ConstraintLayout, each button, the
 * app bar with its title text and the upload progress views in public final fields. Screen code
 * reaches those views directly instead of searching the view tree. The constructor only stores its
 * arguments and checks none of them, and getRoot returns the stored root to meet the ViewBinding
 * contract.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/** Binding of activity_video_preview; uploadProgressLayout is layout_uploading_info. */
public final class RecordSettingsHolder implements ViewBinding {
    /**
     * The view that getRoot hands out, so it is the one placed on screen.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton backButton;
    public final MaterialButton doneButton;
    public final AppBarLayout appBarLayout;
    public final TextView appBarTitle;
    public final MaterialButton deleteButton;
    public final MaterialButton exportButton;
    public final MaterialButton shareButton;
    public final MaterialButton uploadButton;
    public final LinearLayoutCompat uploadProgressLayout;
    public final MaterialButton checkUploadProgressButton;

    /**
     * Arguments map one to one onto fields in declaration order, and several share the
     * MaterialButton type, so a reordered call would swap buttons without any error.
     */
    public RecordSettingsHolder(ConstraintLayout rootView, MaterialButton backButton, MaterialButton doneButton, AppBarLayout
            appBarLayout, TextView appBarTitle, MaterialButton deleteButton, MaterialButton exportButton,
            MaterialButton shareButton, MaterialButton uploadButton, LinearLayoutCompat uploadProgressLayout,
            MaterialButton checkUploadProgressButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.appBarLayout = appBarLayout;
        this.appBarTitle = appBarTitle;
        this.deleteButton = deleteButton;
        this.exportButton = exportButton;
        this.shareButton = shareButton;
        this.uploadButton = uploadButton;
        this.uploadProgressLayout = uploadProgressLayout;
        this.checkUploadProgressButton = checkUploadProgressButton;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
