/*
 * Compose UI for choosing, creating, modifying and removing tags, written directly against the
 * composer API. TagChip draws one clickable row with an icon and a label, TagActionMenu stacks two
 * chips, TagSelectionList shows a header and a list built by one content lambda, and
 * TagInputDialog keeps an editable text state inside a dialog. TagManagerContent and
 * TagManagerScreen share one flow: a remembered mode value chooses between the chip menu (1) and
 * the list (2), and three more remembered states control a create dialog, a modify dialog and
 * which tag is being modified. TagManagerContent passes actions on to caller callbacks, while
 * TagManagerScreen builds them from a view model, the current Context and the project data.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TagDialogs {

    /**
     * Each style constant varies only the byte given to ColorSpec and ShapeSpec; the third
     * argument is 18 for all five.
     */
    public static final BoundsPair smallLabelStyle = new BoundsPair(new ColorSpec((byte)8), new ShapeSpec((byte)15), (byte)18);

    public static final BoundsPair bodyLabelStyle = new BoundsPair(new ColorSpec((byte)9), new ShapeSpec((byte)16), (byte)18);
    public static final BoundsPair titleLabelStyle = new BoundsPair(new ColorSpec((byte)10), new ShapeSpec((byte)17), (byte)18);

    public static final BoundsPair headerLabelStyle = new BoundsPair(new ColorSpec((byte)11), new ShapeSpec((byte)18), (byte)18);
    public static final BoundsPair largeLabelStyle = new BoundsPair(new ColorSpec((byte)12), new ShapeSpec((byte)19), (byte)18);

    /**
     * Each argument owns a bit slot in changed and dirty: icon bits 1-3, label bits 4-6, a fixed
     * 0x180 in bits 7-9, and onClick bits 10-12. A slot the caller already filled is kept;
     * otherwise composer.h or composer.f decides, so f(label) true gives 32 and false gives 16.
     */
    public static final void TagChip(int changed, rs3 icon, cv3 composer, String label, Function0 onClick) {
        composer.d0(-1054183446);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.f(label) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.h(onClick) ? 2048 : 1024;
        }
        // The second argument is false only when bit 0 is clear and every slot holds its low code
        // (2 + 16 + 128 + 1024 = 1170); when S returns false the body is skipped through V.
        if (composer.S(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            aq8 companion = aq8.a;
            dq8 companion2 = jbc.d(companion, 1.0f);
            // A slot value of 2048 means h(onClick) returned true, so a new wrapper is stored
            // around the new onClick; otherwise the stored wrapper is reused.
            boolean onClickChanged = (dirty2 & 0x1c00) == 2048;
            Object remembered = composer.P();
            if (onClickChanged || remembered == vu3.a) {
                remembered = new AnalyticsTrackingAction(onClick, (byte)11);
                composer.l0(remembered);
            }
            dq8 m = egg.g(dh3.b(companion2, false, null, (Function0) remembered, 15), 24.0f, 12.0f);
            lh2 horizontal = lpb.l;
            tdb measurePolicy = sdb.a(sk1.a, horizontal, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializeModifier = xbg.e(composer, m);
            tu3.r0.getClass();
            nw3 factory = su3.b;
            // The factory is used only when composer.S is true; otherwise o0 is called. The a5g
            // calls that follow then apply the measure policy, locals, key hash and modifier in
            // that order.
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, currentCompositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializeModifier, su3.d);
            // The icon receives only its own slot bits (dirty2 & 0xe) as its changed flags.
            icon.invoke(composer, Integer.valueOf(dirty2 & 0xe));
            j97.e(composer, jbc.r(companion, 12.0f));
            // Shifting dirty2 right by 3 moves the label slot from bits 4-6 down to bits 1-3, the
            // first slot of the text call; a label slot of 32 becomes 4.
            TextLine:
            psd.b(label, null, 0L, og.c(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((dirty2 >> 3) & 0xe) | 0xc00, 0, 131062);
            composer.b0(1684313780);
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        // The restart lambda is registered on both the composed and the skipped path, so the chip
        // can be composed again later with the same four inputs.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new TagChipRestart(icon, label, onClick, changed);
        }
    }

    public static final void TagInputDialog(int titleRes, String initial, Function1 onConfirm, Function0 onDismiss, cv3 composer, int changed, int defaults) {
        composer.d0(-1694528184);
        // Bit 2 of defaults means no initial text was passed.
        int noInitial = defaults & 2;
        // When initial is omitted, its slot is forced to 0x30; otherwise f(initial) gives 32 or
        // 16. onConfirm adds 256 or 128.
        int dirty = (noInitial != 0 ? changed | 0x30 : (composer.f(initial) ? 32 : 16) | changed) | (composer.h(onConfirm) ? 256 : 128);
        String initialString;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            if (noInitial != 0) {
                initialString = "";
            } else {
                initialString = initial;
            }
            // The text state is created from initialString only when the slot is empty, so a
            // different initial passed later does not replace the stored value.
            Object remembered = composer.P();
            if (remembered == vu3.a) {
                remembered = androidx.compose.runtime.e.e(initialString);
                composer.l0(remembered);
            }
            qu8 inputState = (qu8) remembered;
            // onDismiss goes both to the dialog and into the content lambda, together with
            // titleRes, inputState and onConfirm.
            androidx.compose.ui.window.a.a(onDismiss, new ns4(5, false, false), sbg.g(-1401740321, new ComposeLambdaWrapper2(titleRes, inputState, onDismiss, onConfirm), composer), composer, 438, 0);
        } else {
            composer.V();
            initialString = initial;
        }
        aza scope = composer.t();
        if (scope != null) {
            // defaults is passed back unchanged, so an omitted initial stays omitted on restart
            // even when initialString is the empty fallback.
            scope.d = new TagInputDialogRestart(titleRes, initialString, onConfirm, onDismiss, changed, defaults);
        }
    }

    /**
     * All eight slots are computed without checking changed first, so every argument is compared
     * on each call. The skip test below needs all eight slots to hold their low codes (0x492492).
     */
    public static final void TagManagerContent(dq8 modifier, DialogInterface dialog, String currentTag, List tags, Function0 onRemove, Function1 onSelect, Function1 onCreate, Function2 onModify, cv3 composer, int changed) {
        composer.d0(-1553132133);
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(dialog) ? 32 : 16) | (composer.f(currentTag) ? 256 : 128) | (composer.h(tags) ? 2048 : 1024)
                | (composer.h(onRemove) ? 16384 : 8192) | (composer.h(onSelect) ? 131072 : 65536)
                | (composer.h(onCreate) ? 1048576 : 524288) | (composer.h(onModify) ? 8388608 : 4194304);
        if (composer.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object remembered = composer.P();
            // The same empty marker is checked for every remembered value below: an empty slot
            // creates the state, and a filled slot is reused.
            wo8 empty = vu3.a;
            // Mode 1 shows the change/remove menu, mode 2 the tag list.
            qu8 labelState = (qu8) (remembered == empty ? ErrorUtils.f(currentTag != null ? 1 : 2, composer) : remembered);
            Object remembered2 = composer.P();
            if (remembered2 == empty) {
                remembered2 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(remembered2);
            }
            qu8 showCreateDialog = (qu8) remembered2;
            Object remembered3 = composer.P();
            if (remembered3 == empty) {
                remembered3 = androidx.compose.runtime.e.e(null);
                composer.l0(remembered3);
            }
            qu8 editingTag = (qu8) remembered3;
            Object remembered4 = composer.P();
            if (remembered4 == empty) {
                remembered4 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(remembered4);
            }
            qu8 showModifyDialog = (qu8) remembered4;
            // Both flags read the same state, so at most one is true; a mode other than 1 or 2
            // shows neither the menu nor the list.
            boolean isAddingMode = ((Number) labelState.getValue()).intValue() == 1;
            boolean isDeletingMode = ((Number) labelState.getValue()).intValue() == 2;
            jp3 measurePolicy = hp3.a(sk1.c, lpb.n, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializeModifier = xbg.e(composer, modifier);
            tu3.r0.getClass();
            nw3 factory = su3.b;
            // Same node set-up as in TagChip: the factory is used when composer.S is true,
            // otherwise o0, and then the a5g updates follow.
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, currentCompositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializeModifier, su3.d);
            // Each branch opens a group with its own key, and the else branch opens a placeholder
            // group, so the slot table keeps the same shape whichever mode is shown; the p(false)
            // after the if closes whichever group was opened.
            if (isAddingMode) {
                composer.b0(-1995684792);
                Object remembered5 = composer.P();
                if (remembered5 == empty) {
                    remembered5 = new ModeSwitchLambda(labelState, (byte)29);
                    composer.l0(remembered5);
                }
                Function0 onEnterAddingMode = (Function0) remembered5;
                // The remove action is rebuilt when dialog compares as changed or when the
                // onRemove slot reads 16384.
                boolean invalid = composer.h(dialog) | ((0xe000 & dirty) == 16384);
                Object remembered6 = composer.P();
                if (invalid || remembered6 == empty) {
                    remembered6 = new DialogActionLambda(dialog, onRemove, (byte)3);
                    composer.l0(remembered6);
                }
                TagActionMenu(48, composer, null, onEnterAddingMode, (Function0) remembered6);
            } else {
                composer.b0(-2001203567);
            }
            composer.p(false);
            if (isDeletingMode) {
                composer.b0(-1995454586);
                Object remembered7 = composer.P();
                if (remembered7 == empty) {
                    remembered7 = new StateSetter2(editingTag, showModifyDialog, (byte)4);
                    composer.l0(remembered7);
                }
                Function1 onShowModifyDialog = (Function1) remembered7;
                Object remembered8 = composer.P();
                if (remembered8 == empty) {
                    remembered8 = new StateResetter(showCreateDialog, (byte)4);
                    composer.l0(remembered8);
                }
                Function0 onShowCreateDialog = (Function0) remembered8;
                boolean invalid2 = composer.h(dialog) | ((0x70000 & dirty) == 131072);
                Object remembered9 = composer.P();
                if (invalid2 || remembered9 == empty) {
                    remembered9 = new DialogSelectLambda(dialog, onSelect, (byte)14);
                    composer.l0(remembered9);
                }
                Function1 function1 = (Function1) remembered9;
                // tags has its slot at bits 10-12 here; shifting right by 6 moves it to bits 4-6,
                // the items slot of TagSelectionList, so 2048 becomes 32. currentTag keeps its
                // 0x380 slot, and 0x6c00 fills the onEdit and onCreate slots, whose lambdas are
                // created only once.
                TagSelectionList(null, tags, currentTag, onShowModifyDialog, onShowCreateDialog, function1, composer, ((dirty >> 6) & 0x70) | 0x6c00 | (dirty & 0x380));
                composer.p(false);
            } else {
                composer.b0(-2001203567);
                composer.p(false);
            }
            // Closes the layout node; the create and modify dialogs below are emitted after it,
            // outside the node.
            composer.p(true);
            if (((Boolean) showCreateDialog.getValue()).booleanValue()) {
                composer.b0(324706838);
                // Rebuilt when dialog changes or the onCreate slot reads 1048576; the wrapper also
                // holds showCreateDialog.
                boolean invalid3 = composer.h(dialog) | ((0x380000 & dirty) == 1048576);
                Object remembered10 = composer.P();
                if (invalid3 || remembered10 == empty) {
                    remembered10 = new ActionLambda4(dialog, onCreate, showCreateDialog, (byte)17);
                    composer.l0(remembered10);
                }
                Function1 pair = (Function1) remembered10;
                Object remembered11 = composer.P();
                if (remembered11 == empty) {
                    remembered11 = new StateResetter(showCreateDialog, (byte)5);
                    composer.l0(remembered11);
                }
                // defaults 2 marks initial as omitted, so the create dialog starts from an empty
                // string; 3078 is 0xc06 and fills bits 1-2 and 10-11 of changed.
                TagInputDialog(R.string.main_activity_dialog_create_tag_title, null, pair, (Function0) remembered11, composer, 3078, 2);
            } else {
                composer.b0(318565831);
            }
            composer.p(false);
            if (((Boolean) showModifyDialog.getValue()).booleanValue()) {
                composer.b0(325005523);
                TagLabel currentModifyingLabel = (TagLabel) editingTag.getValue();
                String modifyText;
                // A missing editing tag and a tag whose name is null both fall back to an empty
                // string, so the modify dialog always gets non-null text.
                if (currentModifyingLabel == null || (modifyText = currentModifyingLabel.name) == null) {
                    modifyText = "";
                }
                // Rebuilt when the onModify slot reads 8388608 or dialog changes; the wrapper also
                // holds both modify states.
                boolean invalid4 = ((0x1c00000 & dirty) == 8388608) | composer.h(dialog);
                Object remembered12 = composer.P();
                if (invalid4 || remembered12 == empty) {
                    remembered12 = new TagRenameLambda(dialog, onModify, showModifyDialog, editingTag, (byte)29);
                    composer.l0(remembered12);
                }
                Function1 pair2 = (Function1) remembered12;
                Object remembered13 = composer.P();
                if (remembered13 == empty) {
                    remembered13 = new StateResetter(showModifyDialog, (byte)6);
                    composer.l0(remembered13);
                }
                // defaults 0 makes TagInputDialog use modifyText as its initial text.
                TagInputDialog(R.string.main_activity_modify_tag, modifyText, pair2, (Function0) remembered13, composer, 3078, 0);
            } else {
                composer.b0(318565831);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // The restart receives the original changed value, not dirty, so slots are worked out
            // again on the next call.
            scope.d = new TagManagerContentRestart(modifier, dialog, currentTag, tags, onRemove, onSelect, onCreate, onModify, changed);
        }
    }

    /**
     * Subclasses supply these two callbacks; no static member here calls them.
     */
    public abstract void onError(Throwable th);

    public abstract void onResult(AppStateHolder appStateHolder);

    public static final void TagActionMenu(int changed, cv3 composer, dq8 modifier, Function0 onAdd, Function0 onRemove) {
        composer.d0(1040634638);
        // Slot 0 is forced to 6 and only onRemove is compared (256 or 128); the onAdd slot is
        // taken from changed as given.
        int dirty = changed | 6 | (composer.h(onRemove) ? 256 : 128);
        dq8 usedModifier;
        // The skip test needs bit 0 clear and slots 0-2 holding 2, 16 and 128 (146 in total).
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            jp3 measurePolicy = hp3.a(sk1.c, lpb.n, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            aq8 companion = aq8.a;
            dq8 materializeModifier = xbg.e(composer, companion);
            tu3.r0.getClass();
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, currentCompositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializeModifier, su3.d);
            // Both chips pass changed 6, so TagChip treats its icon slot as already set and does
            // not compare the icon.
            String g = ikf.c(R.string.main_activity_change_tag, composer);
            Object remembered = composer.P();
            wo8 empty = vu3.a;
            // The onAdd wrapper is created only when the slot is empty; the onRemove wrapper below
            // is also rebuilt when the onRemove slot reads 256.
            if (remembered == empty) {
                remembered = new AnalyticsTrackingAction(onAdd, (byte)9);
                composer.l0(remembered);
            }
            Function0 function0 = (Function0) remembered;
            TagChip(6, HttpUtils.fieldSerializerA, composer, g, function0);
            String g2 = ikf.c(R.string.main_activity_remove_tag, composer);
            boolean onRemoveChanged = (dirty & 0x380) == 256;
            Object remembered2 = composer.P();
            if (onRemoveChanged || remembered2 == empty) {
                remembered2 = new AnalyticsTrackingAction(onRemove, (byte)10);
                composer.l0(remembered2);
            }
            Function0 function02 = (Function0) remembered2;
            TagChip(6, HttpUtils.fieldSerializerB, composer, g2, function02);
            composer.p(true);
            // The composed path gives the restart the default modifier, and the skipped path gives
            // the caller's modifier.
            usedModifier = companion;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContentLambda5(usedModifier, onAdd, onRemove, changed, (byte)5);
        }
    }

    /**
     * Same mode and dialog flow as TagManagerContent, but the actions are built from viewModel,
     * context, inputData and dialog rather than caller callbacks, and the list comes from
     * viewModel.draftList.
     */
    public static final void TagManagerScreen(dq8 modifier, DialogInterface dialog, ProjectListViewModel viewModel, ProjectModel inputData, String str, cv3 composer, int changed) {
        composer.d0(-1523306979);
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(dialog) ? 32 : 16) | (composer.h(viewModel) ? 256 : 128) | (composer.h(inputData) ? 2048 : 1024)
                | (composer.f(str) ? 16384 : 8192);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The Context comes from the composition locals so the action lambdas below can
            // capture it.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // draftList is read through r3g.o on every composition; its value may be null, which
            // is handled before the list is shown.
            ikc draftList = r3g.o(viewModel.draftList, composer);
            Object remembered = composer.P();
            wo8 empty = vu3.a;
            // Mode 1 shows the change/remove menu, mode 2 the tag list.
            qu8 mutableState = (qu8) (remembered == empty ? ErrorUtils.f(str != null ? 1 : 2, composer) : remembered);
            Object remembered2 = composer.P();
            if (remembered2 == empty) {
                remembered2 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(remembered2);
            }
            qu8 showCreateDialog = (qu8) remembered2;
            Object remembered3 = composer.P();
            if (remembered3 == empty) {
                remembered3 = androidx.compose.runtime.e.e(null);
                composer.l0(remembered3);
            }
            qu8 editingTag = (qu8) remembered3;
            Object remembered4 = composer.P();
            if (remembered4 == empty) {
                remembered4 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(remembered4);
            }
            qu8 showModifyDialog = (qu8) remembered4;
            boolean isAddingMode = ((Number) mutableState.getValue()).intValue() == 1;
            boolean isDeletingMode = ((Number) mutableState.getValue()).intValue() == 2;
            jp3 measurePolicy = hp3.a(sk1.c, lpb.n, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializeModifier = xbg.e(composer, modifier);
            tu3.r0.getClass();
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, currentCompositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializeModifier, su3.d);
            if (isAddingMode) {
                composer.b0(-427934114);
                Object remembered5 = composer.P();
                if (remembered5 == empty) {
                    remembered5 = new StateResetter(mutableState, (byte)0);
                    composer.l0(remembered5);
                }
                Function0 onEnterAddingMode = (Function0) remembered5;
                // Rebuilt when any of the four captured objects compares as changed.
                boolean invalid = composer.h(viewModel) | composer.h(context) | composer.h(inputData) | composer.h(dialog);
                Object remembered6 = composer.P();
                if (invalid || remembered6 == empty) {
                    remembered6 = new DispatchedAction(viewModel, context, inputData, dialog, (byte)2);
                    composer.l0(remembered6);
                }
                TagActionMenu(48, composer, null, onEnterAddingMode, (Function0) remembered6);
            } else {
                composer.b0(-431235025);
            }
            composer.p(false);
            if (isDeletingMode) {
                composer.b0(-427664011);
                List ourList = (List) draftList.getValue();
                // A null draft list is shown as an empty list instead of hiding the list.
                if (ourList == null) {
                    ourList = CollectionsKt.emptyList();
                }
                Object remembered7 = composer.P();
                if (remembered7 == empty) {
                    remembered7 = new StateSetter2(editingTag, showModifyDialog, (byte)3);
                    composer.l0(remembered7);
                }
                Function1 onShowModifyDialog = (Function1) remembered7;
                Object remembered8 = composer.P();
                if (remembered8 == empty) {
                    remembered8 = new StateResetter(showCreateDialog, (byte)1);
                    composer.l0(remembered8);
                }
                Function0 onShowCreateDialog = (Function0) remembered8;
                boolean invalid2 = composer.h(viewModel) | composer.h(inputData) | composer.h(dialog);
                Object remembered9 = composer.P();
                if (invalid2 || remembered9 == empty) {
                    remembered9 = new ActionLambda4(viewModel, inputData, dialog, (byte)16);
                    composer.l0(remembered9);
                }
                Function1 function1 = (Function1) remembered9;
                // str has its slot at bits 13-15 here (16384 or 8192); shifting right by 6 moves
                // it into 0x380, the str slot of TagSelectionList, so 16384 becomes 256. The items
                // slot stays 0, so the list compares ourList itself, and 0x6c00 fills the two
                // remembered callback slots.
                TagSelectionList(null, ourList, str, onShowModifyDialog, onShowCreateDialog, function1, composer, ((dirty >> 6) & 0x380) | 0x6c00);
                composer.p(false);
            } else {
                composer.b0(-431235025);
                composer.p(false);
            }
            composer.p(true);
            if (((Boolean) showCreateDialog.getValue()).booleanValue()) {
                composer.b0(-212289196);
                boolean invalid3 = composer.h(viewModel) | composer.h(context) | composer.h(inputData) | composer.h(dialog);
                Object remembered10 = composer.P();
                if (invalid3 || remembered10 == empty) {
                    // The create confirm lambda also holds showCreateDialog, alongside the four
                    // objects checked above.
                    remembered10 = new AvatarSelectLambda((byte)17, showCreateDialog, viewModel, context, inputData, dialog);
                    composer.l0(remembered10);
                }
                Function1 pair = (Function1) remembered10;
                Object remembered11 = composer.P();
                if (remembered11 == empty) {
                    remembered11 = new StateResetter(showCreateDialog, (byte)2);
                    composer.l0(remembered11);
                }
                TagInputDialog(R.string.main_activity_dialog_create_tag_title, null, pair, (Function0) remembered11, composer, 3078, 2);
            } else {
                composer.b0(-216298395);
            }
            composer.p(false);
            if (((Boolean) showModifyDialog.getValue()).booleanValue()) {
                composer.b0(-211959108);
                TagLabel currentModifyingLabel = (TagLabel) editingTag.getValue();
                String modifyText;
                if (currentModifyingLabel == null || (modifyText = currentModifyingLabel.name) == null) {
                    modifyText = "";
                }
                // Rebuilt when viewModel, context or dialog compares as changed.
                boolean invalid4 = composer.h(viewModel) | composer.h(context) | composer.h(dialog);
                Object remembered12 = composer.P();
                if (invalid4 || remembered12 == empty) {
                    remembered12 = new AvatarSelectLambda(viewModel, context, dialog, showModifyDialog, editingTag, (byte)18);
                    composer.l0(remembered12);
                }
                Function1 pair2 = (Function1) remembered12;
                Object remembered13 = composer.P();
                if (remembered13 == empty) {
                    remembered13 = new StateResetter(showModifyDialog, (byte)3);
                    composer.l0(remembered13);
                }
                TagInputDialog(R.string.main_activity_modify_tag, modifyText, pair2, (Function0) remembered13, composer, 3078, 0);
            } else {
                composer.b0(-216298395);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // The restart receives changed and all five inputs, so this screen is composed again
            // with the same view model and data.
            scope.d = new SwitchingComposableLambda(modifier, dialog, viewModel, inputData, str, changed, (byte)23);
        }
    }

    public static final void TagSelectionList(dq8 modifier, List items, String str, Function1 onEdit, Function0 onCreate, Function1 onSelect, cv3 composer, int changed) {
        composer.d0(18411127);
        // Slot 0 is forced to 6; every other slot is kept when the caller set it and compared
        // otherwise, for example 32 or 16 for items.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(str) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onEdit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onCreate) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onSelect) ? 131072 : 65536;
        }
        dq8 usedModifier;
        // The skip test needs bit 0 clear and all six slots holding their low codes (0x12492,
        // which is 74898).
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            kh2 horizontal = lpb.o;
            jp3 measurePolicy = hp3.a(sk1.c, horizontal, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            aq8 companion = aq8.a;
            dq8 materializeModifier = xbg.e(composer, companion);
            tu3.r0.getClass();
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, currentCompositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializeModifier, su3.d);
            // The header text comes from the select_tag string resource at size 16, with p46.j
            // given as the fifth argument.
            psd.b(ikf.c(R.string.main_activity_select_tag, composer), null, 0L, og.c(16), p46.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            // items is compared with h directly even when its slot was supplied, while str,
            // onSelect, onEdit and onCreate count as changed only when their slot holds the high
            // code (256, 131072, 2048, 16384).
            boolean keysChanged = composer.h(items) | ((dirty & 0x380) == 256) | ((0x70000 & dirty) == 131072) | ((dirty & 0x1c00) == 2048) | ((dirty & 0xe000) == 16384);
            Object value = composer.P();
            if (keysChanged || value == vu3.a) {
                // One content lambda holds the items, the selected tag and all three callbacks; it
                // is the only non-default argument r1g.a gets, with every other argument null or
                // false and the defaults mask set to 511.
                value = new AvatarSelectLambda(items, str, onSelect, onEdit, onCreate, (byte)16);
                composer.l0(value);
            }
            r1g.a(null, null, null, null, null, null, false, null, (Function1) value, composer, 0, 511);
            composer.p(true);
            usedModifier = companion;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        aza scope = composer.t();
        if (scope != null) {
            // The restart receives changed rather than dirty, together with the modifier chosen on
            // the path taken above.
            scope.d = new RecomposeLambda(usedModifier, items, str, onEdit, onCreate, onSelect, changed, (byte)4);
        }
    }
}
