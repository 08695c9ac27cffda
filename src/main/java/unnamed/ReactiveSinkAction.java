/*
 * One-argument callback that forwards input events to a transfer sink. kind decides how the
 * argument is read, and the callback always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReactiveSinkAction implements Function1
{
    public final byte kind;
    public final TransferCallback sink;

    public ReactiveSinkAction(TransferCallback sink, byte kind)
    {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object obj)
    {
        byte kind = this.kind;
        TransferCallback sink = this.sink;
        switch(kind)
        {
        case 0: {
            PointOffset itemvisibility = (PointOffset)obj;
            // Kind 0 passes the offset's packed long value to onProgress along with the fixed
            // TEXT_TYPE_2 constant.
            long packedValue = itemvisibility.packedValue;
            sink.onProgress(packedValue, ResHubPrefs.TEXT_TYPE_2);
            break;
        }
        case 1: {
            PointerChange value = (PointerChange)obj;
            // Kind 1 and the default branch do the same thing: they read a pointer change, send
            // its position delta to onSeek and then consume it.
            long offset = ItemFilter.positionDelta(value, false);
            sink.onSeek(offset);
            // The change is consumed only after onSeek has already received its delta.
            value.consume();
            break;
        }
        default: {
            PointerChange pointerInput = (PointerChange)obj;
            long offset = ItemFilter.positionDelta(pointerInput, false);
            sink.onSeek(offset);
            pointerInput.consume();
            break;
        }
        }
        return Unit.INSTANCE;
    }
}
