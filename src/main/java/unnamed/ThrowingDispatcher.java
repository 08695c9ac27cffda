/*
 * Multi-purpose callback whose kind byte selects the behaviour inside each interface method. These
 * behaviours cover value mapping, padding a view from window insets, rebuilding ExoPlayer objects
 * from a Bundle, and a login-button click that shows a terms reminder toast. Kinds without a
 * branch in a method get that method's default. The static helpers build an exception message from
 * pieces and always throw.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerifyLoginBtClickCallback;
import cn.jiguang.verifysdk.api.JVerifyLoginBtClickListener;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.tencent.turingfd.sdk.ams.ad.Orion;
import com.rennovel.vlogger.R;

import java.util.List;
import java.util.NoSuchElementException;

public final class ThrowingDispatcher implements Bundleable.Creator, ObjectFunction, WindowInsetsListener, JVerifyLoginBtClickListener, dy4 {
    public final byte kind;

    public ThrowingDispatcher(byte b) {
        this.kind = b;
    }

    /**
     * The argument is ignored. This constructor always makes a kind-15 instance, whose apply
     * returns CameraXBinder.DEFAULT.
     */
    public ThrowingDispatcher(SwitchLambda2 switchLambda20) {
        this.kind = 15;
    }

    /**
     * The message names max first, then min. For example, throwEmptyRange(2, 5) reports that
     * maximum 2 is less than minimum 5.
     */
    public static void throwEmptyRange(int max, int min) {
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    /**
     * capacity only sizes the StringBuilder. The message is value followed by suffix in decimal,
     * so value "x" with suffix 7 gives "x7".
     */
    public static void throwArgumentError(int capacity, int suffix, Object value) {
        throw new IllegalArgumentException(new StringBuilder(capacity).append(value).append(suffix).toString());
    }

    /**
     * index is appended to the caller's builder in place, so the message is the builder's earlier
     * text followed by the index.
     */
    public static void throwIndexError(int index, StringBuilder builder) {
        builder.append(index);
        throw new IndexOutOfBoundsException(builder.toString());
    }

    /**
     * Joins the three values' string forms with no separator and keeps cause as the exception's
     * cause.
     */
    public static void throwStateErrorWithCause(Object first, Object second, Object third, Throwable cause) {
        throw new IllegalStateException("" + first + second + third, cause);
    }

    public static void throwStateError(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwOrion(String message) {
        throw new Orion(message);
    }

    /**
     * Unlike the overload above, suffix is appended as a character: prefix "n=", value 3 and
     * suffix 46 give "n=3.".
     */
    public static void throwArgumentError(String prefix, Object value, int suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append((char) suffix).toString());
    }

    public static void throwStateError(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwStateError(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    /**
     * Appends to the caller's builder in place, so that builder is left holding the full message.
     */
    public static void throwStateError(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwArgumentError(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwNoSuchElement(String prefix, Object first, Object second) {
        throw new NoSuchElementException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwArgumentError(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    /**
     * Same prefix-then-value message as throwArgumentError, but thrown as a
     * MalformedDataException.
     */
    public static void throwDataError(Object value, String prefix) {
        throw new MalformedDataException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalState(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    @Override
    public double mapValue(double v) {
        return v;
    }

    @Override
    public Object apply(Object p0) {
        // Kind 15 yields CameraXBinder.DEFAULT and kind 25 returns the input unchanged. Every
        // other kind returns null.
        switch(this.kind) {
            case 15: {
                return CameraXBinder.DEFAULT;
            }
            case 25: {
                return p0;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public q8f onApplyInsets(View view0, q8f windowInsetsCompat0) {
        switch(this.kind) {
            // Kind 16 pads with the left, top and right of the type-519 insets and the larger of
            // the type-519 and type-8 bottoms. For example, bottoms 40 and 300 give a bottom
            // padding of 300.
            case 16: {
                InsetsCompat windowInsetsCompat$Impl0 = windowInsetsCompat0.a;
                Insets2 insets1 = windowInsetsCompat$Impl0.getInsetsForType(519);
                Insets2 insets2 = windowInsetsCompat$Impl0.getInsetsForType(8);
                int v = Math.max(insets1.bottom, insets2.bottom);
                view0.setPadding(insets1.left, insets1.top, insets1.right, v);
                return windowInsetsCompat0;
            }
            case 17: {
                // Kind 17 and every other kind pad the view with all four sides of the type-519
                // insets. Every branch returns the same insets object it received.
                Insets2 insets3 = windowInsetsCompat0.a.getInsetsForType(519);
                view0.setPadding(insets3.left, insets3.top, insets3.right, insets3.bottom);
                return windowInsetsCompat0;
            }
            default: {
                Insets2 insets4 = windowInsetsCompat0.a.getInsetsForType(519);
                view0.setPadding(insets4.left, insets4.top, insets4.right, insets4.bottom);
                return windowInsetsCompat0;
            }
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 6 and 8 to 11 rebuild specific ExoPlayer types. Any other kind, including 7, is
        // read as a Rating.
        switch(this.kind) {
            case 6: {
                return PercentageRating.b(bundle);
            }
            case 8: {
                return new PlaybackException(bundle);
            }
            case 9: {
                return PlaybackParameters.a(bundle);
            }
            case 10: {
                return Player.Commands.a(bundle);
            }
            case 11: {
                return Player.PositionInfo.a(bundle);
            }
            default: {
                return Rating.a(bundle);
            }
        }
    }

    @Override
    public void onClicked(Context context0, Activity activity0, List list0, JVerifyLoginBtClickCallback jVerifyLoginBtClickCallback0) {
        ToastBuilder toastBuilder0 = new ToastBuilder();
        toastBuilder0.messageResId = R.string.toast_check_user_terms;
        toastBuilder0.important = true;
        toastBuilder0.show(activity0);
    }
}
