/*
 * Wraps a VideoPlayerViewModel in a no-argument function whose byte kind chooses the behavior.
 * Most kinds return a piece of the model's state, such as video state, playback state, render
 * parameters, caption list, preview state or output directory. Others run an action, such as
 * closing the preview, pausing the player or resetting style, and return Unit. A few kinds build
 * new helper objects. Several kinds share one behavior: 0 and 9 both return video state, 7, 12 and
 * 15 return preview state, and 18 and 19 return the output directory.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.RecordVideoInfo;
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ViewModelLambda implements Function0 {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ VideoPlayerViewModel viewModel;

    public ViewModelLambda(VideoPlayerViewModel videoPlayerViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = videoPlayerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.viewModel.projectState.getVideoState();
            case 1:
                LogCategory logCategory = TemplateAssetStore.logLevel;
                return DurationLimitUi.createItem(PackagingTemplateKt.getProjectDirectory(this.viewModel), new SwitchLambda2((byte) 23), new SwitchLambda2((byte) 24));
            case 2:
                return this.viewModel.projectState.playbackState;
            case 3:
                return this.viewModel.getRenderParams();
            case 4:
                return this.viewModel.captionState.captionList;

            case 5:
                RecordVideoInfo recordVideoInfo = this.viewModel.projectState.videoInfo;
                // For rotated video, width and height are swapped, so a rotated 1920×1080
                // recording gives VideoSize2(1080, 1920, …).
                return new VideoSize2(recordVideoInfo.isRotated() ? recordVideoInfo.videoHeight : recordVideoInfo.videoWidth, recordVideoInfo.isRotated() ? recordVideoInfo.videoWidth : recordVideoInfo.videoHeight, this.viewModel.projectState.getVideoState());

            case 6:
                this.viewModel.closePreview();
                return Unit.INSTANCE;
            case 7:
                return this.viewModel.getPreviewState();
            case 8:
                Highlights highlights = (Highlights) this.viewModel.captionState.highlights.getValue();
                // An unset highlights value is replaced by an empty Highlights(null, null), so
                // this kind never returns null.
                return highlights == null ? new Highlights(null, null) : highlights;
            case 9:
                return this.viewModel.projectState.getVideoState();
            case 10: {
                LogCategory pageCategory = VideoPlayerViewModel.PLAYER_PAGE;
                return this.viewModel.canShowPreview();
            }
            case 11: {
                LogCategory pageCategory = VideoPlayerViewModel.PLAYER_PAGE;
                this.viewModel.pausePlayer();
                return Unit.INSTANCE;
            }
            case 12: {
                LogCategory pageCategory = VideoPlayerViewModel.PLAYER_PAGE;
                return this.viewModel.getPreviewState();
            }
            case 13: {
                LogCategory pageCategory = VideoPlayerViewModel.PLAYER_PAGE;
                // Each call builds a new store with its own downloader around the same view model.
                return new HighlightTemplateStore(new FileDownloader(new VideoLookupLambda(this.viewModel, null), new VideoPlayerTaskLambda(this.viewModel, null, (byte) 11)));
            }
            case 14: {
                LogCategory pageCategory = VideoPlayerViewModel.PLAYER_PAGE;
                // Reading lazyAudioBuffer on the first call creates its value, which is cast to
                // the store type shared by each checker.
                return new HighlightTemplateChecker(this.viewModel, (HighlightTemplateStore) this.viewModel.lazyAudioBuffer.getValue());
            }
            case 15:
                return this.viewModel.getPreviewState();
            case 16:
                this.viewModel.pausePlayer();
                return Unit.INSTANCE;
            case 17:
                this.viewModel.resetStyleState();
                return Unit.INSTANCE;
            case 18:
                return SavedStateSupport.getOutputDir(this.viewModel);
            case 19:
                return SavedStateSupport.getOutputDir(this.viewModel);
            // Any kind outside 0–19, including negative bytes, pauses the player like kinds 11 and
            // 16.
            default:
                this.viewModel.pausePlayer();
                return Unit.INSTANCE;
        }
    }
}
