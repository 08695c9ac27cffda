/*
 * Composable content for the record screen's bottom bar, held in one two-argument function whose
 * kind byte picks the behaviour. Kind 0 wraps a kind 1 instance in ToggleWrapper. Kind 1 reads the
 * view's uiState and passes it to CameraScreen along with four remembered callbacks, one of which
 * is a kind 2 instance. Kind 2, and any other kind, receives two ints, logs them and stores the
 * beauty-settings button position on the view. All kinds share the same view and context fields,
 * and kinds 0 and 1 read their arguments as a Composer and an int.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import com.rennovel.vlogger.android.record.ui.RecordBottomBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomBarContent implements Function2 {
    public final byte kind;
    public final RecordBottomBarView view;
    public final Context context;

    public BottomBarContent(RecordBottomBarView recordBottomBarView, Context context, byte b) {
        this.kind = b;
        this.view = recordBottomBarView;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                int value = ((Number) second).intValue();
                int defaultValue = RecordBottomBarView.DEFAULT_VALUE;
                // Content is emitted only when shouldExecute returns true, and otherwise the
                // composer skips the group. For example, an int of 3 passes 1 and true, while 2
                // passes 0 and false.
                if (composer.shouldExecute(value & 1, (value & 3) != 2)) {
                    // The kind 1 instance gets the same view and context, so the nested content
                    // draws on this object's fields.
                    AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberComposableLambda(-847184523, new BottomBarContent(this.view, this.context, (byte) 1), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                Composer $composer = (Composer) first;
                int value2 = ((Number) second).intValue();
                int defaultValue2 = RecordBottomBarView.DEFAULT_VALUE;
                if ($composer.shouldExecute(value2 & 1, (value2 & 3) != 2)) {
                    FusionOptionsState value3 = (FusionOptionsState) ((SnapshotMutableState) this.view.uiState).getValue();
                    // Each callback is remembered and only rebuilt when its captured values change
                    boolean h = $composer.changed(this.view);
                    Object view3 = $composer.rememberedValue();
                    if (h || view3 == AiCopyTracker.bytePool) {
                        view3 = new DispatchFunction3((byte) 29, this.view);
                        $composer.updateRememberedValue(view3);
                    }
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // composer sees the same call sequence whether or not the view changed.
                    boolean isContextChanged = $composer.changed(this.view) | $composer.changed(this.context);
                    Object context = $composer.rememberedValue();
                    if (isContextChanged || context == AiCopyTracker.bytePool) {
                        // This kind 2 instance becomes CameraScreen's first Function2 callback,
                        // and it runs the default branch below.
                        context = new BottomBarContent(this.view, this.context, (byte) 2);
                        $composer.updateRememberedValue(context);
                    }
                    boolean isContextChanged2 = $composer.changed(this.view);
                    Object obj = $composer.rememberedValue();
                    if (isContextChanged2 || obj == AiCopyTracker.bytePool) {
                        obj = new DispatchingLambda3((byte) 18, this.view);
                        $composer.updateRememberedValue(obj);
                    }
                    boolean isContextChanged3 = $composer.changed(this.view) | $composer.changed(this.context);
                    Object obj2 = $composer.rememberedValue();
                    if (isContextChanged3 || obj2 == AiCopyTracker.bytePool) {
                        obj2 = new DispatchingLambda2(this.view, this.context, (byte) 22);
                        $composer.updateRememberedValue(obj2);
                    }
                    CameraUiComponents.CameraScreen(EmptyModifier.INSTANCE, value3, (Function1) view3, (Function2) context, (Function2) obj, (Function1) obj2, $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int arg0 = ((Number) first).intValue();
                int arg1 = ((Number) second).intValue();
                RecordBottomBarView view = this.view;
                int defaultValue3 = RecordBottomBarView.DEFAULT_VALUE;
                LogCategory d = LogCategory.Debug;
                Logger5.write(d, "onBeautySettingButtonPlaced: " + arg0 + ", " + arg1);
                int x = arg0;
                int y = arg1;
                // The y coordinate is shifted by 152 dp converted to pixels for this context. A
                // call with (40, 300) stores x 40 and y 300 plus that pixel amount.
                view.beautyButtonPosition = new Point(x, SocialPlatformIcons.dpToPx(this.context, 152.0f) + y);
                return Unit.INSTANCE;
            }
        }
    }
}
