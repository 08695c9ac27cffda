/*
 * Draws social platform icons with Compose. platformIcon picks an icon by its label string and
 * either loads a remote image or calls one of four vector icon functions. Each vector function
 * parses path strings into Paths once, keeping them in the composer's remembered slots. It then
 * remembers a draw object built from those Paths and hands it to Canvas. Every composable
 * registers a restarter holding its arguments, so the composer can re-run it on its own. Plain
 * helpers convert between dp and px, read the screen size and check a min/max line pair.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.vector.PathParser;
import androidx.compose.foundation.CanvasKt;

public abstract class SocialPlatformIcons {
    /**
     * `i` holds change flags from the caller. Bits 1–2 (mask 6) describe `contextElement` and bit
     * 0 is the lowest flag.
     */
    public static final void tikTokIcon(Modifier contextElement, Composer composer, int i) {
        composer.startRestartGroup(-179116671);
        int i2;
        // When the caller supplied no modifier flags, the modifier is compared with its stored
        // value. The result is 4 if it changed and 2 if it did not.
        if ((i & 6) == 0) {
            i2 = (composer.changed(contextElement) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skips when `(i2 & 3) == 2`. For example, i = 0 with an unchanged modifier gives i2 = 2,
        // so the call skips. A changed modifier gives i2 = 4, and 4 & 3 = 0, so the body runs.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // Each rememberedValue call reads the next slot in the group. The path slot and then
            // the draw-object slot must be read in this same order on every composition.
            Object provision = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The path string is parsed only while the slot still holds the empty marker, which is
            // the first composition. Later passes reuse the stored Path.
            if (provision == empty) {
                PathParser builder = new PathParser();
                builder.parsePathString("M12.0075 0.00756836C5.38503 0.00756836 0.0195312 5.37757 0.0195312 12.0031C0.0195312 18.6301 5.38503 24.0001 12.0075 24.0001C18.627 24.0001 23.994 18.6301 23.994 12.0031C23.994 5.37757 18.6285 0.00756836 12.0075 0.00756836ZM17.67 10.8481C16.5689 10.8529 15.4938 10.5136 14.595 9.87757C14.595 11.2606 14.595 12.6406 14.607 14.0236C14.607 14.2081 14.616 14.3926 14.601 14.5756C14.5533 15.2059 14.3722 15.8188 14.0696 16.3738C13.7671 16.9287 13.35 17.413 12.846 17.7946C12.231 18.2446 11.49 18.4981 10.7235 18.5176C10.3387 18.5341 9.95322 18.5029 9.57603 18.4246C9.0299 18.3089 8.51391 18.0805 8.06103 17.7541C7.50819 17.3614 7.06082 16.8383 6.7586 16.2312C6.45638 15.6242 6.30866 14.9519 6.32853 14.2741C6.34963 13.5912 6.53976 12.9242 6.88191 12.3328C7.22405 11.7415 7.70753 11.2442 8.28903 10.8856C9.09787 10.3853 10.0562 10.1837 10.998 10.3156C10.9995 10.4911 10.9935 10.6666 11.001 10.8406C11.0145 11.0596 11.0025 11.2786 11.007 11.4976V12.6151C10.7216 12.5224 10.4156 12.513 10.125 12.5881C9.78003 12.6691 9.44853 12.8161 9.17553 13.0456C9.01053 13.1836 8.87103 13.3576 8.77203 13.5511C8.60606 13.8826 8.53938 14.255 8.58003 14.6236C8.62203 14.9806 8.77053 15.3166 9.00753 15.5896C9.16653 15.7786 9.36453 15.9286 9.57153 16.0546C10.1415 16.3771 10.884 16.3426 11.4345 15.9901C11.967 15.6601 12.312 15.0496 12.3135 14.4211V8.74507C12.3225 7.66057 12.315 6.57607 12.3195 5.49307H14.5575C14.5515 5.68357 14.5755 5.87407 14.607 6.06157H14.619C14.679 6.37657 14.796 6.67807 14.94 6.96457C15.168 7.40557 15.5025 7.80007 15.93 8.05957C15.9555 8.07607 15.975 8.10007 15.996 8.12107C16.3095 8.31607 16.656 8.46307 17.016 8.54107C17.2275 8.58757 17.445 8.60407 17.661 8.61007C17.661 8.77507 17.661 8.94007 17.664 9.10507C17.673 9.68557 17.667 10.2661 17.67 10.8481Z");
                provision = builder.toPath(AndroidPath_androidKt.Path());
                composer.updateRememberedValue(provision);
            }
            Path logoIcon = (Path) provision;
            // changedInstance compares by identity. The draw object is rebuilt only when a
            // different Path instance arrives or its slot is still empty.
            boolean invalid = composer.changedInstance(logoIcon);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new SinglePathIconLambda((byte) 4, logoIcon);
                composer.updateRememberedValue(rememberedValue);
            }
            // Only the modifier's flag bits (mask 0xe) are forwarded to Canvas.
            CanvasKt.Canvas(contextElement, (Function1) rememberedValue, composer, i2 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, the restarter gets the original `i`, not `i2`, so a
        // restart repeats the caller's flags. The byte tag differs for each icon function in this
        // class: 1 here, 3, 4 and 2 in the others.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRestarter(contextElement, i, (byte) 1));
        }
    }

    /**
     * Same pattern as tikTokIcon, but with two Paths in two slots, a round background and a logo.
     * Both feed a TwoLayerIconLambda.
     */
    public static final void kuaishouIcon(Modifier contextElement, Composer composer, int i) {
        composer.startRestartGroup(-1493727686);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(contextElement) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Object provision = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (provision == empty) {
                PathParser builder = new PathParser();
                builder.parsePathString("M0.0195312 12.0031C0.0195312 5.37757 5.38503 0.00756836 12.0075 0.00756836C18.6285 0.00756836 23.994 5.37757 23.994 12.0031C23.994 18.6301 18.627 24.0001 12.0075 24.0001C5.38503 24.0001 0.0195312 18.6301 0.0195312 12.0031Z");
                provision = builder.toPath(AndroidPath_androidKt.Path());
                composer.updateRememberedValue(provision);
            }
            Path bgIcon = (Path) provision;
            Object logoProvision = composer.rememberedValue();
            if (logoProvision == empty) {
                PathParser builder = new PathParser();
                builder.parsePathString("M8.28843 7.77486C8.28843 6.62804 9.21645 5.70001 10.3633 5.70001C11.5101 5.70001 12.4381 6.62804 12.4381 7.77486C12.4381 8.92169 11.5101 9.84972 10.3633 9.84972C9.21645 9.84972 8.28843 8.92169 8.28843 7.77486ZM10.3633 4.3042C11.6641 4.3042 12.7981 5.02035 13.3924 6.07981C13.9243 5.58656 14.6364 5.28509 15.4184 5.28509C17.0651 5.28509 18.3986 6.61866 18.3986 8.26534C18.3986 9.91202 17.0651 11.2456 15.4184 11.2456C14.4281 11.2456 13.5511 10.7633 13.0092 10.0206C12.3726 10.77 11.4233 11.2455 10.3633 11.2455C8.44687 11.2455 6.89262 9.69127 6.89262 7.77486C6.89262 5.85845 8.44687 4.3042 10.3633 4.3042ZM12.0986 13.1695H15.7956H15.8163C16.5161 13.1809 17.0782 13.7505 17.0782 14.4522V16.4346C17.0669 17.1344 16.4973 17.6965 15.7956 17.6965H12.0778C11.3816 17.6852 10.8217 17.1213 10.816 16.4245V14.4289C10.8286 13.7303 11.3978 13.1695 12.0986 13.1695ZM9.61703 13.6324C9.94782 12.5982 10.917 11.8492 12.0609 11.8492H15.8333C17.2499 11.8492 18.3986 12.9979 18.3986 14.4144V16.4516C18.3986 17.8681 17.2499 19.0169 15.8333 19.0169H12.0609C10.9232 19.0169 9.95824 18.2759 9.62242 17.2503L7.3755 18.3775C6.76059 18.6849 6.01364 18.4378 5.7043 17.8229C5.61754 17.6494 5.57227 17.4589 5.57227 17.2646V13.611C5.57227 12.9225 6.13059 12.3661 6.81718 12.3661C7.01335 12.3661 7.20574 12.4113 7.37928 12.5L9.61703 13.6324ZM9.49559 15.0614L7.38493 14.0014C7.33778 13.9788 7.28497 13.9656 7.23215 13.9656C7.0473 13.9656 6.8964 14.1146 6.89263 14.2994V16.595C6.89263 16.6478 6.90583 16.7006 6.93035 16.7497C7.01523 16.9156 7.21517 16.9817 7.38116 16.9006L7.38682 16.8968L9.49559 15.822V15.0614ZM15.4184 6.6809C14.5432 6.6809 13.834 7.39013 13.834 8.26534C13.834 9.14055 14.5432 9.84977 15.4184 9.84977C16.2936 9.84977 17.0028 9.14055 17.0028 8.26534C17.0028 7.39013 16.2936 6.6809 15.4184 6.6809Z");
                logoProvision = builder.toPath(AndroidPath_androidKt.Path());
                composer.updateRememberedValue(logoProvision);
            }
            Path logoIcon = (Path) logoProvision;
            // The non-short-circuit `|` makes both changedInstance calls run every time. Each call
            // reads and updates its own slot, so the slot layout stays the same between
            // compositions.
            boolean invalid = composer.changedInstance(bgIcon) | composer.changedInstance(logoIcon);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new TwoLayerIconLambda(bgIcon, logoIcon, (byte) 4);
                composer.updateRememberedValue(rememberedValue);
            }
            CanvasKt.Canvas(contextElement, (Function1) rememberedValue, composer, i2 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRestarter(contextElement, i, (byte) 3));
        }
    }

    /**
     * The flags in `i` use bits 1–2 for `str` and bits 4–5 (mask 0x30) for `contextElement`. `str`
     * is always compared with its stored value, but the modifier is compared only when the caller
     * left its bits at zero.
     */
    public static final void platformIcon(int i, Composer composer, Modifier contextElement, String str) {
        composer.startRestartGroup(-853067967);
        int i2 = (composer.changed(str) ? 4 : 2) | i;
        // A changed modifier sets 32 and an unchanged one sets 16.
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(contextElement) ? 32 : 16;
        }
        // Skips when `(i2 & 0x13) == 18`. For example, i = 0 with both arguments unchanged gives 2
        // | 16 = 18, so the call skips. If `str` changed, the result is 4 | 16 = 20, and 20 & 0x13
        // = 16, so the body runs.
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            // `str` must not be null, because a Java string switch throws NullPointerException on
            // null.
            switch (str) {
                case "小红书":
                    // Each label opens a replace group with its own key. A change of label
                    // therefore replaces the previous icon's slots instead of reusing them.
                    composer.startReplaceGroup(540446608);
                    // This label loads a remote image instead of drawing a path. `(i2 << 3) &
                    // 0x380` moves the modifier flags from bits 4–5 to bits 7–8. That is the flag
                    // slot of AsyncImage's third argument, where `contextElement` is passed.
                    ComposeJvm.SingletonAsyncImageKt.AsyncImage_3HmZ8SU("https://shares.cdn.example/admin-upload/2d9362de/6C5ULDe-/image%20135.png?x-oss-process=image/auto-orient,1/quality,q_60/format,webp", null, contextElement, null, null, null, null, 0.0f, null, 0, composer, ((i2 << 3) & 0x380) | 0x30, 2040);
                    composer.endReplaceGroup();
                    break;
                case "快手号":
                    composer.startReplaceGroup(540442647);
                    // `(i2 >> 3) & 0xe` moves the modifier flags from bits 4–5 down to bits 1–2,
                    // where the icon functions read them. For example, 32 (changed) becomes 4, so
                    // the icon sees a change and skips its own comparison.
                    kuaishouIcon(contextElement, composer, (i2 >> 3) & 0xe);
                    composer.endReplaceGroup();
                    break;
                case "抖音号":
                    composer.startReplaceGroup(540443925);
                    tikTokIcon(contextElement, composer, (i2 >> 3) & 0xe);
                    composer.endReplaceGroup();
                    break;
                case "视频号":
                    composer.startReplaceGroup(540441336);
                    channelsIcon(contextElement, composer, (i2 >> 3) & 0xe);
                    composer.endReplaceGroup();
                    break;
                case "西瓜视频":
                    composer.startReplaceGroup(540445172);
                    xiguaIcon(contextElement, composer, (i2 >> 3) & 0xe);
                    composer.endReplaceGroup();
                    break;
                // An unknown label still opens and closes a group, so the group structure stays
                // balanced, but nothing is drawn.
                default:
                    composer.startReplaceGroup(540455557);
                    composer.endReplaceGroup();
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PlatformIconRestarter holds all three arguments, so a restart repeats this call with
            // the same label and modifier.
            scope.updateScope(new PlatformIconRestarter(i, contextElement, str));
        }
    }

    /**
     * Uses the same slot pattern as the other icons, in four remembered slots: a color, two Paths
     * and the draw object. The draw object is a TintedIconLambda built from both Paths and the
     * color.
     */
    public static final void channelsIcon(Modifier contextElement, Composer composer, int i) {
        composer.startRestartGroup(-748748762);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(contextElement) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Object provision = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (provision == empty) {
                // The color is computed only on the first composition. It is stored boxed because
                // a slot holds an object, then unboxed on each read.
                long argb = ColorKt.Color(4294093404L);
                provision = ComposeJvm.Color.box_impl(argb);
                composer.updateRememberedValue(provision);
            }
            long color = ComposeJvm.Color.unbox_impl((Color) provision);
            Object bgProvision = composer.rememberedValue();
            if (bgProvision == empty) {
                PathParser builder = new PathParser();
                builder.parsePathString("M16.9508 19.375C16.8758 19.25 16.8008 19.15 16.7258 19.05C16.2758 18.4 15.8508 17.75 15.4258 17.15C14.4258 15.65 13.5508 14.35 12.7508 13.45C11.8258 12.4 11.4258 12.35 11.3508 12.35C11.3258 12.35 11.3008 12.35 11.2758 12.375C11.2258 12.4 11.1258 12.425 11.0008 12.75C10.8508 13.15 10.8008 13.725 10.8008 14.5C10.8258 16.2 11.2508 18.475 11.7008 20.875C12.1258 23.125 12.5008 24.7 12.9008 25.85C13.3508 27.2 13.7258 27.65 13.8758 27.8C14.1258 27.6 14.8258 26.85 15.9508 25C16.8008 23.6 17.5758 22.075 17.9758 21.025C17.9258 20.925 17.8508 20.75 17.7008 20.5C17.4758 20.1 17.2008 19.7 16.9508 19.375ZM28.7258 12.35C28.6758 12.325 28.6508 12.325 28.6508 12.325C28.5758 12.325 28.1758 12.375 27.2508 13.425C26.4508 14.325 25.5758 15.625 24.5758 17.125C24.1508 17.75 23.7258 18.375 23.2758 19.025C23.2008 19.125 23.1258 19.25 23.0508 19.35C22.8008 19.7 22.5258 20.075 22.3258 20.425C22.1758 20.675 22.0758 20.85 22.0508 20.95C22.4508 22 23.2258 23.525 24.0758 24.925C25.2008 26.775 25.9008 27.525 26.1508 27.725C26.3008 27.6 26.6758 27.15 27.1258 25.775C27.5258 24.625 27.9008 23.025 28.3258 20.8C28.7758 18.4 29.1758 16.125 29.2258 14.425C29.2508 13.65 29.1758 13.075 29.0258 12.675C28.8758 12.4 28.7758 12.375 28.7258 12.35Z");
                bgProvision = builder.toPath(AndroidPath_androidKt.Path());
                composer.updateRememberedValue(bgProvision);
            }
            Path bgIcon = (Path) bgProvision;
            Object logoProvision = composer.rememberedValue();
            if (logoProvision == empty) {
                PathParser builder = new PathParser();
                builder.parsePathString("M20 0.325001C9.1 0.325001 0.25 9.175 0.25 20.075C0.25 30.975 9.1 39.825 20 39.825C30.9 39.825 39.75 30.975 39.75 20.075C39.75 9.175 30.9 0.325001 20 0.325001ZM31.9 14.525C31.875 16.425 31.425 18.85 30.95 21.35C30.425 24.1 29.975 25.925 29.45 27.275C29.1 28.2 28.725 28.875 28.3 29.4C27.525 30.325 26.7 30.525 26.125 30.525C25.75 30.525 25.375 30.45 25 30.275C24.7 30.125 23.725 29.7 21.8 26.55C21.1 25.425 20.45 24.225 19.975 23.175C19.5 24.225 18.85 25.425 18.15 26.55C16.2 29.7 15.25 30.15 14.95 30.275C14.575 30.45 14.2 30.525 13.825 30.525C13.25 30.525 12.425 30.325 11.65 29.4C11.225 28.9 10.85 28.2 10.5 27.275C9.975 25.925 9.525 24.1 9 21.35C8.525 18.85 8.1 16.425 8.05 14.525C8.025 13.4 8.15 12.525 8.4 11.8C8.85 10.55 9.675 10.025 10.275 9.8C10.6 9.675 10.95 9.6 11.3 9.6C12.8 9.6 14 10.75 14.75 11.625C15.65 12.65 16.575 14.025 17.625 15.6C18.025 16.2 18.45 16.825 18.9 17.475C18.975 17.575 19.05 17.675 19.125 17.8C19.425 18.225 19.7 18.625 19.95 19.025C20.2 18.625 20.475 18.225 20.775 17.8C20.85 17.7 20.925 17.575 21 17.475C21.45 16.825 21.875 16.2 22.275 15.6C23.325 14.025 24.25 12.675 25.15 11.625C25.9 10.75 27.1 9.6 28.6 9.6C28.95 9.6 29.3 9.675 29.625 9.8C30.225 10.025 31.05 10.55 31.5 11.8C31.825 12.525 31.925 13.4 31.9 14.525Z");
                logoProvision = builder.toPath(AndroidPath_androidKt.Path());
                composer.updateRememberedValue(logoProvision);
            }
            Path logoIcon = (Path) logoProvision;
            // The color is left out of this check. Once remembered it stays the same, so only the
            // two Path instances can invalidate the draw object.
            boolean invalid = composer.changedInstance(bgIcon) | composer.changedInstance(logoIcon);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new TintedIconLambda(bgIcon, color, logoIcon, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            CanvasKt.Canvas(contextElement, (Function1) rememberedValue, composer, i2 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRestarter(contextElement, i, (byte) 4));
        }
    }

    /**
     * Uses three Paths in three slots plus the draw object. The first path string is identical to
     * kuaishouIcon's background circle, but this function parses and stores its own copy.
     */
    public static final void xiguaIcon(Modifier contextElement, Composer composer, int i) {
        composer.startRestartGroup(-1030731725);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(contextElement) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Object provision = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (provision == empty) {
                PathParser builder = new PathParser();
                builder.parsePathString("M0.0195312 12.0031C0.0195312 5.37757 5.38503 0.00756836 12.0075 0.00756836C18.6285 0.00756836 23.994 5.37757 23.994 12.0031C23.994 18.6301 18.627 24.0001 12.0075 24.0001C5.38503 24.0001 0.0195312 18.6301 0.0195312 12.0031Z");
                provision = builder.toPath(AndroidPath_androidKt.Path());
                composer.updateRememberedValue(provision);
            }
            Path bgIcon = (Path) provision;
            Object bgProvision2 = composer.rememberedValue();
            if (bgProvision2 == empty) {
                PathParser builder = new PathParser();
                builder.parsePathString("M12.0596 24C18.687 24 24.0595 18.6274 24.0595 12C24.0595 5.37258 18.687 0 12.0596 0C5.43217 0 0.0595703 5.37258 0.0595703 12C0.0595703 13.627 0.805935 14.4133 1.98864 15.1056C3.17138 15.7979 5.39637 15.683 6.90987 17.0409C8.42331 18.3988 8.52549 20.6077 8.83895 21.681C9.15235 22.7543 10.4326 24 12.0596 24Z");
                bgProvision2 = builder.toPath(AndroidPath_androidKt.Path());
                composer.updateRememberedValue(bgProvision2);
            }
            Path bgIcon2 = (Path) bgProvision2;
            Object circleProvision = composer.rememberedValue();
            if (circleProvision == empty) {
                PathParser builder = new PathParser();
                builder.parsePathString("M9.13115 8.42614C8.77874 9.28235 8.60254 10.2886 8.60254 11.4448C8.60254 12.5443 8.71931 13.6329 8.95285 14.7106C9.18679 15.7901 10.2515 16.4755 11.3311 16.2416C11.3703 16.2331 11.4092 16.2235 11.4478 16.2126C12.6258 15.8821 13.6516 15.4493 14.5252 14.9145C15.342 14.4144 16.1031 13.783 16.8084 13.0203C17.5584 12.2093 17.5089 10.944 16.698 10.194C16.6748 10.1726 16.6512 10.1517 16.627 10.1314C15.7979 9.43446 14.93 8.80852 14.0235 8.25354C13.077 7.674 12.15 7.32434 11.2424 7.20456C10.343 7.08583 9.47642 7.58727 9.13115 8.42614Z");
                circleProvision = builder.toPath(AndroidPath_androidKt.Path());
                composer.updateRememberedValue(circleProvision);
            }
            Path circleIcon = (Path) circleProvision;
            // `|` again keeps all three slot-reading calls running on every composition.
            boolean invalid = composer.changedInstance(bgIcon) | composer.changedInstance(bgIcon2) | composer.changedInstance(circleIcon);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new ThreeLayerIconLambda(bgIcon, bgIcon2, circleIcon, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            CanvasKt.Canvas(contextElement, (Function1) rememberedValue, composer, i2 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRestarter(contextElement, i, (byte) 2));
        }
    }

    public static int pxToDp(Context context, float f) {
        // Dividing by the display density and adding 0.5 before the int cast rounds half up for
        // positive values. For example, f = 100 at density 2.75 gives 36.36 + 0.5 = 36.86, which
        // becomes 36. Negative results truncate toward zero instead.
        return (int) ((f / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int dpToPx(Context context, float f) {
        // Multiplying by density, then adding 0.5 before truncation, rounds positive values. For
        // example, f = 10 at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) ((context.getResources().getDisplayMetrics().density * f) + 0.5f);
    }

    public static Point getScreenSize(Context context) {
        WindowManager windowManager;
        Point point = new Point();
        // An Activity supplies its own window manager. Any other Context is asked for the "window"
        // system service.
        if (context instanceof Activity) {
            windowManager = ((Activity) context).getWindowManager();
        } else {
            windowManager = (WindowManager) context.getSystemService("window");
        }
        Display defaultDisplay = windowManager != null ? windowManager.getDefaultDisplay() : null;
        // Fills `point` with the default display's width and height in pixels.
        defaultDisplay.getSize(point);
        return point;
    }

    /**
     * Reports through LayoutLog.error when either value is not positive, and separately when `i`
     * exceeds `i2`.
     */
    public static final void checkLineRange(int i, int i2) {
        boolean z = false;
        if (!(i <= 0 || i2 <= 0)) {
            z = true;
        }
        if (!z) {
            LayoutLog.error("both minLines " + i + " and maxLines " + i2 + " must be greater than zero");
        }
        // This check runs regardless of the first one. If LayoutLog.error returns, (0, -1) reports
        // both messages, while (3, 2) reports only this one.
        if (i > i2) {
            LayoutLog.error("minLines " + i + " must be less than or equal to maxLines " + i2);
        }
    }
}
