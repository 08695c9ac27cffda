/*
 * Carries the arguments for one of two composable calls and replays them when invoked with a
 * Composer: kind 0 renders UiComponents.FormField and kind 1 renders
 * UserCenterComposables.PushNotificationSwitch. Each constructor fixes kind and fills the generic
 * slots first to fifth in its own order. The casts in invoke hold only for the pairing that the
 * matching constructor made, so a slot's meaning changes with kind.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper6 implements Function2 {
    /**
     * Set only by the constructors: 0 from the text-field constructor and 1 from the five-callback
     * one. invoke treats any value other than 0 as kind 1.
     */
    public final byte kind;
    public final Object first;
    public final Function second;
    public final ContextElement modifier;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;

    /**
     * Kind 0: first holds the TextFieldValue, second the change callback, third the
     * FocusRequester, and fourth and fifth the two strings.
     */
    public ComposeLambdaWrapper6(TextFieldValue textFieldValue, Function1 function1, ContextElement contextElement, FocusRequester focusRequester, String str, String str2, boolean z, int i) {
        this.kind = (byte) 0;
        this.first = textFieldValue;
        this.second = function1;
        this.modifier = contextElement;
        this.third = focusRequester;
        this.fourth = str;
        this.fifth = str2;
        this.flag = z;
    }

    /**
     * Kind 1: first to fifth hold the five Function0 callbacks in argument order, and modifier and
     * flag keep their own fields.
     */
    public ComposeLambdaWrapper6(ContextElement contextElement, boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.kind = (byte) 1;
        this.modifier = contextElement;
        this.flag = z;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.fourth = function04;
        this.fifth = function05;
    }

    /**
     * obj is cast to Composer, so any other type there throws ClassCastException. Both branches
     * return Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                TextFieldValue textFieldValue = (TextFieldValue) this.first;
                Function1 function1 = (Function1) this.second;
                FocusRequester focusRequester = (FocusRequester) this.third;
                String str = (String) this.fourth;
                String str2 = (String) this.fifth;
                // The fixed flag value goes through UnsignedUtils.updateChangedFlags, and the
                // result becomes the last argument of FormField.
                int updatedFlags = UnsignedUtils.updateChangedFlags(221617);
                UiComponents.FormField(textFieldValue, function1, this.modifier, focusRequester, str, str2, this.flag, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.third;
                Function0 function04 = (Function0) this.fourth;
                Function0 function05 = (Function0) this.fifth;
                int updatedFlags2 = UnsignedUtils.updateChangedFlags(1772929);
                UserCenterComposables.PushNotificationSwitch(this.modifier, this.flag, function0, function02, function03, function04, function05, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
