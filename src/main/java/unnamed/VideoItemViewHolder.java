/*
 * RecyclerView view holder for one video row. The constructor finds each child view once and keeps
 * it in a final field, so binding code can set the thumbnail, texts, task progress and action
 * buttons without repeated lookups. Each lookup is dereferenced by getClass, so a layout that
 * lacks one of these ids fails with a NullPointerException while the holder is being built, not
 * later while binding. Each cast likewise throws ClassCastException if an id refers to a view of
 * another type.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovel.vlogger.R;

/**
 * Holds no state besides the looked-up views, and each one is set once.
 */
public final class VideoItemViewHolder extends RecyclerView.ViewHolder {
    public final Button cancelTaskButton;
    public final TextView createTimeText;
    public final Button downloadButton;
    public final View infoLayout;
    public final View itemLayout;
    public final Button menuButton;
    public final TextView metadataText;
    public final Button pauseTaskButton;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final Button retryTaskButton;
    public final Button shareButton;
    public final Button startTaskButton;
    public final Button statsButton;
    public final View taskProgressLayout;
    public final ImageView thumbnail;
    public final TextView titleText;

    /**
     * The given ConstraintLayout is both the holder's item view and the root that is searched for
     * every child id.
     */
    public VideoItemViewHolder(ConstraintLayout constraintLayout) {
        super(constraintLayout);
        // itemLayout, taskProgressLayout and infoLayout are kept as plain View with no cast, so
        // any view type is accepted for those ids.
        View viewFindViewById = constraintLayout.findViewById(R.id.layout_video_item);
        viewFindViewById.getClass();
        this.itemLayout = viewFindViewById;
        View viewFindViewById2 = constraintLayout.findViewById(R.id.image_video_thumbnail);
        viewFindViewById2.getClass();
        this.thumbnail = (ImageView) viewFindViewById2;
        View viewFindViewById3 = constraintLayout.findViewById(R.id.text_video_title);
        viewFindViewById3.getClass();
        this.titleText = (TextView) viewFindViewById3;
        View viewFindViewById4 = constraintLayout.findViewById(R.id.text_video_metadata);
        viewFindViewById4.getClass();
        this.metadataText = (TextView) viewFindViewById4;
        View viewFindViewById5 = constraintLayout.findViewById(R.id.text_video_create_time);
        viewFindViewById5.getClass();
        this.createTimeText = (TextView) viewFindViewById5;
        // The field is cast to ProgressBar, so the element with this id must be a ProgressBar or
        // one of its subclasses.
        View viewFindViewById6 = constraintLayout.findViewById(R.id.slider_video_task_progress);
        viewFindViewById6.getClass();
        this.progressBar = (ProgressBar) viewFindViewById6;
        View viewFindViewById7 = constraintLayout.findViewById(R.id.text_video_task_progress);
        viewFindViewById7.getClass();
        this.progressText = (TextView) viewFindViewById7;
        // The share, stats, menu, start, pause, cancel, download and retry controls are all cast
        // to Button, and all eight ids must be present in the row layout.
        View viewFindViewById8 = constraintLayout.findViewById(R.id.button_video_share);
        viewFindViewById8.getClass();
        this.shareButton = (Button) viewFindViewById8;
        View viewFindViewById9 = constraintLayout.findViewById(R.id.button_video_stats);
        viewFindViewById9.getClass();
        this.statsButton = (Button) viewFindViewById9;
        View viewFindViewById10 = constraintLayout.findViewById(R.id.button_video_menu);
        viewFindViewById10.getClass();
        this.menuButton = (Button) viewFindViewById10;
        View viewFindViewById11 = constraintLayout.findViewById(R.id.button_video_start_task);
        viewFindViewById11.getClass();
        this.startTaskButton = (Button) viewFindViewById11;
        View viewFindViewById12 = constraintLayout.findViewById(R.id.button_video_pause_task);
        viewFindViewById12.getClass();
        this.pauseTaskButton = (Button) viewFindViewById12;
        View viewFindViewById13 = constraintLayout.findViewById(R.id.button_video_cancel_task);
        viewFindViewById13.getClass();
        this.cancelTaskButton = (Button) viewFindViewById13;
        View viewFindViewById14 = constraintLayout.findViewById(R.id.button_download_video);
        viewFindViewById14.getClass();
        this.downloadButton = (Button) viewFindViewById14;
        View viewFindViewById15 = constraintLayout.findViewById(R.id.button_video_retry_task);
        viewFindViewById15.getClass();
        this.retryTaskButton = (Button) viewFindViewById15;
        // The task progress container is a separate view from the progress bar and its text, and
        // each findViewById call is independent of the others, so the order of the lookups does
        // not matter.
        View viewFindViewById16 = constraintLayout.findViewById(R.id.layout_video_task_progress);
        viewFindViewById16.getClass();
        this.taskProgressLayout = viewFindViewById16;
        View viewFindViewById17 = constraintLayout.findViewById(R.id.layout_video_info);
        viewFindViewById17.getClass();
        this.infoLayout = viewFindViewById17;
    }
}
