/*
 * Compose functions for delete confirmation dialogs, plus a selector that picks a speech aligner
 * for a language. ItemDeleteDialog forwards a labels object's title and tag prefix to
 * DeleteConfirmationDialog, which passes the message and two delayed lambdas to
 * CaptionDialogs.dialogHost. Both dialog functions pack their flags as bit 0 plus three bits per
 * parameter slot, with slot i at bits 3i+1 to 3i+3. When composer.t() returns non-null, each sets
 * its d field to a lambda that captures the same arguments and the original n.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;

import uniffi.kestrel_aligner_mobile.MandarinModel;

public abstract class DeleteDialogs {

    public static final ComposableLambda2 dialogContentLambda;

    static {
        final int n = 1856410221;
        final ComposableContentSwitch composableContentSwitch = new ComposableContentSwitch((byte) 14);

        dialogContentLambda = new ComposableLambda2(n, composableContentSwitch, false);
    }

    public static final void DeleteConfirmationDialog(int msgRes, long confirmTint, String testTag,
                                                      Function0 onConfirm, Function0 onDismiss, cv3 composer, int n) {
        composer.d0(107777120);
        // Collect which parameters changed since the last composition.
        int n2;
        // If the caller leaves a slot at zero, the composer call fills it: 4 in that slot when the
        // call returns true, 2 when it returns false. For example, n = 0 with a true result gives
        // n2 = 4.
        if ((n & 0x6) == 0x0) {
            if (composer.d(msgRes)) {
                n2 = 4;
            } else {
                n2 = 2;
            }
            n2 |= n;
        } else {
            n2 = n;
        }
        // Slots 1 and 2 are computed from two fixed string resource ids, while confirmTint and
        // testTag sit in slots 3 and 4.
        if ((n & 0x30) == 0x0) {
            n2 |= (composer.d(R.string.video_editor_text_element_delete_dialog_message) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            n2 |= (composer.d(R.string.general_delete) ? 256 : 128);
        }
        if ((n & 0xc00) == 0x0) {
            n2 |= (composer.e(confirmTint) ? 2048 : 1024);
        }
        if ((n & 0x6000) == 0x0) {
            n2 |= (composer.f(testTag) ? 16384 : 8192);
        }
        if ((0x30000 & n) == 0x0) {
            n2 |= (composer.h(onConfirm) ? 131072 : 65536);
        }
        if ((0x180000 & n) == 0x0) {
            n2 |= (composer.h(onDismiss) ? 1048576 : 524288);
        }
        // 0x92492 puts 2 in each of the seven slots and 0x92493 adds bit 0. The second argument is
        // therefore false only when bit 0 is clear and every slot holds exactly 2. The body runs
        // when S returns true; otherwise V() is called.
        if (composer.S(n2 & 0x1, (0x92493 & n2) != 0x92492)) {
            final long accentColor = ConfirmDialogKt.ConfirmColor5;

            final long color = ColorValue.dialogColor;
            final String stringResource = NatureIconHelper.getStringResource(msgRes, composer);

            final ComposableLambda2 rememberDelayedState = ComposeHelpersKt2.rememberDelayedState(82044138, new ComposeContentLambda8((byte) 16), composer);
            final ComposableLambda2 rememberDelayedState2 = ComposeHelpersKt2.rememberDelayedState(1687126236, new SwitchingComposeLambda(onConfirm, onDismiss, confirmTint, testTag), composer);

            // n2 >> 18 & 0xe moves onDismiss from slot 6 down to slot 0, dropping bit 0, and
            // merges it with the constant 0xdb0180.
            CaptionDialogs.dialogHost(onDismiss, stringResource, color, null, null, rememberDelayedState, accentColor, rememberDelayedState2, composer, n2 >> 18 & 0xe | 0xdb0180, 0x18);
        } else composer.V();
        final aza endRestartGroup = composer.t();

        if (endRestartGroup != null) {

            endRestartGroup.d = new ConfirmDialogLambda(msgRes, confirmTint, testTag, onConfirm, onDismiss, n);
        }
    }

    public static final void ItemDeleteDialog(TextElementLabels labels, Function0 onConfirm, Function0 onDismiss, cv3 composer, int n) {
        labels.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        composer.d0(-1582467672);
        int n2;
        if ((n & 0x6) == 0x0) {
            if (composer.f(labels)) {
                n2 = 4;
            } else {
                n2 = 2;
            }
            n2 |= n;
        } else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= (composer.h(onConfirm) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            n2 |= (composer.h(onDismiss) ? 256 : 128);
        }
        if (composer.S(n2 & 0x1, (n2 & 0x93) != 0x92)) {
            // Shifting left by 12 moves onConfirm from slot 1 to slot 5 and onDismiss from slot 2
            // to slot 6. 0xdb0 sets slots 1 to 3 to 3, so the callee skips its own checks there
            // and computes only msgRes and testTag.
            DeleteConfirmationDialog(labels.deleteDialogTitle, ConfirmDialogKt.ConfirmColor6,
                labels.tagPrefix.concat("_delete_dialog"), onConfirm, onDismiss, composer, n2 << 0xc & 0x70000 | 0xdb0 | n2 << 0xc & 0x380000);
        } else composer.V();
        final aza endRestartGroup = composer.t();

        if (endRestartGroup != null) {

            endRestartGroup.d = new LabelsDialogLambda(labels, onConfirm, onDismiss, n, (byte) 0);
        }
    }


    /**
     * English and Cantonese return shared instances and ignore kestrelModelKind. Any other
     * language uses the kind's Mandarin model, or UnavailableAligner when that model is null. Null
     * arguments throw NullPointerException first.
     */
    public static final Aligner speechEngineFor(final AlignerLanguage language, final KestrelModelKind kestrelModelKind) {
        language.getClass();
        kestrelModelKind.getClass();
        if (language == AlignerLanguage.English) {
            return EnglishAligner.instance;
        }
        if (language == AlignerLanguage.Cantonese) {
            return CantoneseAligner.instance;
        }
        final MandarinModel mandarinModel = kestrelModelKind.mandarinModel;
        if (mandarinModel == null) {
            return UnavailableAligner.instance;
        }
        return new MandarinAligner(mandarinModel);
    }
}
