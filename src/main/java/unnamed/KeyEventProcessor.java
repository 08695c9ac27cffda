/*
 * Builds a key-handling modifier inside composition. invoke remembers a SelectionState2 and a
 * NullableIntHolder across calls, and builds a KeyEventHandler2 from the stored states plus those
 * two. It then returns a modifier on the empty element whose callback references the handler's
 * process method. The stored reference is rebuilt only when the composer reports that the handler
 * changed; otherwise the remembered one is reused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class KeyEventProcessor implements Function3 {
    public final Function1 onKeyEvent;
    public final qae selectionState;
    public final ClipMetadata focusState;
    public final nrd layoutState;
    public final UndoRedoHistory scrollState;
    public final int flags;
    public final boolean singleLine;
    public final boolean keyboardOptions;
    public final j89 enabled;

    public KeyEventProcessor(ClipMetadata clipMetadata, nrd layout, UndoRedoHistory undoRedoHistory, boolean z, boolean z2, j89 enabledValue, qae selection, Function1 function1, int i) {
        this.focusState = clipMetadata;
        this.layoutState = layout;
        this.scrollState = undoRedoHistory;
        this.singleLine = z;
        this.keyboardOptions = z2;
        this.enabled = enabledValue;
        this.selectionState = selection;
        this.onKeyEvent = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContextElement modifier = (ContextElement) obj;
        cv3 composer = (cv3) obj2;
        ((Integer) obj3).intValue();
        composer.b0(851809892);
        Object objRememberedValue = composer.P();
        // The object is created only when the slot read back is ComposerEmpty.INSTANCE; later
        // calls reuse the stored one. Slots are read in a fixed order on every call.
        if (objRememberedValue == ComposerEmpty.INSTANCE) {
            objRememberedValue = new SelectionState2();
            composer.l0(objRememberedValue);
        }
        SelectionState2 selectionState2 = (SelectionState2) objRememberedValue;
        Object objRememberedValue2 = composer.P();
        if (objRememberedValue2 == ComposerEmpty.INSTANCE) {
            objRememberedValue2 = new NullableIntHolder();
            composer.l0(objRememberedValue2);
        }
        NullableIntHolder nullableIntHolder = (NullableIntHolder) objRememberedValue2;
        KeyEventHandler2 keyEventHandler2 = new KeyEventHandler2(this.focusState, this.layoutState, this.scrollState, this.singleLine, this.keyboardOptions, selectionState2, this.enabled, this.selectionState, nullableIntHolder, this.onKeyEvent, this.flags);
        // A new handler is built on every call. The function reference is recreated only when
        // composer.h(keyEventHandler2) returns true or the slot is still empty.
        boolean zChanged = composer.h(keyEventHandler2);
        Object objRememberedValue3 = composer.P();
        if (zChanged || objRememberedValue3 == ComposerEmpty.INSTANCE) {
            // The reference names process by its JVM signature, which takes a KeyEvent and returns
            // a boolean.
            SwitchedFunctionReference switchedFunctionReference = new SwitchedFunctionReference(1, keyEventHandler2, KeyEventHandler2.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 24);
            composer.l0(switchedFunctionReference);
            objRememberedValue3 = switchedFunctionReference;
        }
        // The remembered reference is cast through KFunction to Function1 before it is attached.
        ContextElement modifierWithOnTap = VideoPlayerDialogs.withOnTap(EmptyContextElement.INSTANCE, (Function1) ((KFunction) objRememberedValue3));
        composer.p(false);
        return modifierWithOnTap;
    }
}
