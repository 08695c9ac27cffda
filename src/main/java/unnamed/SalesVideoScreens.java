/*
 * Builds the screens that present avatar sales-video samples: a tab row for picking a sample
 * variant, a section that pairs those tabs with a preview card, a standalone effect-demo card, and
 * a sheet that keeps the screen's state and shows a preview dialog. Each UI method takes a cv3
 * composer and a changed int and folds per-argument comparison results into dirty bits. It passes
 * bit 0 and a masked comparison of those bits to composer.S, then either builds its nested layout
 * or calls V. When composer.t() returns a non-null object, each one ends by storing its original
 * arguments in that object's d field. SalesVideoSection calls SalesVideoTabs directly, and
 * AvatarSelectSheet keeps its preview URL, video flag, selected variant and pairs count in slots
 * that it passes to its scaffold content. The remaining static methods derive text styles from
 * iud.d and collect selected values from an array element.
 */
package unnamed;

import android.net.Uri;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.media.ui.VideoPlayerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Abstract and made up only of static members, so callers use it through its static methods rather
 * than through instances.
 */
public abstract class SalesVideoScreens {
    public static u27 cache;

    // Card with a clickable video preview on the left and tag, title, description and an action button on the right.
    public static final void EffectDemoCard(String tag, String title, String description, Uri videoUri, boolean showVideo,
            String badgeText, Function1<? super Uri, Unit> onVideoClick, Function0<Unit> onSelect, cv3 composer,
            int changed, int defaults) {
        // Every group key in this file, here and in the b0 and Z calls, is a fixed literal. Keep
        // the literals in each method distinct from one another, because the two branches of each
        // if rely on differing keys.
        composer.d0(1409379311);
        // Each checked argument sets the higher or lower bit of its three-bit slot, at 3*index+1.
        // For example, tag gives 4 or 2 (slot 0), videoUri gives 2048 or 1024 (slot 3) and
        // showVideo gives 16384 or 8192 (slot 4). Title, description and onVideoClick are never
        // compared here, so their slots hold only what changed brings in.
        int dirty = changed | (composer.f(tag) ? 4 : 2) | (composer.h(videoUri) ? 2048 : 1024)
                | (composer.g(showVideo) ? 16384 : 8192);
        // Bit 0x20 of defaults belongs to parameter index 5, badgeText. When it is set, the badge
        // slot gets 0x30000 (bits 16 and 17) without a comparison, and the badge is later forced
        // to null.
        int badgeDefault = defaults & 0x20;
        int dirtyWithBadge;
        String badge;
        if (badgeDefault != 0) {
            dirtyWithBadge = dirty | 0x30000;
            badge = badgeText;
        } else {
            badge = badgeText;
            dirtyWithBadge = dirty | (composer.f(badgeText) ? 131072 : 65536);
        }
        // onSelect is parameter index 7, so its pair lands at bits 23 and 22 (8388608 and
        // 4194304). 0x6000000 always sets bits 25 and 26, which means the mask bit 25 always
        // matches its expected value.
        int dirtyAll = dirtyWithBadge | (composer.h(onSelect) ? 8388608 : 4194304) | 0x6000000;
        // 0x2492493 is 38347923, which keeps bit 0 plus bits 1, 4, 7, 10, 13, 16, 19, 22 and 25.
        // The second argument is false only when exactly bits 1 through 25 of that set are on,
        // that is, when the masked value equals 38347922. If any compared argument sets its higher
        // bit, for example tag giving 4 rather than 2, bit 1 is clear and the comparison turns
        // true.
        if (composer.S(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            // When the default bit is set, the passed badgeText is ignored. The badge shown and
            // the one captured at the end are both null.
            if (badgeDefault != 0) {
                badge = null;
            }
            // The same two colour literals and the yx7 arguments are repeated in
            // SalesVideoSection, so change both places together.
            so3[] gradientColors = new so3[2];
            long startColor = wag.d(4294329201L);
            gradientColors[0] = new so3(startColor);
            long endColor = wag.d(4287905279L);
            gradientColors[1] = new so3(endColor);
            List colorList = CollectionsKt.listOf(gradientColors);
            yx7 badgeBrush = new yx7(colorList, null, 0L, 9187343241974906880L, 0);
            aq8 modifierCompanion = aq8.a;
            // onSelect is passed into the outermost card modifier through dh3.b. The video box
            // further down gets its own Function0 through the same call, so the two handlers sit
            // on different modifiers.
            dq8 cardModifier = egg.f(alf.c(dh3.b(jbc.f(modifierCompanion, 220.0F), false, null, onSelect, 15),
                    wag.d(4294309365L), gdb.b(16.0F)), 12.0F);
            nb7 minSize = nb7.Min;
            dq8 rowModifier = gdg.b(cardModifier, minSize);
            // The row spaces its children by 12f through pk1, and each later column or row builds
            // its own pk1 with its own spacing value.
            tdb rowPolicy = sdb.a(new pk1(12.0F, true, new q20((byte) 25)), lpb.k, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            a3a rowLocals = composer.l();
            dq8 rowMaterialized = xbg.e(composer, rowModifier);
            nw3 nodeFactory = su3.b;
            // This pattern repeats for every nested node in this file: f0, then k(nodeFactory) or
            // o0 depending on composer.S, then the setters in the order measure policy, locals,
            // key hash, the su3.k call and modifier. Keep that order when adding a node.
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, rowPolicy, setMeasurePolicy);
            ra1 setLocals = su3.f;
            a5g.j(composer, rowLocals, setLocals);
            // The int is boxed because a5g.f receives an Integer here. The later nodes hand the
            // raw int to y03.s instead.
            Integer rowKey = rowKeyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, rowKey, setKeyHash);
            ru3 reuseKeyHash = su3.k;
            a5g.i(composer, reuseKeyHash);
            ra1 setModifier = su3.d;
            a5g.j(composer, rowMaterialized, setModifier);
            dq8 previewModifier = gdg.d(iag.b(modifierCompanion, gdb.b(12.0F)), minSize);
            gc8 previewPolicy = lm2.c(lpb.b, false);
            int previewKeyHash = Long.hashCode(composer.T);
            a3a previewLocals = composer.l();
            dq8 previewMaterialized = xbg.e(composer, previewModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, previewPolicy, setMeasurePolicy);
            a5g.j(composer, previewLocals, setLocals);
            // y03.s receives the key hash and the two key-related setters that the row applied
            // through separate a5g.f and a5g.i calls.
            y03.s(previewKeyHash, composer, setKeyHash, composer, reuseKeyHash);
            a5g.j(composer, previewMaterialized, setModifier);
            // The video area has a fixed size of 110f by 200f, and its column's minimum-size rule
            // from nb7.Min sets the card height.
            dq8 videoSize = jbc.o(modifierCompanion, 110.0F, 200.0F);
            // A new yg0 is built only when composer.h(videoUri) reports a change or the slot read
            // by P still equals vu3.a. Otherwise the earlier handler object is reused, which keeps
            // the modifier argument stable between calls.
            boolean uriChanged = composer.h(videoUri);
            Object onVideoTap = composer.P();
            if (uriChanged || onVideoTap == vu3.a) {
                onVideoTap = new yg0(onVideoClick, videoUri, (byte) 22);
                composer.l0(onVideoTap);
            }
            dq8 videoModifier = dh3.b(videoSize, false, null, (Function0) onVideoTap, 15);
            gc8 videoPolicy = lm2.c(lpb.f, false);
            int videoKeyHash = Long.hashCode(composer.T);
            a3a videoLocals = composer.l();
            dq8 videoMaterialized = xbg.e(composer, videoModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, videoPolicy, setMeasurePolicy);
            a5g.j(composer, videoLocals, setLocals);
            y03.s(videoKeyHash, composer, setKeyHash, composer, reuseKeyHash);
            a5g.j(composer, videoMaterialized, setModifier);
            // Both branches open a b0 group under different literals, and the single p(false)
            // after the if follows either one.
            if (showVideo) {
                composer.b0(-37083905);
                // videoUri is dereferenced only on this branch, so it must be non-null whenever
                // showVideo is true.
                String videoUrl = videoUri.toString();
                VideoPlayerKt.VideoPlayer(jbc.c, videoUrl, new VideoPlayerOptions(0, false, false, 0.0F, 0, 29, null), null,
                        e1g.c, null, composer, 24582, 40);
            } else {
                composer.b0(-60360317);
            }
            composer.p(false);
            composer.p(true);
            // The demo label is drawn inside the preview box after the player's node has been
            // closed. pm2.a.b places it with the lpb.i alignment, on a background of so3.b with
            // 0.45F.
            String demoLabel = ikf.c(R.string.label_effect_demo, composer);
            mh2 labelAlignment = lpb.i;
            dq8 labelModifier = jbc.d(egg.h(0.0F, 2.0F, 1,
                    alf.c(pm2.a.b(modifierCompanion, labelAlignment), so3.b(so3.b, 0.45F), plg.a)), 1.0F);
            iud labelStyle = new iud(0L, og.c(13), null, null, null, 0L, null, null, 0, 0L, null, null, 16777213);
            psd.b(demoLabel, labelModifier, so3.e, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 384, 1572864, 65016);
            // This p(true) closes the preview box opened at 86, and the one at 127 closed the
            // video box, so the text column that follows is a sibling of the preview.
            composer.p(true);
            zp7 columnWeight = new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            jp3 columnPolicy = hp3.a(new pk1(4.0F, true, new q20((byte) 25)), lpb.n, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            a3a columnLocals = composer.l();
            dq8 columnMaterialized = xbg.e(composer, columnWeight);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnPolicy, setMeasurePolicy);
            a5g.j(composer, columnLocals, setLocals);
            y03.s(columnKeyHash, composer, setKeyHash, composer, reuseKeyHash);
            a5g.j(composer, columnMaterialized, setModifier);
            // The badge line content gets tag, the possibly-null badge and the gradient brush
            // together in one wx0, and both spacing arguments are 4f.
            l06.a(null, new pk1(4.0F, true, new q20((byte) 25)), new pk1(4.0F, true, new q20((byte) 25)), null, 0, 0,
                    sbg.g(24149934, new wx0(tag, badge, badgeBrush, (byte) 10), composer), composer, 1573296, 57);
            c2f typography = b2f.a;
            iud titleStyle = typography.l;
            // The title takes its colour from to3.a applied to b2f.a(composer), the same colour
            // source the button uses.
            psd.b(title, null, to3.a(b2f.a(composer)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 6, 0, 65530);
            dq8 descriptionModifier = egg.h(0.0F, 4.0F, 1,
                    new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            iud descriptionStyle = typography.g;
            b2f.a(composer);
            long secondaryColor = to3.f;
            // Shifting by 6 moves onSelect's slot from bits 22 to 24 down to bits 16 to 18. Masked
            // with 0x70000 at 183, this lines it up with AppButton's sixth parameter, where
            // onSelect is passed. For example, 8388608 >> 6 = 131072.
            int shiftedDirty = dirtyAll >> 6;
            psd.b(description, descriptionModifier, secondaryColor, 0L, null, null, 0L, null, null, 0L, 2, false, 0, 0,
                    null, descriptionStyle, composer, 6, 48, 63480);
            dq8 buttonRowModifier = jbc.d(modifierCompanion, 1.0F);
            tdb buttonRowPolicy = sdb.a(sk1.f, lpb.l, composer, 54);
            int buttonRowKeyHash = Long.hashCode(composer.T);
            a3a buttonRowLocals = composer.l();
            dq8 buttonRowMaterialized = xbg.e(composer, buttonRowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, buttonRowPolicy, setMeasurePolicy);
            a5g.j(composer, buttonRowLocals, setLocals);
            y03.s(buttonRowKeyHash, composer, setKeyHash, composer, reuseKeyHash);
            a5g.j(composer, buttonRowMaterialized, setModifier);
            long primaryColor = to3.a(b2f.a(composer));
            long primaryColor2 = to3.a(b2f.a(composer));
            // The button has 16f horizontal and 5f vertical padding through mw9, gets both colour
            // arguments from to3.a, and calls onSelect. Its flags are onSelect's shifted bits ORed
            // with 0x180180.
            AppButtonKt.AppButton(null, false, new mw9(16.0F, 5.0F, 16.0F, 5.0F), primaryColor2, primaryColor, onSelect,
                    e1g.d, composer, shiftedDirty & 0x70000 | 0x180180, 3);
            // This b0 and p(false) pair opens and closes an empty group under its own literal.
            composer.b0(-789714612);
            composer.p(false);
            // By count, the five f0 calls in this branch match the five p(true) calls, last opened
            // first. These three close the button row, the text column and the outer row.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            // The else branch calls V and builds nothing. The capture below still runs in both
            // cases.
            composer.V();
        }
        // m32 captures the arguments together with the original changed and defaults, not the
        // computed dirty bits. The badge it stores is the one possibly nulled above, not
        // necessarily badgeText.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new m32(tag, title, description, videoUri, showVideo, badge, onVideoClick, onSelect, changed,
                    defaults);
        }
    }

    /**
     * Holds four slot values (a preview URL that starts null, a flag that starts false, a selected
     * variant that starts at V2, and a count that starts at 15) and passes them with all five
     * callbacks to the scaffold content. A preview dialog is layered over the scaffold in the same
     * full-size box.
     */
    public static final void AvatarSelectSheet(Function0<Unit> onClose, Function0<Unit> onPrimary, Function0<Unit> onCancel,
            Function0<Unit> onTap, Function0<Unit> onSave, cv3 composer, int changed) {
        composer.d0(139564578);
        // The five callbacks take slots 0 to 4. Each contributes 4/2, 32/16, 256/128, 2048/1024 or
        // 16384/8192, depending on composer.h.
        int dirty = changed | (composer.h(onClose) ? 4 : 2) | (composer.h(onPrimary) ? 32 : 16)
                | (composer.h(onCancel) ? 256 : 128) | (composer.h(onTap) ? 2048 : 1024)
                | (composer.h(onSave) ? 16384 : 8192);
        // 0x2493 is 9363, which keeps bit 0 and bits 1, 4, 7, 10 and 13. The second argument is
        // false only when all five lower bits are on and bit 0 is off, which gives 9362.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Each slot is created once: a new value is built and passed to l0 only when P returns
            // the vu3.a marker held in empty. Later calls get the same holder back, so the four
            // values carry over between calls.
            Object previewUrlSlot = composer.P();
            wo8 empty = vu3.a;
            if (previewUrlSlot == empty) {
                previewUrlSlot = androidx.compose.runtime.e.e(null);
                composer.l0(previewUrlSlot);
            }
            // The value of previewUrl decides whether the dialog below is built, and xa0 at 275
            // receives the same holder.
            qu8 previewUrl = (qu8) previewUrlSlot;
            Object showVideosSlot = composer.P();
            if (showVideosSlot == empty) {
                showVideosSlot = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(showVideosSlot);
            }
            qu8 showVideos = (qu8) showVideosSlot;
            Object selectedSlot = composer.P();
            if (selectedSlot == empty) {
                selectedSlot = androidx.compose.runtime.e.e(AvatarSampleState.V2);
                composer.l0(selectedSlot);
            }
            qu8 selectedState = (qu8) selectedSlot;
            Object pairsCountSlot = composer.P();
            if (pairsCountSlot == empty) {
                // The count starts at 15 and is made by e.b rather than e.e, so the holder is cast
                // to jec and not qu8.
                pairsCountSlot = androidx.compose.runtime.e.b(15);
                composer.l0(pairsCountSlot);
            }
            jec salesMessagePairsCount = (jec) pairsCountSlot;
            Unit unit = Unit.INSTANCE;
            Object launchEffect = composer.P();
            if (launchEffect == empty) {
                // The ou effect is built once with the count holder and handed to jc5.d with Unit
                // as its only comparison value, so that value never differs between calls.
                launchEffect = new ou(salesMessagePairsCount, null, (byte) 12);
                composer.l0(launchEffect);
            }
            jc5.d(composer, unit, (Function2) launchEffect);
            Object showVideosUpdater = composer.P();
            if (showVideosUpdater == empty) {
                // jt1 gets the showVideos holder and is handed to nw7.b, again with Unit as the
                // comparison value.
                showVideosUpdater = new jt1(showVideos, (byte) 2);
                composer.l0(showVideosUpdater);
            }
            nw7.b(unit, null, (Function1) showVideosUpdater, composer, 390);
            // The outer box fills the screen, so the scaffold and the optional dialog share the
            // same bounds.
            dx5 fillMaxSize = jbc.c;
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int boxKeyHash = Long.hashCode(composer.T);
            a3a boxLocals = composer.l();
            dq8 boxMaterialized = xbg.e(composer, fillMaxSize);
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, su3.g);
            a5g.j(composer, boxLocals, su3.f);
            a5g.f(composer, boxKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, boxMaterialized, su3.d);
            // cca takes the callbacks in the order onClose, onCancel, onPrimary, onSave, onTap,
            // which is not the order of the parameters. Reordering them here would hand each one
            // to a different place, with no compile error because all five share the type
            // Function0.
            TitledScaffoldKt.TitledScaffold(null, 0L, 0L, ikf.c(R.string.title_avatar_select_purpose, composer), null,
                    null,
                    sbg.g(-1208961276,
                    new cca(onClose, onCancel, onPrimary, onSave, onTap, showVideos, previewUrl, selectedState,
                            salesMessagePairsCount), composer), composer, 1572864,
                    55);
            // A preview dialog is shown while a video URL is selected.
            String previewUrlValue = (String) previewUrl.getValue();
            // The two b0 literals differ by one, so the null and non-null branches open different
            // groups. The single p(false) at 280 follows whichever one ran.
            if (previewUrlValue == null) {
                composer.b0(-605217405);
            } else {
                composer.b0(-605217404);
                // The dismiss handler is built once around the previewUrl holder, because its
                // argument never changes.
                Object onDismiss = composer.P();
                if (onDismiss == empty) {
                    onDismiss = new xa0(previewUrl, (byte) 17);
                    composer.l0(onDismiss);
                }
                VideoPreviewDialogKt.VideoPreviewDialog(previewUrlValue, (Function0) onDismiss, composer, 48);
            }
            composer.p(false);
            // This p(true) matches the box's f0 at 250.
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // yqc stores the five callbacks and the original changed in parameter order, with the
            // literal 9 as its last byte argument.
            scope.d = new yqc(onClose, onPrimary, onCancel, onTap, onSave, changed, (byte) 9);
        }
    }

    /**
     * Draws one equal-weight tab per constant in AvatarSampleState.c. The constant equal to
     * sampleState is highlighted, and a click calls onTabSelected with its own constant.
     */
    public static final void SalesVideoTabs(AvatarSampleState sampleState,
            Function1<? super AvatarSampleState, Unit> onTabSelected, cv3 composer, int changed) {
        composer.d0(910067964);
        // Only sampleState is compared, by ordinal, so onTabSelected's slot (bit 4, value 16)
        // comes only from changed.
        int dirty = changed | (composer.d(sampleState.ordinal()) ? 4 : 2);
        // 0x13 keeps bits 0, 1 and 4. The second argument is false only when bits 1 and 4 are on
        // and bit 0 is off (18), for example with sampleState unchanged (2) and 16 passed in
        // through changed.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            dq8 tabsModifier = egg.f(alf.c(jbc.f(jbc.d(aq8.a, 1.0F), 36.0F), so3.e, gdb.a()), 4.0F);
            tdb rowPolicy = sdb.a(new pk1(8.0F, true, new q20((byte) 25)), lpb.k, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            a3a rowLocals = composer.l();
            dq8 rowMaterialized = xbg.e(composer, tabsModifier);
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, rowPolicy, su3.g);
            a5g.j(composer, rowLocals, su3.f);
            a5g.f(composer, rowKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, rowMaterialized, su3.d);
            // The loop runs inside one b0 group that is closed by the p(false) at 382, once the
            // loop ends.
            composer.b0(-989027687);
            for (AvatarSampleState tab : (Iterable<AvatarSampleState>) AvatarSampleState.c) {
                int selected;
                // selected is an int flag, 1 for the current tab and 0 otherwise. It drives both
                // the background and the label colour below.
                if (tab == sampleState) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                // Every tab gets the same zp7 weight of 1, so the row width is split evenly
                // between the constants in AvatarSampleState.c.
                dq8 tabShape = iag.b(jbc.b(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F),
                        gdb.a());
                long background;
                // A selected tab gets so3.b of the primary colour with 0.1F, and the other tabs
                // get so3.h. Each choice sits in its own empty b0/p(false) group.
                if (selected != 0) {
                    composer.b0(-1557687002);
                    background = so3.b(to3.a(b2f.a(composer)), 0.1F);
                    composer.p(false);
                } else {
                    composer.b0(-1557686049);
                    composer.p(false);
                    background = so3.h;
                }
                dq8 tabBackground = alf.c(tabShape, background, plg.a);
                // The click handler is rebuilt only when this tab's ordinal is reported as changed
                // or the slot is still vu3.a. Each yg0 captures onTabSelected and the tab
                // constant.
                boolean tabChanged = composer.d(tab.ordinal());
                Object onTabClick = composer.P();
                if (tabChanged || onTabClick == vu3.a) {
                    onTabClick = new yg0(onTabSelected, tab, (byte) 23);
                    composer.l0(onTabClick);
                }
                dq8 tabModifier = dh3.b(tabBackground, false, null, (Function0) onTabClick, 15);
                gc8 tabPolicy = lm2.c(lpb.f, false);
                int tabKeyHash = Long.hashCode(composer.T);
                a3a tabLocals = composer.l();
                dq8 tabMaterialized = xbg.e(composer, tabModifier);
                nw3 tabNodeFactory = su3.b;
                composer.f0();
                if (composer.S) {
                    composer.k(tabNodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, tabPolicy, su3.g);
                a5g.j(composer, tabLocals, su3.f);
                a5g.f(composer, tabKeyHash, su3.j);
                a5g.i(composer, su3.k);
                a5g.j(composer, tabMaterialized, su3.d);
                // Ordinal 0 maps to the tab_v2 string and ordinal 1 to the tab_v1 string. Any
                // constant with an ordinal above 1 reaches the vw2.s throw at 361.
                int ordinal = tab.ordinal();
                String label;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw vw2.s(-46825308, composer, false);
                    }
                    label = ml1.k(composer, -46819936, R.string.avatar_sales_video_tab_v1, composer, false);
                } else {
                    label = ml1.k(composer, -46823264, R.string.avatar_sales_video_tab_v2, composer, false);
                }
                iud labelStyle = b2f.a.g;
                long labelColor;
                // The label uses the primary colour when selected and to3.f otherwise, and the
                // p(false) at 377 follows either b0.
                if (selected != 0) {
                    composer.b0(-46813645);
                    labelColor = to3.a(b2f.a(composer));
                } else {
                    composer.b0(-46812645);
                    b2f.a(composer);
                    labelColor = to3.f;
                }
                composer.p(false);
                psd.b(label, null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                        composer, 0, 0, 65530);
                // Closes this tab's node opened at 346, so each loop pass leaves the nesting depth
                // where it was.
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // hp5 stores sampleState, onTabSelected and the original changed.
            scope.d = new hp5(sampleState, onTabSelected, changed, (byte) 28);
        }
    }

    /**
     * Shows the variant tabs above a card with a video preview, badge, subtitle, description and a
     * button. The video URL, subtitle, description and badge all depend on sampleState, and the V2
     * variant also gets a showcase row. Tapping the video calls onSelect with the URL, the card
     * and button call onClick, and the showcase row calls onTap.
     */
    public static final void SalesVideoSection(AvatarSampleState sampleState,
            Function1<? super AvatarSampleState, Unit> onTabSelected, int salesMessagePairsCount, boolean showVideo,
            Function1<? super String, Unit> onSelect, Function0<Unit> onClick, Function0<Unit> onTap, cv3 composer,
            int changed) {
        composer.d0(-11705079);
        // Slots: sampleState 4/2 (slot 0), count 256/128 (slot 2), showVideo 2048/1024 (slot 3),
        // onClick 131072/65536 (slot 5) and onTap 1048576/524288 (slot 6). onTabSelected and
        // onSelect are not compared.
        int dirty = changed | (composer.d(sampleState.ordinal()) ? 4 : 2)
                | (composer.d(salesMessagePairsCount) ? 256 : 128) | (composer.g(showVideo) ? 2048 : 1024)
                | (composer.h(onClick) ? 131072 : 65536) | (composer.h(onTap) ? 1048576 : 524288);
        // 0x92493 is 599187, which keeps bit 0 and bits 1, 4, 7, 10, 13, 16 and 19. The second
        // argument is false only when the masked value is 599186.
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            so3[] gradientColors = new so3[2];
            long startColor = wag.d(4294329201L);
            gradientColors[0] = new so3(startColor);
            long endColor = wag.d(4287905279L);
            gradientColors[1] = new so3(endColor);
            List colorList = CollectionsKt.listOf(gradientColors);
            yx7 badgeBrush = new yx7(colorList, null, 0L, 9187343241974906880L, 0);
            String videoUrl;
            // The when-mapping table turns the ordinal into case 1, an MP4 file, or case 2, an HLS
            // playlist (m3u8). Both come from the same asset folder.
            switch (mjb.$EnumSwitchMapping$0[sampleState.ordinal()]) {
                case 1:
                    videoUrl = "https://static-cdn.example/assets/prod/sale_anchor_tutorial/sales_anchor_example.mp4";
                    break;
                case 2:
                    videoUrl = "https://static-cdn.example/assets/prod/sale_anchor_tutorial/sales_anchor_example_v1.m3u8";
                    break;
                default:
                    // Any other mapped value calls hk5.b and returns at once, before any layout or
                    // the capture at the end.
                    hk5.b();
                    return;
            }
            // Ordinal 0 formats the v2 subtitle with salesMessagePairsCount, for example 15 giving
            // 15 as the only format argument. Ordinal 1 always formats the v1 subtitle with 60.
            int subtitleOrdinal = sampleState.ordinal();
            String subtitle;
            if (subtitleOrdinal != 0) {
                if (subtitleOrdinal != 1) {
                    throw vw2.s(1636339549, composer, false);
                }
                composer.b0(1636344782);
                subtitle = ikf.d(R.string.avatar_sales_video_subtitle_v1, new Object[]{60}, composer);
                composer.p(false);
            } else {
                composer.b0(1636341358);
                subtitle = ikf.d(R.string.avatar_sales_video_subtitle_v2, new Object[]{salesMessagePairsCount},
                        composer);
                composer.p(false);
            }
            int descriptionOrdinal = sampleState.ordinal();
            String description;
            if (descriptionOrdinal != 0) {
                if (descriptionOrdinal != 1) {
                    throw vw2.s(1636347848, composer, false);
                }
                description = ml1.k(composer, 1636352709, R.string.avatar_desc_single_selling_video_v1, composer,
                        false);
            } else {
                description = ml1.k(composer, 1636349666, R.string.avatar_desc_single_selling_video, composer, false);
            }
            // Only ordinal 0 has a badge string. Ordinal 1 leaves badgeText null inside an empty
            // b0 group, and any higher ordinal throws.
            int badgeOrdinal = sampleState.ordinal();
            String badgeText;
            if (badgeOrdinal != 0) {
                if (badgeOrdinal != 1) {
                    throw vw2.s(1636355475, composer, false);
                }
                composer.b0(-812434252);
                composer.p(false);
                badgeText = null;
            } else {
                badgeText = ml1.k(composer, 1636357349, R.string.avatar_sales_video_badge_upgrade_v2, composer, false);
            }
            aq8 modifierCompanion = aq8.a;
            // The section is a full-width column with 12f spacing between the tabs and the card,
            // padded by 12f. columnAlignment is reused for the text column at 562.
            dq8 sectionModifier = egg.f(alf.c(jbc.d(modifierCompanion, 1.0F), wag.d(4294309365L), gdb.b(16.0F)),
                    12.0F);
            pk1 sectionSpacing = new pk1(12.0F, true, new q20((byte) 25));
            kh2 columnAlignment = lpb.n;
            jp3 sectionPolicy = hp3.a(sectionSpacing, columnAlignment, composer, 6);
            int sectionKeyHash = Long.hashCode(composer.T);
            a3a sectionLocals = composer.l();
            dq8 sectionMaterialized = xbg.e(composer, sectionModifier);
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, sectionPolicy, setMeasurePolicy);
            ra1 setLocals = su3.f;
            a5g.j(composer, sectionLocals, setLocals);
            Integer sectionKey = sectionKeyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, sectionKey, setKeyHash);
            ru3 reuseKeyHash = su3.k;
            a5g.i(composer, reuseKeyHash);
            ra1 setModifier = su3.d;
            a5g.j(composer, sectionMaterialized, setModifier);
            // dirty & 0x7e passes bits 1 to 6, which are the slots for sampleState and
            // onTabSelected. These line up with SalesVideoTabs' own first two slots.
            SalesVideoTabs(sampleState, onTabSelected, composer, dirty & 0x7e);
            dq8 cardWidth = jbc.d(modifierCompanion, 1.0F);
            nb7 minSize = nb7.Min;
            // onClick is attached to the whole card row through dh3.b. The video box inside gets
            // its own handler, so a tap there calls onSelect and not onClick.
            dq8 cardModifier = dh3.b(gdg.b(cardWidth, minSize), false, null, onClick, 15);
            tdb cardPolicy = sdb.a(new pk1(12.0F, true, new q20((byte) 25)), lpb.k, composer, 6);
            int cardKeyHash = Long.hashCode(composer.T);
            a3a cardLocals = composer.l();
            dq8 cardMaterialized = xbg.e(composer, cardModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, cardPolicy, setMeasurePolicy);
            a5g.j(composer, cardLocals, setLocals);
            y03.s(cardKeyHash, composer, setKeyHash, composer, reuseKeyHash);
            a5g.j(composer, cardMaterialized, setModifier);
            dq8 previewModifier = gdg.d(iag.b(modifierCompanion, gdb.b(12.0F)), minSize);
            gc8 previewPolicy = lm2.c(lpb.b, false);
            int previewKeyHash = Long.hashCode(composer.T);
            a3a previewLocals = composer.l();
            dq8 previewMaterialized = xbg.e(composer, previewModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, previewPolicy, setMeasurePolicy);
            a5g.j(composer, previewLocals, setLocals);
            y03.s(previewKeyHash, composer, setKeyHash, composer, reuseKeyHash);
            a5g.j(composer, previewMaterialized, setModifier);
            dq8 videoSize = jbc.o(modifierCompanion, 110.0F, 200.0F);
            // The handler is rebuilt only when composer.f reports videoUrl as changed or the slot
            // is still vu3.a. oh0 captures videoUrl and onSelect.
            boolean urlChanged = composer.f(videoUrl);
            Object onVideoTap = composer.P();
            if (urlChanged || onVideoTap == vu3.a) {
                onVideoTap = new oh0((byte) 1, videoUrl, onSelect);
                composer.l0(onVideoTap);
            }
            dq8 videoModifier = dh3.b(videoSize, false, null, (Function0) onVideoTap, 15);
            gc8 videoPolicy = lm2.c(lpb.f, false);
            int videoKeyHash = Long.hashCode(composer.T);
            a3a videoLocals = composer.l();
            dq8 videoMaterialized = xbg.e(composer, videoModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, videoPolicy, setMeasurePolicy);
            a5g.j(composer, videoLocals, setLocals);
            y03.s(videoKeyHash, composer, setKeyHash, composer, reuseKeyHash);
            a5g.j(composer, videoMaterialized, setModifier);
            // With showVideo false, the preview box holds only the demo label and no player.
            if (showVideo) {
                composer.b0(-464841274);
                // Keyed by the selected state so the player restarts when the tab changes.
                composer.Z(-153541428, sampleState);
                VideoPlayerKt.VideoPlayer(jbc.c, videoUrl, new VideoPlayerOptions(0, false, false, 0.0F, 0, 29, null), null,
                        e1g.a, null, composer, 24582, 40);
                // On this branch there are two p(false) calls, one for the Z at 544 and one for
                // the b0. The other branch needs only the one at 551, so both branches leave at
                // the same depth.
                composer.p(false);
            } else {
                composer.b0(-480206765);
            }
            composer.p(false);
            composer.p(true);
            // The demo label and its style repeat EffectDemoCard's exactly, so keep the two in
            // step.
            String demoLabel = ikf.c(R.string.label_effect_demo, composer);
            mh2 labelAlignment = lpb.i;
            dq8 labelModifier = jbc.d(egg.h(0.0F, 2.0F, 1,
                    alf.c(pm2.a.b(modifierCompanion, labelAlignment), so3.b(so3.b, 0.45F), plg.a)), 1.0F);
            iud labelStyle = new iud(0L, og.c(13), null, null, null, 0L, null, null, 0, 0L, null, null, 16777213);
            psd.b(demoLabel, labelModifier, so3.e, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 384, 1572864, 65016);
            composer.p(true);
            zp7 columnWeight = new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            jp3 textColumnPolicy = hp3.a(new pk1(4.0F, true, new q20((byte) 25)), columnAlignment, composer, 6);
            int textColumnKeyHash = Long.hashCode(composer.T);
            a3a textColumnLocals = composer.l();
            dq8 textColumnMaterialized = xbg.e(composer, columnWeight);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, textColumnPolicy, setMeasurePolicy);
            a5g.j(composer, textColumnLocals, setLocals);
            y03.s(textColumnKeyHash, composer, setKeyHash, composer, reuseKeyHash);
            a5g.j(composer, textColumnMaterialized, setModifier);
            // Unlike EffectDemoCard, vx0 gets no tag, only badgeText (null for ordinal 1) and the
            // gradient brush.
            l06.a(null, new pk1(4.0F, true, new q20((byte) 25)), new pk1(4.0F, true, new q20((byte) 25)), null, 0, 0,
                    sbg.g(484838782, new vx0(badgeText, badgeBrush, (byte) 10), composer), composer, 1573296, 57);
            c2f typography = b2f.a;
            iud subtitleStyle = typography.l;
            psd.b(subtitle, null, to3.a(b2f.a(composer)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65530);
            dq8 descriptionModifier = egg.h(0.0F, 4.0F, 1,
                    new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            iud descriptionStyle = typography.g;
            b2f.a(composer);
            long secondaryColor = to3.f;
            // The description takes its colour from to3.f, and secondaryColor is reused for the
            // showcase text and icon below.
            psd.b(description, descriptionModifier, secondaryColor, 0L, null, null, 0L, null, null, 0L, 2, false, 0, 0,
                    null, descriptionStyle, composer, 0, 48, 63480);
            dq8 buttonRowModifier = jbc.d(modifierCompanion, 1.0F);
            lh2 rowAlignment = lpb.l;
            tdb buttonRowPolicy = sdb.a(sk1.f, rowAlignment, composer, 54);
            int buttonRowKeyHash = Long.hashCode(composer.T);
            a3a buttonRowLocals = composer.l();
            dq8 buttonRowMaterialized = xbg.e(composer, buttonRowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, buttonRowPolicy, setMeasurePolicy);
            a5g.j(composer, buttonRowLocals, setLocals);
            y03.s(buttonRowKeyHash, composer, setKeyHash, composer, reuseKeyHash);
            a5g.j(composer, buttonRowMaterialized, setModifier);
            long primaryColor = to3.a(b2f.a(composer));
            long primaryColor2 = to3.a(b2f.a(composer));
            // onClick is parameter index 5, so its bits already sit at 16 to 18 and need no shift,
            // unlike the dirtyAll >> 6 step in EffectDemoCard.
            AppButtonKt.AppButton(null, false, new mw9(16.0F, 5.0F, 16.0F, 5.0F), primaryColor2, primaryColor, onClick,
                    e1g.b, composer, dirty & 0x70000 | 0x180180, 3);
            // Only the V2 variant links to the case showcase.
            if (sampleState == AvatarSampleState.V2) {
                composer.b0(2141736352);
                // The showcase row is clickable through dh3.b with onTap, and it lays out its text
                // and arrow icon with sk1.a and the same vertical alignment as the button row.
                dq8 showcaseModifier = dh3.b(modifierCompanion, false, null, onTap, 15);
                tdb showcasePolicy = sdb.a(sk1.a, rowAlignment, composer, 48);
                int showcaseKeyHash = Long.hashCode(composer.T);
                a3a showcaseLocals = composer.l();
                dq8 showcaseMaterialized = xbg.e(composer, showcaseModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, showcasePolicy, setMeasurePolicy);
                a5g.j(composer, showcaseLocals, setLocals);
                y03.s(showcaseKeyHash, composer, setKeyHash, composer, reuseKeyHash);
                a5g.j(composer, showcaseMaterialized, setModifier);
                String showcaseLabel = ikf.c(R.string.avatar_sales_video_case_showcase, composer);
                iud showcaseStyle = typography.l;
                b2f.a(composer);
                psd.b(showcaseLabel, null, secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        showcaseStyle, composer, 0, 0, 65530);
                // The arrow icon is 16f square and tinted with the same secondaryColor as the
                // showcase text.
                wx9 arrowIcon = oeg.j(R.drawable.ic_arrow_more, 6, composer);
                dq8 iconSize = jbc.n(modifierCompanion, 16.0F);
                b2f.a(composer);
                gz6.b(arrowIcon, null, iconSize, secondaryColor, composer, 440, 0);
                // Closes the showcase row's node from 617. The p(false) at 640 then follows either
                // b0 branch.
                composer.p(true);
            } else {
                composer.b0(2122042021);
            }
            composer.p(false);
            // By count, the six f0 calls outside the showcase match p(true) calls at 552, 560 and
            // these four. These four close the button row, text column, card row and section
            // column.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // n32 stores all seven arguments and the original changed.
            scope.d = new n32(sampleState, onTabSelected, salesMessagePairsCount, showVideo, onSelect, onClick, onTap,
                    changed);
        }
    }

    /**
     * Starts from iud.d and sets a 14 font size and a 22 line height through og.c, passing og.c(0)
     * for the fifth argument. The typography parameter is not read.
     */
    public static final iud smallTextStyle(g9e typography) {
        iud base = iud.d;
        long fontSize = og.c(14);
        long lineHeight = og.c(22);
        return iud.b(base, 0L, fontSize, null, null, og.c(0), lineHeight, null, null, 16646013);
    }

    /**
     * Same shape as smallTextStyle, but with a 16 font size and a 24 line height.
     */
    public static final iud mediumTextStyle(g9e typography) {
        iud base = iud.d;
        long fontSize = og.c(16);
        long lineHeight = og.c(24);
        return iud.b(base, 0L, fontSize, null, null, og.c(0), lineHeight, null, null, 16646013);
    }

    /**
     * Adds the p46.g font weight to a 12 font size and a 20 line height, and its final integer
     * argument is 16646009 rather than 16646013.
     */
    public static final iud captionTextStyle(g9e typography) {
        iud base = iud.d;
        p46 fontWeight = p46.g;
        long fontSize = og.c(12);
        long lineHeight = og.c(20);
        return iud.b(base, 0L, fontSize, fontWeight, null, og.c(0), lineHeight, null, null, 16646009);
    }

    /**
     * Uses the p46.j weight with a 16 font size and a 24 line height, passing 16613241 as the
     * final integer.
     */
    public static final iud headlineTextStyle(g9e typography) {
        iud base = iud.d;
        p46 fontWeight = p46.j;
        long fontSize = og.c(16);
        long lineHeight = og.c(24);
        return iud.b(base, 0L, fontSize, fontWeight, null, og.c(0), lineHeight, null, null, 16613241);
    }

    /**
     * Same weight and final integer as headlineTextStyle, but with a 14 font size and a 22 line
     * height.
     */
    public static final iud subtitleTextStyle(g9e typography) {
        iud base = iud.d;
        p46 fontWeight = p46.j;
        long fontSize = og.c(14);
        long lineHeight = og.c(22);
        return iud.b(base, 0L, fontSize, fontWeight, null, og.c(0), lineHeight, null, null, 16613241);
    }

    // Collects the non-empty string values and the digit-only literals of a JSON array; anything else yields an empty set.
    public static Set filterNonNumericStrings(pf7 element) {
        // Anything that is not a we7 leaves set null, and the method then returns an empty set, so
        // callers never receive null.
        boolean isArray = element instanceof we7;
        Set set = null;
        we7 array;
        if (isArray) {
            array = (we7) element;
        } else {
            array = null;
        }
        if (array != null) {
            ArrayList values = new ArrayList<>();
            // Items are visited in array order, and every item that is not a qg7, or that is a
            // gg7, yields no value.
            for (pf7 item : (List<pf7>) array.a) {
                qg7 primitive;
                if (item instanceof qg7) {
                    primitive = (qg7) item;
                } else {
                    primitive = null;
                }
                String value;
                // break accepted skips the value = null at 732 and keeps the trimmed text. break
                // rejected, or falling out of the checks, reaches that assignment and drops the
                // item.
                accepted: {
                    rejected: {
                        if (primitive != null && !(primitive instanceof gg7)) {
                            // Surrounding whitespace is trimmed before any test, so " 7 " is
                            // checked and stored as "7".
                            value = StringsKt.trim(primitive.b()).toString();
                            // When c() is true, any non-empty trimmed text is kept, digits or not.
                            // An item whose text is only blanks trims to "" and is dropped.
                            if (primitive.c()) {
                                if (value.length() > 0) {
                                    break accepted;
                                }
                            } else if (value.length() > 0) {
                                // ':' is the character right after '9', so only '0' to '9' pass.
                                // "42" is kept, while "-5", "4.2" and "1e3" each stop at their
                                // first non-digit and are rejected.
                                for (int i = 0; i < value.length(); i++) {
                                    char ch = value.charAt(i);
                                    if ('0' > ch || ch >= ':') {
                                        break rejected;
                                    }
                                }
                                break accepted;
                            }
                        }
                    }
                    value = null;
                }
                if (value != null) {
                    values.add(value);
                }
            }
            // toSet removes duplicates such as two "42" entries, and Kotlin keeps the first-seen
            // iteration order.
            set = CollectionsKt.toSet(values);
        }
        if (set == null) {
            return SetsKt.emptySet();
        }
        return set;
    }
}
