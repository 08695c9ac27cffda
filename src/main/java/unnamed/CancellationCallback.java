/*
 * Cancellation listener whose action is chosen by variant. Variant 0 calls d(null) on a fjc
 * target. Any other variant resets a Navigator's clipMetadata selection and composition to
 * TextRange.ZERO, a range that starts and ends at 0.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationCallback implements CancellationSignal.OnCancelListener {
    public final byte variant;

    public final Object target;

    public CancellationCallback(byte variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (variant) {
            case 0:
                ((fjc) target).d(null);
                return;
            // A null navigator or clipMetadata skips the reset. clipMetadata is read again before
            // the second call, so each call checks it for null on its own.
            default:
                Navigator navigator = (Navigator) target;
                if (navigator != null) {
                    ClipMetadata acViewModel = navigator.clipMetadata;
                    if (acViewModel != null) {
                        acViewModel.applySelection(TextRange.ZERO);
                    }
                    ClipMetadata acViewModel2 = navigator.clipMetadata;
                    if (acViewModel2 != null) {
                        acViewModel2.applyComposition(TextRange.ZERO);
                    }
                }
                return;
        }
    }
}
