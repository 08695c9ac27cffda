/*
 * Groups unrelated static UI helpers: a composable that renders a text string, a lazily built and
 * cached 16 by 16 vector logo, a mapper from network errors to a ban status, and four composable
 * lambda holders built once in the static initializer. The text renderer folds each argument into
 * a changed bitmask, then either draws through psd.b or skips. In both cases it registers a
 * RenderBadgeRestart carrying its arguments. The logo getter fills a static cache on its first
 * call and returns that same object afterwards. The mapper yields a value only for ServerError
 * inputs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class KwaiIcons {
    /**
     * Null until the logo getter first runs; afterwards it holds the built result that every later
     * call returns.
     */
    public static u27 cachedKwaiLogo;
    /**
     * Each of these four holders wraps a lambda object together with a fixed int key and false,
     * and is created once in the static block.
     */
    public static final rs3 kwaiBadgeLambdaA;
    public static final rs3 kwaiBadgeLambdaB;
    public static final rs3 kwaiBadgeLambdaC;
    public static final rs3 kwaiBadgeLambdaD;

    /**
     * Calling text.getClass() makes a null text throw NullPointerException at once. Bit 2 of
     * defaults marks the modifier as left at its default: it then forces bits 48 into the flags
     * and, when drawing, swaps in aq8.a.
     */
    public static final void RenderBadge(String text, dq8 modifier, int maxLines, long color, iud textStyle, vod fontFamily, cv3 composer, int changed, int defaults) {
        int showValue;
        dq8 modifier2;
        vod fontFamily2;
        text.getClass();
        composer.d0(-2077422590);
        // Each argument contributes one of two bit patterns depending on the composer call's
        // result, here 4 or 2 for text. Modifier, color and textStyle are queried only when the
        // caller left their bits in changed at zero.
        int changed2 = changed | (composer.f(text) ? 4 : 2);
        if ((defaults & 2) != 0) {
            changed2 |= 48;
            showValue = maxLines;
            modifier2 = modifier;
        } else {
            showValue = maxLines;
            modifier2 = modifier;
            if ((changed & 48) == 0) {
                changed2 |= composer.f(modifier) ? 32 : 16;
            }
        }
        // Bits 384, and later 1769472, are set unconditionally, so those parameter slots never
        // depend on the composer.
        int changed3 = changed2 | 384;
        if ((changed & 3072) == 0) {
            changed3 |= composer.e(color) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changed3 |= composer.f(textStyle) ? 16384 : 8192;
        }
        changed3 |= 1769472;
        // The text is drawn only when this call returns true; otherwise composer.V() is called,
        // and the passed fontFamily is kept for the restart.
        if (composer.S(changed3 & 1, (changed3 & 599187) != 599186)) {
            if ((defaults & 2) != 0) {
                modifier2 = aq8.a;
            }
            fontFamily2 = vod.b;
            // Drawing always uses vod.b as the font family and passes Integer.MAX_VALUE among its
            // arguments; neither the maxLines nor the fontFamily argument reaches this call. The
            // final three ints are masks derived from changed3.
            psd.b(text, modifier2, color, 0L, null, null, 0L, fontFamily2, null, 0L, 2, false, Integer.MAX_VALUE, 0, null, textStyle, composer, (changed3 & 126) | ((changed3 >> 3) & 896) | 905969664, 3120 | ((changed3 << 6) & 3670016), 54520);
            // After drawing, the restart records Integer.MAX_VALUE instead of the caller's
            // maxLines.
            showValue = Integer.MAX_VALUE;
        } else {
            composer.V();
            fontFamily2 = fontFamily;
        }
        aza t = composer.t();
        if (t != null) {
            // The restart is built from the original changed and defaults, not from the widened
            // masks, so a re-run recomputes them.
            t.d = new RenderBadgeRestart(text, modifier2, showValue, color, textStyle, fontFamily2, changed, defaults);
        }
    }

    /**
     * Returns the cached vector when present. Otherwise it adds an outline through builder.a, then
     * three painted shapes through t27.d, and caches the result.
     */
    public static final u27 getKwaiLogo() {
        u27 existing = cachedKwaiLogo;
        if (existing != null) {
            return existing;
        }
        t27 builder = new t27("KwaiLogo", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 224);
        // The points (4,0), (12,0), (16,4), (16,12), (12,16), (4,16), (0,12) and (0,4) outline the
        // 16 by 16 box with 4-unit corners.
        v32 path = ConversionUtils.newPathWithLine(4.0f, 0.0f, 12.0f, 0.0f);
        path.e(4.0f, 4.0f, 16.0f, 4.0f);
        path.m(16.0f, 12.0f);
        path.e(4.0f, 4.0f, 12.0f, 16.0f);
        path.m(4.0f, 16.0f);
        path.e(4.0f, 4.0f, 0.0f, 12.0f);
        path.m(0.0f, 4.0f);
        path.e(4.0f, 4.0f, 4.0f, 0.0f);
        path.g();
        // This outline is handed to builder.a rather than painted; bgPath repeats the same points
        // for the fill below.
        builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path.b);
        jfc fillBrush = new jfc(wag.d(4294920454L));
        List nodes = rke.a;
        v32 bgPath = ConversionUtils.newPathWithLine(4.0f, 0.0f, 12.0f, 0.0f);
        bgPath.e(4.0f, 4.0f, 16.0f, 4.0f);
        bgPath.m(16.0f, 12.0f);
        bgPath.e(4.0f, 4.0f, 12.0f, 16.0f);
        bgPath.m(4.0f, 16.0f);
        bgPath.e(4.0f, 4.0f, 0.0f, 12.0f);
        bgPath.m(0.0f, 4.0f);
        bgPath.e(4.0f, 4.0f, 4.0f, 0.0f);
        bgPath.g();
        t27.d(builder, bgPath.b, 0, fillBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        // darkNodes is a closed shape of four curve nodes. It starts with a move to (0.013, 8.003)
        // and passes (8.005, 0.006), (15.996, 8.003) and (8.005, 16.001). It is painted with the
        // same color literal as fillBrush.
        jfc darkColor = new jfc(wag.d(4294920454L));
        ArrayList darkNodes = new ArrayList<>(32);
        darkNodes.add(new u0a(0.013f, 8.003f));
        darkNodes.add(new r0a(0.013f, 3.586f, 3.59f, 0.006f, 8.005f, 0.006f));
        darkNodes.add(new r0a(12.419f, 0.006f, 15.996f, 3.586f, 15.996f, 8.003f));
        darkNodes.add(new r0a(15.996f, 12.421f, 12.418f, 16.001f, 8.005f, 16.001f));
        darkNodes.add(new r0a(3.59f, 16.001f, 0.013f, 12.421f, 0.013f, 8.003f));
        darkNodes.add(q0a.c);
        t27.d(builder, darkNodes, 1, darkColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        jfc whiteColor = new jfc(so3.e);
        // whitePath holds six subpaths, each begun by startPath or p and ended by g. They begin at
        // (10.555, 7.899), (8.065, 8.779), (4.821, 9.311), (6.908, 2.869), (6.908, 3.8) and
        // (10.278, 4.454).
        v32 whitePath = ExceptionFactory.startPath(10.555f, 7.899f);
        whitePath.h(11.499f, 7.899f, 12.266f, 8.665f, 12.266f, 9.609f);
        whitePath.s(10.968f);
        whitePath.h(12.266f, 11.912f, 11.499f, 12.678f, 10.555f, 12.678f);
        whitePath.k(8.04f);
        whitePath.h(7.281f, 12.678f, 6.639f, 12.183f, 6.415f, 11.499f);
        whitePath.m(4.917f, 12.252f);
        whitePath.h(4.507f, 12.457f, 4.009f, 12.292f, 3.803f, 11.882f);
        whitePath.h(3.745f, 11.766f, 3.715f, 11.639f, 3.715f, 11.51f);
        whitePath.s(9.074f);
        whitePath.h(3.715f, 8.615f, 4.086f, 8.244f, 4.544f, 8.244f);
        whitePath.h(4.675f, 8.244f, 4.803f, 8.274f, 4.919f, 8.333f);
        whitePath.m(6.411f, 9.089f);
        whitePath.h(6.631f, 8.399f, 7.277f, 7.899f, 8.04f, 7.899f);
        whitePath.k(10.555f);
        whitePath.g();
        whitePath.p(8.065f, 8.779f);
        whitePath.h(7.598f, 8.779f, 7.218f, 9.155f, 7.21f, 9.621f);
        whitePath.s(10.942f);
        whitePath.h(7.21f, 11.41f, 7.585f, 11.79f, 8.052f, 11.798f);
        whitePath.k(10.53f);
        whitePath.h(10.998f, 11.798f, 11.377f, 11.422f, 11.385f, 10.956f);
        whitePath.s(9.635f);
        whitePath.h(11.385f, 9.167f, 11.01f, 8.787f, 10.544f, 8.779f);
        whitePath.k(8.065f);
        whitePath.g();
        whitePath.p(4.821f, 9.311f);
        whitePath.h(4.698f, 9.311f, 4.597f, 9.41f, 4.595f, 9.533f);
        whitePath.s(11.064f);
        whitePath.h(4.595f, 11.099f, 4.604f, 11.133f, 4.62f, 11.166f);
        whitePath.h(4.677f, 11.277f, 4.809f, 11.321f, 4.92f, 11.267f);
        whitePath.m(4.924f, 11.265f);
        whitePath.m(6.33f, 10.548f);
        whitePath.s(10.04f);
        whitePath.m(4.923f, 9.334f);
        whitePath.h(4.892f, 9.319f, 4.856f, 9.311f, 4.821f, 9.311f);
        whitePath.g();
        whitePath.p(6.908f, 2.869f);
        whitePath.h(7.776f, 2.869f, 8.532f, 3.348f, 8.928f, 4.056f);
        whitePath.h(9.282f, 3.726f, 9.756f, 3.523f, 10.278f, 3.523f);
        whitePath.h(11.376f, 3.523f, 12.265f, 4.412f, 12.266f, 5.51f);
        whitePath.h(12.266f, 6.608f, 11.376f, 7.497f, 10.278f, 7.497f);
        whitePath.h(9.617f, 7.497f, 9.034f, 7.173f, 8.673f, 6.677f);
        whitePath.h(8.248f, 7.178f, 7.616f, 7.497f, 6.908f, 7.497f);
        whitePath.h(5.631f, 7.497f, 4.595f, 6.461f, 4.595f, 5.184f);
        whitePath.h(4.595f, 3.906f, 5.631f, 2.869f, 6.908f, 2.869f);
        whitePath.g();
        whitePath.p(6.908f, 3.8f);
        whitePath.h(6.144f, 3.8f, 5.525f, 4.419f, 5.525f, 5.184f);
        whitePath.h(5.526f, 5.948f, 6.144f, 6.566f, 6.908f, 6.566f);
        whitePath.h(7.673f, 6.566f, 8.292f, 5.948f, 8.292f, 5.184f);
        whitePath.h(8.292f, 4.419f, 7.673f, 3.8f, 6.908f, 3.8f);
        whitePath.g();
        whitePath.p(10.278f, 4.454f);
        whitePath.h(9.695f, 4.454f, 9.222f, 4.927f, 9.222f, 5.51f);
        whitePath.h(9.222f, 6.093f, 9.695f, 6.566f, 10.278f, 6.566f);
        whitePath.h(10.862f, 6.566f, 11.335f, 6.093f, 11.335f, 5.51f);
        whitePath.h(11.335f, 4.926f, 10.862f, 4.454f, 10.278f, 4.454f);
        whitePath.g();
        t27.d(builder, whitePath.b, 0, whiteColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        builder.f();
        u27 result = builder.e();
        // Storing the result means later calls skip all path construction, and every caller shares
        // this one object.
        cachedKwaiLogo = result;
        return result;
    }

    /**
     * A null error throws NullPointerException. Any error that is not a ServerError, or a
     * ServerError with a null code2, maps to index -1 and returns null.
     */
    public static BanStatus mapBanStatus(NetworkError error) {
        error.getClass();
        ErrorReason reason = null;
        ServerError cast = error instanceof ServerError ? (ServerError) error : null;
        if (cast != null) {
            reason = cast.code2;
        }
        // The switch map turns the reason's ordinal into 1 for Banned, 2 for Deleted, and any
        // other value for null.
        int idx = reason == null ? -1 : RefreshTokenErrorMapping.$EnumSwitchMapping$0[reason.ordinal()];
        if (idx != 1) {
            if (idx != 2) {
                return null;
            }
            return BanStatus.Deleted;
        }
        return BanStatus.Banned;
    }

    static {
        // Each lambda object is selected by its byte and paired with a fixed int key; false is
        // passed to every holder.
        AiAvatarLambda aiAvatarLambda = new AiAvatarLambda((byte) 3);
        kwaiBadgeLambdaA = new rs3(1151998729, aiAvatarLambda, false);
        ComposableContentSwitch composableContentSwitch = new ComposableContentSwitch((byte) 22);
        kwaiBadgeLambdaB = new rs3(-2060577490, composableContentSwitch, false);
        AiAvatarLambda aiAvatarLambda2 = new AiAvatarLambda((byte) 4);
        kwaiBadgeLambdaC = new rs3(-161393682, aiAvatarLambda2, false);
        ComposableContentSwitch composableContentSwitch2 = new ComposableContentSwitch((byte) 23);
        kwaiBadgeLambdaD = new rs3(-1779682466, composableContentSwitch2, false);
    }
}
