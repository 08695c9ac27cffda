/*
 * A ResultSource whose result is the getBounds() value of the wrapped PathDrawable, read through
 * AndroidPathAdapter.
 */
package unnamed;

public final class WrappedSource extends ResultSource {

    public final PathDrawable source;

    public WrappedSource(PathDrawable source) {
        this.source = source;
    }

    @Override // unnamed.ResultSource
    public final CameraEvent getResult() {
        // A source that is not an AndroidPathAdapter throws ClassCastException here.
        final AndroidPathAdapter surfaceCompat = (AndroidPathAdapter) this.source;
        return surfaceCompat.getBounds();
    }
}
