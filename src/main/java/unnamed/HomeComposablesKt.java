/*
 * Builds a home screen from Compose-style functions that each take a cv3 composer and a changed
 * bitmask. Each one merges the bitmask with probes of its own parameters, then either builds its
 * content or, when S(...) returns false, calls V() instead. HomeContent resolves its defaulted
 * parameters and prepares remembered handlers and helper states. It then places a background
 * image, MembershipBanner and a list area whose item content is the qn6 object built from almost
 * all of its inputs. ProjectTabs switches between a scripts preview and a videos row by
 * selectedTab, while the card functions build fixed-size rounded boxes, with InfoCard adding
 * NewBadge when isNew is true. Each function that reaches its end hands a holder of its arguments
 * to the d field of the scope returned by t(), when that scope is non-null.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$TabListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

/**
 * Declared abstract and holding only static functions, so callers use its members directly rather
 * than through an instance.
 */
public abstract class HomeComposablesKt {
    /**
     * Builds a card sized through jbc.r 190 and jbc.f 66, rounded with gdb.b(16), on
     * background_container, that runs onClick when clicked, with title in text_primary above
     * subtitle in text_tertiary. The merged value gives each parameter one slot: title adds 4 or
     * 2, subtitle 32 or 16, onClick 256 or 128, depending on whether f or h returned true.
     */
    public static final void ClickableTitleCard(String title, String subtitle, Function0 onClick, cv3 composer, int changed) {
        composer.d0(947446616);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        // The mask 0x93 keeps bit 0 plus the low bit of each of the three slots, and it equals 146
        // only when bit 0 is clear and every parameter contributed its smaller value. Example:
        // changed 0 with all probes false gives 2|16|128 = 146, so the second argument is false. A
        // probe that returns true for title gives 4|16|128 = 148, and 148 & 0x93 = 144, so it is
        // true.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // Children of the column get a pk1 spacing of 4, the same setup used by InfoCard and
            // MembershipBanner.
            pk1 spacing = new pk1(4.0F, true, new q20((byte) 25));
            // The size calls wrap aq8.a first, then gdb.b(16) and the background_container color
            // are added around them; InfoCard builds the same chain with 200 and 84.
            dq8 cardModifier = alf.c(iag.b(jbc.f(jbc.r(aq8.a, 190.0F), 66.0F), gdb.b(16.0F)),
                    zag.a(R.color.background_container, composer), plg.a);
            // The value read here is used only when it is not the vu3.a sentinel; otherwise
            // y03.d(composer) supplies a new one. InfoCard and MembershipBanner repeat the same
            // choice.
            Object interactionSource = composer.P();
            // onClick is attached through dh3.a to the card modifier, and egg.g then wraps the
            // result with 16 and 12, so those values sit outside the clickable chain.
            dq8 clickableModifier = egg.g(dh3.a(cardModifier,
                    (rt8) (interactionSource == vu3.a ? y03.d(composer) : interactionSource), null, false, null, onClick,
                    28), 16.0F, 12.0F);
            jp3 columnPolicy = hp3.a(spacing, lpb.n, composer, 6);
            // Long.hashCode folds the long T field into an int by XORing its high and low halves;
            // the value is captured before f0 and written with a5g.f after it.
            int hashCode = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, clickableModifier);
            nw3 nodeFactory = su3.b;
            // The f0 call, then k with su3.b when the S flag is set or o0 otherwise, then the five
            // a5g writes, form one sequence that every container in this file repeats in the same
            // order. The policy, local map, hash and materialized modifier are all captured before
            // f0 starts.
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnPolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, hashCode, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            // Both text styles come from b2f.a through d2f.a: field h for the title and field l
            // for the subtitle.
            c2f typography = b2f.a;
            iud titleStyle = d2f.a(typography.h);
            // dirty & 0xe passes title's own slot through unchanged as the first slot of the psd.b
            // flags.
            psd.b(title, null, zag.a(R.color.text_primary, composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, dirty & 0xe, 3120, 55290);
            iud subtitleStyle = d2f.a(typography.l);
            // dirty >> 3 & 0xe moves subtitle's slot from bits 4 to 6 down to bits 1 to 3, the
            // first slot of psd.b. Example: a subtitle probe that added 32 becomes 32 >> 3 = 4,
            // the same value a title probe would give.
            psd.b(subtitle, null, zag.a(R.color.text_tertiary, composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, subtitleStyle, composer, dirty >> 3 & 0xe, 3120, 55290);
            // p(true) ends the f0 sequence opened for the column, so it must stay after both text
            // calls.
            composer.p(true);
        } else {
            composer.V();
        }
        // When t() returns a scope, its d field gets an lh0 holding the three arguments and the
        // unmerged changed value, not dirty.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new lh0(title, subtitle, onClick, changed, (byte) 1);
        }
    }

    /**
     * Builds a box sized through jbc.o to 42 by 36 on top of the caller's modifier. The box holds
     * a t6g.a layer on boxScope.a(aq8.a) and the popular_script_new_corner string in so3.e with
     * values og.c(11), og.c(16) and p46.j, padded through ffg.e with 25 and 3. Only modifier is
     * probed, because every other input here is fixed.
     */
    public static final void NewBadge(dq8 modifier, cv3 composer, int changed) {
        composer.d0(2042164818);
        int dirty = changed | (composer.f(modifier) ? 4 : 2);
        // (dirty & 3) != 2 tests bit 0 and modifier's low bit. It is false only when bit 1 is set
        // and bit 0 is clear, for example changed 0 with f(modifier) false, which gives dirty 2.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            dq8 sizedModifier = jbc.o(modifier, 42.0F, 36.0F);
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int hashCode = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, sizedModifier);
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, hashCode, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            pm2 boxScope = pm2.a;
            aq8 emptyModifier = aq8.a;
            dq8 fillModifier = boxScope.a(emptyModifier);
            // The hl6 block is built only when P() returns the vu3.a sentinel and is then handed
            // to l0; on every other pass the object P() returns is reused.
            Object drawBlock = composer.P();
            if (drawBlock == vu3.a) {
                drawBlock = new hl6((byte) 7);
                composer.l0(drawBlock);
            }
            // 48 is the fixed first argument of t6g.a, which also receives the filled modifier and
            // the remembered block.
            t6g.a(48, composer, fillModifier, (Function1) drawBlock);
            String label = ikf.c(R.string.popular_script_new_corner, composer);
            long textColor = so3.e;
            long fontSize = og.c(11);
            p46 fontWeight = p46.j;
            long lineHeight = og.c(16);
            // The flags 200112, 3078 and 121808 are constants, since no psd.b argument here
            // depends on a parameter.
            psd.b(label, ffg.e(emptyModifier, 25.0F, 3.0F), textColor, fontSize, fontWeight, null, 0L, null, null,
                    lineHeight, 0, false, 1, 0, null, null, composer, 200112, 3078, 121808);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // eo receives modifier and the unmerged changed value with tag byte 22.
            scope.d = new eo(modifier, changed, (byte) 22);
        }
    }

    /**
     * Builds the home screen from three changed words and a defaults word. listState, onRefresh,
     * onBanner, onItemAction, bannerLayout, toolEntry, tabIndex, listModifier, toolbarContent,
     * aiCopyEnabled and onBack each have a defaults bit, 0x20 and 0x2000 through 0x800000. The
     * values resolved from those bits, not the passed ones, are handed to rn6 at the end whenever
     * the body runs.
     */
    public static final void HomeContent(dq8 modifier, List myScripts, List myVideos, List tabs,
            PlaybackCallback playbackCallback, rt7 listState, Function1 onScriptClick, Function1 onVideoClick,
            Function0 onCreate, Function2 onTabChange, Function1 onSearch, Function1 onSettings, Function1 onNotice,
            Function2 onRefresh, Function1 onBanner, Function0 onMembershipClick, Function1 onItemAction,
            BannerLayout bannerLayout, HomeV3ToolEntry toolEntry, int tabIndex, dq8 listModifier,
            Function3 toolbarContent, boolean aiCopyEnabled, Function0 onBack, cv3 composer, int changed, int changed1,
            int changed2, int defaults) {
        composer.d0(1512695776);
        // Changed-parameter bitmasks as laid out by the Compose compiler.
        int dirty;
        // In dirty each parameter owns three bits: modifier 0xe, myScripts 0x70, myVideos 0x380,
        // tabs 0x1c00, playbackCallback 0xe000, listState 0x70000, onScriptClick 0x380000,
        // onVideoClick 0x1c00000, onCreate 0xe000000, onTabChange 0x70000000. A slot is probed
        // only when changed leaves its two lower bits zero; otherwise the caller's bits stand.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // flag16, flag128, flag1024, flag8192, flag33554432 and flag268435456 hold the smaller
        // slot values and are reused later for failed probes, for example flag8192 for onBanner
        // and flag16 for toolbarContent.
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(myScripts) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(myVideos) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(tabs) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(playbackCallback) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // listState is probed only when its defaults bit 0x20 is clear. With the bit set,
            // 65536 is recorded whatever f would return, since the passed value is replaced by
            // tt7.a below.
            dirty |= (defaults & 0x20) == 0 && composer.f(listState) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onScriptClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onVideoClick) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onCreate) ? 67108864 : 33554432;
        }
        int flag268435456 = 268435456;
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onTabChange) ? 536870912 : 268435456;
        }
        int dirty1Base;
        // dirty1 uses the same layout for the second group: onSearch 0xe, onSettings 0x70,
        // onNotice 0x380, onRefresh 0x1c00, onBanner 0xe000, onMembershipClick 0x70000,
        // onItemAction 0x380000, bannerLayout 0x1c00000, toolEntry 0xe000000, tabIndex 0x70000000.
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composer.h(onSearch) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Base |= composer.h(onSettings) ? 32 : 16;
        }
        int dirty1WithNotice = (changed1 & 0x180) == 0 ? dirty1Base | (composer.h(onNotice) ? 256 : 128) : dirty1Base;
        int defaultOnRefresh = defaults & 0x2000;
        int dirty1;
        // A defaulted parameter gets both low bits of its slot set, 0xc00 for onRefresh. A later
        // (dirty1 & 0x1c00) == 2048 test is then false, because 0xc00 masked stays 0xc00, not
        // 0x800.
        if (defaultOnRefresh != 0) {
            dirty1 = dirty1WithNotice | 0xc00;
        } else {
            dirty1 = (changed1 & 0xc00) == 0 ? dirty1WithNotice | (composer.h(onRefresh) ? 2048 : 1024)
                    : dirty1WithNotice;
        }
        int defaultOnBanner = defaults & 0x4000;
        if (defaultOnBanner != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onBanner) ? 16384 : flag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onMembershipClick) ? 131072 : 65536;
        }
        int defaultOnItemAction = defaults & 0x10000;
        if (defaultOnItemAction != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(onItemAction) ? 1048576 : 524288;
        }
        int defaultBannerLayout = defaults & 0x20000;
        if (defaultBannerLayout != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            // d receives the ordinal, or -1 for a null bannerLayout, rather than the object
            // itself.
            dirty1 |= composer.d(bannerLayout == null ? -1 : bannerLayout.ordinal()) ? 8388608 : 4194304;
        }
        int defaultToolEntry = 0x40000 & defaults;
        if (defaultToolEntry != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.f(toolEntry) ? 67108864 : flag33554432;
        }
        int defaultTabIndex = defaults & 0x80000;
        if (defaultTabIndex != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.d(tabIndex) ? 536870912 : flag268435456;
        }
        int defaultListModifier = defaults & 0x100000;
        // dirty2 carries listModifier (0xe), toolbarContent (0x70), aiCopyEnabled (0x380) and
        // onBack (0x1c00).
        int dirty2Base;
        if (defaultListModifier != 0) {
            // A non-defaulted listModifier is probed without first checking changed2, unlike the
            // parameters that follow.
            dirty2Base = changed2 | 6;
        } else {
            dirty2Base = changed2 | (composer.f(listModifier) ? 4 : 2);
        }
        int defaultToolbarContent = defaults & 0x200000;
        if (defaultToolbarContent != 0) {
            dirty2Base |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2Base |= composer.h(toolbarContent) ? 32 : flag16;
        }
        int defaultAiCopyEnabled = defaults & 0x400000;
        if (defaultAiCopyEnabled != 0) {
            dirty2Base |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2Base |= composer.g(aiCopyEnabled) ? 256 : flag128;
        }
        int defaultOnBack = defaults & 0x800000;
        int dirty2;
        if (defaultOnBack != 0) {
            dirty2 = dirty2Base | 0xc00;
        } else {
            dirty2 = dirty2Base | (composer.h(onBack) ? 2048 : flag1024);
        }
        dq8 listModifierResult;
        Function3 toolbarContentResult;
        rt7 listStateResult;
        Function2 onRefreshResult;
        Function0 onBackResult;
        HomeV3ToolEntry toolEntryResult;
        Function1 onBannerResult;
        Function1 onItemActionResult;
        BannerLayout bannerLayoutResult;
        // The body runs unless all three words are in their all-smaller state. 0x12492493 keeps
        // bit 0 and the low bit of all ten slots, and 306783378 is the same pattern without bit 0;
        // dirty2 uses 0x493 and 1170 for its four slots. A single probe that returned true in any
        // word is enough to run the whole body.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x493) != 1170)) {
            composer.X();
            // aq8.a and the vu3.a sentinel are captured once here and used by every remembered
            // slot and modifier chain below.
            aq8 emptyModifier = aq8.a;
            wo8 empty = vu3.a;
            Function2 onRefreshDefault;
            Function1 onBannerDefault;
            Function0 onBackDefault;
            // With bit 0 of changed set and B() false, only V() is called and every passed value
            // is kept, even for parameters whose defaults bit is set. The two inner branches
            // differ only in clearing the listState slot.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 0x20) != 0) {
                    listStateResult = listState;
                    onRefreshDefault = onRefresh;
                    onBannerDefault = onBanner;
                    bannerLayoutResult = bannerLayout;
                    toolEntryResult = toolEntry;
                    listModifierResult = listModifier;
                    toolbarContentResult = toolbarContent;
                    onBackDefault = onBack;
                    // Clearing 0x70000 wipes listState's slot when its defaults bit is set, so the
                    // flags later shifted into r1g.a carry zero for it.
                    dirty &= ~0x70000;
                    onItemActionResult = onItemAction;
                } else {
                    listStateResult = listState;
                    onRefreshDefault = onRefresh;
                    onBannerDefault = onBanner;
                    onItemActionResult = onItemAction;
                    bannerLayoutResult = bannerLayout;
                    toolEntryResult = toolEntry;
                    listModifierResult = listModifier;
                    toolbarContentResult = toolbarContent;
                    onBackDefault = onBack;
                }
            } else {
                if ((defaults & 0x20) != 0) {
                    // tt7.a(0, 3, composer) supplies the list state when defaults bit 0x20 is set,
                    // and the slot is cleared as in the branch above.
                    listStateResult = tt7.a(0, 3, composer);
                    dirty &= ~0x70000;
                } else {
                    listStateResult = listState;
                }
                if (defaultOnRefresh != 0) {
                    // Each defaulted callback is built once from a fixed tag (wt3 with 9, hl6 with
                    // 8, hl6 with 9) and handed to l0. Later passes reuse that same object because
                    // the sentinel test fails.
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        remembered = new wt3((byte) 9);
                        composer.l0(remembered);
                    }
                    onRefreshDefault = (Function2) remembered;
                } else {
                    onRefreshDefault = onRefresh;
                }
                if (defaultOnBanner != 0) {
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        remembered = new hl6((byte) 8);
                        composer.l0(remembered);
                    }
                    onBannerDefault = (Function1) remembered;
                } else {
                    onBannerDefault = onBanner;
                }
                if (defaultOnItemAction != 0) {
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        remembered = new hl6((byte) 9);
                        composer.l0(remembered);
                    }
                    onItemActionResult = (Function1) remembered;
                } else {
                    onItemActionResult = onItemAction;
                }
                // Defaults resolve as: bannerLayout TallBanner, toolEntry null, tabIndex 0,
                // listModifier aq8.a, toolbarContent f3g.a, aiCopyEnabled true, onBack null.
                // Example: defaults 0x800000 alone keeps every other argument as passed and only
                // turns onBack into null, which makes hasOnBack false below.
                bannerLayoutResult = defaultBannerLayout != 0 ? BannerLayout.TallBanner : bannerLayout;
                if (defaultToolEntry != 0) {
                    toolEntryResult = null;
                } else {
                    toolEntryResult = toolEntry;
                }
                if (defaultTabIndex != 0) {
                    tabIndex = 0;
                }
                if (defaultListModifier != 0) {
                    listModifierResult = emptyModifier;
                } else {
                    listModifierResult = listModifier;
                }
                if (defaultToolbarContent != 0) {
                    toolbarContentResult = f3g.a;
                } else {
                    toolbarContentResult = toolbarContent;
                }
                if (defaultAiCopyEnabled != 0) {
                    aiCopyEnabled = true;
                }
                if (defaultOnBack != 0) {
                    onBackDefault = null;
                } else {
                    onBackDefault = onBack;
                }
            }
            // q() follows the whole default resolution and comes before any resolved value is
            // used.
            composer.q();
            boolean hasOnBack;
            // hasOnBack records only whether onBack resolved to non-null. It selects which g9g.c
            // call creates the oy instance and is one of the values passed to jc5.f.
            if (onBackDefault != null) {
                hasOnBack = true;
            } else {
                hasOnBack = false;
            }
            // onBackChanged is 1 only when onBack's slot got 2048. A defaulted onBack gives 0xc00,
            // whose masked value 0xc00 is not 2048, so the cb0 built on the first pass is kept.
            int onBackDirty = dirty2 & 0x1c00;
            int onBackChanged = onBackDirty == 2048 ? 1 : 0;
            Object guardSlot = composer.P();
            if (onBackChanged != 0 || guardSlot == empty) {
                // actionGuard wraps onBackDefault. It feeds handleScriptClick, the three tab
                // selectors, the banner click and the list content, and each of these checks it
                // with f before reusing its own object.
                guardSlot = new cb0(onBackDefault, (byte) 13);
                composer.l0(guardSlot);
            }
            Function1 actionGuard = (Function1) guardSlot;
            Object requestMapSlot = composer.P();
            if (requestMapSlot == empty) {
                // The LinkedHashMap is created only when the slot holds the sentinel. After that
                // the same instance is returned each pass, so recordSlot rebuilds only when
                // h(requestMap) returns true.
                requestMapSlot = new LinkedHashMap<>();
                composer.l0(requestMapSlot);
            }
            Map requestMap = (Map) requestMapSlot;
            boolean requestMapChanged = composer.h(requestMap);
            Object recordSlot = composer.P();
            if (requestMapChanged || recordSlot == empty) {
                // recordRequest is an ha6 over that map. handleScriptClick and the list content
                // both receive it, so they share one map instance.
                recordSlot = new ha6((byte) 1, requestMap);
                composer.l0(recordSlot);
            }
            Function2 recordRequest = (Function2) recordSlot;
            boolean scriptHandlerInputsChanged = composer.f(recordRequest) | composer.f(actionGuard);
            int onScriptClickDirty = dirty & 0x380000;
            // handleScriptClick is rebuilt when f reports a different recordRequest or
            // actionGuard, or when onScriptClick's slot holds its larger value 1048576.
            boolean scriptHandlerChanged = scriptHandlerInputsChanged | onScriptClickDirty == 1048576;
            Object scriptHandlerSlot = composer.P();
            if (scriptHandlerChanged || scriptHandlerSlot == empty) {
                scriptHandlerSlot = new vd(recordRequest, actionGuard, onScriptClick, (byte) 28);
                composer.l0(scriptHandlerSlot);
            }
            Function1 handleScriptClick = (Function1) scriptHandlerSlot;
            boolean guardChanged = composer.f(actionGuard);
            int onTabChangeDirty = dirty & 0x70000000;
            boolean selectTab0Changed = guardChanged | onTabChangeDirty == 536870912;
            Object selectTab0Slot = composer.P();
            if (selectTab0Changed || selectTab0Slot == empty) {
                // The three selectors differ only in the tag 0, 1 or 2 given to kn6. Each pairs
                // actionGuard with onTabChange and is rebuilt under the same test on onTabChange's
                // slot value 536870912.
                selectTab0Slot = new kn6(actionGuard, onTabChange, (byte) 0);
                composer.l0(selectTab0Slot);
            }
            Function0 selectTab0 = (Function0) selectTab0Slot;
            boolean selectTab1Changed = composer.f(actionGuard) | onTabChangeDirty == 536870912;
            Object selectTab1Slot = composer.P();
            if (selectTab1Changed || selectTab1Slot == empty) {
                selectTab1Slot = new kn6(actionGuard, onTabChange, (byte) 1);
                composer.l0(selectTab1Slot);
            }
            Function0 selectTab1 = (Function0) selectTab1Slot;
            boolean selectTab2Changed = composer.f(actionGuard) | onTabChangeDirty == 536870912;
            Object selectTab2Slot = composer.P();
            if (selectTab2Changed || selectTab2Slot == empty) {
                selectTab2Slot = new kn6(actionGuard, onTabChange, (byte) 2);
                composer.l0(selectTab2Slot);
            }
            Function0 selectTab2 = (Function0) selectTab2Slot;
            // context and the lifecycle owner are read with j from
            // AndroidCompositionLocals_androidKt. context goes to the list content, and the
            // lifecycle owner goes to jc5.a with playbackCallback.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            rw7 lifecycleOwner = (rw7) composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            Object dialogSlot = composer.P();
            if (dialogSlot == empty) {
                // dialogVisible starts as FALSE. Its value is read here for jc5.d and again after
                // the layout to decide whether wqg.c is called.
                dialogSlot = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(dialogSlot);
            }
            qu8 dialogVisible = (qu8) dialogSlot;
            Boolean dialogShown = (Boolean) dialogVisible.getValue();
            int onItemActionDirty = dirty1 & 0x380000;
            int dialogEffectChanged = onItemActionDirty == 1048576 ? 1 : 0;
            Object dialogEffectSlot = composer.P();
            if (dialogEffectChanged != 0 || dialogEffectSlot == empty) {
                // The yn block holds onItemActionResult and dialogVisible and is rebuilt only when
                // onItemAction's slot in dirty1 is 1048576. A defaulted onItemAction sets
                // 0x180000, so the first-pass block is kept.
                dialogEffectSlot = new yn(onItemActionResult, dialogVisible, null, (byte) 3);
                composer.l0(dialogEffectSlot);
            }
            jc5.d(composer, dialogShown, (Function2) dialogEffectSlot);
            Unit unit = Unit.INSTANCE;
            int disposeChanged = onItemActionDirty == 1048576 ? 1 : 0;
            Object disposeSlot = composer.P();
            if (disposeChanged != 0 || disposeSlot == empty) {
                // The o4 block follows the same rebuild rule and is given to jc5.b with
                // Unit.INSTANCE as its first argument.
                disposeSlot = new o4(onItemActionResult, (byte) 17);
                composer.l0(disposeSlot);
            }
            jc5.b(unit, (Function1) disposeSlot, composer);
            Object refreshCountSlot = composer.P();
            if (refreshCountSlot == empty) {
                // refreshCount starts at 0. Its h() value is later passed to jc5.d with the k23
                // block, and refreshCount itself goes to k23 and to the list content.
                refreshCountSlot = androidx.compose.runtime.e.b(0);
                composer.l0(refreshCountSlot);
            }
            jec refreshCount = (jec) refreshCountSlot;
            twa itemsFlow;
            // A null playbackCallback or a null itemsFlow skips c84.e entirely, and the two
            // branches open groups with different keys. items always ends up non-null, because a
            // missing state or a null value becomes an empty list.
            if (playbackCallback != null) {
                itemsFlow = playbackCallback.itemsFlow;
            } else {
                itemsFlow = null;
            }
            ikc itemsState;
            if (itemsFlow == null) {
                composer.b0(1928085617);
                composer.p(false);
                itemsState = null;
            } else {
                composer.b0(2001858960);
                itemsState = c84.e(itemsFlow, composer);
                composer.p(false);
            }
            List items;
            if (itemsState != null) {
                items = (List) itemsState.getValue();
            } else {
                items = null;
            }
            if (items == null) {
                items = CollectionsKt.emptyList();
            }
            int aiCopyDirty = dirty2 & 0x380;
            // The first helper, a kd0 over h5f.f(), exists only when aiCopyEnabled is true, and it
            // is rebuilt when aiCopyEnabled's slot holds 256. With aiCopyEnabled defaulted the
            // slot is 0x180, so the instance from the first pass is kept.
            int firstFeatureChanged = aiCopyDirty == 256 ? 1 : 0;
            Object firstFeatureSlot = composer.P();
            if (firstFeatureChanged != 0 || firstFeatureSlot == empty) {
                if (aiCopyEnabled) {
                    firstFeatureSlot = new kd0(h5f.f());
                } else {
                    firstFeatureSlot = null;
                }
                composer.l0(firstFeatureSlot);
            }
            kd0 firstFeature = (kd0) firstFeatureSlot;
            // Each helper has a result state starting at null and a running flag starting at
            // FALSE. Both are created only on the sentinel, so they survive helper rebuilds.
            Object firstResultSlot = composer.P();
            if (firstResultSlot == empty) {
                firstResultSlot = androidx.compose.runtime.e.e(null);
                composer.l0(firstResultSlot);
            }
            qu8 firstResult = (qu8) firstResultSlot;
            Object firstRunningSlot = composer.P();
            if (firstRunningSlot == empty) {
                firstRunningSlot = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(firstRunningSlot);
            }
            qu8 firstRunning = (qu8) firstRunningSlot;
            boolean firstFeatureInstanceChanged = composer.h(firstFeature);
            Object firstActionSlot = composer.P();
            if (firstFeatureInstanceChanged || firstActionSlot == empty) {
                // wb5 ties firstFeature to its running and result states and is rebuilt only when
                // h reports a different firstFeature. A null firstFeature, when aiCopyEnabled is
                // false, is still passed in.
                firstActionSlot = new wb5(firstFeature, firstRunning, firstResult, null);
                composer.l0(firstActionSlot);
            }
            Function2 firstAction = (Function2) firstActionSlot;
            boolean firstActionChanged = composer.h(firstAction);
            Object firstEffectSlot = composer.P();
            if (firstActionChanged || firstEffectSlot == empty) {
                // The sn6 wrapper is rebuilt only when firstAction changes, and jc5.d receives it
                // with firstFeature as its second argument.
                firstEffectSlot = new sn6(firstAction, null, (byte) 2);
                composer.l0(firstEffectSlot);
            }
            jc5.d(composer, firstFeature, (Function2) firstEffectSlot);
            int secondFeatureChanged = aiCopyDirty == 256 ? 1 : 0;
            Object secondFeatureSlot = composer.P();
            if (secondFeatureChanged != 0 || secondFeatureSlot == empty) {
                // The p1f instance, or null, is handed to l0 before being assigned to the slot
                // variable; the second and third helpers follow the same aiCopyEnabled rule as the
                // first.
                p1f created;
                if (aiCopyEnabled) {
                    created = new p1f();
                } else {
                    created = null;
                }
                composer.l0(created);
                secondFeatureSlot = created;
            }
            p1f secondFeature = (p1f) secondFeatureSlot;
            Object secondResultSlot = composer.P();
            if (secondResultSlot == empty) {
                secondResultSlot = androidx.compose.runtime.e.e(null);
                composer.l0(secondResultSlot);
            }
            qu8 secondResult = (qu8) secondResultSlot;
            Object secondRunningSlot = composer.P();
            if (secondRunningSlot == empty) {
                secondRunningSlot = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(secondRunningSlot);
            }
            qu8 secondRunning = (qu8) secondRunningSlot;
            boolean secondFeatureInstanceChanged = composer.h(secondFeature);
            Object secondActionSlot = composer.P();
            if (secondFeatureInstanceChanged || secondActionSlot == empty) {
                // secondAction is passed on rather than started here: it goes to the tn6 block and
                // to the list content, and secondResult goes to the list content.
                secondActionSlot = new hs0(secondFeature, secondRunning, secondResult, null);
                composer.l0(secondActionSlot);
            }
            Function2 secondAction = (Function2) secondActionSlot;
            int thirdFeatureChanged = aiCopyDirty == 256 ? 1 : 0;
            Object thirdFeatureSlot = composer.P();
            if (thirdFeatureChanged != 0 || thirdFeatureSlot == empty) {
                g45 created;
                if (aiCopyEnabled) {
                    created = new g45();
                } else {
                    created = null;
                }
                composer.l0(created);
                thirdFeatureSlot = created;
            }
            g45 thirdFeature = (g45) thirdFeatureSlot;
            Object thirdResultSlot = composer.P();
            if (thirdResultSlot == empty) {
                thirdResultSlot = androidx.compose.runtime.e.e(null);
                composer.l0(thirdResultSlot);
            }
            qu8 thirdResult = (qu8) thirdResultSlot;
            Object thirdRunningSlot = composer.P();
            if (thirdRunningSlot == empty) {
                thirdRunningSlot = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(thirdRunningSlot);
            }
            qu8 thirdRunning = (qu8) thirdRunningSlot;
            boolean thirdFeatureInstanceChanged = composer.h(thirdFeature);
            Object thirdActionSlot = composer.P();
            if (thirdFeatureInstanceChanged || thirdActionSlot == empty) {
                // thirdAction is a Function1, unlike the two Function2 actions. It goes to tn6 and
                // to the list content, and thirdFeature and thirdResult also reach the list
                // content.
                thirdActionSlot = new yn6(thirdFeature, thirdRunning, thirdResult, null);
                composer.l0(thirdActionSlot);
            }
            Function1 thirdAction = (Function1) thirdActionSlot;
            oy avatarViewModel;
            // Both branches create the oy instance through g9g.c with the same owner and extras.
            // Only the third argument differs: kg6.b when hasOnBack is true, null otherwise. The
            // two branches open groups with different keys.
            if (hasOnBack) {
                composer.b0(1932966940);
                pve owner = u38.a(composer);
                // When u38.a returns null, the message is passed to hk5.s and the function returns
                // at once, before any layout and before the scope at the end is assigned.
                if (owner == null) {
                    hk5.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // An owner that is an ii6 supplies its own default creation extras; any other
                // owner gets k64.b.
                l64 extras = owner instanceof ii6 ? ((ii6) owner).getDefaultViewModelCreationExtras() : k64.b;
                avatarViewModel = (oy) g9g.c(Reflection.getOrCreateKotlinClass(oy.class), owner, kg6.b, extras, composer);
                composer.p(false);
            } else {
                composer.b0(1933040999);
                pve owner = u38.a(composer);
                if (owner == null) {
                    hk5.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                l64 extras = owner instanceof ii6 ? ((ii6) owner).getDefaultViewModelCreationExtras() : k64.b;
                avatarViewModel = (oy) g9g.c(Reflection.getOrCreateKotlinClass(oy.class), owner, null, extras, composer);
                composer.p(false);
            }
            // tabListState starts as an empty list and follows avatarViewModel.a.d; the arguments
            // 48 and 2 are constants.
            ikc tabListState = c84.d(avatarViewModel.a.d, CollectionsKt.emptyList(), null, composer, 48, 2);
            boolean tabListChanged = composer.f((List) tabListState.getValue());
            Object normalTabSlot = composer.P();
            // normalTab is recomputed when f reports a new tab list. It keeps only
            // TabListItem.Normal entries and takes the first, or null when none exists; for
            // example, a list of a non-Normal item, Normal A and Normal B yields A.
            if (tabListChanged || normalTabSlot == empty) {
                List tabItems = (List) tabListState.getValue();
                ArrayList normalTabs = new ArrayList<>();
                for (Object tabItem : tabItems) {
                    if (tabItem instanceof AiAvatarListUseCase$TabListItem.Normal) {
                        normalTabs.add(tabItem);
                    }
                }
                normalTabSlot = (AiAvatarListUseCase$TabListItem.Normal) CollectionsKt.firstOrNull(normalTabs);
                composer.l0(normalTabSlot);
            }
            AiAvatarListUseCase$TabListItem.Normal normalTab = (AiAvatarListUseCase$TabListItem.Normal) normalTabSlot;
            Boolean hasOnBackKey = hasOnBack;
            Boolean aiCopyKey = aiCopyEnabled;
            // The jo4 block reads hasOnBack, aiCopyEnabled and avatarViewModel, and jc5.f receives
            // it after hasOnBack and aiCopyEnabled as its two leading arguments.
            boolean syncChanged = composer.g(hasOnBack) | aiCopyDirty == 256 | composer.h(avatarViewModel);
            Object syncSlot = composer.P();
            if (syncChanged || syncSlot == empty) {
                syncSlot = new jo4(hasOnBack, aiCopyEnabled, avatarViewModel, null, (byte) 2);
                composer.l0(syncSlot);
            }
            jc5.f(hasOnBackKey, aiCopyKey, (Function2) syncSlot, composer);
            // The xn6 block receives normalTab and avatarViewModel and is rebuilt when either
            // changes.
            boolean normalTabChanged = composer.f(normalTab) | composer.h(avatarViewModel);
            Object normalTabEffectSlot = composer.P();
            if (normalTabChanged || normalTabEffectSlot == empty) {
                normalTabEffectSlot = new xn6(normalTab, avatarViewModel, null);
                composer.l0(normalTabEffectSlot);
            }
            jc5.d(composer, normalTab, (Function2) normalTabEffectSlot);
            Integer tabIndexKey = tabIndex;
            // The tn6 block is rebuilt when tabIndex's slot holds 536870912 or aiCopyEnabled's
            // slot holds 256. It is also rebuilt when avatarViewModel, normalTab or any of the
            // three actions changes. A defaulted tabIndex sets 0x30000000, so its slot test fails
            // and the block receives the resolved 0.
            boolean tabEffectChanged = (dirty1 & 0x70000000) == 536870912 | aiCopyDirty == 256
                    | composer.h(avatarViewModel) | composer.f(normalTab) | composer.h(firstAction)
                    | composer.h(secondAction) | composer.h(thirdAction);
            Object tabEffectSlot = composer.P();
            if (tabEffectChanged || tabEffectSlot == empty) {
                tabEffectSlot = new tn6(tabIndex, aiCopyEnabled, avatarViewModel, normalTab, firstAction, secondAction,
                        thirdAction, null);
                composer.l0(tabEffectSlot);
            }
            jc5.d(composer, tabIndexKey, (Function2) tabEffectSlot);
            // refreshValue is read before the k23 block is built. k23 holds playbackCallback and
            // the refreshCount state itself.
            Integer refreshValue = refreshCount.h();
            boolean playbackChanged = composer.h(playbackCallback);
            Object refreshEffectSlot = composer.P();
            if (playbackChanged || refreshEffectSlot == empty) {
                refreshEffectSlot = new k23(playbackCallback, refreshCount, null, (byte) 14);
                composer.l0(refreshEffectSlot);
            }
            jc5.d(composer, refreshValue, (Function2) refreshEffectSlot);
            boolean lifecycleChanged = composer.h(playbackCallback) | composer.h(lifecycleOwner);
            Object lifecycleSlot = composer.P();
            if (lifecycleChanged || lifecycleSlot == empty) {
                lifecycleSlot = new ci6(lifecycleOwner, playbackCallback, (byte) 3);
                composer.l0(lifecycleSlot);
            }
            // The ci6 block pairs lifecycleOwner with playbackCallback and is rebuilt when h
            // reports a change in either; jc5.a receives both as leading arguments.
            jc5.a(lifecycleOwner, playbackCallback, (Function1) lifecycleSlot, composer);
            String tabId;
            // tabId falls back to "" when there is no Normal tab or its id is null, so J2 is
            // always called with a non-null string.
            if (normalTab == null || (tabId = normalTab.getId()) == null) {
                tabId = "";
            }
            // avatarsState starts as an empty list and is used only by the list content.
            qu8 avatarsState = c84.d(avatarViewModel.J2(tabId), CollectionsKt.emptyList(), null, composer, 48, 2);
            // The caller's modifier is the start of the root chain, followed by jbc.d(…, 1.0F) and
            // the background_page color.
            dq8 rootModifier = alf.c(jbc.d(modifier, 1.0F), zag.a(R.color.background_page, composer), plg.a);
            mh2 boxAlignment = lpb.b;
            gc8 rootPolicy = lm2.c(boxAlignment, false);
            int hashCode = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 rootMaterialized = xbg.e(composer, rootModifier);
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, rootPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer hashKey = hashCode;
            ra1 setHash = su3.j;
            a5g.f(composer, hashKey, setHash);
            ru3 updateNode = su3.k;
            a5g.i(composer, updateNode);
            ra1 setModifier = su3.d;
            a5g.j(composer, rootMaterialized, setModifier);
            wx9 backgroundPainter = oeg.j(R.drawable.home_v3_bg_home, 6, composer);
            // The background image uses jbc.d with 1.0F and jkf.a with 1.9230769F and is aligned
            // with lpb.c. It is emitted in the root box before the column.
            dq8 backgroundModifier = jkf.a(jbc.d(emptyModifier, 1.0F), 1.9230769F);
            mh2 backgroundAlignment = lpb.c;
            pm2 boxScope = pm2.a;
            jlf.b(backgroundPainter, null, boxScope.b(backgroundModifier, backgroundAlignment), null, w04.a, 0.0F, null,
                    composer, 24632, 104);
            dx5 fillMaxSize = jbc.c;
            // The column uses jbc.c and holds MembershipBanner followed by the list area. y03.s
            // stands where the root box used separate a5g.f and a5g.i calls, with the same su3.j
            // and su3.k values.
            jp3 columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            a3a columnLocalMap = composer.l();
            dq8 columnMaterialized = xbg.e(composer, fillMaxSize);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnPolicy, setMeasurePolicy);
            a5g.j(composer, columnLocalMap, setLocalMap);
            y03.s(columnHash, composer, setHash, composer, updateNode);
            a5g.j(composer, columnMaterialized, setModifier);
            // The banner click is an mn6 over actionGuard and onMembershipClick, rebuilt when
            // actionGuard changes or onMembershipClick's slot holds 131072.
            boolean bannerClickChanged = composer.f(actionGuard) | (0x70000 & dirty1) == 131072;
            Object bannerClickSlot = composer.P();
            if (bannerClickChanged || bannerClickSlot == empty) {
                bannerClickSlot = new mn6(actionGuard, onMembershipClick, (byte) 1);
                composer.l0(bannerClickSlot);
            }
            // dirty1 >> 21 & 0xe moves bannerLayout's slot, bits 22 to 24, into MembershipBanner's
            // first slot, bits 1 to 3. Example: 8388608 >> 21 = 4. onClick's slot is left zero, so
            // MembershipBanner probes it itself.
            MembershipBanner(bannerLayoutResult, (Function0) bannerClickSlot, composer, dirty1 >> 21 & 0xe);
            // RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE) evaluates to 1.0F, so zp7 receives 1.0F
            // and true. listModifierResult is appended after that chain.
            dq8 listAreaModifier = jbc.d(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F)
                    .i(listModifierResult);
            gc8 listAreaPolicy = lm2.c(boxAlignment, false);
            int listAreaHash = Long.hashCode(composer.T);
            a3a listAreaLocalMap = composer.l();
            dq8 listAreaMaterialized = xbg.e(composer, listAreaModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, listAreaPolicy, setMeasurePolicy);
            a5g.j(composer, listAreaLocalMap, setLocalMap);
            y03.s(listAreaHash, composer, setHash, composer, updateNode);
            a5g.j(composer, listAreaMaterialized, setModifier);
            float bottomBarHeight = aa4.c;
            // The bottom content padding is aa4.b(composer) plus aa4.c, while the first three
            // values are 0.
            mw9 contentPadding = egg.b(0.0F, 0.0F, 0.0F, aa4.b(composer) + bottomBarHeight, 7);
            // contentChanged ORs one test for every input captured by qn6: slot tests for plain
            // callbacks and the layout, and f or h for objects built in this function. Example: a
            // probe that gave onNotice 256 makes (dirty1 & 0x380) == 256 true, so the whole
            // content object is rebuilt. Because | does not short-circuit, every f and h call here
            // runs on each pass.
            boolean contentChanged = onBackDirty == 2048 | (composer.h(myScripts) | (dirty1 & 0x1c00000) == 8388608
                    | composer.f(actionGuard) | (dirty & 0x1c00000) == 8388608 | composer.f(handleScriptClick)
                    | composer.f(recordRequest) | (dirty1 & 0xe000000) == 67108864 | composer.h(myVideos)
                    | composer.h(items) | (dirty & 0xe000000) == 67108864 | (dirty1 & 0xe) == 4
                    | (dirty1 & 0x380) == 256 | onTabChangeDirty == 536870912 | composer.h(secondAction)
                    | (dirty1 & 0x1c00) == 2048 | composer.h(context) | composer.f(selectTab0))
                    | onScriptClickDirty == 1048576 | composer.f(selectTab1) | composer.f(avatarsState)
                    | composer.f(normalTab) | composer.h(avatarViewModel) | composer.h(thirdFeature)
                    | composer.h(thirdAction) | (dirty1 & 0xe000) == 16384 | composer.h(tabs) | composer.f(selectTab2)
                    | (dirty1 & 0x70) == 32;
            onRefreshResult = onRefreshDefault;
            onBannerResult = onBannerDefault;
            onBackResult = onBackDefault;
            Object listContent = composer.P();
            if (contentChanged || listContent == empty) {
                // qn6 receives 34 values in a fixed order. These include dialogVisible,
                // refreshCount and the three helpers' states, so the content shares those objects
                // with the rest of this function.
                listContent = new qn6(myScripts, tabs, bannerLayoutResult, actionGuard, onVideoClick, handleScriptClick,
                        recordRequest, dialogVisible, toolEntryResult, myVideos, items, onCreate, onSearch, onNotice,
                        onTabChange, refreshCount, secondAction, onRefreshDefault, secondResult, firstResult, context,
                        selectTab0, onBackDefault, onScriptClick, selectTab1, avatarsState, normalTab, avatarViewModel,
                        thirdFeature, thirdAction, thirdResult, onBannerDefault, selectTab2, onSettings);
                composer.l0(listContent);
            }
            // r1g.a gets jbc.c, the resolved list state and the padding. dirty >> 12 & 0x70 moves
            // listState's slot, bits 16 to 18, into bits 4 to 6, and 6 fills the first slot. A
            // cleared listState slot therefore arrives as zero.
            r1g.a(fillMaxSize, listStateResult, contentPadding, null, null, null, false, null, (Function1) listContent,
                    composer, dirty >> 12 & 0x70 | 6, 504);
            // toolbarContentResult is invoked with boxScope inside the list-area box, after the
            // list. dirty2 & 0x70 passes its own slot through as the second slot.
            toolbarContentResult.invoke(boxScope, composer, 6 | dirty2 & 0x70);
            // These three calls end the list-area box, the column and the root box, in the reverse
            // of their f0 order.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // The dialog branch runs after the root box is ended and only while dialogVisible
            // holds true. Both branches open a group that the p(false) below ends.
            if ((Boolean) dialogVisible.getValue()) {
                composer.b0(1953471673);
                boolean handlerChanged = composer.f(handleScriptClick);
                Object confirmSlot = composer.P();
                if (handlerChanged || confirmSlot == empty) {
                    // The k90 confirm block pairs handleScriptClick with dialogVisible and is
                    // rebuilt when handleScriptClick changes. The cl6 dismiss block over
                    // dialogVisible is created once.
                    confirmSlot = new k90(handleScriptClick, dialogVisible, (byte) 4);
                    composer.l0(confirmSlot);
                }
                Function1 onConfirm = (Function1) confirmSlot;
                Object dismissSlot = composer.P();
                if (dismissSlot == empty) {
                    dismissSlot = new cl6(dialogVisible, (byte) 4);
                    composer.l0(dismissSlot);
                }
                wqg.c(48, composer, (Function0) dismissSlot, onConfirm);
            } else {
                composer.b0(1915467874);
            }
            composer.p(false);
        } else {
            // When skipped, every passed value is kept as it came in, so rn6 receives the caller's
            // arguments without default resolution.
            composer.V();
            listStateResult = listState;
            onRefreshResult = onRefresh;
            onBannerResult = onBanner;
            onItemActionResult = onItemAction;
            bannerLayoutResult = bannerLayout;
            toolEntryResult = toolEntry;
            listModifierResult = listModifier;
            toolbarContentResult = toolbarContent;
            onBackResult = onBack;
        }
        aza scope = composer.t();
        if (scope != null) {
            // rn6 gets the resolved values where defaults applied, along with the original
            // changed, changed1, changed2 and defaults words. tabIndex and aiCopyEnabled were
            // overwritten in place when defaulted.
            scope.d = new rn6(modifier, myScripts, myVideos, tabs, playbackCallback, listStateResult, onScriptClick,
                    onVideoClick, onCreate, onTabChange, onSearch, onSettings, onNotice, onRefreshResult, onBannerResult,
                    onMembershipClick, onItemActionResult, bannerLayoutResult, toolEntryResult, tabIndex,
                    listModifierResult, toolbarContentResult, aiCopyEnabled, onBackResult, changed, changed1, changed2,
                    defaults);
        }
    }

    /**
     * Builds a row through egg.h(16, 0) and egg.j(0, 8, 0, 8) over a jbc.d-filled, gpg.f-wrapped
     * modifier. The row holds a column with the home_v3_logo image at 18 and the
     * home_v3_brand_tagline string, then a zp7 spacer, then a home_v3_membership_entry image at 32
     * that runs onClick.
     */
    public static final void MembershipBanner(BannerLayout bannerLayout, Function0 onClick, cv3 composer, int changed) {
        composer.d0(-1202022922);
        int dirty;
        if ((changed & 6) == 0) {
            // bannerLayout.ordinal() is called directly, so a null bannerLayout throws a
            // NullPointerException whenever this slot is probed.
            dirty = changed | (composer.d(bannerLayout.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // 0x13 and 18 cover bit 0 and the low bits of both slots. Example: dirty 2|16 = 18 skips
        // the body, while an onClick probe giving 32 yields 2|32 = 34, and 34 & 0x13 = 2, so the
        // body runs.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            lh2 verticalAlignment = lpb.l;
            aq8 emptyModifier = aq8.a;
            dq8 rowModifier = egg.h(16.0F, 0.0F, 2, gpg.f(jbc.d(emptyModifier, 1.0F)));
            dq8 paddedRowModifier = egg.j(rowModifier, 0.0F, 8.0F, 0.0F, 8.0F, 5);
            tdb rowPolicy = sdb.a(sk1.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 rowMaterialized = xbg.e(composer, paddedRowModifier);
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, rowPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer hashKey = hashCode;
            ra1 setHash = su3.j;
            a5g.f(composer, hashKey, setHash);
            ru3 updateNode = su3.k;
            a5g.i(composer, updateNode);
            ra1 setModifier = su3.d;
            a5g.j(composer, rowMaterialized, setModifier);
            // The column reuses the pk1 spacing of 4 and holds only the logo and the tagline.
            jp3 columnPolicy = hp3.a(new pk1(4.0F, true, new q20((byte) 25)), lpb.n, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            a3a columnLocalMap = composer.l();
            dq8 columnMaterialized = xbg.e(composer, emptyModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnPolicy, setMeasurePolicy);
            a5g.j(composer, columnLocalMap, setLocalMap);
            y03.s(columnHash, composer, setHash, composer, updateNode);
            a5g.j(composer, columnMaterialized, setModifier);
            jlf.b(oeg.j(R.drawable.home_v3_logo, 6, composer), null, jbc.f(emptyModifier, 18.0F), null, null, 0.0F, null,
                    composer, 440, 120);
            String tagline = ikf.c(R.string.home_v3_brand_tagline, composer);
            // The tagline uses b2f.a.l directly and text_secondary, without the d2f.a wrapping
            // that the cards apply.
            iud taglineStyle = b2f.a.l;
            psd.b(tagline, null, zag.a(R.color.text_secondary, composer), 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, taglineStyle, composer, 0, 0, 65530);
            composer.p(true);
            // The zp7 spacer sits between the ended column and the entry image, inside the row.
            j97.e(composer, new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            wx9 membershipPainter = oeg.j(R.drawable.home_v3_membership_entry, 6, composer);
            dq8 membershipModifier = jbc.f(emptyModifier, 32.0F);
            // The same sentinel test as in the cards picks the value passed to dh3.a for the
            // clickable entry image.
            Object interactionSource = composer.P();
            jlf.b(membershipPainter, null, dh3.a(membershipModifier,
                    (rt8) (interactionSource == vu3.a ? y03.d(composer) : interactionSource), null, false, null, onClick,
                    28), null, null, 0.0F, null, composer, 56, 120);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // cf holds bannerLayout, onClick and the unmerged changed value with tag 18.
            scope.d = new cf(bannerLayout, onClick, changed, (byte) 18);
        }
    }

    /**
     * Builds a box sized through jbc.r and jbc.f to width and height, rounded with gdb.b(16), on
     * background_container. No probes run, so the skip test reads the caller's bits directly:
     * changed 0 gives 0 & 0x13 = 0, not 18, so the body runs, and only a value such as 18 skips
     * it.
     */
    public static final void ColoredBox(float width, float height, cv3 composer, int changed) {
        composer.d0(-1390614020);
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            lm2.a(alf.c(iag.b(jbc.f(jbc.r(aq8.a, width), height), gdb.b(16.0F)),
                    zag.a(R.color.background_container, composer), plg.a), composer, 0);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new co4(width, height, changed, (byte) 1);
        }
    }

    /**
     * Builds a header row of two tab titles and an action, followed by either a preview of up to
     * three scripts or the videos row, chosen by selectedTab. onTabSelected is never probed, so
     * its slot, bits 4 to 6, holds only what changed supplies.
     */
    public static final void ProjectTabs(int selectedTab, Function1 onTabSelected, List scripts, List videos,
            Function0 onCreateProject, Function1 onScriptClick, Function1 onVideoClick, Function2 onViewAll,
            cv3 composer, int changed) {
        composer.d0(961858747);
        int dirty = changed | (composer.d(selectedTab) ? 4 : 2) | (composer.h(scripts) ? 256 : 128)
                | (composer.h(videos) ? 2048 : 1024) | (composer.h(onCreateProject) ? 16384 : 8192)
                | (composer.h(onScriptClick) ? 131072 : 65536) | (composer.h(onVideoClick) ? 1048576 : 524288)
                | (composer.h(onViewAll) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the low bits of the slots for selectedTab, scripts, videos,
        // onCreateProject, onScriptClick, onVideoClick and onViewAll. 4793490 is the same pattern
        // without bit 0.
        if (composer.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // Titles come from general_my_script and general_my_video. Their positions 0 and 1 are
            // the values compared with selectedTab and handed to onTabSelected.
            List tabTitles = CollectionsKt.listOf(new String[]{ikf.c(R.string.general_my_script, composer),
                    ikf.c(R.string.general_my_video, composer)});
            aq8 emptyModifier = aq8.a;
            dq8 columnModifier = alf.c(jbc.d(emptyModifier, 1.0F), zag.a(R.color.background_page, composer), plg.a);
            jp3 columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 columnMaterialized = xbg.e(composer, columnModifier);
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, columnPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer hashKey = hashCode;
            ra1 setHash = su3.j;
            a5g.f(composer, hashKey, setHash);
            ru3 updateNode = su3.k;
            a5g.i(composer, updateNode);
            ra1 setModifier = su3.d;
            a5g.j(composer, columnMaterialized, setModifier);
            lh2 verticalAlignment = lpb.l;
            // The header row is filled through jbc.d, given egg.h(16, 0) and egg.j with 8 as its
            // second value, and set to 48 through jbc.f.
            dq8 headerModifier = jbc.f(egg.j(egg.h(16.0F, 0.0F, 2, jbc.d(emptyModifier, 1.0F)), 0.0F, 8.0F, 0.0F, 0.0F,
                    13), 48.0F);
            tdb rowPolicy = sdb.a(sk1.a, verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            a3a rowLocalMap = composer.l();
            dq8 rowMaterialized = xbg.e(composer, headerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, rowPolicy, setMeasurePolicy);
            a5g.j(composer, rowLocalMap, setLocalMap);
            y03.s(rowHash, composer, setHash, composer, updateNode);
            a5g.j(composer, rowMaterialized, setModifier);
            // The whole tab loop sits in the group opened here, which is ended by the p(false)
            // after the loop.
            composer.b0(1225962527);
            Iterator iterator = ((Iterable) tabTitles).iterator();
            int index = 0;
            wo8 empty;
            // vu3.a is reread on each iteration and left in empty after the loop, where the later
            // branches use it.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = vu3.a;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index < 0 can only happen after int overflow past Integer.MAX_VALUE;
                // CollectionsKt.throwIndexOverflow is called in that case.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String title = (String) next;
                int selected;
                // Only an index equal to selectedTab is marked. With selectedTab 5 neither tab is
                // marked, yet the code below still takes the videos path, because 5 is not 0.
                if (index == selectedTab) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                mh2 tabAlignment = lpb.e;
                Object interactionSlot = composer.P();
                if (interactionSlot == empty) {
                    interactionSlot = y03.d(composer);
                }
                rt8 interactionSource = (rt8) interactionSlot;
                // The qc click block binds onTabSelected to this index and is rebuilt when
                // d(index) returns true.
                boolean indexChanged = composer.d(index);
                Object clickSlot = composer.P();
                if (indexChanged || clickSlot == empty) {
                    clickSlot = new qc(onTabSelected, index, (byte) 4);
                    composer.l0(clickSlot);
                }
                dq8 tabModifier = dh3.a(emptyModifier, interactionSource, null, false, null, (Function0) clickSlot, 28);
                gc8 tabPolicy = lm2.c(tabAlignment, false);
                int tabHash = Long.hashCode(composer.T);
                a3a tabLocalMap = composer.l();
                dq8 tabMaterialized = xbg.e(composer, tabModifier);
                nw3 tabNodeFactory = su3.b;
                composer.f0();
                if (composer.S) {
                    composer.k(tabNodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, tabPolicy, su3.g);
                a5g.j(composer, tabLocalMap, su3.f);
                a5g.f(composer, tabHash, su3.j);
                a5g.i(composer, su3.k);
                a5g.j(composer, tabMaterialized, su3.d);
                // The selected tab gets the home_v3_bg_tab_selected image, sized through jbc.o to
                // 14 by 48, in its box before the title. The other branch opens an empty group
                // with a different key.
                if (selected != 0) {
                    composer.b0(339685450);
                    jlf.b(oeg.j(R.drawable.home_v3_bg_tab_selected, 6, composer), null, jbc.o(emptyModifier, 14.0F, 48.0F),
                            null, null, 0.0F, null, composer, 440, 120);
                } else {
                    composer.b0(298037601);
                }
                composer.p(false);
                // Selected titles use b2f.a.d and text_primary, others b2f.a.j and text_tertiary;
                // each color lookup runs in its own group.
                iud tabStyle = selected != 0 ? b2f.a.d : b2f.a.j;
                long tabColor;
                if (selected != 0) {
                    composer.b0(340334342);
                    tabColor = zag.a(R.color.text_primary, composer);
                    composer.p(false);
                } else {
                    composer.b0(340430597);
                    tabColor = zag.a(R.color.text_tertiary, composer);
                    composer.p(false);
                }
                psd.b(title, egg.g(emptyModifier, 8.0F, 12.0F), tabColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, tabStyle, composer, 48, 0, 65528);
                composer.p(true);
                index = nextIndex;
            }
            composer.p(false);
            j97.e(composer, new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            // Tab 0 shows the action with home_v3_ic_add and onCreateProject. Any other
            // selectedTab shows the home_v3_view_all action with home_v3_ic_next.
            if (selectedTab == 0) {
                composer.b0(-648141927);
                // dirty >> 6 & 0x380 moves onCreateProject's slot, bits 13 to 15, into bits 7 to
                // 9, the third argument's slot, and 6 fills the first. Example: 16384 >> 6 = 256.
                xqg.c(R.drawable.home_v3_ic_add, ikf.c(R.string.main_activity_project_list_create_project_button, composer),
                        onCreateProject, null, composer, dirty >> 6 & 0x380 | 6, 8);
                composer.p(false);
            } else {
                composer.b0(-647855146);
                String viewAllLabel = ikf.c(R.string.home_v3_view_all, composer);
                int viewAllChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object viewAllSlot = composer.P();
                if (viewAllChanged != 0 || viewAllSlot == empty) {
                    // ln6 over onViewAll with tag 4 is rebuilt when onViewAll's slot holds
                    // 8388608. Tags 5 and 6 below build each row's more action under the same
                    // test.
                    viewAllSlot = new ln6(onViewAll, (byte) 4);
                    composer.l0(viewAllSlot);
                }
                xqg.c(null, viewAllLabel, (Function0) viewAllSlot, R.drawable.home_v3_ic_next, composer, 3078, 0);
                composer.p(false);
            }
            composer.p(true);
            if (selectedTab == 0) {
                composer.b0(-119145861);
                // A null scripts list counts as empty, and only the first three entries are kept.
                // Example: five scripts give a preview of three, and none gives the
                // home_v3_empty_scripts message.
                List previewScripts = CollectionsKt.take(
                        (Iterable) (scripts == null ? CollectionsKt.emptyList() : scripts), 3);
                if (previewScripts.isEmpty()) {
                    composer.b0(-119099950);
                    xqg.d(ikf.c(R.string.home_v3_empty_scripts, composer), composer, 0);
                    composer.p(false);
                } else {
                    composer.b0(-118959737);
                    // rowState exists only in this branch. The jo0 block built on it is given to
                    // jc5.d with the first script's b field, so a different first script gives
                    // jc5.d a new value.
                    rt7 rowState = tt7.a(0, 3, composer);
                    String firstKey = ((hoa) CollectionsKt.first(previewScripts)).b;
                    boolean rowStateChanged = composer.f(rowState);
                    Object scrollSlot = composer.P();
                    if (rowStateChanged || scrollSlot == empty) {
                        scrollSlot = new jo0(rowState, null, (byte) 1);
                        composer.l0(scrollSlot);
                    }
                    jc5.d(composer, firstKey, (Function2) scrollSlot);
                    int viewAllChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                    Object viewAllSlot = composer.P();
                    if (viewAllChanged != 0 || viewAllSlot == empty) {
                        viewAllSlot = new ln6(onViewAll, (byte) 5);
                        composer.l0(viewAllSlot);
                    }
                    Function0 onMore = (Function0) viewAllSlot;
                    // The zs1 item block holds previewScripts and onScriptClick and is rebuilt
                    // when h reports a new preview list or onScriptClick's slot holds 131072.
                    boolean itemsChanged = composer.h(previewScripts) | (dirty & 0x70000) == 131072;
                    Object itemSlot = composer.P();
                    if (itemsChanged || itemSlot == empty) {
                        itemSlot = new zs1(previewScripts, onScriptClick, (byte) 5);
                        composer.l0(itemSlot);
                    }
                    xqg.e(66.0F, onMore, rowState, (Function1) itemSlot, composer, 6, 0);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.b0(-117581539);
                // videos is read directly and must be non-null here. An empty list shows
                // home_v3_empty_videos in place of the row.
                if (videos.isEmpty()) {
                    composer.b0(-117573293);
                    xqg.d(ikf.c(R.string.home_v3_empty_videos, composer), composer, 0);
                    composer.p(false);
                } else {
                    composer.b0(-117451153);
                    rt7 rowState = tt7.a(0, 3, composer);
                    // The first video's a field is passed to jc5.d with the jo0 block built with
                    // tag 2.
                    String firstKey = ((pw8) CollectionsKt.first(videos)).a;
                    boolean rowStateChanged = composer.f(rowState);
                    Object scrollSlot = composer.P();
                    if (rowStateChanged || scrollSlot == empty) {
                        scrollSlot = new jo0(rowState, null, (byte) 2);
                        composer.l0(scrollSlot);
                    }
                    jc5.d(composer, firstKey, (Function2) scrollSlot);
                    int viewAllChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                    Object viewAllSlot = composer.P();
                    if (viewAllChanged != 0 || viewAllSlot == empty) {
                        viewAllSlot = new ln6(onViewAll, (byte) 6);
                        composer.l0(viewAllSlot);
                    }
                    Function0 onMore = (Function0) viewAllSlot;
                    // The zs1 item block for videos is rebuilt when h reports a new videos list or
                    // onVideoClick's slot holds 1048576.
                    boolean itemsChanged = composer.h(videos) | (dirty & 0x380000) == 1048576;
                    Object itemSlot = composer.P();
                    if (itemsChanged || itemSlot == empty) {
                        itemSlot = new zs1(videos, onVideoClick, (byte) 6);
                        composer.l0(itemSlot);
                    }
                    xqg.e(66.0F, onMore, rowState, (Function1) itemSlot, composer, 6, 0);
                    composer.p(false);
                }
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // ag0 gets all eight arguments and the unmerged changed value.
            scope.d = new ag0(selectedTab, onTabSelected, scripts, videos, onCreateProject, onScriptClick, onVideoClick,
                    onViewAll, changed);
        }
    }

    /**
     * Builds a card like ClickableTitleCard, sized 200 by 84, inside an outer box, with the
     * subtitle in text_secondary, and adds NewBadge to that box when isNew is true. The signature
     * begins with changed and composer, but the slots follow the dirty expression: title 4 or 2,
     * subtitle 32 or 16, onClick 256 or 128, isNew 2048 or 1024.
     */
    public static final void InfoCard(int changed, cv3 composer, String title, String subtitle, Function0 onClick,
            boolean isNew) {
        composer.d0(632271142);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128) | (composer.g(isNew) ? 2048 : 1024);
        // 0x493 and 1170 check bit 0 and all four slots. Example: a true isNew probe gives
        // 2|16|128|2048 = 2194, and 2194 & 0x493 = 146, not 1170, so the body runs.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int hashCode = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            aq8 emptyModifier = aq8.a;
            dq8 boxMaterialized = xbg.e(composer, emptyModifier);
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, boxPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer hashKey = hashCode;
            ra1 setHash = su3.j;
            a5g.f(composer, hashKey, setHash);
            ru3 updateNode = su3.k;
            a5g.i(composer, updateNode);
            ra1 setModifier = su3.d;
            a5g.j(composer, boxMaterialized, setModifier);
            pk1 spacing = new pk1(4.0F, true, new q20((byte) 25));
            dq8 cardModifier = alf.c(iag.b(jbc.f(jbc.r(emptyModifier, 200.0F), 84.0F), gdb.b(16.0F)),
                    zag.a(R.color.background_container, composer), plg.a);
            Object interactionSource = composer.P();
            dq8 clickableModifier = egg.g(dh3.a(cardModifier,
                    (rt8) (interactionSource == vu3.a ? y03.d(composer) : interactionSource), null, false, null, onClick,
                    28), 16.0F, 12.0F);
            jp3 columnPolicy = hp3.a(spacing, lpb.n, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            a3a columnLocalMap = composer.l();
            dq8 columnMaterialized = xbg.e(composer, clickableModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnPolicy, setMeasurePolicy);
            a5g.j(composer, columnLocalMap, setLocalMap);
            y03.s(columnHash, composer, setHash, composer, updateNode);
            a5g.j(composer, columnMaterialized, setModifier);
            c2f typography = b2f.a;
            iud titleStyle = d2f.a(typography.h);
            psd.b(title, null, zag.a(R.color.text_primary, composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, dirty & 0xe, 3120, 55290);
            iud subtitleStyle = d2f.a(typography.l);
            // The subtitle call passes 2 where the title call passes 1 and uses the constants
            // 27696 and 38906. dirty >> 3 & 0xe brings subtitle's slot down as in
            // ClickableTitleCard.
            psd.b(subtitle, null, zag.a(R.color.text_secondary, composer), 0L, null, null, 0L, null, null, 0L, 2, false,
                    2, 2, null, subtitleStyle, composer, dirty >> 3 & 0xe, 27696, 38906);
            // The column is ended before the badge, so NewBadge becomes a child of the outer box,
            // placed with lpb.d through pm2.a.b, after the card.
            composer.p(true);
            if (isNew) {
                composer.b0(-1581145763);
                mh2 badgeAlignment = lpb.d;
                NewBadge(pm2.a.b(emptyModifier, badgeAlignment), composer, 0);
            } else {
                composer.b0(-1630766378);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // h90 holds title, subtitle, onClick, isNew and the unmerged changed value.
            scope.d = new h90(title, subtitle, onClick, isNew, changed);
        }
    }
}
