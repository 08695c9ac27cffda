/*
 * Composable restart callback that stores the arguments of one videoPlayerScreen call and, when
 * invoked with a composer, calls it again with those same arguments. The incoming Integer is only
 * null-checked, since the change flags come from the stored values.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerScreenContent implements Function2 {
    public final ContextElement $navigationState;
    public final VideoPlayerViewModel $viewModel;
    public final List $items;
    public final CaptionTrack $playerState;
    public final boolean $enabled;
    public final Function1 $onSeek;
    public final Function1 $onAction;
    public final Function0 $onBack;
    public final Function0 $onRetry;
    public final boolean $visible;
    public final Function1 $onSelect;
    public final int $$changed;
    public final byte $$changed1;
    public final short $$default;

    public VideoPlayerScreenContent(ContextElement navigationState, VideoPlayerViewModel viewModel, List items, CaptionTrack playerState, boolean enabled, Function1 onSeek, Function1 onAction, Function0 onBack, Function0 onRetry, boolean visible, Function1 onSelect, int changed, int changed1, int defaults) {
        this.$navigationState = navigationState;
        this.$viewModel = viewModel;
        this.$items = items;
        this.$playerState = playerState;
        this.$enabled = enabled;
        this.$onSeek = onSeek;
        this.$onAction = onAction;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$visible = visible;
        this.$onSelect = onSelect;
        this.$$changed = changed;
        // Only the low 8 bits of changed1 and the low 16 bits of defaults are kept. When these
        // widen back to int they are sign-extended, so a value whose highest kept bit is set comes
        // back negative.
        this.$$changed1 = (byte) changed1;
        this.$$default = (short) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        cv3 composer = (cv3) composerArg;
        ((Integer) flagsArg).getClass();
        // The lowest bit is set on the first flag word, and then both flag words pass through
        // spreadBitPairs before the call.
        int changedFlags = DialogComposables.spreadBitPairs($$changed | 1);
        int changedFlags1 = DialogComposables.spreadBitPairs($$changed1);
        CaptionStyleComposables.videoPlayerScreen($navigationState, $viewModel, $items, $playerState, $enabled, $onSeek, $onAction, $onBack, $onRetry, $visible, $onSelect, composer, changedFlags, changedFlags1, $$default);
        return Unit.INSTANCE;
    }
}
