/*
 * Integer state kept in an EventChannel buffer: getValue reads the newest buffered element, and
 * increment emits that value plus a delta, both under the object's lock.
 */
package unnamed;

public final class IntStateFlow extends EventChannel implements DialogFactory {
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.buffer;
            buffer.getClass();
            // last element in the ring buffer
            value = ((Number) buffer[(int) (replayIndex + (int) (head() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue();
        }
        return value;
    }

    public final void increment(int delta) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            buffer.getClass();
            // The index reduces to head() + bufferSize - 1, masked by buffer.length - 1. For
            // example, with head 6, bufferSize 3 and length 8 it wraps to 0. The read and the emit
            // share one lock, so two increments of 1 starting from 5 end at 7.
            emitValue(((Number) buffer[(int) (this.replayIndex + (int) (head() + bufferSize - this.replayIndex) - 1L) & buffer.length - 1]).intValue() + delta);
        }
    }

    public IntStateFlow(int replay, int capacity, jo2 bufferOverflow) {
        super(replay, capacity, bufferOverflow);
    }
}
