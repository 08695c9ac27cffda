/*
 * Jetpack Compose functions that draw a quick-trim panel. QuickTrimScreen reads the view model's
 * uiState, binds six view-model methods as callbacks and hands them to QuickTrimPanel.
 * QuickTrimPanel sets up list state, two keyed effects and a pointer handler, then emits
 * HowToEditBanner and a content lambda. RowList, BlockItem, RowCheckbox, ConfirmButton and TipText
 * are smaller pieces that take their data and callbacks as arguments. Each composable folds a test
 * result for every parameter into an int of flags, passes them to composer.S, and ends by storing
 * a lambda over its own arguments in the scope from composer.t(). The map and layoutState created
 * in QuickTrimPanel are shared by the pointer handler and the content lambda.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Holds only static methods and no fields, so no state lives in the class itself.
 */
public abstract class QuickTrimComposables {
    /**
     * Draws a 16.0F checkbox showing checked; the CheckboxClick handed to t6g.a is built from
     * checked, so it is rebuilt when the test on checked reports a change.
     */
    public static final void RowCheckbox(int changed, cv3 composer, boolean checked) {
        composer.d0(-1794150653);
        // Each parameter gets two bits: 4 when composer.g(checked) returns true, 2 otherwise, ORed
        // with the caller's changed bits. For example, changed = 0 and a false test give flags =
        // 2.
        int flags = (composer.g(checked) ? 4 : 2) | changed;
        // The second argument to composer.S is false when flags & 3 equals 2, for example flags =
        // 2 from a false test on checked with no caller bits set.
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            dq8 modifier = jbc.n(aq8.a, 16.0F);
            // Reads bits 1 to 3 and requires exactly 4, so it holds only when the checked test
            // returned true and the caller set no other bit in that range; changed = 2 plus a true
            // test gives 6 and makes this false.
            boolean checkedChanged = (flags & 0xe) == 4;
            Object o = composer.P();
            // The stored CheckboxClick is replaced when checked changed or when the slot read
            // through composer.P() still holds the vu3.a marker, so the first run always creates
            // one.
            if (checkedChanged || o == vu3.a) {
                o = new CheckboxClick((byte) 4, checked);
                composer.l0(o);
            }
            t6g.a(6, composer, modifier, (Function1) o);
        } else {
            composer.V();
        }
        // When composer.t() returns a scope, its d field gets a lambda over the raw changed and
        // checked arguments, not the computed flags.
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ModeContent((byte) 10, changed, checked);
        }
    }

    /**
     * Draws one block as a row: an optional leading icon, the block text and an optional trailing
     * icon, with its background chosen from isSelected and block.marked and its click taken from
     * onClick.
     */
    public static final void BlockItem(QuickTrimBlock block, boolean isSelected, Function0 onClick, dq8 modifier,
            cv3 composer, int i) {
        boolean marked = block.marked;
        composer.d0(-1836404690);
        // The four parameters fill bit pairs at 4/2 (block), 32/16 (isSelected), 256/128 (onClick)
        // and 2048/1024 (modifier).
        int flags = i | (composer.f(block) ? 4 : 2) | (composer.g(isSelected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        // 0x493 is 1171 and 1170 is 2+16+128+1024, so the second argument to composer.S is false
        // only when bit 0 is clear and all four tests took their low value with no other bit set
        // in those positions; otherwise the else branch calls composer.V().
        if (composer.S(flags & 1, (flags & 0x493) != 1170)) {
            fdb shape = gdb.b(4.0F);
            aq8 base = aq8.a;
            // The background is picked in order: isSelected wins with selectedColor through alf.c;
            // otherwise a marked block goes through x3g.a with 1.0F and highlightColor; otherwise
            // primaryColor goes through alf.c. The result then gets a test string built from
            // block.key(), the click from applyClick, and egg.g with 5.0F and 3.0F.
            dq8 blockModifier = egg.g(applyClick(eog.i(modifier.i(isSelected
                    ? alf.c(base, ThemeTokens.selectedColor, shape)
                    : marked ? x3g.a(base, 1.0F, ThemeTokens.highlightColor, shape)
                            : alf.c(base, ThemeTokens.primaryColor, shape)),
                    "quick_trim_block_" + StringsKt.P(block.key(), ':', '_')), onClick, composer), 5.0F, 3.0F);
            lh2 centerVertically = lpb.l;
            tdb rowPolicy = sdb.a(sk1.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, blockModifier);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            // The composer.S field picks composer.k(constructor) or composer.o0(), and then five
            // a5g calls pass the row policy, local map, key hash, init block and materialized
            // modifier to the su3 slots; the same sequence appears in each layout below.
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, rowPolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, keyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            // Both icon branches call composer.b0, with a distinct key for a marked block and the
            // shared key 310375920 otherwise. Each b0 is followed by composer.p(false), so the
            // marked and unmarked paths issue the same number of calls.
            if (marked) {
                composer.b0(324209329);
                jlf.a((u27) TrimIcons.blockLeadingIcon.getValue(), null, jbc.n(base, 16.0F), 0.0F, null, composer,
                        432, 120);
            } else {
                composer.b0(310375920);
            }
            composer.p(false);
            String text = block.text;
            iud textStyle = (iud) ThemeTokens.textStyleFactory.invoke(14, 22);
            // A trimmed block uses secondaryTextColor and vod.d in place of so3.e and vod.b, so
            // only the trimmed flag changes the text; marked and selected change only the
            // background and icons.
            boolean trimmed = block.trimmed;
            psd.b(text, null, trimmed ? ThemeTokens.secondaryTextColor : so3.e, 0L, null, null, 0L,
                    trimmed ? vod.d : vod.b, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3072, 57082);
            if (marked) {
                composer.b0(324687504);
                jlf.a((u27) TrimIcons.blockTrailingIcon.getValue(), null, jbc.n(base, 16.0F), 0.0F, null, composer,
                        432, 120);
            } else {
                composer.b0(310375920);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new BlockContent(block, isSelected, onClick, modifier, i, (byte) 16);
        }
    }

    /**
     * Draws the confirm button: a row holding a label picked by isClickable and a second text
     * formatted with totalDurationSeconds, both colored by whether the duration is positive.
     */
    public static final void ConfirmButton(int totalDurationSeconds, int changed, cv3 composer, dq8 modifier,
            Function0 onClick, boolean isClickable) {
        Integer lineHeight = 24;
        Integer fontSize = 16;
        composer.d0(-755942673);
        // totalDurationSeconds takes bits 1–2 through composer.d, then isClickable uses 32/16,
        // onClick 256/128 and modifier 2048/1024, matching the 0x493 check used in BlockItem.
        int countFlags = changed | (composer.d(totalDurationSeconds) ? 4 : 2);
        int flags = (composer.g(isClickable) ? 32 : 16) | countFlags | (composer.h(onClick) ? 256 : 128)
                | (composer.f(modifier) ? 2048 : 1024);
        if (composer.S(flags & 1, (flags & 0x493) != 1170)) {
            // Any duration of 0 or less gives the disabled look: disabledColor background and
            // secondaryTextColor text. For example, 0 gives that look and 12 gives selectedColor
            // with so3.e. onClick is still attached through applyClick in both cases.
            boolean enabled = totalDurationSeconds > 0;
            long textColor = enabled ? so3.e : ThemeTokens.secondaryTextColor;
            dq8 buttonModifier = egg.g(applyClick(eog.i(alf.c(modifier,
                    enabled ? ThemeTokens.selectedColor : ThemeTokens.disabledColor, gdb.a), "quick_trim_confirm"),
                    onClick, composer), 16.0F, 14.0F);
            // The row arrangement is a pk1 with 10.0F; HowToEditBanner and RowList build the same
            // pk1 form with 4.0F.
            tdb rowPolicy = sdb.a(new pk1(10.0F, true, new ArgsInvoker((byte) 25)), lpb.l, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, buttonModifier);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, rowPolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, keyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            // isClickable selects lazyC1 over lazyC0 as the label resource. Both texts share
            // textColor and the 16/24 arguments but use titleStyleFactory and textStyleFactory
            // respectively.
            psd.b(hkf.e(isClickable ? (moc) LazyRegistry4.lazyC1.getValue() : (moc) LazyRegistry4.lazyC0.getValue(),
                    composer), null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (iud) ThemeTokens.titleStyleFactory.invoke(fontSize, lineHeight), composer, 0, 0, 65530);
            // The duration is the single format argument given to hkf.f; for 12 seconds the array
            // holds the Integer 12.
            psd.b(hkf.f((moc) LazyRegistry4.lazyC3.getValue(), new Object[]{totalDurationSeconds}, composer), null,
                    textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (iud) ThemeTokens.textStyleFactory.invoke(fontSize, lineHeight), composer, 0, 0, 65530);
            composer.p(true);
        } else {
            composer.V();
        }
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new IntFlagLambda(totalDurationSeconds, isClickable, onClick, modifier, changed,
                    (byte) 3);
        }
    }

    /**
     * Draws a box with backgroundColor and the sizes 1.0F and 40.0F. It holds a clickable row of
     * label and icon, plus a 1.0F line in panelColor placed through lpb.i.
     */
    public static final void HowToEditBanner(Function0 onClick, cv3 composer, int i) {
        composer.d0(579184874);
        int flags;
        // The onClick test runs only when the caller left bits 1–2 clear. QuickTrimPanel passes
        // its own onHowToEdit bits shifted into this slot (2 or 4), so in that call the caller's
        // bits are kept.
        if ((i & 6) == 0) {
            flags = i | (composer.h(onClick) ? 4 : 2);
        } else {
            flags = i;
        }
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            aq8 base = aq8.a;
            dq8 size = jbc.f(jbc.d(base, 1.0F), 40.0F);
            long backgroundColor = ThemeTokens.backgroundColor;
            vo6 shape = plg.a;
            dq8 boxModifier = alf.c(size, backgroundColor, shape);
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, boxModifier);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, boxPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, keyHashValue, setKeyHash);
            ru3 initBlock = su3.k;
            a5g.i(composer, initBlock);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            // The clickable row gets its own rowKeyHash, rowLocalMap and rowMaterialized but
            // reuses the box's constructor and su3 slot values. egg.j with 24.0F comes before the
            // 40.0F size and the test string.
            dq8 rowModifier = applyClick(eog.i(jbc.f(egg.j(base, 24.0F, 0.0F, 0.0F, 0.0F, 14), 40.0F),
                    "quick_trim_how_to_edit_text"), onClick, composer);
            lh2 centerVertically = lpb.l;
            tdb rowPolicy = sdb.a(new pk1(4.0F, true, new ArgsInvoker((byte) 25)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            a3a rowLocalMap = composer.l();
            dq8 rowMaterialized = xbg.e(composer, rowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, rowPolicy, setMeasurePolicy);
            a5g.j(composer, rowLocalMap, setLocalMap);
            // Strings.applyAll sits where the outer box calls a5g.f and a5g.i, and it receives the
            // same setKeyHash and initBlock.
            Strings.applyAll(rowKeyHash, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, rowMaterialized, setModifier);
            String label = hkf.e((moc) LazyRegistry4.lazyC2.getValue(), composer);
            iud labelStyle = (iud) ThemeTokens.textStyleFactory.invoke(14, 22);
            psd.b(label, null, ThemeTokens.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 384, 0, 65530);
            jlf.a((u27) TrimIcons.howToEditIcon.getValue(), null, jbc.n(base, 20.0F), 0.0F, null, composer, 432, 120);
            // This composer.p(true) pairs with the row's composer.f0(), so the lm2.a call that
            // follows is emitted after the row and within the outer box, aligned through pm2.a.b
            // with lpb.i.
            composer.p(true);
            mh2 dividerAlignment = lpb.i;
            lm2.a(alf.c(jbc.f(jbc.d(pm2.a.b(base, dividerAlignment), 1.0F), 1.0F), ThemeTokens.panelColor, shape),
                    composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeLambda3(onClick, i, (byte) 2);
        }
    }

    /**
     * Entry point: takes the current SelectionState5 from viewModel.uiState and binds six
     * view-model methods as callbacks for QuickTrimPanel.
     */
    public static final void QuickTrimScreen(PlayerEvent2 viewModel, dq8 modifier, cv3 composer, int i) {
        // getClass() throws NullPointerException when viewModel is null, so a null view model
        // fails here before anything is drawn.
        viewModel.getClass();
        composer.d0(-116180955);
        // viewModel fills bits 1–2 (4/2) and modifier fills bits 4–5 (32/16); the skip test
        // compares flags & 0x13 with 18, which is 2+16.
        int flags = (composer.h(viewModel) ? 4 : 2) | i | (composer.f(modifier) ? 32 : 16);
        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            SelectionState5 state = (SelectionState5) c84.e(viewModel.uiState, composer).getValue();
            boolean changedHowToEdit = composer.h(viewModel);
            Object o = composer.P();
            wo8 empty = vu3.a;
            // Each of the six callback objects is rebuilt only when composer.h(viewModel) reports
            // a change or the slot still holds vu3.a. The name and signature strings name the
            // bound view-model method, and the leading int matches the argument count in that
            // signature (0, 2 or 1).
            if (changedHowToEdit || o == empty) {
                UiActionFunction howToEditAction = new UiActionFunction(0, viewModel, PlayerEvent2.class,
                        "onHowToEditTextClicked", "onHowToEditTextClicked()V", 0, (byte) 11);
                composer.l0(howToEditAction);
                o = howToEditAction;
            }
            Function0 onHowToEdit = (Function0) o;
            boolean changedBlockClick = composer.h(viewModel);
            Object o1 = composer.P();
            if (changedBlockClick || o1 == empty) {
                FunctionRefAdapter blockClickAction = new FunctionRefAdapter(2, viewModel, PlayerEvent2.class,
                        "onBlockClicked",
                        "onBlockClicked(ILcom/rennovel/vlogger/teditcam/quickTrim/QuickTrimBlock;)V", 0, (byte) 17);
                composer.l0(blockClickAction);
                o1 = blockClickAction;
            }
            Function2 onBlockClick = (Function2) o1;
            boolean changedRowCheck = composer.h(viewModel);
            Object o2 = composer.P();
            if (changedRowCheck || o2 == empty) {
                DispatchFunction3 rowCheckAction = new DispatchFunction3(1, viewModel, PlayerEvent2.class,
                        "onRowCheckClicked", "onRowCheckClicked(I)V", 0, (byte) 26);
                composer.l0(rowCheckAction);
                o2 = rowCheckAction;
            }
            Function1 onRowCheck = (Function1) o2;
            boolean changedDragSelection = composer.h(viewModel);
            Object o3 = composer.P();
            if (changedDragSelection || o3 == empty) {
                DispatchFunction3 dragSelectionAction = new DispatchFunction3(1, viewModel, PlayerEvent2.class,
                        "onDragSelectionChanged", "onDragSelectionChanged(Ljava/util/Set;)V", 0, (byte) 27);
                composer.l0(dragSelectionAction);
                o3 = dragSelectionAction;
            }
            Function1 onDragSelection = (Function1) o3;
            boolean changedTopRow = composer.h(viewModel);
            Object o4 = composer.P();
            if (changedTopRow || o4 == empty) {
                DispatchFunction3 topRowAction = new DispatchFunction3(1, viewModel, PlayerEvent2.class,
                        "onTopRowSettled", "onTopRowSettled(I)V", 0, (byte) 28);
                composer.l0(topRowAction);
                o4 = topRowAction;
            }
            Function1 onTopRowSettled = (Function1) o4;
            boolean changedConfirm = composer.h(viewModel);
            Object o5 = composer.P();
            if (changedConfirm || o5 == empty) {
                UiActionFunction confirmAction = new UiActionFunction(0, viewModel, PlayerEvent2.class,
                        "onConfirmClicked", "onConfirmClicked()V", 0, (byte) 12);
                composer.l0(confirmAction);
                o5 = confirmAction;
            }
            // Only the modifier bits are forwarded: << binds before &, so flags << 18 moves bits
            // 4–5 to 22–23, and the 0x1c00000 mask drops everything else. For example, a true
            // modifier test gives 32 << 18 = 8388608, the value QuickTrimPanel uses for its
            // modifier slot. Every other slot arrives as 0, so the panel runs its own tests for
            // them.
            QuickTrimPanel(state, onHowToEdit, onBlockClick, onRowCheck, onDragSelection, onTopRowSettled,
                    (Function0) o5, modifier, composer, 0x1c00000 & flags << 18);
        } else {
            composer.V();
        }
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new LambdaDispatcher2(viewModel, modifier, i, (byte) 24);
        }
    }

    /**
     * Lays out the full panel. It keeps a list state seeded from state.firstVisibleRow, registers
     * two jc5.d effects and attaches PointerGestureHandler2 for drag selection. It then places
     * HowToEditBanner above c4g.a, whose content is ComposableContentLambda3.
     */
    public static final void QuickTrimPanel(SelectionState5 state, Function0 onHowToEdit, Function2 onBlockClick,
            Function1 onRowCheck, Function1 onDragSelection, Function1 onTopRowSettled, Function0 onConfirm,
            dq8 modifier, cv3 composer, int i) {
        // Each getClass() throws NullPointerException on a null argument; modifier is not checked
        // this way.
        state.getClass();
        onHowToEdit.getClass();
        onBlockClick.getClass();
        onRowCheck.getClass();
        onDragSelection.getClass();
        onTopRowSettled.getClass();
        onConfirm.getClass();
        composer.d0(246148588);
        int flags;
        // Each parameter's pair of bits is tested only when the caller left that pair zero;
        // otherwise the caller's bits are kept. With QuickTrimScreen as the caller, only the
        // modifier pair can arrive set, so the other seven parameters are tested here.
        if ((i & 6) == 0) {
            flags = (composer.h(state) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.h(onHowToEdit) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.h(onBlockClick) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            flags |= composer.h(onRowCheck) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            flags |= composer.h(onDragSelection) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            flags |= composer.h(onTopRowSettled) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            flags |= composer.h(onConfirm) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            flags |= composer.f(modifier) ? 8388608 : 4194304;
        }
        // 0x492493 covers bit 0 plus the low bit of all eight pairs. 4793490 is
        // 2+16+128+1024+8192+65536+524288+4194304, the sum of every low value, so the second
        // argument to composer.S is false only when all eight tests took their low value and bit 0
        // is clear.
        if (composer.S(flags & 1, (0x492493 & flags) != 4793490)) {
            rt7 listState = tt7.a(state.firstVisibleRow, 2, composer);
            // The pointer handler and the second effect get these wrappers rather than state and
            // onTopRowSettled themselves.
            qu8 latestState = androidx.compose.runtime.e.f(state, composer);
            qu8 latestTopRowSettled = androidx.compose.runtime.e.f(onTopRowSettled, composer);
            Object o = composer.P();
            wo8 empty = vu3.a;
            // The map and layoutState slots are filled only when they hold vu3.a and are not
            // rebuilt afterwards. The same LinkedHashMap therefore reaches both
            // PointerGestureHandler2 and ComposableContentLambda3, and the same layoutState
            // reaches ThumbnailHandler and the content lambda.
            if (o == empty) {
                o = new LinkedHashMap<>();
                composer.l0(o);
            }
            Map map = (Map) o;
            Object o1 = composer.P();
            // layoutState is created holding null, so its readers must accept null until a value
            // is stored.
            if (o1 == empty) {
                o1 = androidx.compose.runtime.e.e(null);
                composer.l0(o1);
            }
            qu8 layoutState = (qu8) o1;
            // The first jc5.d call is keyed on state.scrollRequest, which may be null. Its
            // MultiCaseSuspendLambda with selector 25 captures state and listState and is rebuilt
            // when either changes.
            Long scrollRequest = state.scrollRequest;
            boolean changedScroll = composer.h(state) | composer.f(listState);
            Object o2 = composer.P();
            if (changedScroll || o2 == empty) {
                o2 = new MultiCaseSuspendLambda(state, listState, null, (byte) 25);
                composer.l0(o2);
            }
            jc5.d(composer, scrollRequest, (Function2) o2);
            // The second jc5.d call is keyed on listState and captures latestTopRowSettled, so it
            // reaches onTopRowSettled through the wrapper.
            boolean changedListState = composer.f(listState) | composer.f(latestTopRowSettled);
            Object o3 = composer.P();
            if (changedListState || o3 == empty) {
                o3 = new MultiCaseSuspendLambda(listState, latestTopRowSettled, null, (byte) 26);
                composer.l0(o3);
            }
            jc5.d(composer, listState, (Function2) o3);
            dq8 panelModifier = alf.c(eog.i(zyf.d(modifier.i(jbc.c)), "quick_trim_panel"),
                    ThemeTokens.backgroundColor, plg.a);
            Object o4 = composer.P();
            if (o4 == empty) {
                o4 = new ThumbnailHandler(layoutState, (byte) 20);
                composer.l0(o4);
            }
            dq8 trackedModifier = hfg.e(panelModifier, (Function1) o4);
            Unit unit = Unit.INSTANCE;
            // The pointer handler is rebuilt when latestState, listState or map changes, or when
            // (flags & 0xe000) equals 16384, the value set when the onDragSelection test returned
            // true; yzc.b receives Unit as its key.
            boolean changedGesture = composer.f(latestState) | composer.f(listState) | composer.h(map)
                    | (flags & 0xe000) == 16384;
            Object o5 = composer.P();
            if (changedGesture || o5 == empty) {
                o5 = new PointerGestureHandler2(latestState, listState, onDragSelection, map);
                composer.l0(o5);
            }
            dq8 gestureModifier = yzc.b(trackedModifier, unit, (PointerInputEventHandler) o5);
            jp3 columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, gestureModifier);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnPolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, keyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            // flags >> 3 & 0xe moves onHowToEdit's pair from bits 4–5 to bits 1–2: 32 becomes 4
            // and 16 becomes 2, which HowToEditBanner reads as its own onClick bits.
            HowToEditBanner(onHowToEdit, composer, flags >> 3 & 0xe);
            // RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE) yields 1.0F, which zp7 gets together
            // with true. ComposableContentLambda3 receives listState, state, onRowCheck,
            // onBlockClick, map, onConfirm and layoutState.
            c4g.a(jbc.d(aq8.a, 1.0F).i(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true)), null,
                    sbg.g(1175232672, new ComposableContentLambda3(listState, state, onRowCheck, onBlockClick, map,
                            onConfirm, layoutState, (byte) 0), composer), composer, 3072, 6);
            composer.p(true);
        } else {
            composer.V();
        }
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new DelegatingLambda(state, onHowToEdit, onBlockClick, onRowCheck, onDragSelection,
                    onTopRowSettled, onConfirm, modifier, i);
        }
    }

    /**
     * Draws one row of blocks: a leading check area whose checkbox shows whether every block key
     * is in selectedNames, followed by the blocks placed by l06.a through ComposableSlotLambda.
     */
    public static final void RowList(List blocks, boolean isHighlighted, Set selectedNames, Function0 onCheckClicked,
            Function1 onSelectorSelected, Function2 onBlockClick, cv3 composer, int i) {
        composer.d0(125979506);
        // The six parameters fill pairs at 4/2, 32/16, 256/128, 2048/1024, 16384/8192 and
        // 131072/65536; the skip test compares flags & 0x12493 with 74898, the sum of those six
        // low values.
        int flags = i | (composer.h(blocks) ? 4 : 2) | (composer.g(isHighlighted) ? 32 : 16)
                | (composer.h(selectedNames) ? 256 : 128) | (composer.h(onCheckClicked) ? 2048 : 1024)
                | (composer.h(onSelectorSelected) ? 16384 : 8192) | (composer.h(onBlockClick) ? 131072 : 65536);
        if (composer.S(flags & 1, (0x12493 & flags) != 74898)) {
            Iterable blockIterable = (Iterable) blocks;
            // true when every block of the row is selected
            boolean allSelected;
            l1:
            {
                // An empty collection counts as all selected. Otherwise the loop stops at the
                // first block whose key() is missing from selectedNames. For example, keys a and b
                // with selectedNames {a} give false, and with {a, b, c} they give true.
                if (blockIterable instanceof Collection && ((Collection) blockIterable).isEmpty()) {
                    allSelected = true;
                    break l1;
                }

                Iterator iterator = blockIterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        allSelected = true;
                        break l1;
                    }

                    QuickTrimBlock block = (QuickTrimBlock) iterator.next();
                    if (!selectedNames.contains(block.key())) {
                        allSelected = false;
                        break;
                    }
                }
            }

            aq8 base = aq8.a;
            // isHighlighted chooses a primaryColor background through alf.c; otherwise base is
            // chained. egg.j then adds 2.0F and 16.0F with mask 10.
            dq8 rowModifier = egg.j(jbc.d(base, 1.0F).i(isHighlighted
                    ? alf.c(base, ThemeTokens.primaryColor, plg.a) : base), 2.0F, 0.0F, 16.0F, 0.0F, 10);
            lh2 centerVertically = lpb.l;
            tdb rowPolicy = sdb.a(sk1.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, rowModifier);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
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
            ru3 initBlock = su3.k;
            a5g.i(composer, initBlock);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            // CollectionsKt.first throws NoSuchElementException on an empty list, so blocks must
            // hold at least one entry even though the empty case sets allSelected to true. The
            // first block's row number goes into the check area's test string.
            dq8 checkModifier = applyClick(eog.i(jbc.f(jbc.r(base, 48.0F), 44.0F),
                    "quick_trim_row_check_" + ((QuickTrimBlock) CollectionsKt.first(blocks)).row), onCheckClicked,
                    composer);
            gc8 boxPolicy = lm2.c(lpb.f, false);
            int boxKeyHash = Long.hashCode(composer.T);
            a3a boxLocalMap = composer.l();
            dq8 boxMaterialized = xbg.e(composer, checkModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, setMeasurePolicy);
            a5g.j(composer, boxLocalMap, setLocalMap);
            Strings.applyAll(boxKeyHash, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, boxMaterialized, setModifier);
            // RowCheckbox receives 0 as its changed bits, so it always runs its own test on
            // allSelected.
            RowCheckbox(0, composer, allSelected);
            composer.p(true);
            // Both arrangement arguments are pk1 with 4.0F. ComposableSlotLambda carries blocks,
            // selectedNames, onSelectorSelected and onBlockClick; onCheckClicked is used only by
            // the check area and isHighlighted only by the row background.
            l06.a(egg.h(0.0F, 8.0F, 1, new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true)),
                    new pk1(4.0F, true, new ArgsInvoker((byte) 25)), new pk1(4.0F, true, new ArgsInvoker((byte) 25)),
                    null, 0, 0, sbg.g(1206043963, new ComposableSlotLambda(blocks, selectedNames, onSelectorSelected,
                            onBlockClick, (byte) 10), composer), composer, 1573296, 56);
            composer.p(true);
        } else {
            composer.V();
        }
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentLambda7(blocks, isHighlighted, selectedNames, onCheckClicked,
                    onSelectorSelected, onBlockClick, i);
        }
    }

    /**
     * Draws a tip text from lazyC4 using textStyleFactory(10, 16) and textColor, on a borderColor
     * background shaped by gdb.b(2.0F) and passed through egg.g with 4.0F and 2.0F.
     */
    public static final void TipText(dq8 modifier, cv3 composer, int i) {
        composer.d0(1425344049);
        int flags = i | (composer.f(modifier) ? 4 : 2);
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            String s = hkf.e((moc) LazyRegistry4.lazyC4.getValue(), composer);
            iud textStyle = (iud) ThemeTokens.textStyleFactory.invoke(10, 16);
            long textColor = ThemeTokens.textColor;
            psd.b(s, egg.g(alf.c(modifier, ThemeTokens.borderColor, gdb.b(2.0F)), 4.0F, 2.0F), textColor, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65528);
        } else {
            composer.V();
        }
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentLambda19(modifier, i, (byte) 5);
        }
    }

    /**
     * Calls z3e.p(message) only when value is null and does nothing otherwise.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            z3e.p(message);
        }
    }

    /**
     * The rt8 object is created through Strings.readIntoNew only when the slot holds vu3.a, so
     * calls at the same position reuse it; that object and onClick go to dh3.a with 28.
     */
    public static final dq8 applyClick(dq8 modifier, Function0 onClick, cv3 composer) {
        Object o = composer.P();
        if (o == vu3.a) {
            o = Strings.readIntoNew(composer);
        }
        return dh3.a(modifier, (rt8) o, null, false, null, onClick, 28);
    }

    // Maps the given feature keys to their template kinds, keeping the table's order.
    public static ArrayList toTemplateKinds(ArrayList features) {
        // Duplicates in features collapse in the set, and the order of features has no effect on
        // the result.
        Set featureSet = CollectionsKt.toSet(features);
        Iterable mappings = (Iterable) CollectionsKt.listOf(new Pair[]{
                TuplesKt.to("trend_template", "package_template"),
                TuplesKt.to("title_template", "title_card"), TuplesKt.to("text_sticker", "keyword"),
                TuplesKt.to("dynamic_subtitle", "dynamic_subtitle")});
        ArrayList matched = new ArrayList<>();
        // Example: features ["dynamic_subtitle", "title_template", "dynamic_subtitle", "other"]
        // match the second and fourth pairs and return ["title_card", "dynamic_subtitle"]. "other"
        // is dropped, and an empty list returns an empty list.
        for (Object mapping : mappings) {
            if (featureSet.contains(((Pair) mapping).getFirst())) {
                matched.add(mapping);
            }
        }
        // The second pass keeps only the right-hand value of each matched pair, so
        // dynamic_subtitle maps to itself.
        ArrayList kinds = new ArrayList<>(CollectionsKt.l(matched));
        for (Pair pair : (ArrayList<Pair>) matched) {
            kinds.add((String) pair.getSecond());
        }
        return kinds;
    }
}
