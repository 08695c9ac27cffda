/*
 * Renders a script row for a list, a placeholder made of empty text lines around a fixed-size box,
 * and two helpers: default beauty values and a bottom-padded modifier. ScriptListItem folds its
 * changed flags and defaults mask into dirty bit fields. It then either builds the whole row or
 * takes the branch that only calls composer.V(). Values kept between runs are read with
 * composer.P(); each is rebuilt and stored with composer.l0 when its inputs' flags show a change
 * or the read value is vu3.a. Each nested layout repeats the same five setter calls in the same
 * order, then a matching composer.p(true). Both composables end by giving the composer's scope an
 * object built from their arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.foundation.network.response.ProjectModelResponse$Type;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.entity.BeautyParamType;

import java.io.File;
import java.util.Collection;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ProjectItemComposables {
    /**
     * In defaults, bit 2 marks backgroundColor, 8 selected, 0x10 editing, 0x20 showPin, 0x200
     * onSelectedChange and 0x400 onTagsClick. A set bit makes the passed value ignored and
     * replaced below. script must not be null, because script.getClass() throws
     * NullPointerException first.
     */
    public static final void ScriptListItem(dq8 modifier, long backgroundColor, ScriptItem script, boolean selected,
            boolean editing, boolean showPin, Function0 onClick, Function0 onMenuClick, Function0 onRecordClick,
            Function1 onSelectedChange, Function0 onTagsClick, cv3 composer, int changed, int defaults) {
        mh2 boxAlignment = lpb.b;
        script.getClass();
        composer.d0(1692102145);
        // Change-tracking bits for each parameter, as generated for composable functions
        int defaultBackground = defaults & 2;
        // Each parameter owns a three-bit group in dirty. A defaulted argument gets both low bits
        // (0x30 = 48 for the color); otherwise one of two values is chosen, here 32 or 16. Later
        // groups sit three bits higher each time: script 256/128, selected 2048/1024, editing
        // 16384/8192.
        int dirty;
        if (defaultBackground != 0) {
            dirty = changed | 0x30;
        } else {
            dirty = changed | (composer.e(backgroundColor) ? 32 : 16);
        }
        dirty |= composer.h(script) ? 256 : 128;
        int defaultSelected = defaults & 8;
        if (defaultSelected != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.g(selected) ? 2048 : 1024;
        }
        int defaultEditing = defaults & 0x10;
        if (defaultEditing != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.g(editing) ? 16384 : 8192;
        }
        int defaultShowPin = defaults & 0x20;
        if (defaultShowPin != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(showPin) ? 131072 : 65536;
        }
        // onClick uses 1048576/524288, onMenuClick 8388608/4194304 and onRecordClick
        // 67108864/33554432. These three have no defaults bit, so they are always tested.
        dirty |= (composer.h(onClick) ? 1048576 : 524288) | (composer.h(onMenuClick) ? 8388608 : 4194304)
                | (composer.h(onRecordClick) ? 67108864 : 33554432);
        int defaultOnSelectedChange = defaults & 0x200;
        if (defaultOnSelectedChange != 0) {
            dirty |= 0x30000000;
        } else {
            dirty |= composer.h(onSelectedChange) ? 536870912 : 268435456;
        }
        int defaultOnTagsClick = defaults & 0x400;
        int dirtyTags;
        // onTagsClick spills into a second field, dirtyTags: 6 when defaulted, otherwise 4 or 2.
        if (defaultOnTagsClick != 0) {
            dirtyTags = 6;
        } else {
            dirtyTags = composer.h(onTagsClick) ? 4 : 2;
        }
        Function1 selectedChangeCallback;
        Function0 tagsClickCallback;
        // The mask 0x12492493 keeps bits 0 and 1 plus the lowest bit of each group (16, 128, 1024
        // … 268435456); 306783378 is the same value with bit 0 clear. The second argument is false
        // only when bit 0 is clear, bit 1 is set, every group holds its lower value and dirtyTags
        // & 3 is 2. Example: composer.g(selected) returning true adds 2048 instead of 1024, bit 10
        // is missing, and the row is built. A defaulted 0x30 contains 16, so defaults alone do not
        // force building.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyTags & 3) != 2)) {
            // Defaults are applied here, before any use: color so3.e, three flags false.
            if (defaultBackground != 0) {
                backgroundColor = so3.e;
            }
            if (defaultSelected != 0) {
                selected = false;
            }
            if (defaultEditing != 0) {
                editing = false;
            }
            if (defaultShowPin != 0) {
                showPin = false;
            }
            wo8 empty = vu3.a;
            Function1 selectionCallback;
            // A defaulted selection callback is a jv9 that is stored the first time P() returns
            // vu3.a and read back on later runs. The tags callback at 268 works the same way with
            // a pla.
            if (defaultOnSelectedChange != 0) {
                Object remembered = composer.P();
                if (remembered == empty) {
                    remembered = new jv9((byte) 18);
                    composer.l0(remembered);
                }
                selectionCallback = (Function1) remembered;
            } else {
                selectionCallback = onSelectedChange;
            }
            if (defaultOnTagsClick != 0) {
                Object remembered = composer.P();
                if (remembered == empty) {
                    remembered = new pla((byte) 15);
                    composer.l0(remembered);
                }
                tagsClickCallback = (Function0) remembered;
            } else {
                tagsClickCallback = onTagsClick;
            }
            composer.b0(-1682428861);
            String rawTitle = script.title;
            // An empty title falls back to the main_activity_script_text_item_default_title
            // string.
            String title = rawTitle.length() == 0
                    ? ikf.c(R.string.main_activity_script_text_item_default_title, composer) : rawTitle;
            composer.p(false);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            boolean tagsChanged = composer.f(script.getTags());
            Object tagsValue = composer.P();
            // tagsText is recomputed only when composer.f reports a change in the tags or the
            // stored value is vu3.a. An empty tags list stores null, which later hides the tags
            // line.
            if (tagsChanged || tagsValue == empty) {
                if (!((Collection) script.getTags()).isEmpty()) {
                    tagsValue = CollectionsKt.r((Iterable) script.getTags(), "", null, null, new jv9((byte) 19), 30);
                } else {
                    tagsValue = null;
                }
                composer.l0(tagsValue);
            }
            String tagsText = (String) tagsValue;
            // selectedChanged holds only when selected was passed and its group holds 2048. A
            // defaulted selected masks to 0xc00 and an unchanged one to 1024, and neither matches.
            boolean selectedChanged = (dirty & 0x1c00) == 2048;
            Object stateValue = composer.P();
            if (selectedChanged || stateValue == empty) {
                // selectedState is rebuilt from selected whenever selectedChanged holds, so a new
                // selected argument replaces whatever the state held. Its value is later read by
                // SelectIndicator.
                stateValue = androidx.compose.runtime.e.e(selected);
                composer.l0(stateValue);
            }
            qu8 selectedState = (qu8) stateValue;
            Boolean editingKey = editing;
            int editingDirty = dirty & 0xe000;
            // The non-short-circuit | runs composer.f(selectedState) on every pass, whatever the
            // editing test gives. The ks0 built from editing and selectedState goes to jc5.d with
            // editing as its key.
            boolean effectChanged = editingDirty == 16384 | composer.f(selectedState);
            Object effectValue = composer.P();
            if (effectChanged || effectValue == empty) {
                effectValue = new ks0(editing, selectedState, null, (byte) 12);
                composer.l0(effectValue);
            }
            jc5.d(composer, editingKey, (Function2) effectValue);
            lh2 verticalAlignment = lpb.l;
            mk1 horizontalArrangement = sk1.a;
            tdb rowPolicy = sdb.a(horizontalArrangement, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 rowModifier = xbg.e(composer, modifier);
            tu3.r0.getClass();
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
            Integer keyHashValue = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, keyHashValue, setKeyHash);
            ru3 applyKeyHash = su3.k;
            a5g.i(composer, applyKeyHash);
            ra1 setModifier = su3.d;
            a5g.j(composer, rowModifier, setModifier);
            aq8 base = aq8.a;
            // In editing mode a clickable box holding SelectIndicator comes first. Its zd click,
            // built from selectionCallback and selectedState, is rebuilt when selectedState
            // changes or the onSelectedChange group holds 536870912.
            if (editing) {
                composer.b0(314325054);
                dq8 checkPadding = egg.j(egg.h(0.0F, 12.0F, 1, base), 0.0F, 0.0F, 12.0F, 0.0F, 11);
                boolean checkChanged = composer.f(selectedState) | (dirty & 0x70000000) == 536870912;
                Object checkClick = composer.P();
                if (checkChanged || checkClick == empty) {
                    checkClick = new zd(selectionCallback, selectedState, (byte) 12);
                    composer.l0(checkClick);
                }
                dq8 checkModifier = dh3.b(checkPadding, false, null, (Function0) checkClick, 15);
                gc8 checkPolicy = lm2.c(boxAlignment, false);
                int checkKeyHash = Long.hashCode(composer.T);
                a3a checkLocalMap = composer.l();
                dq8 checkMaterialized = xbg.e(composer, checkModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, checkPolicy, setMeasurePolicy);
                a5g.j(composer, checkLocalMap, setLocalMap);
                y03.s(checkKeyHash, composer, setKeyHash, composer, applyKeyHash);
                a5g.j(composer, checkMaterialized, setModifier);
                SelectIndicatorKt.SelectIndicator(0, 2, composer, null, (Boolean) selectedState.getValue());
                composer.p(true);
            } else {
                composer.b0(310802493);
            }
            composer.p(false);
            vdb rowScope = vdb.a;
            dq8 cardBackground = alf.c(iag.b(rowScope.a(base, 1.0F), gdb.b(16.0F)), backgroundColor, plg.a);
            // The card click g90 depends on four inputs: editing (16384), selectedState,
            // onSelectedChange (536870912) and onClick (dirty & 0x380000 == 1048576). Both
            // branches set selectedChangeCallback, so it always has a value when scope.d is built.
            boolean cardChanged = editingDirty == 16384 | composer.f(selectedState)
                    | (dirty & 0x70000000) == 536870912 | (dirty & 0x380000) == 1048576;
            Object cardClick = composer.P();
            if (!cardChanged && cardClick != empty) {
                selectedChangeCallback = selectionCallback;
            } else {
                cardClick = new g90(editing, selectedChangeCallback = selectionCallback, onClick, selectedState,
                        (byte) 2);
                composer.l0(cardClick);
            }
            dq8 cardModifier = egg.f(dh3.b(cardBackground, false, null, (Function0) cardClick, 15), 16.0F);
            jp3 cardPolicy = hp3.a(sk1.c, lpb.n, composer, 0);
            int cardKeyHash = Long.hashCode(composer.T);
            a3a cardLocalMap = composer.l();
            dq8 cardMaterialized = xbg.e(composer, cardModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, cardPolicy, setMeasurePolicy);
            a5g.j(composer, cardLocalMap, setLocalMap);
            y03.s(cardKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a5g.j(composer, cardMaterialized, setModifier);
            dq8 headerModifier = jbc.d(base, 1.0F);
            tdb headerPolicy = sdb.a(horizontalArrangement, verticalAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            a3a headerLocalMap = composer.l();
            dq8 headerMaterialized = xbg.e(composer, headerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, headerPolicy, setMeasurePolicy);
            a5g.j(composer, headerLocalMap, setLocalMap);
            y03.s(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a5g.j(composer, headerMaterialized, setModifier);
            ProjectModelResponse$Type type = script.type;
            int typeIcon = R.drawable.dashboard_project_type_default;
            // HostWithAR and Unscripted keep dashboard_project_type_default, AR and Host get their
            // own drawables, and any other constant passes 0 to oeg.j. A null script.type throws
            // NullPointerException at the enum switch.
            switch (type) {
                case HostWithAR:
                case Unscripted:
                    break;
                case AR:
                    typeIcon = R.drawable.dashboard_project_type_ar;
                    break;
                case Host:
                    typeIcon = R.drawable.dashboard_project_type_host;
                    break;
                default:
                    typeIcon = 0;
                    break;
            }
            jlf.b(oeg.j(typeIcon, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
            // With DebugFlags.enabled the numeric script id is drawn before the title at size
            // og.c(16).
            if (DebugFlags.enabled) {
                composer.b0(-719780383);
                String idText = String.valueOf(script.id);
                long idSize = og.c(16);
                psd.b(idText, null, TextColors.primary, idSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
            } else {
                composer.b0(-724452765);
            }
            composer.p(false);
            long titleSize = og.c(16);
            p46 titleWeight = p46.j;
            long titleColor = TextColors.primary;
            psd.b(title, egg.h(16.0F, 0.0F, 2, rowScope.a(base, 1.0F)), titleColor, titleSize, titleWeight, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            // The menu button exists only outside editing. Its eka click is rebuilt when
            // onMenuClick's group, masked by 0x1c00000, equals 8388608.
            if (!editing) {
                composer.b0(-719124299);
                dq8 menuClip = iag.b(base, gdb.a());
                boolean menuChanged = (dirty & 0x1c00000) == 8388608;
                Object menuClick = composer.P();
                if (menuChanged || menuClick == empty) {
                    menuClick = new eka(onMenuClick, (byte) 5);
                    composer.l0(menuClick);
                }
                dq8 menuModifier = egg.f(dh3.b(menuClip, false, null, (Function0) menuClick, 15), 8.0F);
                gc8 menuPolicy = lm2.c(boxAlignment, false);
                int menuKeyHash = Long.hashCode(composer.T);
                a3a menuLocalMap = composer.l();
                dq8 menuMaterialized = xbg.e(composer, menuModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, menuPolicy, setMeasurePolicy);
                a5g.j(composer, menuLocalMap, setLocalMap);
                y03.s(menuKeyHash, composer, setKeyHash, composer, applyKeyHash);
                a5g.j(composer, menuMaterialized, setModifier);
                gz6.b(oeg.j(R.drawable.ic_script_item_menu, 6, composer), null, null, 0L, composer, 56, 12);
                composer.p(true);
            } else {
                composer.b0(-724452765);
            }
            composer.p(false);
            composer.p(true);
            tdb contentPolicy = sdb.a(horizontalArrangement, verticalAlignment, composer, 48);
            int contentKeyHash = Long.hashCode(composer.T);
            a3a contentLocalMap = composer.l();
            dq8 contentMaterialized = xbg.e(composer, base);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, contentPolicy, setMeasurePolicy);
            a5g.j(composer, contentLocalMap, setLocalMap);
            y03.s(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a5g.j(composer, contentMaterialized, setModifier);
            // && binds tighter than ||, so a thumbnail shows when coverUrl is non-empty, or when
            // coverPath is non-empty and names an existing file. Example: coverUrl "" with
            // coverPath pointing at a deleted file shows no thumbnail. The file check runs on
            // every build of the row.
            if (script.coverUrl.length() > 0
                    || script.coverPath.length() > 0 && new File(script.coverPath).exists()) {
                composer.b0(-638535025);
                // dirty >> 3 & 0x70 moves script's group from bits 7–9 down to 4–6, for example
                // 256 becomes 32; it is ORed with 6 to form ScriptThumbnail's flags.
                ScriptThumbnailKt.ScriptThumbnail(egg.j(base, 0.0F, 0.0F, 16.0F, 0.0F, 11), script, composer,
                        dirty >> 3 & 0x70 | 6);
            } else {
                composer.b0(-644494868);
            }
            composer.p(false);
            psd.b(script.content, null, TextColors.secondary, og.c(12), null, null, 0L, null, null, 0L, 2, false, 2,
                    0, null, null, composer, 3072, 3120, 120818);
            composer.p(true);
            // The tags line appears only for a non-empty tags list, and its click is enabled only
            // when not editing. Its eka is rebuilt when dirtyTags & 0xe equals 4; a defaulted 6
            // never matches. tagsCallback is set in both branches before being copied back.
            if (tagsText != null) {
                composer.b0(646948991);
                long tagsColor = ((fp3) composer.j(gp3.a)).e();
                long tagsSize = og.c(14);
                dq8 tagsPadding = egg.j(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                boolean tagsEnabled = !editing;
                boolean tagsClickChanged = (dirtyTags & 0xe) == 4;
                Object tagsClick = composer.P();
                Function0 tagsCallback;
                if (!tagsClickChanged && tagsClick != empty) {
                    tagsCallback = tagsClickCallback;
                } else {
                    tagsClick = new eka(tagsCallback = tagsClickCallback, (byte) 6);
                    composer.l0(tagsClick);
                }
                dq8 tagsModifier = dh3.b(tagsPadding, tagsEnabled, null, (Function0) tagsClick, 14);
                tagsClickCallback = tagsCallback;
                psd.b(tagsText, tagsModifier, tagsColor, tagsSize, titleWeight, null, 0L, null, null, 0L, 2, false, 1,
                        0, null, null, composer, 199680, 3120, 120784);
            } else {
                composer.b0(640502727);
            }
            composer.p(false);
            dq8 footerPadding = egg.j(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            tdb footerPolicy = sdb.a(horizontalArrangement, lpb.m, composer, 48);
            int footerKeyHash = Long.hashCode(composer.T);
            a3a footerLocalMap = composer.l();
            dq8 footerMaterialized = xbg.e(composer, footerPadding);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, footerPolicy, setMeasurePolicy);
            a5g.j(composer, footerLocalMap, setLocalMap);
            y03.s(footerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a5g.j(composer, footerMaterialized, setModifier);
            // The pin icon and the 8.0F spacer after it need both showPin and a non-null
            // script.pinned.
            if (showPin && script.pinned != null) {
                composer.b0(74686299);
                wx9 pinIcon = oeg.j(R.drawable.ic_pin, 6, composer);
                long pinTint = TextColors.accent;
                gz6.b(pinIcon, null, jbc.n(base, 18.0F), pinTint, composer, 440, 0);
                j97.e(composer, jbc.n(base, 8.0F));
            } else {
                composer.b0(67603915);
            }
            composer.p(false);
            // The time text comes from script.getTimeText, using the context read at 283 from
            // AndroidCompositionLocals_androidKt.b.
            String timeText = script.getTimeText(context);
            dq8 timeModifier = rowScope.a(base, 1.0F);
            long timeSize = og.c(12);
            psd.b(timeText, timeModifier, TextColors.tertiary, timeSize, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3072, 0, 131056);
            // The record button exists only outside editing. Its eka is rebuilt when dirty &
            // 0xe000000 equals 67108864, and its icon and dashboard_teleprompter_start_match label
            // share the tint so3.e.
            if (!editing) {
                composer.b0(75314390);
                dq8 recordBackground = alf.c(base, ((fp3) composer.j(gp3.a)).e(), gdb.a());
                boolean recordChanged = (dirty & 0xe000000) == 67108864;
                Object recordClick = composer.P();
                if (recordChanged || recordClick == empty) {
                    recordClick = new eka(onRecordClick, (byte) 4);
                    composer.l0(recordClick);
                }
                dq8 recordModifier = egg.g(dh3.b(recordBackground, false, null, (Function0) recordClick, 15), 10.0F,
                        5.0F);
                tdb recordPolicy = sdb.a(horizontalArrangement, verticalAlignment, composer, 48);
                int recordKeyHash = Long.hashCode(composer.T);
                a3a recordLocalMap = composer.l();
                dq8 recordMaterialized = xbg.e(composer, recordModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, recordPolicy, setMeasurePolicy);
                a5g.j(composer, recordLocalMap, setLocalMap);
                y03.s(recordKeyHash, composer, setKeyHash, composer, applyKeyHash);
                a5g.j(composer, recordMaterialized, setModifier);
                wx9 recordIcon = oeg.j(R.drawable.ic_record, 6, composer);
                dq8 recordIconModifier = jbc.n(egg.j(base, 0.0F, 0.0F, 4.0F, 0.0F, 11), 20.0F);
                long recordTint = so3.e;
                gz6.b(recordIcon, null, recordIconModifier, recordTint, composer, 3512, 0);
                psd.b(ikf.c(R.string.dashboard_teleprompter_start_match, composer), null, recordTint, og.c(14), null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.p(true);
            } else {
                composer.b0(67603915);
            }
            composer.p(false);
            ml1.z(composer, true, true, true);
        } else {
            // In this branch nothing is built, and the incoming callbacks pass through unchanged,
            // including ones the defaults mask marks as defaulted.
            composer.V();
            selectedChangeCallback = onSelectedChange;
            tagsClickCallback = onTagsClick;
        }
        // ula receives the values after defaults were applied, with the original changed and
        // defaults, so the defaults mask applies again on a later run.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new ula(modifier, backgroundColor, script, selected, editing, showPin, onClick, onMenuClick,
                    onRecordClick, selectedChangeCallback, tagsClickCallback, changed, defaults);
        }
    }

    /**
     * Only modifier is tracked, at 4 or 2. The content is built unless dirty & 3 equals 2, and a
     * null modifier throws NullPointerException.
     */
    public static final void EmptyPlaceholder(dq8 modifier, cv3 composer, int changed) {
        modifier.getClass();
        composer.d0(1844513881);
        int dirty = changed | (composer.f(modifier) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            // The column wraps the caller's modifier with 16.0F padding. It holds a full-width
            // empty text and then a row with a 64.0F box and a second empty text, each given sfg.b
            // with pfg.i(composer).
            dq8 padded = egg.f(modifier, 16.0F);
            jp3 columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 columnModifier = xbg.e(composer, padded);
            tu3.r0.getClass();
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
            Integer keyHashValue = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, keyHashValue, setKeyHash);
            ru3 applyKeyHash = su3.k;
            a5g.i(composer, applyKeyHash);
            ra1 setModifier = su3.d;
            a5g.j(composer, columnModifier, setModifier);
            aq8 base = aq8.a;
            psd.b("", sfg.b(jbc.d(base, 1.0F), pfg.i(composer)), 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 6, 0, 131068);
            lh2 verticalAlignment = lpb.l;
            tdb rowPolicy = sdb.a(sk1.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            a3a rowLocalMap = composer.l();
            dq8 rowModifier = xbg.e(composer, base);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, rowPolicy, setMeasurePolicy);
            a5g.j(composer, rowLocalMap, setLocalMap);
            y03.s(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a5g.j(composer, rowModifier, setModifier);
            dq8 thumbnailModifier = sfg.b(jbc.n(egg.h(0.0F, 8.0F, 1, base), 64.0F), pfg.i(composer));
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int boxKeyHash = Long.hashCode(composer.T);
            a3a boxLocalMap = composer.l();
            dq8 boxModifier = xbg.e(composer, thumbnailModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, setMeasurePolicy);
            a5g.j(composer, boxLocalMap, setLocalMap);
            y03.s(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a5g.j(composer, boxModifier, setModifier);
            // The box is closed straight away, so it has no children.
            composer.p(true);
            psd.b("", sfg.b(egg.j(jbc.d(base, 1.0F), 8.0F, 0.0F, 0.0F, 0.0F, 14), pfg.i(composer)), 0L, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new jx8(modifier, changed, (byte) 4);
        }
    }

    /**
     * Returns a one-element array holding BeautyPresets.defaultValues' entry for type, or {0.0F}
     * when the map has none. Example: a type mapped to 0.5F gives {0.5F}. A null type throws
     * NullPointerException before the lookup.
     */
    public static float[] getParamValues(BeautyParamType type) {
        BeautyPreset[] presets = BeautyPreset.$VALUES;
        type.getClass();
        Float value = (Float) BeautyPresets.defaultValues.get(type);
        if (value != null) {
            return new float[]{value};
        }
        return new float[]{0.0F};
    }

    /**
     * The result builds on jbc.c combined by fpg.g with dbg.b(composer).l, then passes bottom to
     * egg.j as its fourth value, with the other three at 0.
     */
    public static final dq8 bottomInsetModifier(float bottom, cv3 composer) {
        dx5 baseModifier = jbc.c;
        baseModifier.getClass();
        WeakHashMap holders = w8f.w;
        return egg.j(fpg.g(baseModifier, dbg.b(composer).l), 0.0F, 0.0F, 0.0F, bottom, 7);
    }
}
