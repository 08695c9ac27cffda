/*
 * Holder pairing a VideoPlayerViewModel with a Context; both references are final and fixed at
 * construction.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

public final class VideoPlayerParams {
    public final VideoPlayerViewModel viewModel;
    public final Context context;

    public VideoPlayerParams(VideoPlayerViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }
}
