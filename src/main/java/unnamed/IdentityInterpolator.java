/*
 * Returns its input unchanged, so progress maps one to one.
 */
package unnamed;

public final class IdentityInterpolator implements Stepper {
    @Override
    public final float interpolate(float f) {
        return f;
    }
}
