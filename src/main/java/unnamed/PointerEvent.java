/*
 * Input event holding a position in milliseconds and a flag telling whether it comes from the
 * start.
 */
package unnamed;

public final class PointerEvent extends InputEvent {
    public final boolean fromStart;
    public final long positionMs;

    public PointerEvent(final long positionMs, final boolean fromStart) {
        this.positionMs = positionMs;
        this.fromStart = fromStart;
    }
}
