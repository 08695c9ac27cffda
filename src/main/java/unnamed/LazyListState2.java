/*
 * Compose UI functions, all static, that draw an icon with a TriangleDrawer, a title bar with an
 * optional back button and an action slot, a subtitle library panel that joins a tab row and a
 * grid, a text button and a bordered hint row, plus a helper for image item content and a Unicode
 * punctuation check. Each composable opens with composer.d0 and a fixed integer, ORs one bit group
 * per argument into a flags value, and runs its body only when composer.S returns true; otherwise
 * it calls V. Objects kept across runs are created only when composer.P() returns vu3.a or a
 * change check is true, are handed to l0, and are reused otherwise. At the end, a lambda holding
 * the arguments is stored in the d field of composer.t()'s result when that result is not null.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class LazyListState2 {

    public static final void triangleIcon(dq8 modifier, cv3 composer, int flags) {
        composer.d0(-1679851920);
        // The bit group for modifier is 4 or 2, depending on composer.f(modifier). With flags 0
        // and f true, changed is 4, so (4 & 3) != 2 holds and the body runs. If f is false,
        // changed is 2 and S receives false.
        int changed = (composer.f(modifier) ? 4 : 2) | flags;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            final long brushColor1 = wag.b(521969919);
            final long brushColor2 = wag.b(785941503);
            final long highlightColor = wag.d(2576120831L);
            dq8 backdrop = jbc.f(jbc.d(modifier, 1.0f), 148.0f);
            Object nextSlot = composer.P();
            // The TriangleDrawer holding the three fixed colors is built only when composer.P()
            // yields vu3.a. Later runs reuse the stored instance.
            if (nextSlot == vu3.a) {
                nextSlot = new TriangleDrawer(brushColor1, brushColor2, highlightColor);
                composer.l0(nextSlot);
            }
            t6g.a(48, composer, backdrop, (Function1) nextSlot);
        } else {
            composer.V();
        }
        // The lambda captures the caller's original modifier and flags whichever branch ran.
        // Nothing is stored when t() returns null.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchingLambda(modifier, flags, (byte) 13);
        }
    }

    /**
     * In flags, the group 6 belongs to title, 0x30 to onBack, 0x180 to modifier, 0xC00 to
     * containerColor and 0x6000 to actionSlot. In changedBits, 8 means containerColor was omitted
     * and 16 means actionSlot was omitted.
     */
    public static final void titleBar(String title, Function0 onBack, dq8 modifier, long containerColor, Function2 actionSlot, cv3 composer, int flags, int changedBits) {
        composer.d0(-1282825157);

        int changed;
        if ((flags & 6) == 0) {
            changed = flags | (composer.f(title) ? 4 : 2);
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= (composer.h(onBack) ? 32 : 16);
        }

        // The modifier group is set without asking the composer. The taken branch never reads
        // modifier and captures base in its place.
        int fullFlags = changed | 0x180;

        // An omitted containerColor forces its group to 0xD80 with no comparison. Otherwise,
        // composer.e fills the group only when the caller left 0xC00 clear.
        if ((changedBits & 8) != 0) {
            fullFlags |= 0xD80;
        } else if ((flags & 0xC00) == 0) {
            fullFlags |= (composer.e(containerColor) ? 2048 : 1024);
        }

        if ((changedBits & 16) != 0) {
            fullFlags |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            fullFlags |= (composer.h(actionSlot) ? 16384 : 8192);
        }

        long container = containerColor;
        Function2 action = actionSlot;
        dq8 result;
        // The mask keeps bit 0 and the lower value of each group. For example, fullFlags 0x2492
        // masks to 9362, so S gets false and the body is skipped. Changing title's group to 4
        // gives 0x2494, which masks to 0x2490 and lets the body run.
        if (composer.S(fullFlags & 1, (fullFlags & 0x2493) != 9362)) {
            // Defaults are filled only inside the taken branch. When the body is skipped,
            // container and action keep the caller's values, and those are what the lambda
            // captures.
            if ((changedBits & 8) != 0) {
                container = so3.h;
            }
            if ((changedBits & 16) != 0) {
                action = AiAvatarComposables.defaultActions;
            }

            AiCopyPalette colors = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);
            AiCopyTypeScale typography = (AiCopyTypeScale) composer.j(AppTheme.LocalAppTypography);
            aq8 base = aq8.a;

            dq8 mod = jbc.f(alf.c(jbc.d(base, 1.0f), container, plg.a), 48.0f);
            gc8 policies = lm2.c(lpb.f, false);
            int hashCode = Long.hashCode(composer.T);
            a3a connectables = composer.l();
            dq8 lifecycle = xbg.e(composer, mod);

            tu3.r0.getClass();
            nw3 factory = su3.b;
            // This opens the outer block. After f0, composer.S chooses between k(factory) and o0.
            // In both cases, the five a5g calls that follow apply the policies, the connectables,
            // the hash of composer.T, applyNode and the modifier from xbg.e, in that order.
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }

            ra1 setPolicy = su3.g;
            a5g.j(composer, policies, setPolicy);
            ra1 setLocals = su3.f;
            a5g.j(composer, connectables, setLocals);
            ra1 setHash = su3.j;
            a5g.f(composer, hashCode, setHash);
            ru3 applyNode = su3.k;
            a5g.i(composer, applyNode);
            ra1 setModifier = su3.d;
            a5g.j(composer, lifecycle, setModifier);

            // Only title's bit group (fullFlags & 0xE) is passed on. The color comes from the
            // palette and the style from typography.title.
            psd.b(title, null, colors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.title,
                    composer, fullFlags & 0xE, 0, 65530);

            // The second block starts again from base, not from the first block's mod. Its setup
            // matches the first, except that y03.s takes the row hash and applyNode in one call.
            mod = jbc.f(jbc.d(base, 1.0f), 48.0f);
            tdb pressEffects = sdb.a(sk1.a, lpb.l, composer, 48);
            int rowHashCode = Long.hashCode(composer.T);
            a3a styleFlags = composer.l();
            lifecycle = xbg.e(composer, mod);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }

            a5g.j(composer, pressEffects, setPolicy);
            a5g.j(composer, styleFlags, setLocals);
            y03.s(rowHashCode, composer, setHash, composer, applyNode);
            a5g.j(composer, lifecycle, setModifier);

            // Each branch is wrapped in b0 with its own integer and closed by p(false). Without
            // onBack, a j97.e element sized through jbc.r(base, 52.0f) fills the slot, and no icon
            // button is created.
            if (onBack != null) {
                composer.b0(-675141288);
                // fullFlags & 0x70 forwards onBack's bit group to the icon button together with
                // fixed bits.
                IconButtons.iconButton(AppIcon.Back, onBack, egg.j(base, 4.0f, 0.0f, 0.0f, 0.0f, 14), new so3(colors.textPrimary),
                        24.0f, "返回", composer, fullFlags & 0x70 | 0x36186, 0);
                composer.p(false);
            } else {
                composer.b0(-674821120);
                j97.e(composer, jbc.r(base, 52.0f));
                composer.p(false);
            }

            // coerceAtMost(1.0f, Float.MAX_VALUE) always evaluates to 1.0f, so zp7 gets 1.0f and
            // true. It sits between the back slot and the actions.
            j97.e(composer, new zp7(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));

            // This shifts actionSlot's group down into the slot's own flags. 16384 gives (16384 >>
            // 12) & 0x0E = 4, 8192 gives 2, and the forced default 0x6000 gives 6.
            action.invoke(composer, (fullFlags >> 12) & 0x0E);

            // There are two p(true) calls, matching the two f0 blocks opened above. The row block
            // is closed first, then the outer block.
            composer.p(true);
            composer.p(true);
            result = base;
        } else {
            composer.V();
            result = modifier;
        }

        aza scope = composer.t();
        if (scope != null) {
            scope.d = new TitleBarRestartLambda(title, onBack, result, container, action, flags, changedBits);
        }
    }

    public static final void subtitleLibraryPanel(Function1 onAddSubtitle, cv3 composer, int changed) {
        // getClass() throws NullPointerException for a null onAddSubtitle before any composer call
        // is made.
        onAddSubtitle.getClass();
        composer.d0(781864739);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composer.h(onAddSubtitle) ? 4 : 2);
        } else {
            flags = changed;
        }

        if (composer.S(flags & 1, (flags & 3) != 2)) {
            // The StyleResourceRepository is created only when the slot yields vu3.a, and the
            // catalog built next depends on it.
            Object repositorySlot = composer.P();
            wo8 empty = vu3.a;
            if (repositorySlot == empty) {
                repositorySlot = new StyleResourceRepository();
                composer.l0(repositorySlot);
            }
            StyleResourceRepository repository = (StyleResourceRepository) repositorySlot;

            // The catalog is rebuilt when composer.f reports the repository as changed or the slot
            // still holds vu3.a. Both lambdas inside it capture that repository.
            boolean repositoryChanged = composer.f(repository);
            Object catalogSlot = composer.P();
            if (repositoryChanged || catalogSlot == empty) {
                catalogSlot = new SubtitleCatalogRepository(new SuspendBlockLambda(repository, null, (byte) 2), new SuspendCallLambda(repository, null, (byte) 8));
                composer.l0(catalogSlot);
            }
            SubtitleCatalogRepository catalog = (SubtitleCatalogRepository) catalogSlot;

            // c84.e turns catalog.state into state. getValue() is then read separately for tabs,
            // selectedTab and items.
            ikc state = c84.e(catalog.state, composer);
            Object scopeSlot = composer.P();
            if (scopeSlot == empty) {
                scopeSlot = jc5.i(EmptyCoroutineContext.INSTANCE, composer);
                composer.l0(scopeSlot);
            }
            c44 scope = (c44) scopeSlot;

            boolean catalogChanged = composer.h(catalog);
            Object effect = composer.P();
            // The effect lambda is remade whenever composer.h reports a different catalog. jc5.d
            // then receives both the catalog and the lambda.
            if (catalogChanged || effect == empty) {
                effect = new LaunchedEffectLambda(catalog, null, (byte) 29);
                composer.l0(effect);
            }

            jc5.d(composer, catalog, (Function2) effect);

            dx5 container = jbc.c;
            jp3 column = hp3.a(sk1.c, lpb.n, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            a3a lifecycle = composer.l();
            dq8 modifier = xbg.e(composer, container);
            tu3.r0.getClass();
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }

            a5g.j(composer, column, su3.g);
            a5g.j(composer, lifecycle, su3.f);
            a5g.f(composer, hashCode, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, modifier, su3.d);

            List tabs = ((SubtitleCatalogState) state.getValue()).tabs;
            String selectedTab = ((SubtitleCatalogState) state.getValue()).selectedTab;

            // The non-short-circuit | runs both composer.h calls every time, so the catalog check
            // still happens when scope already reported a change.
            boolean selectChanged = composer.h(scope) | composer.h(catalog);
            Object onSelectTab = composer.P();
            if (selectChanged || onSelectTab == empty) {
                onSelectTab = new ScopedActionLambda(scope, catalog, (byte) 24);
                composer.l0(onSelectTab);
            }

            // onRefresh and onPreviewTab have no change checks. Each ItemActionLambda is made once
            // and then reused.
            Object onRefresh = composer.P();
            if (onRefresh == empty) {
                onRefresh = new ItemActionLambda((byte) 6);
                composer.l0(onRefresh);
            }

            Object onPreviewTab = composer.P();
            if (onPreviewTab == empty) {
                onPreviewTab = new ItemActionLambda((byte) 7);
                composer.l0(onPreviewTab);
            }

            SubtitleTabs.tabRow(tabs, selectedTab, (Function1) onSelectTab, (Function1) onRefresh, (Function1) onPreviewTab, composer, 27648);

            // This moves onAddSubtitle's group into grid's second slot. Flags 4 gives (4 << 3) &
            // 112 = 32, and flags 2 gives 16. Bit 1 would become 8, which the mask drops.
            int gridFlags = (flags << 3) & 112;

            // imageItemContent is called inline here, so its composer reads happen inside this
            // body. The grid spans full width and uses the same zp7 element as titleBar.
            SubtitleGrid.grid(((SubtitleCatalogState) state.getValue()).items, onAddSubtitle, imageItemContent(composer),
                    jbc.d(aq8.a, 1.0f).i(new zp7(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true)), null, null, 0.0f,
                    composer, gridFlags, 112);

            composer.p(true);
        } else {
            composer.V();
        }

        aza scope = composer.t();
        if (scope != null) {
            // The lambda captures the original changed value, not the flags computed above.
            scope.d = new VideoPreviewLambda(onAddSubtitle, changed, (byte) 3);
        }
    }

    public static final void textButton(String label, Function0 onClick, dq8 modifier, boolean enabled, ButtonStyle buttonStyle, cv3 composer, int flags, int changedBits) {
        onClick.getClass();
        composer.d0(440862273);

        int fullFlags;
        if ((flags & 6) == 0) {
            fullFlags = flags | (composer.f(label) ? 4 : 2);
        } else {
            fullFlags = flags;
        }

        if ((flags & 0x30) == 0) {
            fullFlags |= (composer.h(onClick) ? 32 : 16);
        }

        dq8 result = modifier;
        // In changedBits, 4 marks modifier as omitted and 8 marks enabled as omitted. The taken
        // branch then uses aq8.a and true.
        if ((changedBits & 4) != 0) {
            fullFlags |= 0x180;
        } else if ((flags & 0x180) == 0) {
            fullFlags |= (composer.f(modifier) ? 256 : 128);
        }

        if ((changedBits & 8) != 0) {
            fullFlags |= 0xC00;
        } else if ((flags & 0xC00) == 0) {
            fullFlags |= (composer.g(enabled) ? 2048 : 1024);
        }

        // buttonStyle's group is forced to 0x6000 without any composer comparison.
        fullFlags |= 0x6000;

        ButtonStyle variant;
        if (composer.S(fullFlags & 1, (fullFlags & 0x2493) != 9362)) {
            if ((changedBits & 4) != 0) {
                result = aq8.a;
            }
            if ((changedBits & 8) != 0) {
                enabled = true;
            }
            // Inside the taken branch, the style is ButtonStyle.BRAND whatever buttonStyle was.
            // Only when the body is skipped does the caller's buttonStyle reach the captured
            // lambda.
            variant = ButtonStyle.BRAND;
            AiCopyPalette colors = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);
            long brandColor = colors.brand;

            // enabled selects the fill, which is disabledBackground when false and brand when
            // true, and is also passed to dh3.b with onClick. The value 999.0f goes through gdb.b
            // for both iag.b and alf.c.
            dq8 lifecycle = egg.h(0.0f, 14.0f, 1, dh3.b(alf.c(iag.b(jbc.d(result, 1.0f), gdb.b(999.0f)), !enabled ? colors.disabledBackground : brandColor, gdb.b(999.0f)), enabled, null, onClick, 14));

            gc8 texts = lm2.c(lpb.f, false);
            int hashCode = Long.hashCode(composer.T);
            a3a removalLayers = composer.l();
            dq8 handleLayout = xbg.e(composer, lifecycle);

            tu3.r0.getClass();
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }

            a5g.j(composer, texts, su3.g);
            a5g.j(composer, removalLayers, su3.f);
            a5g.f(composer, hashCode, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, handleLayout, su3.d);

            // The text color follows enabled: so3.e when true, colors.disabledText when false. The
            // size comes from og.c(15).
            psd.b(label, null, enabled ? so3.e : colors.disabledText, og.c(15), p46.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (fullFlags & 0x0E) | 0x30C00, 0, 131026);

            composer.p(true);
        } else {
            composer.V();
            variant = buttonStyle;
        }

        aza scope = composer.t();
        if (scope != null) {
            scope.d = new OwnerCallContinuationLambda(label, onClick, result, enabled, variant, flags, changedBits);
        }
    }

    /**
     * Unlike the other functions, flags and composer come first here. The bit groups still follow
     * the order text, onClick, modifier, enabled, and there is no changedBits, so modifier always
     * comes from the caller.
     */
    public static final void hintRow(int flags, cv3 composer, dq8 modifier, String text, Function0 onClick, boolean enabled) {
        text.getClass();
        onClick.getClass();
        composer.d0(-1235831930);

        int fullFlags;
        if ((flags & 6) == 0) {
            fullFlags = flags | (composer.f(text) ? 4 : 2);
        } else {
            fullFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            fullFlags |= (composer.h(onClick) ? 32 : 16);
        }
        if ((flags & 0x180) == 0) {
            fullFlags |= (composer.f(modifier) ? 256 : 128);
        }
        fullFlags |= 0xC00;

        // Only four groups are checked. For example, fullFlags 0x492 masks to 1170, so the body is
        // skipped.
        if (composer.S(fullFlags & 1, (fullFlags & 0x493) != 1170)) {
            AiCopyPalette colors = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);

            // The row is bordered with colors.border at 1.0f, and dh3.b always receives true,
            // whatever enabled was.
            dq8 lifecycle = egg.h(0.0f, 13.0f, 1, dh3.b(x3g.a(alf.c(iag.b(jbc.d(modifier, 1.0f), gdb.b(999.0f)), colors.surface, gdb.b(999.0f)), 1.0f, colors.border, gdb.b(999.0f)), true, null, onClick, 14));

            gc8 policies = lm2.c(lpb.f, false);
            int hashCode = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 modifierElement = xbg.e(composer, lifecycle);

            tu3.r0.getClass();
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }

            a5g.j(composer, policies, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, hashCode, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, modifierElement, su3.d);

            long textColor = colors.textPrimary;
            long textSize = og.c(15);
            // enabled is overwritten with true, so after a run the lambda captures true. The
            // skipped branch passes the caller's enabled through.
            enabled = true;
            psd.b(text, null, textColor, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (fullFlags & 0x0E) | 0x0C00, 0, 131058);

            composer.p(true);
        } else {
            composer.V();
        }

        aza scope = composer.t();
        if (scope != null) {
            scope.d = new HintRowLambda(text, onClick, modifier, enabled, flags, (byte) 0);
        }
    }

    /**
     * This builds an oxa from the Context read through composer.j. The oxa is rebuilt when
     * composer.f reports a different Context. The result of sbg.g wraps a lambda capturing both
     * the Context and the oxa.
     */
    public static final rs3 imageItemContent(cv3 composer) {
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
        boolean contextChanged = composer.f(context);
        Object nextValue = composer.P();
        wo8 empty = vu3.a;
        if (contextChanged || nextValue == empty) {
            cu6 builder = new cu6(context);
            ArrayList paths = new ArrayList<>();
            ArrayList cutColumns = new ArrayList<>();
            ArrayList tempCutPaths = new ArrayList<>();
            ArrayList cutRects = new ArrayList<>();
            // Five lists are wrapped through ppg.d into the bs3 stored in builder.d. Only
            // cutMatrices starts non-empty, holding one u07.
            ArrayList cutMatrices = new ArrayList<>();
            cutMatrices.add(new u07());
            builder.d = new bs3(ppg.d(paths), ppg.d(cutColumns), ppg.d(tempCutPaths), ppg.d(cutRects), ppg.d(cutMatrices));
            nextValue = builder.c();
            composer.l0(nextValue);
        }
        oxa loader = (oxa) nextValue;

        boolean loaderChanged = composer.h(loader);
        Object disposeCallback = composer.P();
        // A new BoundCallback is made whenever composer.h reports a different loader, and jc5.b
        // receives it along with that loader.
        if (loaderChanged || disposeCallback == empty) {
            disposeCallback = new BoundCallback((byte) 20, loader);
            composer.l0(disposeCallback);
        }

        jc5.b(loader, (Function1) disposeCallback, composer);

        return sbg.g(688740962, new ComposeLambdaDispatcher2(context, loader, (byte) 9), composer);
    }

    /**
     * The seven values are Character's punctuation categories: 20 DASH, 21 START, 22 END, 23
     * CONNECTOR, 24 OTHER, 29 INITIAL_QUOTE and 30 FINAL_QUOTE. For example, '-' (20) and '«' (29)
     * return true, while 'A' (1), a space (12) and '+' (25) return false.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 24 || type == 23 || type == 22 || type == 20 || type == 21 || type == 30 || type == 29;
    }

}
