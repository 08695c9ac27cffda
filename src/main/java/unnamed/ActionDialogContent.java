/*
 * Renders a tag-manager sheet as a two-argument function of a composer object and an int of flags,
 * passing a dialog, a text, the list held in a state value and four handlers to
 * TagDialogs.TagManagerContent. The kind byte picks the fragment type and handler set: 0 uses an
 * ArProjectEditFragment, any other value a HostProjectEditFragment. Each handler is read back
 * through composer.P() and rebuilt, then stored with l0, only when composer.h reports a change for
 * the fragment or P() returns vu3.a; otherwise the earlier handler object is reused.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Immutable: all five fields are set once by the constructor and read on every invoke call.
 */
public final class ActionDialogContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 takes the ArProjectEditFragment path, every other value the
     * HostProjectEditFragment path.
     */
    public final byte kind;
    public final DialogInterface dialog;
    public final String text;
    /**
     * Must be an ArProjectEditFragment when kind is 0 and a HostProjectEditFragment otherwise, or
     * the cast in invoke throws ClassCastException.
     */
    public final BaseCopyFragment state;
    /**
     * Its value must be a non-null List whenever invoke draws content.
     */
    public final ikc stateValue;

    /**
     * The state argument is typed qu8 but stored as ikc, so qu8 must be assignable to ikc.
     */
    public ActionDialogContent(DialogInterface dialogInterface, String str, BaseCopyFragment baseCopyFragment, qu8 mutableValue, byte b) {
        this.kind = b;
        this.dialog = dialogInterface;
        this.text = str;
        this.state = baseCopyFragment;
        this.stateValue = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        ikc stateValue = this.stateValue;
        aq8 emptyModifier = aq8.a;
        BaseCopyFragment baseCopyFragment = this.state;
        wo8 emptyValue = vu3.a;
        switch (b) {
            case 0:
                cv3 composer = (cv3) obj;
                int changedFlags = ((Number) obj2).intValue();
                ArProjectEditFragment arProjectEditFragment = (ArProjectEditFragment) baseCopyFragment;
                // The first argument is bit 0 of the flags and the second is true unless the low
                // two bits equal 2, e.g. flags 2 give (0, false), 3 give (1, true) and 0 give (0,
                // true).
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Both branches build this modifier chain the same way, so a change to the
                    // sheet's look has to be made in both places.
                    dq8 modifier = egg.j(alf.c(jbc.d(emptyModifier, 1.0f), ColorValue.sheetBackground, gdb.d(16.0f, 16.0f, 0.0f, 0.0f, 12)), 0.0f, 24.0f, 0.0f, 44.0f, 5);
                    List list = (List) stateValue.getValue();
                    // getClass throws NullPointerException on a null list, so a null value fails
                    // here instead of inside TagManagerContent.
                    list.getClass();
                    boolean changed = composer.h(arProjectEditFragment);
                    Object remembered = composer.P();
                    // A new handler is built only if h reports a change or P() returned vu3.a; on
                    // later passes with the same fragment the earlier instance is passed on
                    // unchanged.
                    if (changed || remembered == emptyValue) {
                        remembered = new DispatchLambda9((byte) 0, arProjectEditFragment);
                        composer.l0(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    boolean changed2 = composer.h(arProjectEditFragment);
                    Object remembered2 = composer.P();
                    if (changed2 || remembered2 == emptyValue) {
                        remembered2 = new ScriptMarkClickHandler(arProjectEditFragment, (byte) 1);
                        composer.l0(remembered2);
                    }
                    Function1 function1 = (Function1) remembered2;
                    boolean changed3 = composer.h(arProjectEditFragment);
                    Object remembered3 = composer.P();
                    if (changed3 || remembered3 == emptyValue) {
                        remembered3 = new ScriptMarkClickHandler(arProjectEditFragment, (byte) 2);
                        composer.l0(remembered3);
                    }
                    Function1 function12 = (Function1) remembered3;
                    boolean changed4 = composer.h(arProjectEditFragment);
                    Object remembered4 = composer.P();
                    if (changed4 || remembered4 == emptyValue) {
                        remembered4 = new TagEntryHandler(arProjectEditFragment, (byte) 0);
                        composer.l0(remembered4);
                    }
                    // Handlers go in fixed positions: a no-argument action, two one-argument
                    // actions, then a two-argument action; the kind bytes 0, 1 and 2 given to each
                    // handler class pick which of its variants fills each slot.
                    TagDialogs.TagManagerContent(modifier, this.dialog, this.text, list, function0, function1, function12, (Function2) remembered4, composer, 0);
                    return Unit.INSTANCE;
                }
                // When the flag check fails nothing is built; V() is called instead and the result
                // is still Unit.
                composer.V();
                return Unit.INSTANCE;
            // Mirrors case 0 with a HostProjectEditFragment, DispatchLambda9 kind 1,
            // EditLabelHandler kinds 1 and 2, and TagEntryHandler kind 1.
            default:
                cv3 composer2 = (cv3) obj;
                int changedFlags2 = ((Number) obj2).intValue();
                HostProjectEditFragment hostProjectEditFragment = (HostProjectEditFragment) baseCopyFragment;
                if (composer2.S(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    dq8 modifier2 = egg.j(alf.c(jbc.d(emptyModifier, 1.0f), ColorValue.sheetBackground, gdb.d(16.0f, 16.0f, 0.0f, 0.0f, 12)), 0.0f, 24.0f, 0.0f, 44.0f, 5);
                    List list2 = (List) stateValue.getValue();
                    list2.getClass();
                    boolean changed5 = composer2.h(hostProjectEditFragment);
                    Object remembered5 = composer2.P();
                    if (changed5 || remembered5 == emptyValue) {
                        remembered5 = new DispatchLambda9((byte) 1, hostProjectEditFragment);
                        composer2.l0(remembered5);
                    }
                    Function0 function02 = (Function0) remembered5;
                    boolean changed6 = composer2.h(hostProjectEditFragment);
                    Object remembered6 = composer2.P();
                    if (changed6 || remembered6 == emptyValue) {
                        remembered6 = new EditLabelHandler(hostProjectEditFragment, (byte) 1);
                        composer2.l0(remembered6);
                    }
                    Function1 function13 = (Function1) remembered6;
                    boolean changed7 = composer2.h(hostProjectEditFragment);
                    Object remembered7 = composer2.P();
                    if (changed7 || remembered7 == emptyValue) {
                        remembered7 = new EditLabelHandler(hostProjectEditFragment, (byte) 2);
                        composer2.l0(remembered7);
                    }
                    Function1 function14 = (Function1) remembered7;
                    boolean changed8 = composer2.h(hostProjectEditFragment);
                    Object remembered8 = composer2.P();
                    if (changed8 || remembered8 == emptyValue) {
                        remembered8 = new TagEntryHandler(hostProjectEditFragment, (byte) 1);
                        composer2.l0(remembered8);
                    }
                    TagDialogs.TagManagerContent(modifier2, this.dialog, this.text, list2, function02, function13, function14, (Function2) remembered8, composer2, 0);
                    return Unit.INSTANCE;
                }
                composer2.V();
                return Unit.INSTANCE;
        }
    }
}
