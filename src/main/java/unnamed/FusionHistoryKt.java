/*
 * Renders the fusion-history screen and its pieces. FusionHistoryScreen takes the view model
 * passed in or resolves one from the current view-model owner, collects its uiState, and hands
 * that state, the signed-in user's id, the callback and a remembered pending-item holder to a
 * themed surface. When the holder is set, a confirmation dialog appears. The composables share one
 * pattern: fold argument checks into a dirty bit mask, let composer.S decide whether to run the
 * body or skip via V(), then attach a restart lambda to the scope from composer.t(). The other
 * members are small helpers for sets, analytics and a flag dictionary.
 */
package unnamed;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.orm.model.User;

import java.io.File;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

public abstract class FusionHistoryKt {
    /**
     * The result is a StringSet backed by a one-element set. toStringArray below turns such a
     * StringSet back into an array.
     */
    public static final StringSet singletonSet(String fusionId) {
        return new StringSet(SetsKt.setOf(fusionId));
    }

    /**
     * Builds one annotated text: the generated-content notice, a newline, then tip1, tip2 and
     * tip3. It draws that text with the caption style and the secondary text color.
     */
    public static final void showFusionTips(dq8 modifier, cv3 composer, int i) {
        composer.d0(-485385451);
        // The modifier takes the 3-bit slot at bits 1-2: 4 when composer.f(modifier) is true,
        // otherwise 2. The low bits of i pass through unchanged.
        int dirty = i | (composer.f(modifier) ? 4 : 2);
        // With i = 0 and composer.f false, dirty is 2, so (dirty & 3) == 2 and the second argument
        // is false. Any other result in that slot passes true.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            composer.b0(1696019884);
            od1 builder = new od1();
            builder.c(ikf.c(R.string.general_the_above_content_is_generated_by_shuode_ai, composer));
            builder.c("\n");
            builder.c(ikf.c(R.string.selling_avatar_fusion_history_tip1, composer));
            composer.b0(1696026653);
            // the second tip part is drawn in its own color
            int styleIndex = builder.g(new egc(wag.d(4294604660L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            // The style pushed by g is popped in finally, so tip3 falls outside it even if the
            // tip2 lookup throws.
            try {
                builder.c(ikf.c(R.string.selling_avatar_fusion_history_tip2, composer));
            } finally {
                builder.e(styleIndex);
            }
            composer.p(false);
            builder.c(ikf.c(R.string.selling_avatar_fusion_history_tip3, composer));
            qd1 text = builder.h();
            composer.p(false);
            iud textStyle = AppTheme.typography.captionStyle;
            AppTheme.colors(composer);
            // The shift moves the modifier's slot into the second-parameter slot. For example,
            // dirty 4 gives 4 << 3 = 32, which fits inside 0x70.
            psd.c(text, modifier, AppColors.secondaryTextColor, 0L, null, 0L, new ind(3), 0L, 0, false, 0, 0, null, null, textStyle, composer, dirty << 3 & 0x70, 0, 130552);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // The restart lambda keeps the modifier and i, so a later recomposition calls this
            // function again with the same arguments.
            scope.d = new DispatchingLambda(modifier, i, (byte) 20);
        }
    }

    public static final void FusionHistoryScreen(ContactItem fusionHistoryViewModel, Function2 callback, cv3 composer, int i) {
        composer.d0(-829260261);
        // Bit 2 (value 2) is always set for the view-model slot. The callback slot gets 32 when
        // composer.h(callback) is true, otherwise 16.
        int dirty = i | 2 | (composer.h(callback) ? 32 : 16);
        // 0x13 keeps bits 0, 1 and 4. The result is 18 only when bit 0 is clear, bit 1 is set and
        // the callback check was false.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.X();
            // If bit 0 of i is set and composer.B() is false, the passed view model is kept.
            // Otherwise one is looked up from the owner.
            if ((i & 1) != 0 && !composer.B()) {
                composer.V();
            } else {
                pve owner = u38.a(composer);
                // Without an owner the method calls hk5.s with the message and returns at once.
                // That skips composer.q() and the restart registration below.
                if (owner == null) {
                    hk5.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners of type ii6 supply their own default creation extras. Any other owner
                // falls back to k64.b.
                l64 extras = owner instanceof ii6
                        ? ((ii6) owner).getDefaultViewModelCreationExtras()
                        : k64.b;
                fusionHistoryViewModel = (ContactItem) g9g.c(Reflection.getOrCreateKotlinClass(ContactItem.class), owner, null, extras, composer);
            }
            composer.q();
            qu8 state = oog.b(fusionHistoryViewModel.uiState, composer);
            Unit unit = Unit.INSTANCE;
            boolean changed = composer.h(fusionHistoryViewModel);
            Object effect = composer.P();
            wo8 empty = vu3.a;
            // vu3.a marks an empty slot. The effect lambda is rebuilt only on first use or when
            // the view model has changed, and l0 stores it for later passes.
            if (changed || effect == empty) {
                effect = new StickerSizeReader(fusionHistoryViewModel, null, (byte) 23);
                composer.l0(effect);
            }
            // The key is the constant Unit.INSTANCE, so the key never changes between passes.
            jc5.d(composer, unit, (Function2) effect);
            Object remembered = composer.P();
            if (remembered == empty) {
                // The holder starts as null and is remembered once. It is never rebuilt because it
                // depends on no argument.
                remembered = androidx.compose.runtime.e.e(null);
                composer.l0(remembered);
            }
            qu8 pendingItem = (qu8) remembered;
            User user = SessionHolder.currentUser;
            // userId stays null when no user is signed in.
            String userId = user != null ? user.userId : null;
            // The content lambda receives the collected state, userId, callback and pendingItem.
            // It can fill pendingItem, which makes the dialog below appear.
            HttpSupport.ThemedSurface(null, 0L, 0L, ikf.c(R.string.selling_avatar_title_fusion_history, composer), null, null, sbg.g(367411651, new ComposeSwitchLambda2(state, userId, callback, pendingItem, (byte) 6), composer), composer, 1572864, 55);
            // a selected item opens the confirmation dialog
            if ((ItemValue) pendingItem.getValue() != null) {
                composer.b0(162340591);
                boolean changed2 = composer.h(fusionHistoryViewModel);
                Object confirm = composer.P();
                if (changed2 || confirm == empty) {
                    // The confirm action reads both the view model and pendingItem, so it is
                    // rebuilt whenever the view model changes.
                    confirm = new ElementIndexSupplier(fusionHistoryViewModel, pendingItem, (byte) 2);
                    composer.l0(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                Object dismiss = composer.P();
                if (dismiss == empty) {
                    // The dismiss action depends only on the remembered holder, so it is created
                    // once.
                    dismiss = new StateLambda(pendingItem, (byte) 27);
                    composer.l0(dismiss);
                }
                KataUtils.showConfirmDialog(onConfirm, (Function0) dismiss, composer, 48);
            } else {
                // This branch opens a group under its own key, so the p(false) that follows closes
                // a group on both paths.
                composer.b0(156538631);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchingLambda6(fusionHistoryViewModel, callback, i, (byte) 24);
        }
    }

    /**
     * Lays out a clickable row with three children: an image box with a badge, a weighted column
     * holding the title and subtitle, and a filled button that runs onButtonClick.
     */
    public static final void showResultCard(dq8 modifier, String imageUrl, String imagePath, String badge, String title, String subtitle, long subtitleColor, Function0 onClick, Function0 onButtonClick, cv3 composer, int i) {
        dq8 resolvedModifier;
        composer.d0(1674822922);
        // Each argument after the modifier has its own 3-bit slot, set to the high value when its
        // check is true. For example, imageUrl gives 32 or 16, imagePath 256 or 128, and
        // onButtonClick 67108864 or 33554432. The modifier slot is always 6.
        int dirty = i | 6 | (composer.f(imageUrl) ? 32 : 16) | (composer.f(imagePath) ? 256 : 128) | (composer.f(badge) ? 2048 : 1024) | (composer.f(title) ? 16384 : 8192) | (composer.f(subtitle) ? 131072 : 65536) | (composer.e(subtitleColor) ? 1048576 : 524288) | (composer.h(onClick) ? 8388608 : 4194304) | (composer.h(onButtonClick) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 plus the middle bit of every slot. 38347922 is 0x2492492, the
        // pattern where every check returned false and bit 0 is clear.
        if (composer.S(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer.X();
            aq8 companion = aq8.a;
            // If bit 0 of i is set and composer.B() is false, the caller's modifier is used.
            // Otherwise the layout starts from the companion aq8.a.
            if ((i & 1) != 0 && !composer.B()) {
                composer.V();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = companion;
            }
            composer.q();
            pk1 spacing = new pk1(8.0F, true, new q20((byte) 25));
            // 0x1c00000 is the onClick slot (bits 22-24). It equals 8388608 only when
            // composer.h(onClick) was true.
            boolean clickChanged = (dirty & 0x1c00000) == 8388608;
            Object click = composer.P();
            if (clickChanged || click == vu3.a) {
                click = new ClickAction(onClick, (byte) 18);
                composer.l0(click);
            }
            dq8 rowModifier = egg.g(d8g.a(6, 7, composer, resolvedModifier, (Function0) click, false), 16.0F, 8.0F);
            tdb rowPolicy = sdb.a(spacing, lpb.k, composer, 6);
            // Each node follows the same steps: read the key hash, locals and materialized
            // modifier, then f0. Next comes k (create) when composer.S is set, otherwise o0
            // (reuse). Finally the policy, locals, key hash, updater and modifier are set, in that
            // order. The box and column below repeat this.
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            dq8 rowMaterialized = xbg.e(composer, rowModifier);
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setPolicy = su3.g;
            a5g.j(composer, rowPolicy, setPolicy);
            ra1 setLocals = su3.f;
            a5g.j(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, boxedKeyHash, setKeyHash);
            ru3 nodeUpdater = su3.k;
            a5g.i(composer, nodeUpdater);
            ra1 setModifier = su3.d;
            a5g.j(composer, rowMaterialized, setModifier);

            // image box
            dq8 imageModifier = jbc.n(iag.b(companion, gdb.b(8.0F)), 80.0F);
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int boxKeyHash = Long.hashCode(composer.T);
            a3a boxLocals = composer.l();
            dq8 boxMaterialized = xbg.e(composer, imageModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, setPolicy);
            a5g.j(composer, boxLocals, setLocals);
            y03.s(boxKeyHash, composer, setKeyHash, composer, nodeUpdater);
            a5g.j(composer, boxMaterialized, setModifier);
            ci3 contentScale = w04.a;
            // imageUrl wins when present. The file path is used only when imageUrl is null. If
            // both are null, an empty group is opened.
            if (imageUrl != null) {
                composer.b0(673552976);
                // dirty >> 3 & 0xe moves imageUrl's slot (bits 4-5) into the first-parameter slot
                // of tsg.a.
                tsg.a(imageUrl, null, jbc.c, null, contentScale, composer, dirty >> 3 & 0xe | 0x1801b0, 952);
                composer.p(false);
            } else {
                if (imagePath != null) {
                    composer.b0(673875686);
                    tsg.a(new File(imagePath), null, jbc.c, null, contentScale, composer, 1573296, 952);
                } else {
                    composer.b0(665799566);
                }
                composer.p(false);
            }
            mh2 badgeAlignment = lpb.d;
            // The badge text is drawn by StringContentLambda inside a qlf.a surface aligned with
            // lpb.d over the image.
            qlf.a(iag.b(egg.f(pm2.a.b(companion, badgeAlignment), 2.0F), gdb.b(6.0F)), null, 0L, 0L, null, 2.0F, sbg.g(1831876528, new StringContentLambda(badge, (byte) 15), composer), composer, 1769472, 30);
            // Closes the image box node.
            composer.p(true);

            // text column
            zp7 weight = new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            jp3 columnPolicy = hp3.a(new pk1(8.0F, true, new q20((byte) 25)), lpb.n, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            a3a columnLocals = composer.l();
            dq8 columnMaterialized = xbg.e(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnPolicy, setPolicy);
            a5g.j(composer, columnLocals, setLocals);
            y03.s(columnKeyHash, composer, setKeyHash, composer, nodeUpdater);
            a5g.j(composer, columnMaterialized, setModifier);
            AppTypography typography = AppTheme.typography;
            iud titleStyle = typography.titleStyle;
            AppTheme.colors(composer);
            long titleColor = AppColors.primaryTextColor;
            // Shifting by 12 brings the title slot (values 8192 or 16384) down to 2 or 4, so & 0xe
            // keeps it.
            int shifted = dirty >> 12;
            psd.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, shifted & 0xe, 0, 65530);
            // dirty >> 15 & 0xe takes the subtitle slot. shifted & 0x380 moves subtitleColor's
            // slot (bits 19-21) to bits 7-9, the third-parameter slot.
            psd.b(subtitle, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.bodyStyle, composer, dirty >> 15 & 0xe | shifted & 0x380, 0, 65530);
            composer.p(true);
            // dirty >> 24 & 0xe picks the onButtonClick slot: 33554432 gives 2 and 67108864 gives
            // 4.
            ComposeWidgets.filledButton(onButtonClick, new ValueNodeFactory(), false, BeautyEditorUi.composableLambda, composer, dirty >> 24 & 0xe | 0x6000, 12);
            // Closes the row node opened before the image box.
            composer.p(true);
        } else {
            composer.V();
            // On the skip path the caller's modifier is kept, so the restart lambda gets it back.
            resolvedModifier = modifier;
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new ResultCardRestarter(resolvedModifier, imageUrl, imagePath, badge, title, subtitle, subtitleColor, onClick, onButtonClick, i);
        }
    }

    public static void logEvent(String eventName, String paramName, String paramValue) {
        ReflectionUtils.logEvent(eventName, paramName, paramValue);
    }

    /**
     * Fills the dictionary of a new ej9 from the spec: names, flags, box, the numeric metrics read
     * from the spec, and a string entry. A null name or family is written as null.
     */
    public static ej9 buildTextStyle(j36 encodingSpec) {
        boolean symbolic = encodingSpec.d.equals("FontSpecific");
        ej9 annotation = new ej9();
        String str = encodingSpec.a;
        pu2 fontName = str != null ? pu2.c(str) : null;
        iu2 dictionary = annotation.a;
        dictionary.k0(pu2.l2, fontName);
        String str2 = encodingSpec.b;
        xu2 familyName = str2 != null ? new xu2(str2) : null;
        dictionary.k0(pu2.g2, familyName);
        // annotation.c caches the flag word, with -1 meaning not read yet. When uncached, the word
        // is loaded from key a2 with default 0.
        int flags = annotation.c;
        if (flags == -1) {
            flags = dictionary.E(pu2.a2, null, 0);
            annotation.c = flags;
        }
        // bit 0x20 is set only for non-symbolic fonts
        int i = !symbolic ? flags | 32 : flags & (-33);
        dictionary.j0(pu2.a2, i);
        annotation.c = i;
        if (i == -1) {
            i = dictionary.E(pu2.a2, null, 0);
            annotation.c = i;
        }
        // bit 0x4 is set only for symbolic fonts
        int i2 = symbolic ? i | 4 : i & (-5);
        dictionary.j0(pu2.a2, i2);
        annotation.c = i2;
        dk9 boundingBox = new dk9(encodingSpec.c);
        dictionary.k0(pu2.e2, boundingBox.a);
        float f = encodingSpec.k;
        dictionary.i0(pu2.C2, f);
        float f2 = encodingSpec.h;
        dictionary.i0(pu2.m, f2);
        float f3 = encodingSpec.i;
        dictionary.i0(pu2.C1, f3);
        float f4 = encodingSpec.f;
        dictionary.i0(pu2.F, f4);
        // The cached field b mirrors the value written under key F.
        annotation.b = f4;
        float f5 = encodingSpec.g;
        dictionary.i0(pu2.D4, f5);
        float f6 = encodingSpec.a();
        dictionary.i0(pu2.t, f6);
        String str3 = encodingSpec.e;
        dictionary.k0(pu2.M, str3 != null ? new xu2(str3) : null);
        dictionary.i0(pu2.c4, 0.0f);
        return annotation;
    }

    public static final String[] toStringArray(StringGroup group) {
        // The cast needs a StringSet. Any other StringGroup throws ClassCastException.
        return (String[]) ((Collection) ((StringSet) group).values).toArray(new String[0]);
    }
}
