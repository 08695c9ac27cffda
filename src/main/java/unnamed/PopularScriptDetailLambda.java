/*
 * One Function2 class serves three nested composable bodies for the script detail screen, chosen
 * by the kind byte. Kind 0 hands a fresh kind 1 lambda to a toggle wrapper. Kind 1 draws an
 * indicator in the scheme's onPrimary color around a kind 2 lambda. Kind 2 reads the script id,
 * flow mode and label from the activity's intent and renders the script actions section. Each body
 * runs only when the composer agrees and otherwise skips to its group end.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.PopularScriptDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopularScriptDetailLambda implements Function2 {
    public final byte kind;
    public final PopularScriptDetailActivity activity;

    public PopularScriptDetailLambda(PopularScriptDetailActivity popularScriptDetailActivity, byte kind) {
        this.kind = kind;
        this.activity = popularScriptDetailActivity;
    }

    /**
     * obj is the composer and obj2 its changed bits. Each case passes bit 0 and whether the low
     * two bits differ from 2 to shouldExecute. For example, changed = 2 gives (0, false).
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        PopularScriptDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    int i0 = PopularScriptDetailActivity.NO_FLAG5;
                    // The nested lambda shares this activity, so every level reads the same
                    // intent.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-1405449431, new PopularScriptDetailLambda(activity, (byte) 1), composer), composer, 48, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    UiComposer composer2 = (UiComposer) obj;
                    int changed2 = (Integer) obj2;
                    int i = PopularScriptDetailActivity.NO_FLAG5;
                    if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                        // The indicator color is read from the current color scheme's onPrimary
                        // entry on each run.
                        long onPrimary = ((ColorPalette2) composer2.consume(ColorDefaults.LocalColorScheme)).getOnPrimary();
                        IndicatorComposables.drawIndicator(FontItemComposables.padBottom(EmptyModifier.INSTANCE), null, onPrimary, 0L, null, 0.0f, ComposeHelpersKt2.rememberDelayedState(352764013, new PopularScriptDetailLambda(activity, (byte) 2), composer2), composer2, 1572864, 58);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer3 = (UiComposer) obj;
                    int changed3 = (Integer) obj2;
                    int i2 = PopularScriptDetailActivity.NO_FLAG5;
                    if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                        // getClass throws NullPointerException when the extra is absent, so this
                        // body requires extra_script_id.
                        String stringExtra = activity.getIntent().getStringExtra("extra_script_id");
                        stringExtra.getClass();
                        // A missing teleprompter_mode becomes an empty string before valueOf. The
                        // label extra may be null and is passed as it is.
                        String stringExtra2 = activity.getIntent().getStringExtra("teleprompter_mode");
                        ScriptUiComponents.ScriptActionsSection(stringExtra, FlowMode.valueOf(stringExtra2 != null ? stringExtra2 : ""), activity.getIntent().getStringExtra("extra_script_label"), null, null, composer3, 0);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
