/*
 * Provides a remembered ContentStyle to composable content through the ContextLocal record.
 * showContent builds the style from the current Android Context, keeps it across recompositions,
 * and rebuilds it only when that Context changes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeUtils2 {
    public static final StateRecordFactory ContextLocal;

    static {
        DefaultValueFactory defaultValue = new DefaultValueFactory((byte) 29);
        ContextLocal = new StateRecordFactory(defaultValue, (byte) 1);
    }

    public static final void showContent(ComposableLambda2 composableLambda2, UiComposer composer, int changed) {
        composer.startRestartGroup(-1958020727);
        // The second argument is false exactly when the low two bits of changed equal 2; changed =
        // 2 gives false, while 0 or 1 give true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean changedContext = composer.changed(context);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilds when the Context differs from the last composition or nothing has been
            // remembered yet; otherwise the stored style is reused.
            if (changedContext || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ComponentHolder(context).buildComponent();
                composer.updateRememberedValue(rememberedValue);
            }
            ContentStyle contentStyle = (ContentStyle) rememberedValue;
            ComposeHelpers.provideLocalValues(ContextLocal.createRecord(contentStyle), ComposeHelpersKt2.composableLambda(619892297, new IndexedComposableLambda(composableLambda2, (byte) 23), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs showContent with the same content and changed value.
            scope.updateBlock = new IndexedComposableLambda(composableLambda2, changed, (byte) 24);
        }
    }
}
