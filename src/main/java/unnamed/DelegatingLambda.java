/*
 * Packs the arguments of one of seven composable calls into nine generic slots and a kind tag, so
 * one Function2 object can later replay that call when it is invoked with a composer. Each
 * constructor fixes the kind and spreads its arguments across the slots in its own layout. invoke
 * switches on the kind, casts the slots back and forwards them together with the composer taken
 * from its first argument. The layout differs per kind, but for each kind the callee receives the
 * constructor's arguments in their declared order. Every path returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Forwards a (composer, changed) call to one of several composables, chosen by {@link #kind}.
 */
public final class DelegatingLambda implements Function2 {
    /** Selects which composable the call is forwarded to. */
    public final byte kind;
    /**
     * These are generic argument slots, and what each holds depends on kind. Because they are
     * typed Object, a value put in the wrong slot is not caught at construction; it fails with a
     * ClassCastException only when invoke casts it.
     */
    public final Object second;
    /**
     * For most kinds this holds the callee's first argument: the lambda for kind 1, and the state,
     * list or manager for the others. Kind 3 keeps its second string here instead.
     */
    public final Object subject;
    public final Object eighth;
    /**
     * For kinds 1 to 6 this is the bitmask that invoke turns into the changed argument. For kind 0
     * it is handed to aiCopyPanel as an ordinary int argument, and the changed value is built from
     * the constant 1.
     */
    public final int flags;
    public final Object sixth;
    public final Object fourth;
    public final Object seventh;
    public final Object fifth;
    public final Object third;

    /**
     * Instantiates a new delegating lambda that calls the given composable lambda.
     *
     * @param fn the composable lambda to call
     * @param second the second object
     * @param third the third object
     * @param fourth the fourth object
     * @param fifth the fifth object
     * @param sixth the sixth object
     * @param seventh the seventh object
     * @param eighth the eighth object
     * @param flags the flags
     */
    public DelegatingLambda(ComposableLambda2 fn, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int flags) {
        // Kind 1 stores the lambda as subject and its seven arguments in slots second through
        // eighth, in order, which is exactly how case 1 passes them back.
        this.kind = (byte)1;
        this.subject = fn;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.flags = flags;
    }

    /**
     * Invoke the delegated operation.
     *
     * @param p1 the composer
     * @param p2 the changed flags
     * @return the computed result object
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The slots are copied into locals before the switch, and cases 2 to 6 cast these locals.
        // Case 1 reads the fields directly, so both the locals and the fields must match the
        // constructors' layouts.
        int flags = this.flags;
        Object sixth = this.sixth;
        Object second = this.second;
        Object subject = this.subject;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object third = this.third;
        Object seventh = this.seventh;
        Object eighth = this.eighth;
        // There is no case 0. Kind 0 leaves the switch and reaches the aiCopyPanel call after it.
        switch (this.kind) {
            case 1: {
                ComposableLambda2 fn = (ComposableLambda2)subject;
                UiComposer composer = (UiComposer)p1;
                // Case 1 ORs bit 1 into the result after updateChanged, while cases 2 to 6 OR it
                // into flags before calling updateChanged.
                int changed = 1 | ComposeFlags.updateChanged(flags);
                fn.call(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                TaggedSetItem item = (TaggedSetItem)subject;
                String firstText = (String)third;
                String secondText = (String)second;
                String thirdText = (String)sixth;
                Function0 firstAction = (Function0)fourth;
                String fourthText = (String)seventh;
                Function0 secondAction = (Function0)fifth;
                ContextElement element = (ContextElement)eighth;
                UiComposer composer = (UiComposer)p1;
                // For example, a kind-2 object built with (item, "a", "b", "c", ...) holds "a" in
                // third and "b" in second. This call passes them back as firstText and secondText,
                // so renderCard sees them in the constructor's order.
                ComposeUiHelpers.renderCard(item, firstText, secondText, thirdText, firstAction, fourthText, secondAction, element, composer, ComposeFlags.updateChanged(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                String firstText = (String)third;
                String secondText = (String)subject;
                String thirdText = (String)second;
                Function1 callback = (Function1)eighth;
                ContextElement element = (ContextElement)fifth;
                String fourthText = (String)sixth;
                String fifthText = (String)seventh;
                Function0 action = (Function0)fourth;
                UiComposer composer = (UiComposer)p1;
                FileReader.render(firstText, secondText, thirdText, callback, element, fourthText, fifthText, action, composer, ComposeFlags.updateChanged(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                List list = (List)subject;
                String text = (String)third;
                Function0 action = (Function0)fourth;
                Function1 firstCallback = (Function1)eighth;
                ComposableLambda2 fn = (ComposableLambda2)second;
                Map map = (Map)fifth;
                Function1 secondCallback = (Function1)sixth;
                ContextElement element = (ContextElement)seventh;
                UiComposer composer = (UiComposer)p1;
                // The ComposableLambda2 cast here is read from second, not subject, because the
                // kind-4 constructor stores the list in subject.
                TemplateScreens2.templateListScreen(list, text, action, firstCallback, fn, map, secondCallback, element, composer, ComposeFlags.updateChanged(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                PackagingTemplateListState state = (PackagingTemplateListState)subject;
                Function1 firstCallback = (Function1)eighth;
                Function0 firstAction = (Function0)fourth;
                Function1 secondCallback = (Function1)second;
                Function1 thirdCallback = (Function1)third;
                Function0 secondAction = (Function0)fifth;
                Function3 content = (Function3)sixth;
                ContextElement element = (ContextElement)seventh;
                UiComposer composer = (UiComposer)p1;
                // Only this kind stores a Function3, in sixth, and passes it on as the content
                // argument.
                PackagingPanelsKt.packagingTemplatePanel(state, firstCallback, firstAction, secondCallback, thirdCallback, secondAction, content, element, composer, ComposeFlags.updateChanged(flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                SelectionState5 state = (SelectionState5)subject;
                Function0 firstAction = (Function0)fourth;
                Function2 handler = (Function2)second;
                Function1 firstCallback = (Function1)eighth;
                Function1 secondCallback = (Function1)third;
                Function1 thirdCallback = (Function1)sixth;
                Function0 secondAction = (Function0)fifth;
                ContextElement element = (ContextElement)seventh;
                UiComposer composer = (UiComposer)p1;
                QuickTrimComposables.quickTrimSelection(state, firstAction, handler, firstCallback, secondCallback, thirdCallback, secondAction, element, composer, ComposeFlags.updateChanged(flags | 1));
                return Unit.INSTANCE;
            }
        }
        // Reached only for kind 0, which only the CopyQuotaManager constructor sets. p1 is still
        // the composer, but this.flags goes in as the fourth argument and not as the changed mask.
        UiComposer composer = (UiComposer)p1;
        int changed = ComposeFlags.updateChanged(1);
        AiCopyUiKt.aiCopyPanel((CopyQuotaManager)subject, (ProjectStore)second, (String)third, this.flags, (Function0)fourth, (Function0)fifth, (Function0)sixth, (Function1)eighth, (Function0)seventh, composer, changed);
        return Unit.INSTANCE;
    }

    /**
     * In kind 4 the list goes to subject and the ComposableLambda2 to second. Case 4 reads them
     * from the same slots, so moving either assignment means changing that case too.
     */
    public DelegatingLambda(List list, String string, Function0 function0, Function1 function1, ComposableLambda2 fn, Map map, Function1 function1x, ContextElement string2, int n) {
        this.kind = (byte)4;
        this.subject = list;
        this.third = string;
        this.fourth = function0;
        this.eighth = function1;
        this.second = fn;
        this.fifth = map;
        this.sixth = function1x;
        this.seventh = string2;
        this.flags = n;
    }

    /**
     * In kind 3 the three leading strings land in third, subject and second. These match case 3's
     * firstText, secondText and thirdText, and this is the only layout that keeps a string in
     * subject.
     */
    public DelegatingLambda(String string, String string2, String string3, Function1 function1, ContextElement string4, String string5, String string6, Function0 function0, int n) {
        this.kind = (byte)3;
        this.third = string;
        this.subject = string2;
        this.second = string3;
        this.eighth = function1;
        this.fifth = string4;
        this.sixth = string5;
        this.seventh = string6;
        this.fourth = function0;
        this.flags = n;
    }

    /**
     * In kind 2 the text arguments go to third, second, sixth and seventh, and the two actions go
     * to fourth and fifth. The ContextElement goes to eighth, which case 2 reads as element.
     */
    public DelegatingLambda(TaggedSetItem taggedSetItem, String string, String string2, String string3, Function0 function0, String string4, Function0 function1, ContextElement string5, int n) {
        this.kind = (byte)2;
        this.subject = taggedSetItem;
        this.third = string;
        this.second = string2;
        this.sixth = string3;
        this.fourth = function0;
        this.seventh = string4;
        this.fifth = function1;
        this.eighth = string5;
        this.flags = n;
    }

    /**
     * In kind 6 the Function2 handler is stored in second and the three Function1 callbacks in
     * eighth, third and sixth. Case 6 passes them back in this same sequence.
     */
    public DelegatingLambda(SelectionState5 selectionState5, Function0 function0, Function2 function2, Function1 function1, Function1 function1x, Function1 function1s, Function0 function0x, ContextElement string, int n) {
        this.kind = (byte)6;
        this.subject = selectionState5;
        this.fourth = function0;
        this.second = function2;
        this.eighth = function1;
        this.third = function1x;
        this.sixth = function1s;
        this.fifth = function0x;
        this.seventh = string;
        this.flags = n;
    }

    /**
     * In kind 5 the slot layout mirrors kind 6, with a Function1 in second and a Function3 in
     * sixth. Those are the only differences in slot types between the two kinds.
     */
    public DelegatingLambda(PackagingTemplateListState packagingTemplateListState, Function1 function1, Function0 function0, Function1 function1x, Function1 function1s, Function0 function0x, Function3 function3, ContextElement string, int n) {
        this.kind = (byte)5;
        this.subject = packagingTemplateListState;
        this.eighth = function1;
        this.fourth = function0;
        this.second = function1x;
        this.third = function1s;
        this.fifth = function0x;
        this.sixth = function3;
        this.seventh = string;
        this.flags = n;
    }

    /**
     * Kind 0 puts n into flags as a plain argument for aiCopyPanel. fourth, fifth and sixth
     * receive the first three Function0 values, while the Function1 goes to eighth and the last
     * Function0 to seventh, matching the call's order.
     */
    public DelegatingLambda(CopyQuotaManager copyQuotaManager, ProjectStore projectStore, String string, int n, Function0 function0, Function0 function1, Function0 function2, Function1 function1x, Function0 function3, int n2) {
        this.kind = (byte)0;
        this.subject = copyQuotaManager;
        this.second = projectStore;
        this.third = string;
        this.flags = n;
        this.fourth = function0;
        this.fifth = function1;
        this.sixth = function2;
        this.eighth = function1x;
        this.seventh = function3;
    }
}
