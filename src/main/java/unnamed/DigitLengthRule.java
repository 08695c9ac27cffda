/*
 * Describes a limit on digit count. The label and toString depend on kind. The resource lookups do
 * not search; they return the limit or zero.
 */
package unnamed;

import android.content.Context;

public final class DigitLengthRule implements Labeled, ResourceIdResolver {
    public final byte kind;
    public final int limit;

    public DigitLengthRule(byte kind, int limit) {
        this.kind = kind;
        this.limit = limit;
    }

    @Override
    public final String getLabel() {
        switch (kind) {
            case 2:
                // Only kind 2 uses the "at least" wording; every other kind, for example 4, falls
                // through to "at most".
                return CameraHelpers.appendTextAndInt(new StringBuilder("expected at least "), " digits", limit);
            default:
                return CameraHelpers.appendTextAndInt(new StringBuilder("expected at most "), " digits", limit);
        }
    }

    @Override
    public final int findResourceIdOrZero(Context context, String pkg) {
        // Returns the limit itself and not a looked-up id, while findResourceId always returns 0.
        return limit;
    }

    @Override
    public final int findResourceId(Context context, String pkg, boolean flag) {
        return 0;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 4:
                // Only kind 4 prints the bare limit; every other kind falls back to
                // Object.toString.
                return String.valueOf(limit);
        }
        return super.toString();
    }
}
