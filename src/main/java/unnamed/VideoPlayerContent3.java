/*
 * Re-runs the VideoPlayerContent composable with the arguments it captured, so Compose can restart
 * that call by itself. Each captured value is handed back unchanged, together with the composer
 * received when invoke is called.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerContent3 implements Function2 {
    public final ContextElement $modifier;
    public final int $$changed;
    public final int $$changed1;
    public final VideoPlayerViewModel $viewModel;
    public final List $captionTracks;
    public final CaptionTrack $selectedTrack;
    public final Function1 $onTrackChange;
    public final String $currentUiUrl;
    public final boolean $canErase;
    public final boolean $showScanLine;
    public final Function1 $onStrategyUpdate;
    public final Function1 $onStrengthUpdate;
    public final Function0 $onToggleScanLine;
    public final Function1 $onSegmentSelect;
    public final Function1 $onRefImgAdd;

    public VideoPlayerContent3(ContextElement modifier, VideoPlayerViewModel viewModel, List captionTracks, CaptionTrack selectedTrack, Function1 onTrackChange, String currentUiUrl, boolean canErase, boolean showScanLine, Function1 onStrategyUpdate, Function1 onStrengthUpdate, Function0 onToggleScanLine, Function1 onSegmentSelect, Function1 onRefImgAdd, int changed, int changed1) {
        this.$modifier = modifier;
        this.$viewModel = viewModel;
        this.$captionTracks = captionTracks;
        this.$selectedTrack = selectedTrack;
        this.$onTrackChange = onTrackChange;
        this.$currentUiUrl = currentUiUrl;
        this.$canErase = canErase;
        this.$showScanLine = showScanLine;
        this.$onStrategyUpdate = onStrategyUpdate;
        this.$onStrengthUpdate = onStrengthUpdate;
        this.$onToggleScanLine = onToggleScanLine;
        this.$onSegmentSelect = onSegmentSelect;
        this.$onRefImgAdd = onRefImgAdd;
        // These are the two changed masks from the original call, kept so the restart can report
        // which arguments changed.
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the first mask before updateChangedFlags; for example, a stored 4
        // becomes 5. The second mask goes through updateChangedFlags without that bit.
        int e = YmlSettings1.updateChangedFlags(this.$$changed | 1);
        int e2 = YmlSettings1.updateChangedFlags(this.$$changed1);
        // Arguments follow constructor order, then come the composer and the two updated masks.
        CaptionStyleComposables.VideoPlayerContent(this.$modifier, this.$viewModel, this.$captionTracks, this.$selectedTrack, this.$onTrackChange, this.$currentUiUrl, this.$canErase, this.$showScanLine, this.$onStrategyUpdate, this.$onStrengthUpdate, this.$onToggleScanLine, this.$onSegmentSelect, this.$onRefImgAdd, composer, e, e2);
        return Unit.INSTANCE;
    }
}
