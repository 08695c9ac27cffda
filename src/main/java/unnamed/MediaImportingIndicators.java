/*
 * Composable that resolves an optional message and progress and passes them, with identifier,
 * inside a composable lambda to a.a, together with a remembered callback and a RetryPolicy. i
 * carries the caller's change bits, and bits 2 and 4 of i2 mark message and progress as omitted.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;

public abstract class MediaImportingIndicators {
    public static final long PLACEHOLDER_COLOR = ColorFactory.fromLong(4284582653L);

    public static final void showMediaImporting(
            final String identifier,
            String message,
            Float progress,
            Composer cv,
            final int i,
            final int i2) {
        cv.startRestartGroup(-1453596195);
        int messageMask;
        String msg;
        if ((i2 & 2) == 0) {
            msg = message;
            // A supplied message adds 0x20 when changed and 0x10 otherwise; an omitted one always
            // adds 0x10.
            messageMask = cv.changed(message) ? 0x20 : 0x10;
        } else {
            msg = message;
            messageMask = 0x10;
        }
        int mask = i | messageMask;
        int progressDefault = i2 & 4;
        int thirdMask;
        Float currentProgress;
        if (progressDefault != 0) {
            // An omitted progress adds 0x180; a supplied one adds 0x100 if changed, else 0x80.
            thirdMask = mask | 0x180;
            currentProgress = progress;
        } else {
            currentProgress = progress;
            thirdMask = mask | (cv.changed(progress) ? 0x100 : 0x80);
        }

        // With i = 0x02 and both arguments unchanged, thirdMask & 0x93 is 0x92, so the second
        // argument is false.
        if (cv.shouldExecute((thirdMask & 0x01), (thirdMask & 0x93) != 0x92)) {
            cv.startDefaults();

            if (((i & 0x01) == 0) || cv.getDefaultsInvalid()) {
                // Defaults apply only on this path: the string resource for the message and null
                // for progress.
                if ((i2 & 2) != 0) {
                    msg = NatureIconHelper
                            .getStringResource(R.string.video_editor_media_importing, cv);
                }
                if (progressDefault != 0) {
                    currentProgress = null;
                }
            } else {
                cv.skipToGroupEnd();
            }

            cv.endDefaults();

            Object blockRef = cv.rememberedValue();

            // The callback is created once, while the slot still holds ComposerEmpty.EMPTY, and
            // the same instance is reused on later passes.
            if (blockRef == ComposerEmpty.EMPTY) {
                blockRef = new TagSupplier((byte) 5);
                cv.updateRememberedValue(blockRef);
            }

            androidx.compose.ui.window.a.a(
                    (Function0) blockRef,
                    new RetryPolicy(
                            4,
                            false,
                            false),
                    ComposeHelpersKt2.composableLambda(
                            -1189478938,
                            new ComposeSlot(
                                    identifier,
                                    currentProgress,
                                    msg,
                                    (byte) 20),
                            cv),
                    cv,
                    438,
                    0
            );
        } else {
            cv.skipToGroupEnd();
        }

        final RestartScope scope = cv.endRestartGroup();

        // The restart block captures i, i2 and the resolved message and progress rather than the
        // raw arguments.
        if (scope != null) {
            scope.updateBlock = new ArgumentBoundLambda(
                    (byte) 6,
                    i,
                    i2,
                    identifier,
                    msg,
                    currentProgress);
        }
    }
}
