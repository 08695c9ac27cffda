/*
 * Holds nine shared composable lambda singletons built once when the class loads. It also has
 * small layout arithmetic helpers and a helper that registers a lifecycle observer for a compose
 * view. The arithmetic helpers are pure and accept counts that may be zero or negative.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public abstract class ComposeHelpers6 {

    public static final ComposableLambda2 dialogContentLambda29;

    public static final ComposableLambda2 dialogContentLambda0;

    public static final ComposableLambda2 aiAvatarLambda9;

    public static final ComposableLambda2 contentRenderer5;

    public static final ComposableLambda2 dialogContentLambda1;

    public static final ComposableLambda2 contentRenderer6;

    public static final ComposableLambda2 contentRenderer7;

    public static final ComposableLambda2 contentRenderer8;

    public static final ComposableLambda2 dialogContentLambda2;

    static {
        // Each singleton wraps a content lambda picked by its byte kind, with a fixed integer key
        // that differs per entry and a false flag.
        DialogContentLambda4 dialogContent = new DialogContentLambda4((byte) 29);
        dialogContentLambda29 = new ComposableLambda2(-2052332190, dialogContent, false);

        DialogContentLambda5 dialogContentFirst = new DialogContentLambda5((byte) 0);
        dialogContentLambda0 = new ComposableLambda2(-188613991, dialogContentFirst, false);

        AiAvatarLambda avatarContent = new AiAvatarLambda((byte) 9);
        aiAvatarLambda9 = new ComposableLambda2(1763990817, avatarContent, false);

        ComposeContentRenderer renderer = new ComposeContentRenderer((byte) 5);
        contentRenderer5 = new ComposableLambda2(-1491357005, renderer, false);

        DialogContentLambda5 dialogContentSecond = new DialogContentLambda5((byte) 1);
        dialogContentLambda1 = new ComposableLambda2(-1721422879, dialogContentSecond, false);

        ComposeContentRenderer renderer2 = new ComposeContentRenderer((byte) 6);
        contentRenderer6 = new ComposableLambda2(-1782079984, renderer2, false);

        ComposeContentRenderer renderer3 = new ComposeContentRenderer((byte) 7);
        contentRenderer7 = new ComposableLambda2(510775570, renderer3, false);

        ComposeContentRenderer renderer4 = new ComposeContentRenderer((byte) 8);
        contentRenderer8 = new ComposableLambda2(-1284001716, renderer4, false);

        DialogContentLambda5 dialogContentThird = new DialogContentLambda5((byte) 2);
        dialogContentLambda2 = new ComposableLambda2(321641587, dialogContentThird, false);
    }

    public static float spannedSize(float start, float step, int count) {
        // A count of zero or one adds nothing, because max clamps count-1 at zero. Start 10, step
        // 4 and count 3 give 18; count 0 gives 10.
        return start + (Math.max(0, count - 1) * step);
    }

    public static float centerOffset(float start, float size, int count) {
        // With a positive count the result is start plus half the size, so start 10 and size 6
        // give 13. Otherwise start is returned unchanged.
        return count > 0 ? start + (size / 2.0f) : start;
    }

    public static final SwitchingLambda3 disposeWhenDestroyed(AbstractComposeView abstractComposeView, LifecycleHost lifecycleHost) {
        // Only lifecycle states ordered after DESTROYED register the observer, and the returned
        // lambda keeps the host and observer together. For a destroyed host the reporter is
        // called, and if it returns, the result is null, so callers must handle null.
        if (lifecycleHost.getLifecycleState().compareTo(LifecycleState.DESTROYED) > 0) {
            LifecycleDispatcher observer = new LifecycleDispatcher((byte) 12, abstractComposeView);
            lifecycleHost.addObserver(observer);
            return new SwitchingLambda3(lifecycleHost, observer, (byte) 17);
        }
        DuplicateKeyReporter.report("Cannot configure ", abstractComposeView, " to disposeComposition at Lifecycle ON_DESTROY: ", lifecycleHost, "is already destroyed");
        return null;
    }

    public static final boolean isNearZero(float f) {
        // NaN counts as near zero. Otherwise the magnitude must be strictly below 0.5, so 0.49
        // gives true and -0.5 gives false.
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }

    public static float centerOffsetOrDefault(float fallback, float start, float size, int count) {
        // Works like centerOffset, except that a zero or negative count yields fallback instead of
        // start.
        return count > 0 ? start + (size / 2.0f) : fallback;
    }
}
