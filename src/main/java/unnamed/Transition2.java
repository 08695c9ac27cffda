/*
 * Holds start, end and duration values; the constructor takes end before duration.
 */
package unnamed;

public final class Transition2 extends IterableCopies {
    public final float start;
    public final long duration;
    public final float end;

    public Transition2(float startAlpha, float endAlpha, long duration) {
        this.start = startAlpha;
        this.duration = duration;
        this.end = endAlpha;
    }
}
