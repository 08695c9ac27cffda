/*
 * Groups unrelated helpers: a composable radio ring icon whose two vectors are built once and
 * cached in static fields of other classes, a level-to-code mapping, one-decimal float formatting,
 * a filter for certain error texts, and an instance report method. In report, mode 0 sends
 * messages to Logger5 through mapErrorCode, and every other mode first runs them through
 * isIgnoredBuglyError.
 */
package unnamed;

import com.rennovel.vlogger.android.RecorderApp;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class RadioRingHelper {
    public final byte mode;

    public RadioRingHelper(byte mode) {
        this.mode = mode;
    }

    // Draws the radio ring icon, building and caching the vector on first use.
    public static final void RadioRing(int changed, cv3 composer, dq8 modifier, boolean selected) {
        composer.d0(-991547754);
        // If neither 2 nor 4 is set in changed, composer.g(selected) adds 4 or 2; 0x30 is always
        // added. For changed 0 with g true, flags is 0x34 and 0x34 & 0x13 is 16, so the second
        // argument is true; for changed 6, flags is 0x36 and the mask gives 18, so it is false.
        int flags = ((changed & 6) == 0 ? (composer.g(selected) ? 4 : 2) | changed : changed) | 0x30;
        dq8 resultModifier;
        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            u27 icon;
            // The selected vector has two paths, a ring using 7.5 and a dot using 5.0; the
            // unselected one has only the ring, with a different color value. Each is built only
            // while its cache field is null.
            if (selected) {
                icon = SubscriptionUtils.sharedInstance;
                if (icon == null) {
                    t27 builder = new t27("RadioRingSelected", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    jfc ringStroke = new jfc(wag.d(4284582653L));
                    List emptyPath = rke.a;
                    ArrayList ringPath = new ArrayList<>(32);
                    ringPath.add(new u0a(12.0f, 12.0f));
                    ringPath.add(new c1a(-7.5f, 0.0f));
                    ringPath.add(new y0a(7.5f, 7.5f, 0.0f, true, true, 15.0f, 0.0f));
                    ringPath.add(new y0a(7.5f, 7.5f, 0.0f, true, true, -15.0f, 0.0f));
                    t27.d(builder, ringPath, 0, null, 1.0f, ringStroke, 1.0f, 1.0f, 0, 0, 4.0f, 14336);
                    jfc dotFill = new jfc(wag.d(4284582653L));
                    ArrayList dotPath = new ArrayList<>(32);
                    dotPath.add(new u0a(12.0f, 12.0f));
                    dotPath.add(new c1a(-5.0f, 0.0f));
                    dotPath.add(new y0a(5.0f, 5.0f, 0.0f, true, true, 10.0f, 0.0f));
                    dotPath.add(new y0a(5.0f, 5.0f, 0.0f, true, true, -10.0f, 0.0f));
                    t27.d(builder, dotPath, 0, dotFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                    icon = builder.e();
                    SubscriptionUtils.sharedInstance = icon;
                }
            } else {
                icon = StatusComposables.cachedFontFamily;
                if (icon == null) {
                    t27 builder = new t27("RadioRingUnselected", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    jfc ringStroke = new jfc(wag.d(4285756285L));
                    List emptyPath = rke.a;
                    ArrayList ringPath = new ArrayList<>(32);
                    ringPath.add(new u0a(12.0f, 12.0f));
                    ringPath.add(new c1a(-7.5f, 0.0f));
                    ringPath.add(new y0a(7.5f, 7.5f, 0.0f, true, true, 15.0f, 0.0f));
                    ringPath.add(new y0a(7.5f, 7.5f, 0.0f, true, true, -15.0f, 0.0f));
                    t27.d(builder, ringPath, 0, null, 1.0f, ringStroke, 1.0f, 1.0f, 0, 0, 4.0f, 14336);
                    icon = StatusComposables.cachedFontFamily = builder.e();
                }
            }
            // The drawn icon is sized with jbc.n at 24.0f starting from aq8.a rather than the
            // modifier argument, and aq8.a is also what the scope lambda receives; when skipped,
            // the caller's modifier is passed on instead.
            resultModifier = aq8.a;
            ComposeHelpers5.showLabel(icon, null, jbc.n(resultModifier, 24.0f), 0.0f, null, composer, 48, 120);
        } else {
            composer.V();
            resultModifier = modifier;
        }
        aza scope = composer.t();
        // The scope's d field gets a ComposeLambda6 holding selected, the modifier chosen above
        // and the original changed value (not flags), with mode 3.
        if (scope != null) {
            scope.d = new ComposeLambda6(selected, resultModifier, changed, (byte) 3);
        }
    }

    public static int mapErrorCode(int i) {
        // Table entries 1 to 5 become codes 2 to 6, so an entry of 3 gives 4; any other entry
        // calls Logger3.unreachable and returns 0 if that call returns.
        switch (LogLevelMappings.$EnumSwitchMapping$0[ExceptionFactory.ordinal(i)]) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                Logger3.unreachable();
                return 0;
        }
    }

    public static final String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        // max is always 1, so the value is scaled by 10 and rounded half up on the remainder: 2.46
        // gives 24.6, truncates to 24, and the 0.6 remainder adds one, giving 2.5; -2.46 truncates
        // to -24 and its -0.6 remainder adds nothing, giving -2.4.
        int max = Math.max(1, 0);
        float pow = (float) Math.pow(10.0d, max);
        float scaled = value * pow;
        int i = (int) scaled;
        float f2 = (scaled - i >= 0.5f ? i + 1 : i) / pow;
        if (max > 0) {
            return String.valueOf(f2);
        }
        return String.valueOf((int) f2);
    }

    public static boolean isIgnoredBuglyError(String tag, String message) {
        // False for a null tag; otherwise true only when StringsKt.r holds for the tag with
        // "BuglyHelper" and for the message with either of the two texts.
        return tag != null && StringsKt.r(tag, "BuglyHelper") && (StringsKt.r(message, "NoSuchMethodException") || StringsKt.r(message, "init error"));
    }

    public final void report(int level, String tag, String message) {
        switch (this.mode) {
            case 0:
                // In mode 0, a level of 0 throws a NullPointerException through throw null; the
                // tag is not used in this mode.
                if (level == 0) {
                    throw null;
                }
                Logger5.log(mapErrorCode(level), LogTag.Service, message);
                return;
            default:
                // Messages matching isIgnoredBuglyError are dropped before the level is examined.
                if (!isIgnoredBuglyError(tag, message)) {
                    // Each known level only touches the application instance.
                    int ordinal = ExceptionFactory.ordinal(level);
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal == 4) {
                                        RecorderApp app = AppHolder.app;
                                    }
                                } else {
                                    RecorderApp app = AppHolder.app;
                                }
                            } else {
                                RecorderApp app = AppHolder.app;
                            }
                        } else {
                            RecorderApp app = AppHolder.app;
                        }
                    } else {
                        RecorderApp app = AppHolder.app;
                    }
                }
                return;
        }
    }
}
