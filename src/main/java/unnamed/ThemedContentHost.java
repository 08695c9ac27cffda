/*
 * Composable wrapper that derives a ContentStyle from the current Android Context and supplies it
 * to the given content through the statically created cachedTheme factory. The style is remembered
 * across recompositions and rebuilt only when the Context changes or nothing is stored yet. A
 * restart block captures the same content and flags so the composable can be re-run on its own.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ThemedContentHost {
    public static final StateRecordFactory cachedTheme;

    static {
        RecordCreator recordCreator = new RecordCreator((byte) 20);
        cachedTheme = new StateRecordFactory(recordCreator, (byte) 1);
    }

    public static final void ThemedContent(final ComposableLambda2 composableLambda2, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-901108349);
        // When the flags report no change, recomposition skips the body entirely.
        if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
            composer.skipToGroupEnd();
            i2 = i;
        } else {
            Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean f = composer.changed(localContext);
            Object P = composer.rememberedValue();
            if (f || P == Composer3.EMPTY) {
                ComponentHolder localComponentHolder = new ComponentHolder(localContext);
                ContentStyle androidThemeStyle = localComponentHolder.buildComponent();
                composer.updateRememberedValue(androidThemeStyle);
                P = androidThemeStyle;
            }
            i2 = i;
            ComposeHelpers.provideLocalValues(cachedTheme.createRecord((ContentStyle) P), ComposeHelpersKt2.rememberDelayedState(-832831293, new IndexedComposableLambda(composableLambda2, (byte) 2), composer), composer, 56);
        }
        RestartScope lastRestartGroup = composer.endRestartGroup();
        if (lastRestartGroup == null) {
            return;
        }
        // With no restart scope there is nothing to re-run.
        lastRestartGroup.block = new IndexedComposableLambda(composableLambda2, i2, (byte) 3);
    }

}
