/*
 * Abstract base with five abstract members, plus two static helpers for the project videos screen.
 * trackProjectVideosEvent wraps an Event and a video-type flag in one ProjectVideosEvent and sends
 * that same object to AnalyticsLogger and then to EventDispatcher. ProjectVideoItemContent is a
 * Compose-style function for one video row, and it first folds its six arguments into a dirty
 * bitmask. It then emits an optional SelectionIndicator, the thumbnail with the ic_play1 icon and
 * duration text, the title, an n4g.c call with onItemClick, the size text and an optional
 * ic_script_item_menu icon. Click callbacks read through $composer.P() are replaced via l0 only
 * when an argument they capture is marked changed or when the read value equals vu3.a.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.ProjectVideosEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public abstract class img {
    public abstract boolean c();

    public abstract void e(boolean expand);

    public abstract TransformationMethod g(TransformationMethod method);

    public abstract InputFilter[] b(InputFilter[] filters);

    public abstract void f(boolean value);

    /**
     * The event object is built once and reaches both sinks, the analytics logger first; dispatch
     * is keyed by ProjectVideosEvent.class.
     */
    public static final void trackProjectVideosEvent(Event event, boolean isVideoType) {
        ProjectVideosEvent projectVideosEvent = new ProjectVideosEvent(event, isVideoType);
        AnalyticsLogger.report(projectVideosEvent);
        EventDispatcher.dispatch(projectVideosEvent, ProjectVideosEvent.class);
    }

    /**
     * $changed packs one 3-bit slot per argument, starting at bit 1: videoItem 0x6, onItemClick
     * 0x30, onMenuClick 0x180, isEditMode 0xc00, isSelected 0x6000 and onLongClick 0x30000. The
     * wider masks used below (0x70, 0x380, 0x1c00, 0x70000) each cover a whole slot.
     */
    public static final void ProjectVideoItemContent(MyVideoItem videoItem, Function0<Unit> onItemClick,
            Function0<Unit> onMenuClick, boolean isEditMode, boolean isSelected, Function0<Unit> onLongClick,
            cv3 $composer, int $changed) {
        mh2 boxAlignment = lpb.b;
        $composer.d0(-1380163920);
        int $dirty;
        // An argument whose slot in $changed is 0 gets 4 or 2 in that slot from $composer.h or .g.
        // For onLongClick the same choice yields 131072 or 65536, which is 4 or 2 shifted left by
        // 15.
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(videoItem) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(onItemClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onMenuClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(isEditMode) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(isSelected) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(onLongClick) ? 131072 : 65536;
        }
        // The second argument is false only when every slot holds the 2 pattern and bit 0 is
        // clear: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, the value tested here.
        if ($composer.S($dirty & 1, (0x12493 & $dirty) != 74898)) {
            aq8 modifier = aq8.a;
            dq8 rowModifier = egg.h(16.0F, 0.0F, 2, jbc.d(modifier, 1.0F));
            lh2 verticalAlignment = lpb.l;
            mk1 horizontalArrangement = sk1.a;
            tdb rowPolicy = sdb.a(horizontalArrangement, verticalAlignment, $composer, 48);
            int keyHash = Long.hashCode($composer.T);
            a3a localMap = $composer.l();
            dq8 rowMaterialized = xbg.e($composer, rowModifier);
            nw3 nodeFactory = su3.b;
            // This sequence recurs below for the selection box, the card, the thumbnail box and
            // the text column: f0, then k or o0 depending on $composer.S, then the a5g calls with
            // the su3 values. Each use has its own policy, local map, key hash and modifier.
            $composer.f0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            ra1 measurePolicySetter = su3.g;
            a5g.j($composer, rowPolicy, measurePolicySetter);
            ra1 localMapSetter = su3.f;
            a5g.j($composer, localMap, localMapSetter);
            Integer keyHashValue = keyHash;
            ra1 keyHashSetter = su3.j;
            a5g.f($composer, keyHashValue, keyHashSetter);
            ru3 keyHashApplier = su3.k;
            a5g.i($composer, keyHashApplier);
            ra1 modifierSetter = su3.d;
            a5g.j($composer, rowMaterialized, modifierSetter);
            // Each stored callback below is rebuilt when the read value equals this one.
            wo8 empty = vu3.a;
            // In edit mode a tappable selection indicator is shown before the item
            if (isEditMode) {
                $composer.b0(-1459069886);
                dq8 selectionModifier = egg.j(egg.h(0.0F, 12.0F, 1, modifier), 0.0F, 0.0F, 12.0F, 0.0F, 11);
                // The indicator's click wraps onLongClick, not onItemClick, so only onLongClick's
                // slot reading 131072 (4 << 15) forces a new ClickCallback.
                int selectionChanged = ($dirty & 0x70000) == 131072 ? 1 : 0;
                Object selectionClick = $composer.P();
                if (selectionChanged != 0 || selectionClick == empty) {
                    selectionClick = new ClickCallback(onLongClick, (byte) 22);
                    $composer.l0(selectionClick);
                }
                dq8 clickableSelection = dh3.b(selectionModifier, false, null, (Function0) selectionClick, 15);
                gc8 selectionPolicy = lm2.c(boxAlignment, false);
                int selectionKeyHash = Long.hashCode($composer.T);
                a3a selectionLocalMap = $composer.l();
                dq8 selectionMaterialized = xbg.e($composer, clickableSelection);
                $composer.f0();
                if ($composer.S) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.o0();
                }
                a5g.j($composer, selectionPolicy, measurePolicySetter);
                a5g.j($composer, selectionLocalMap, localMapSetter);
                ComposeOutlines.updateCompositeKeyHash(selectionKeyHash, $composer, keyHashSetter, $composer,
                        keyHashApplier);
                a5g.j($composer, selectionMaterialized, modifierSetter);
                // $dirty >> 12 & 0xe moves isSelected's slot (bits 13 to 15) down to bits 1 to 3
                // for the callee.
                SelectionIndicatorKt.SelectionIndicator($dirty >> 12 & 0xe, 2, $composer, null, isSelected);
                $composer.p(true);
            } else {
                $composer.b0(-1461404682);
            }
            $composer.p(false);
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            dq8 cardModifier = alf.c(iag.b(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), gdb.b(16.0F)),
                    AppColors.cardBackground, plg.a);
            // ItemClickCallback captures isEditMode, onLongClick and onItemClick, so it is rebuilt
            // when any of their slots reads 2048, 131072 or 32 respectively.
            int clickChanged = (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0x70000) == 131072 ? 1 : 0)
                    | (($dirty & 0x70) == 32 ? 1 : 0);
            Object itemClick = $composer.P();
            if (clickChanged != 0 || itemClick == empty) {
                itemClick = new ItemClickCallback(isEditMode, onLongClick, onItemClick, (byte) 9);
                $composer.l0(itemClick);
            }
            dq8 clickableCard = egg.g(dh3.b(cardModifier, false, null, (Function0) itemClick, 15), 8.0F, 8.0F);
            tdb cardPolicy = sdb.a(horizontalArrangement, verticalAlignment, $composer, 48);
            int cardKeyHash = Long.hashCode($composer.T);
            a3a cardLocalMap = $composer.l();
            dq8 cardMaterialized = xbg.e($composer, clickableCard);
            $composer.f0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            a5g.j($composer, cardPolicy, measurePolicySetter);
            a5g.j($composer, cardLocalMap, localMapSetter);
            ComposeOutlines.updateCompositeKeyHash(cardKeyHash, $composer, keyHashSetter, $composer, keyHashApplier);
            a5g.j($composer, cardMaterialized, modifierSetter);
            dq8 thumbnailModifier = jbc.n(modifier, 80.0F);
            gc8 thumbnailPolicy = lm2.c(boxAlignment, false);
            int thumbnailKeyHash = Long.hashCode($composer.T);
            a3a thumbnailLocalMap = $composer.l();
            dq8 thumbnailMaterialized = xbg.e($composer, thumbnailModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            a5g.j($composer, thumbnailPolicy, measurePolicySetter);
            a5g.j($composer, thumbnailLocalMap, localMapSetter);
            ComposeOutlines.updateCompositeKeyHash(thumbnailKeyHash, $composer, keyHashSetter, $composer,
                    keyHashApplier);
            a5g.j($composer, thumbnailMaterialized, modifierSetter);
            tsg.b(videoItem.thumbnail, iag.b(jbc.c, gdb.b(8.0F)), new uo3(wag.d(4294309365L)),
                    new uo3(wag.d(4294309365L)), null, null, w04.a, $composer, 36912, 15328);
            wx9 playIcon = oeg.j(R.drawable.ic_play1, 6, $composer);
            mh2 playIconAlignment = lpb.f;
            pm2 boxScope = pm2.a;
            dq8 playIconModifier = jbc.n(boxScope.b(modifier, playIconAlignment), 24.0F);
            // The same overlayColor serves both the play icon and the duration text.
            long overlayColor = PaletteColors.onThumbnail;
            gz6.b(playIcon, null, playIconModifier, overlayColor, $composer, 3128, 0);
            Number videoDuration = videoItem.videoDuration;
            // A null videoDuration shows no duration text, and b0 receives a distinct key in each
            // branch.
            if (videoDuration == null) {
                $composer.b0(186081005);
                $composer.p(false);
            } else {
                $composer.b0(186081006);
                // Integer division truncates before the int cast, so a videoDuration of 61999
                // passes 61 to formatDuration.
                String durationText = TimeFormatter.formatDuration((int) (videoDuration.longValue() / 1000L));
                long durationTextSize = og.c(10);
                psd.b(durationText, egg.j(boxScope.b(modifier, lpb.j), 0.0F, 0.0F, 3.0F, 2.0F, 3), overlayColor,
                        durationTextSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456,
                        0, 131056);
                $composer.p(false);
            }
            $composer.p(true);
            j97.e($composer, jbc.r(modifier, 8.0F));
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            dq8 columnModifier = egg.j(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0.0F, 0.0F, 0.0F,
                    0.0F, 14);
            jp3 columnPolicy = hp3.a(sk1.c, lpb.n, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.T);
            a3a columnLocalMap = $composer.l();
            dq8 columnMaterialized = xbg.e($composer, columnModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            a5g.j($composer, columnPolicy, measurePolicySetter);
            a5g.j($composer, columnLocalMap, localMapSetter);
            ComposeOutlines.updateCompositeKeyHash(columnKeyHash, $composer, keyHashSetter, $composer, keyHashApplier);
            a5g.j($composer, columnMaterialized, modifierSetter);
            String title = videoItem.title;
            long titleTextSize = og.c(16);
            psd.b(title, null, AppColors.titleText, titleTextSize, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, $composer, 3072, 3120, 120818);
            // $dirty >> 3 & 0xe moves onItemClick's slot (bits 4 to 6) down to bits 1 to 3,
            // matching onItemClick as the callee's first argument.
            n4g.c(onItemClick, null, false, null, null, ProjectVideoItemSingletons.buttonContent, $composer,
                    $dirty >> 3 & 0xe | 0x30000000, 510);
            // videoSize is formatted by FileSizeFormatter and inserted as the only argument of the
            // project_video_size string.
            String sizeText = ikf.d(R.string.project_video_size,
                    new Object[]{FileSizeFormatter.format(videoItem.videoSize)}, $composer);
            long sizeTextSize = og.c(12);
            psd.b(sizeText, null, AppColors.subtitleText, sizeTextSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 3072, 0, 131058);
            $composer.p(true);
            // The menu button is only offered outside edit mode
            if (isEditMode) {
                $composer.b0(1916878976);
                $composer.p(false);
            } else {
                // A null onMenuClick leaves out the menu icon even outside edit mode, under its
                // own b0 key.
                if (onMenuClick != null) {
                    $composer.b0(1916951795);
                    // The interaction source is created by ComposeOutlines.newInteractionSource
                    // only when the stored value equals vu3.a; any other stored value is cast to
                    // rt8 and reused.
                    Object rememberedSource = $composer.P();
                    rt8 interactionSource = (rt8) (rememberedSource == empty
                            ? ComposeOutlines.newInteractionSource($composer) : rememberedSource);
                    // Only onMenuClick's slot reading 256 (4 << 6) forces a new menu
                    // ClickCallback.
                    int menuChanged = ($dirty & 0x380) == 256 ? 1 : 0;
                    Object menuClick = $composer.P();
                    if (menuChanged != 0 || menuClick == empty) {
                        menuClick = new ClickCallback(onMenuClick, (byte) 23);
                        $composer.l0(menuClick);
                    }
                    dq8 menuModifier = jbc.n(
                            egg.f(dh3.a(modifier, interactionSource, null, false, null, (Function0) menuClick, 28),
                                    8.0F), 24.0F);
                    gz6.b(oeg.j(R.drawable.ic_script_item_menu, 6, $composer), null, menuModifier, AppColors.menuIcon,
                            $composer, 56, 0);
                } else {
                    $composer.b0(1911664218);
                }
                $composer.p(false);
            }
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.V();
        }
        // When $composer.t() returns null, no ItemRecomposer is stored; otherwise it receives all
        // six arguments and the original $changed, not $dirty.
        aza scope = $composer.t();
        if (scope != null) {
            scope.d = new ItemRecomposer(videoItem, onItemClick, onMenuClick, isEditMode, isSelected, onLongClick,
                    $changed, (byte) 4);
        }
    }
}
