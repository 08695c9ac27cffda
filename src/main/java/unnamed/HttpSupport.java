/*
 * Holds four unrelated helpers: a themed top bar composable, HTTP header name and value
 * validation, a float scaling helper and an image-URL parameter appender. ThemedSurface computes
 * change bits for each parameter and fills in defaults for those flagged in defaultsFlags. It then
 * lays out a TopBarScaffold with remembered title and trailing slots and registers a restart
 * lambda. headersOf trims and pairs its varargs, checks each pair, and wraps the trimmed copy in
 * Headers2.
 */
package unnamed;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public abstract class HttpSupport {
    /**
     * changedFlags uses three bits per parameter after bit 0: modifier 0x6, containerColor 0x30,
     * contentColor 0x180, title 0xC00, style 0x6000, content 0x30000 and trailing 0x180000.
     * defaultsFlags uses one bit per defaultable parameter: 1 for modifier, 8 for title, 16 for
     * style and 32 for content.
     */
    public static final void ThemedSurface(ContextElement modifier, long containerColor, long contentColor, String title, OverlayStyle style, Function3 content, ComposableLambda2 trailingContentProvider, cv3 composer, int changedFlags, int defaultsFlags) {
        composer.d0(1986908150);
        int defaultModifier = defaultsFlags & 1;
        int dirty;
        ContextElement modifier2;
        if (defaultModifier != 0) {
            // A defaulted modifier gets both of its bits (6) and is not compared. Otherwise, when
            // the caller left its bits clear, composer.f chooses between 4 and 2.
            dirty = changedFlags | 6;
            modifier2 = modifier;
        } else if ((changedFlags & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changedFlags;
        } else {
            modifier2 = modifier;
            dirty = changedFlags;
        }
        // The two colors are never compared; when their caller bits are clear they get 16 and 128.
        if ((changedFlags & 48) == 0) {
            dirty |= 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= 128;
        }
        int defaultTitle = defaultsFlags & 8;
        String title2;
        if (defaultTitle != 0) {
            dirty |= 3072;
            title2 = title;
        } else if ((changedFlags & 3072) == 0) {
            title2 = title;
            dirty |= composer.f(title) ? 2048 : 1024;
        } else {
            title2 = title;
        }
        OverlayStyle style2;
        // Style is compared only when it is not defaulted. A defaulted style gets 8192 regardless
        // of its value.
        if ((changedFlags & 24576) == 0) {
            int styleBits;
            if ((defaultsFlags & 16) == 0) {
                style2 = style;
                styleBits = composer.f(style) ? 16384 : 8192;
            } else {
                style2 = style;
                styleBits = 8192;
            }
            dirty |= styleBits;
        } else {
            style2 = style;
        }
        int defaultContent = defaultsFlags & 32;
        Function3 content2;
        if (defaultContent != 0) {
            dirty |= 196608;
            content2 = content;
        } else if ((196608 & changedFlags) == 0) {
            content2 = content;
            dirty |= composer.h(content) ? 131072 : 65536;
        } else {
            content2 = content;
        }
        // The trailing provider has no default bit, so h compares it whenever its caller bits are
        // clear.
        if ((1572864 & changedFlags) == 0) {
            dirty |= composer.h(trailingContentProvider) ? 1048576 : 524288;
        }
        // 0x92493 masks bit 0 and the two low bits of each slot. The second argument to S is false
        // only when the masked value equals 0x92492 (599186), meaning every slot reads 2 and bit 0
        // is clear.
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.X();
            int resolvedDirty;
            // When bit 0 of changedFlags is set and B() returns false, no defaults are applied.
            // Clearing 0x3f0 removes both color slots from the dirty bits, and clearing 0xe3f0
            // also removes the style slot when style is defaulted.
            if ((changedFlags & 1) != 0 && !composer.B()) {
                composer.V();
                resolvedDirty = dirty & ~0x3f0;
                if ((defaultsFlags & 16) != 0) {
                    resolvedDirty = dirty & ~0xe3f0;
                }
            } else {
                // In this branch both colors are always taken from the theme. The modifier falls
                // back to EmptyModifier, the title to null, the style to the chevron-left icon and
                // the content to a cached lambda, each only when its default bit is set.
                if (defaultModifier != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                ThemeDefaults themeDefaults = b2f.a;
                containerColor = b2f.a(composer).containerColor();
                contentColor = b2f.a(composer).contentColor();
                resolvedDirty = dirty & ~0x3f0;
                if (defaultTitle != 0) {
                    title2 = null;
                }
                if ((defaultsFlags & 16) != 0) {
                    style2 = NavIcons.getChevronLeft();
                    resolvedDirty = dirty & ~0xe3f0;
                }
                if (defaultContent != 0) {
                    content2 = ComposableHelpers.cachedContent;
                }
            }
            composer.q();
            // The scaffold gets the modifier's change bits (resolvedDirty & 0xe) ORed with 0x180.
            // It also gets a remembered TitleBarContent holding the title, content color, style
            // and content, and a SlotContent wrapping the trailing provider.
            TopBarScaffold.layout(modifier2, null, ComposableLambdas.remember(603836177, new TitleBarContent(title2, contentColor, style2, content2), composer), null, null, null, 0, false, null,
                    0.0F, 0L, 0L, 0L, containerColor, contentColor, ComposableLambdas.remember(1178702456, new SlotContent(trailingContentProvider, (byte) 3), composer), composer, resolvedDirty & 0xe | 0x180,
                    12582912, 32762);
        } else {
            composer.V();
        }
        // The restart lambda captures the resolved values after defaults are applied, together
        // with the original flags.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableRestartLambda(modifier2, containerColor, contentColor, title2, style2, content2, trailingContentProvider, changedFlags, defaultsFlags);
        }
    }

    public static void checkHeaderName(String name) {
        // An empty name is only logged. The loop then has nothing to check, so the method returns
        // normally.
        if (name.length() <= 0) {
            Logger3.error("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char ch = name.charAt(i);
            // Only '!' (0x21) through '~' (0x7E) pass. For example, "a b" fails at index 1 with
            // char 0x20.
            if ('!' > ch || ch >= 127) {
                IllegalArguments.raise(AddressPatterns.format("Unexpected char %#04x at %d in header name: %s", (int) ch, i, name));
                // This return limits reporting to the first bad character, even if raise returns.
                return;
            }
        }
    }

    public static void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char ch = value.charAt(i);
            // Values accept tab and the range from space through '~'. For example, a line feed at
            // index 3 is reported as 0x0a at 3.
            if (ch == '\t' || (' ' <= ch && ch < 127)) {
            } else {
                // The value itself is appended to the message only when isSensitiveHeader returns
                // false for the name.
                IllegalArguments.raise(AddressPatterns.format("Unexpected char %#04x at %d in %s value", (int) ch, i, name).concat(AddressPatterns.isSensitiveHeader(name) ? "" : ": ".concat(value)));
                return;
            }
        }
    }

    public static Headers2 headersOf(String... namesAndValues) {
        // Names and values must alternate, so an odd count is logged and yields null.
        if (namesAndValues.length % 2 != 0) {
            Logger3.error("Expected alternating header names and values");
            return null;
        }
        // Working on a cloned array keeps the trimming from changing the caller's array.
        Object objClone = namesAndValues.clone();
        for (int i = 0; i < ((String[]) objClone).length; i++) {
            String str = ((String[]) objClone)[i];
            // A null entry at any position logs an error and makes the whole call return null.
            if (str == null) {
                Logger3.error("Headers cannot be null");
                return null;
            }
            ((String[]) objClone)[i] = StringsKt.trim(str).toString();
        }
        // This is the last even index of the array; for example, 4 entries give 2, so pairs start
        // at 0 and 2. With zero entries it is -1, the check loop is skipped, and an empty Headers2
        // is returned.
        int progressionLastElement = ProgressionUtilKt.getProgressionLastElement(0, ((String[]) objClone).length - 1, 2);
        if (progressionLastElement >= 0) {
            int i2 = 0;
            while (true) {
                String headerName = ((String[]) objClone)[i2];
                String headerValue = ((String[]) objClone)[i2 + 1];
                checkHeaderName(headerName);
                checkHeaderValue(headerValue, headerName);
                if (i2 == progressionLastElement) {
                    break;
                }
                i2 += 2;
            }
        }
        return new Headers2((String[]) objClone);
    }

    public static final float scaleByRatio(float scaledDp, float dp) {
        // Multiplies dp by 0.2666667 and then by scaledDp; for example, dp 30 and scaledDp 2 give
        // 16.
        return dp * 0.2666667f * scaledDp;
    }

    public static final String appendImageParams(String imageUrl) {
        // When StringsKt.r returns true for x-oss-process, the URL is returned unchanged.
        // Otherwise the fixed query is appended after '?'.
        return StringsKt.r(imageUrl, "x-oss-process") ? imageUrl : imageUrl.concat("?x-oss-process=image/auto-orient,1/quality,q_60/format,webp");
    }
}
