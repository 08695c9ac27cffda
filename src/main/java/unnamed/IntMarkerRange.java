/*
 * A MeasuredPlaceable whose measured size is set from two ints packed into one long, high word
 * first, and whose measure result does not depend on its input.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntMarkerRange extends MeasuredPlaceable {

    public final byte kind;

    public IntMarkerRange(byte classId, int highBits, int lowBits) {
        super();
        this.kind = classId;
        switch (classId) {
            case 1:
                // Puts highBits in the upper 32 bits and lowBits in the lower 32. Masking lowBits
                // stops a negative value from sign-extending over the high word, so (1, -1) packs
                // to 0x00000001FFFFFFFF; all kinds pack the same way.
                long packedValue = ((long)highBits << 32) | ((long)lowBits & 0xFFFFFFFFL);
                this.setMeasuredSize(packedValue);
                break;
            case 2:
                long packedValue2 = ((long)highBits << 32) | ((long)lowBits & 0xFFFFFFFFL);
                this.setMeasuredSize(packedValue2);
                break;
            default:
                long packedValue3 = ((long)highBits << 32) | ((long)lowBits & 0xFFFFFFFFL);
                this.setMeasuredSize(packedValue3);
                break;
        }
    }

    private final void scheduleTick(long j, float f, Function1 function1) {
    }

    private final void resetTick(long j, float f, Function1 function1) {
    }

    private final void cancelTick(long j, float f, Function1 function1) {
    }

    @Override
    public final int measure(ContentBlock contentBlock) {
        // Every kind returns Integer.MIN_VALUE, so the content block never affects the result.
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void placeAt(long j, float f, Function1 function1) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
