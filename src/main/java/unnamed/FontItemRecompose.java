/*
 * Packs seven call shapes into one Function2. The variant byte picks the branch, and the two
 * stored objects plus the boolean flag become that branch's arguments. invoke takes a Composer and
 * an Integer. Variants 0 to 4 and the default branch cast the stored objects to the target's
 * parameter types and forward them with a constant passed through BitMaskUtils.updateChangedFlags.
 * Variant 5 builds a filled button whose click callback is cached in the composer. The variant
 * must match the constructor shape that filled the fields, or the casts in invoke throw
 * ClassCastException.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FontItemRecompose implements Function2 {
    public final byte variant;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * The caller chooses the variant; obj lands in first and function in second.
     */
    public FontItemRecompose(Object obj, boolean z, Function function, int i, byte b) {
        this.variant = b;
        this.first = obj;
        this.flag = z;
        this.second = function;
    }

    /**
     * Fixes variant 5, the only branch that reads first as a Disposable and second as a
     * MutableState.
     */
    public FontItemRecompose(boolean z, Disposable disposable, MutableState mutableState) {
        this.variant = 5;
        this.flag = z;
        this.first = disposable;
        this.second = mutableState;
    }

    /**
     * Stores the function in first and obj in second, the reverse of the first constructor. This
     * matches variant 3 and the default branch, which cast first to Function0.
     */
    public FontItemRecompose(boolean z, Function0 function0, Object obj, int i, byte b) {
        this.variant = b;
        this.flag = z;
        this.first = function0;
        this.second = obj;
    }

    /**
     * Fixes variant 2, which reads first as a DialogHost and second as a Modifier.
     */
    public FontItemRecompose(DialogHost dialogHost, Modifier modifier, boolean z, int i) {
        this.variant = 2;
        this.first = dialogHost;
        this.second = modifier;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Object obj3 = this.second;
        Object obj4 = this.first;
        boolean z = this.flag;
        // Every branch casts the first argument to Composer. The getClass() call on the Integer
        // throws NullPointerException when it is null.
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LazyFactory.render((ScriptGenerator) obj4, z, (Function1) obj3, composer, BitMaskUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                FontItemComposables.FontItem((FontItemState) obj4, z, (Function0) obj3, composer2, BitMaskUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                DialogHostComposables.DialogHostContent((DialogHost) obj4, (Modifier) obj3, z, composer3, BitMaskUtils.updateChangedFlags(27649));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                SubtitleComposablesKt.SubtitleContent(z, (Function0) obj4, (ComposableLambda) obj3, composer4, BitMaskUtils.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                AvatarLibraryScreen.AvatarLibraryContent((AvatarLibraryViewModel) obj4, z, (Function4) obj3, composer5, BitMaskUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when the two low bits of intValue equal 2. For
                // example, 6 (binary 110) gives false and 3 gives true. When S returns false,
                // control goes to V instead.
                if (composer6.S(intValue & 1, (intValue & 3) != 2)) {
                    boolean g = composer6.g(z) | composer6.h((Disposable) obj4);
                    Object objP = composer6.P();
                    // A new ShareScriptTask is built when g or h returns true, or when P()
                    // returned the ComposerEmpty.VALUE sentinel. Otherwise the object from P() is
                    // reused as the click callback.
                    if (g || objP == ComposerEmpty.VALUE) {
                        objP = new ShareScriptTask(z, (Disposable) obj4, (MutableState) obj3, (byte) 3);
                        composer6.l0(objP);
                    }
                    ComposeWidgets.filledButton((Function0) objP, null, false, ButtonLambdas.label, composer6, 24576, 14);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
            // Reached by any variant byte other than 0 to 5.
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                ParcelReader.VoiceSampleAuthContent(z, (Function0) obj4, (VoiceSampleAuthState) obj3, composer7, BitMaskUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
