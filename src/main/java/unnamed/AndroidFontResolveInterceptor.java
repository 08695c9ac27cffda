/*
 * Immutable holder for a single int weight adjustment. Equality, hashing and the string form all
 * depend on that one field alone, so two instances built with the same number compare equal and
 * can stand in for each other as map or set keys.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        AndroidFontResolveInterceptor androidFontResolveInterceptor = (AndroidFontResolveInterceptor) obj;
        return this.fontWeightAdjustment == androidFontResolveInterceptor.fontWeightAdjustment;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public final String toString() {
        return CameraHelpers.appendIntAndChar(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
