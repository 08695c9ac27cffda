/*
 * Adapts a stored type code, value and callback to a Kotlin Function2. When invoked, it calls one
 * of many composable functions chosen by that code. Each case passes the same value and callback,
 * plus a changed value that spreadBitPairs derives from a constant fixed per case. The first
 * argument must be a Composer; the second is ignored, and every case returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBlock implements Function2 {
    /**
     * Picks the composable in invoke. Codes 0 to 20 each select a specific one, and any other code
     * falls to ColorSwatch.
     */
    public final byte type;
    public final ContextElement value;
    public final Function0 callback;

    /**
     * The changed argument is accepted but never stored; only type, value and callback are kept.
     */
    public ComposableBlock(final byte type, final int changed, final ContextElement value, final Function0 callback) {
        this.type = type;
        this.value = value;
        this.callback = callback;
    }

    /**
     * Fixes type to 8, so invoke always renders showSaveTemplateBar.
     */
    public ComposableBlock(final int changed, final ContextElement value, final Function0 callback) {
        this.type = 8;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte type = this.type;
        final Composer composer = (Composer)o;
        switch (type) {
            case 0:
                // The constant given to spreadBitPairs differs by case (1, 7 or 49), so a new case
                // must copy the one its target composable expects.
                ComputePowerUiKt.PowerCostDetail(DialogComposables.spreadBitPairs(7), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 1:
                ComposeRetryScreens.RetryButton(DialogComposables.spreadBitPairs(1), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 2:
                EditorHandles.DeleteHandle(DialogComposables.spreadBitPairs(1), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 3:
                EditorHandles.AddButton(DialogComposables.spreadBitPairs(1), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 4:
                GroupRenderer.GroupButton(DialogComposables.spreadBitPairs(49), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 5:
                ActionButtons.ActionButton(DialogComposables.spreadBitPairs(7), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 6:
                DashboardComposables.DeleteButton(DialogComposables.spreadBitPairs(7), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 7:
                AiHighlightUiKt.showAnalyzingProgress(DialogComposables.spreadBitPairs(49), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 8:
                TemplateScreens2.showSaveTemplateBar(DialogComposables.spreadBitPairs(1), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 9:
                ProjectScreens.CreateProjectButton(DialogComposables.spreadBitPairs(7), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 10:
                EditorTemplateUiKt.ProhibitedEditCloseButton(DialogComposables.spreadBitPairs(1), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 11:
                CameraUiComponents.ToolButton(DialogComposables.spreadBitPairs(1), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 12:
                CameraUiComponents.RecordFinishButton(DialogComposables.spreadBitPairs(1), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 13:
                DurationLimitUi.DurationLimitGuide(DialogComposables.spreadBitPairs(49), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 14:
                DistanceLogTag.CloseButton(DialogComposables.spreadBitPairs(1), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 15:
                DistanceLogTag.BackButton(DialogComposables.spreadBitPairs(1), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 16:
                DistanceLogTag.ConfirmButton(DialogComposables.spreadBitPairs(1), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 17:
                DistanceLogTag.CancelButton(DialogComposables.spreadBitPairs(1), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 18:
                UserCenterComposables.ClearStorageDialog(DialogComposables.spreadBitPairs(49), composer, this.value, this.callback);
                return Unit.INSTANCE;
            case 19:
                UserCenterComposables.PermissionsList(DialogComposables.spreadBitPairs(49), composer, this.value, this.callback);
                return Unit.INSTANCE;
            // Cases 19 and 20 make identical calls, so both codes render PermissionsList the same
            // way.
            case 20:
                UserCenterComposables.PermissionsList(DialogComposables.spreadBitPairs(49), composer, this.value, this.callback);
                return Unit.INSTANCE;
            // Any code outside 0 to 20, including negative bytes, renders ColorSwatch.
            default:
                ColorUtils2.ColorSwatch(DialogComposables.spreadBitPairs(1), composer, this.value, this.callback);
                return Unit.INSTANCE;
        }
    }
}
