/*
 * Crossfades a target from its current drawable to a request result's drawable over a fixed
 * duration, then delivers the CrossfadeDrawable to the target's success or error callback
 * according to the result's type.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class CrossfadeAnimation implements Action {
  public final DrawableTarget view;
  public final IconProvider drawableProvider;
  public final int durationMillis;

  public CrossfadeAnimation(DrawableTarget view, IconProvider drawableProvider, int durationMillis) {
    super();
    this.view = view;
    this.drawableProvider = drawableProvider;
    this.durationMillis = durationMillis;
    // Zero or negative durations are rejected at construction, so run always builds a crossfade
    // with a positive length.
    if (durationMillis <= 0) {
      Logger3.illegalArgument("durationMillis must be > 0.");
      throw null;
    }
  }

  @Override
  public void run() {
    DrawableTarget taskView = this.view;
    Drawable start = taskView.getDrawable();
    IconProvider requestResult = this.drawableProvider;
    Drawable end = requestResult.getDrawable();
    ImageSource dataSource = requestResult.getSource();
    int scaleMode = dataSource.scaleMode;
    boolean isFromCachePolicy = requestResult instanceof DrawableResult2;
    boolean isFromCache = isFromCachePolicy && ((DrawableResult2) requestResult).isFromCache;
    // True unless the result is a DrawableResult2 flagged as from cache; any other result type
    // gives true.
    boolean isFirstFrame = !isFromCache;
    CrossfadeDrawable drawable = new CrossfadeDrawable(start, end, scaleMode, this.durationMillis, isFirstFrame);
    // A result that is neither DrawableResult2 nor StatePayload still builds the drawable, but the
    // target receives nothing.
    if (isFromCachePolicy) {
      taskView.onSuccess(drawable);
    } else if (requestResult instanceof StatePayload) {
      taskView.onError(drawable);
    }
  }
}
