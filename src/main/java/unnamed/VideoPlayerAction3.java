/*
 * Restart callback for PackagingTemplateEditor: Compose calls invoke with a Composer and a changed
 * mask, and the callback calls the composable again with the view model, modifier, both flags,
 * change bits and default bits it captured when the lambda was built. Every run builds the same
 * call from these fields, so the restarted composable sees its original arguments.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Composition callback that redraws PackagingTemplateEditor with the captured arguments.
 */
public final class VideoPlayerAction3 implements Function2 {
    public final VideoPlayerViewModel viewModel;
    public final Modifier element;
    public final boolean firstOption;
    public final boolean secondOption;
    public final int changed;
    /**
     * Narrowed from an int in the constructor, so only the low eight bits of the default mask
     * survive.
     */
    public final byte defaults;

    public VideoPlayerAction3(VideoPlayerViewModel viewModel, Modifier element, boolean firstOption, boolean secondOption, int changed, int defaults) {
        this.viewModel = viewModel;
        this.element = element;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.changed = changed;
        this.defaults = (byte)defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer)changedArg).intValue();
        // The incoming changed argument is only unboxed and throws if null. The captured changed
        // value gets its low bit set before spreading.
        PackagingTemplateKt.PackagingTemplateEditor(this.viewModel, this.element, this.firstOption, this.secondOption, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
