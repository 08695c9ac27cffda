/*
 * Starts background text measurement from composition: runOnExecutor reads an Executor from the
 * composer and, when one exists and isWorthParallel accepts the text length, remembers a measuring
 * task keyed on its inputs and submits it. Otherwise it only opens and closes an empty group. The
 * four-core check runs once and is cached in a static field.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ExecutorSupport {
    public static final StateRecordFactory localExecutor = new StateRecordFactory(new CompositionDefaults((byte) 20), (byte) 1);
    /**
     * Null until isWorthParallel first reaches the core check; afterwards it holds the cached
     * result.
     */
    public static Boolean hasFourCores = null;

    public static final void runOnExecutor(AnnotatedString annotatedString, TextStyle textStyle, Density density, List list, Composer composer, int i) {
        Executor executor = (Executor) composer.consume(localExecutor);
        if (executor != null && isWorthParallel(annotatedString.text.length())) {
            // Each branch uses its own group key, so the composer keeps the two branches apart.
            composer.startReplaceGroup(-518761746);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LocalDensityKey.layoutDirection);
            DensityScale densityScale = (DensityScale) composer.consume(LocalDensityKey.density);
            // When (i & 48) equals 32 the style counts as changed without comparing; only when
            // this masked value is above 32 is it compared through the composer.
            int textStyleBits = i & 112 ^ 48;
            boolean paramChanged = true;
            try {
                // recreate the task when any of its inputs changed
                boolean changedInstance = (textStyleBits > 32 && composer.changed(textStyle) || (i & 48) == 32)
                        | composer.changed(layoutDirection.ordinal()) | composer.changedInstance(list)
                        | (((i & 14 ^ 6) <= 4 || !composer.changed(annotatedString)) && (i & 6) != 4 ? false : paramChanged)
                        | composer.changed(densityScale) | composer.changedInstance(density);
                // ComposerEmpty.EMPTY means nothing was remembered yet, as on the first pass, so
                // the task is created then too.
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new BackgroundMeasureTask2(textStyle, layoutDirection, list, annotatedString, densityScale, density, (byte) 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The remembered task is submitted on every pass through here, even when it was
                // reused rather than recreated.
                executor.execute((Runnable) rememberedValue);
            } catch (RejectedExecutionException unused) {
            }
            // Reached after a rejected submission too, so the group is always closed.
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(-523310345);
        composer.endGroup(false);
    }

    // only medium-length texts, and only on devices with at least four cores
    public static final boolean isWorthParallel(int length) {
        // Worked case: length 500 on an 8-core device returns true; length 1000 returns false
        // because the upper bound is exclusive, as does length 7.
        if (length >= 8 && length < 1000) {
            Boolean cached = hasFourCores;
            if (cached == null) {
                cached = Runtime.getRuntime().availableProcessors() >= 4;
                hasFourCores = cached;
            }
            if (cached) {
                return true;
            }
        }
        return false;
    }
}
