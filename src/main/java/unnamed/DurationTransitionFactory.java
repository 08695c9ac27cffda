/*
 * Creates the transition for an image result. When the result is a DrawableResult2 whose result
 * field is not 1, it returns a crossfade lasting durationMillis. Every other result gets an
 * EventForwarder. Equality and hashing depend only on durationMillis.
 */
package unnamed;

public final class DurationTransitionFactory implements ProviderFactory3 {
    public final int durationMillis;

    public DurationTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // A zero or negative duration is logged and construction fails.
        if (durationMillis <= 0) {
            Logger3.logError("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final Action create(ActionContext context, IconProvider imageDrawable) {
        // Results of any other type are never animated.
        if (!(imageDrawable instanceof DrawableResult2)) {
            return new EventForwarder(context, imageDrawable);
        }
        if (((DrawableResult2) imageDrawable).result == 1) {
           return new EventForwarder(context, imageDrawable);
        }
        return new CrossfadeAnimation(context, imageDrawable, durationMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
          return true;

        if (obj instanceof DurationTransitionFactory) {
            if (this.durationMillis == ((DurationTransitionFactory) obj).durationMillis) {
              return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal durations give equal hashes, which keeps hashCode consistent with equals.
        return Boolean.hashCode(false) + (this.durationMillis * 31);
   }
}
