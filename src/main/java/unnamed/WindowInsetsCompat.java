/*
 * Wraps framework WindowInsets behind an implementation object picked by SDK level: one class for
 * 34 and up, one for 30 and up, one for 29, and one for older releases. The copy constructor picks
 * the implementation matching the source's type. Equality, hashing and the system-inset accessors
 * all go through that object. inset builds a new instance through a builder picked by the same SDK
 * tiers. h wraps raw insets and, when the view is attached, copies its root insets and root-view
 * data into the new implementation.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

//상속 없음
public final class WindowInsetsCompat {

    /**
     * The implementation object chosen at construction; every accessor, equals and hashCode route
     * through it.
     */
    public final InsetsCompat a;


    //Selects the static CONSUMED implementation based on runtime API support.
    static {
        if (Build.VERSION.SDK_INT >= 34) {
            CONSUMED = ApiWindowInsets.CONSUMED_INSETS;
        } else if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED = Api30WindowInsets.CONSUMED_INSETS;
        } else {
            CONSUMED = InsetsCompat.CONSUMED;
        }
    }
    /**
     * The declaration has no initializer, so the value assigned in the static block above stays in
     * place.
     */
    public static WindowInsetsCompat CONSUMED;

    public WindowInsetsCompat(WindowInsets insets) {
        // For example, SDK 31 gets Api30WindowInsets and SDK 28 gets DisplayCutoutWindowInsets.
        if (Build.VERSION.SDK_INT >= 34) {
            a = new ApiWindowInsets(this, insets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            a = new Api30WindowInsets(this, insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            a = new GestureWindowInsets(this, insets);
        } else {
            a = new DisplayCutoutWindowInsets(this, insets);
        }
    }

    public WindowInsetsCompat(WindowInsetsCompat other) {
        if (other != null) {
            InsetsCompat otherImpl = other.a;
            // Checks run from the newest type to the oldest, and each SDK guard stops a newer
            // implementation type from being copied on an older runtime.
            if (Build.VERSION.SDK_INT >= 34
                    && otherImpl instanceof ApiWindowInsets) {
                this.a = new ApiWindowInsets(this, (ApiWindowInsets) otherImpl);
            } else if (Build.VERSION.SDK_INT >= 30
                    && otherImpl instanceof Api30WindowInsets) {
                this.a = new Api30WindowInsets(this, (Api30WindowInsets) otherImpl);
            } else if (Build.VERSION.SDK_INT >= 29
                    && otherImpl instanceof GestureWindowInsets) {
                this.a = new GestureWindowInsets(this, (GestureWindowInsets) otherImpl);
            } else if (otherImpl instanceof DisplayCutoutWindowInsets) {
                this.a = new DisplayCutoutWindowInsets(this, (DisplayCutoutWindowInsets) otherImpl);
            } else if (otherImpl instanceof WindowInsetsWrapper) {
                this.a = new WindowInsetsWrapper(this, (WindowInsetsWrapper) otherImpl);
            } else if (otherImpl instanceof PlatformWindowInsets) {
                this.a = new PlatformWindowInsets(this, (PlatformWindowInsets) otherImpl);
            } else {
                // A source implementation of any other type gives a base InsetsCompat bound to
                // this wrapper.
                this.a = new InsetsCompat(this);
            }

            // The source's implementation is given the new wrapper after the copy is built.
            otherImpl.onInsetsChanged(this);
        } else {
            // A null source gives a base InsetsCompat.
            this.a = new InsetsCompat(this);
        }
    }


    // Bottom system inset.
    public final int a() {
        return a.getSystemInsets().bottom;
    }

    // Left system inset.
    public final int b() {
        return a.getSystemInsets().left;
    }

    // Right system inset.
    public final int c() {
        return a.getSystemInsets().right;
    }

    // Top system inset.
    public final int d() {
        return a.getSystemInsets().top;
    }

    @Override
    public final int hashCode() {
        InsetsCompat base = a;
        // The hash comes from the implementation, consistent with equals below.
        return base == null ? 0 : base.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat other = (WindowInsetsCompat) obj;
        // Objects.equals compares the two implementations and treats two nulls as equal.
        return Objects.equals(a, other.a);
    }

    //동적으로 Selects the inset-builder implementation by API level and starts from these window insets.
    public final WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        InsetsBuilder builder;
        if (Build.VERSION.SDK_INT >= 34) {
            builder = new Api34InsetsBuilder(this);
        } else if (Build.VERSION.SDK_INT >= 30) {
            builder = new Api30InsetsBuilder(this);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder = new WindowInsetsBuilderImpl(this);
        } else {
            builder = new LegacyInsetsBuilder(this);
        };
        // Only the four system-window values are set on the builder; for example, inset(0, 24, 0,
        // 48) sets top 24 and bottom 48.
        builder.setSystemWindowInsets(Insets2.of(left, top, right, bottom));
        return builder.build();
    }

    // Shrinks the insets by the given amounts, clamped at zero; returns the same object when nothing changes.
    public static Insets2 e(Insets2 minuend, int left, int top, int right, int bottom) {
        // For example, (10,20,0,5) minus (4,30,1,5) gives (6,0,0,0). Top and right clamp at zero,
        // and a new Insets2 is returned because values changed.
        int resultLeft = Math.max(0, minuend.left - left);
        int resultTop = Math.max(0, minuend.top - top);
        int resultRight = Math.max(0, minuend.right - right);
        int resultBottom = Math.max(0, minuend.bottom - bottom);
        if (resultLeft == minuend.left && resultTop == minuend.top && resultRight == minuend.right
                && resultBottom == minuend.bottom) {
            // Returning the same instance lets callers detect "no change" by identity.
            return minuend;
        }

        return Insets2.of(resultLeft, resultTop, resultRight, resultBottom);
    }

    public static WindowInsetsCompat h(View view, WindowInsets windowInsets) {
        // requireNonNull throws on null insets before any wrapping happens.
        WindowInsetsCompat result = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        // A null or detached view skips the root copies, so the bare wrapper is returned.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap viewMap = ViewRegistry.viewMap;
            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);
            InsetsCompat impl = result.a;
            impl.setRootWindowInsets(rootInsets);
            impl.copyRootViewBounds(view.getRootView());
            impl.copyWindowDataInto(view.getWindowSystemUiVisibility());
        }
        return result;
    }


    //Returns the wrapped framework WindowInsets when the selected implementation holds one.
    public final WindowInsets toWindowInsets() {
        if (!(a instanceof PlatformWindowInsets)) {
            return null;
        }
        PlatformWindowInsets windowInsetsWrapper = (PlatformWindowInsets) a;
        return windowInsetsWrapper.platformInsets;
    }
}
