/*
 * Stores a string, a click action and changed flags, and calls one composable with them each time
 * it is invoked. The Composer and Integer parameters and the updateChangedFlags call match the way
 * Compose re-runs a composable's scope. invoke casts its two arguments, then switches on kind, and
 * each branch makes one call and returns Unit. The four-argument constructor takes kind from its
 * caller, so callers choose the composable through that byte.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Takes a Composer and an Integer. Kinds 0 to 4 pick one composable each, and any other kind falls
 * through to ProductTitleRow.
 */
public final class TextActionScope implements Function2 {
    // Selects which composable this instance invokes
    public final byte kind;
    public final String text;
    public final Function0 action;
    /**
     * Holds the caller's changed flags. For example, 0b100 is passed on as 0b101 through
     * updateChangedFlags.
     */
    public final int changed;

    @Override
    public final Object invoke(Object object, Object object2) {
        String string = this.text;
        Function0 function0 = this.action;
        int n = this.changed;
        // kind is a byte, so values from 5 to 127 and all negative values take the default path.
        byte by = this.kind;
        Composer composer = (Composer)object;
        Integer n2 = (Integer)object2;
        // A failed cast of object to Composer or object2 to Integer throws before any branch runs.
        switch (by) {
            case 0: {
                // The Integer is only unboxed and its value is never used, but a null argument
                // still throws here.
                n2.intValue();
                // The low bit of the changed value is forced on before it is passed along; every
                // branch does the same.
                AiCoverContent.TitleBar(string, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1 | n));
                return Unit.INSTANCE;
            }
            case 1: {
                n2.intValue();
                AiCoverContent.QuotaBanner(string, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1 | n));
                return Unit.INSTANCE;
            }
            case 2: {
                // Copying into locals changes nothing; this branch makes the same kind of call as
                // the others.
                Integer n3 = n2;
                Function0 function02 = function0;
                n3.intValue();
                MyVideosScreenKt.expandableSection(string, function02, composer, RecomposeScopeImplKt.updateChangedFlags(1 | n));
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 function03 = function0;
                n2.intValue();
                SpeechUiKt.SpeechTextRow(string, function03, composer, RecomposeScopeImplKt.updateChangedFlags(1 | n));
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 function04 = function0;
                n2.intValue();
                ProductComposablesKt.ProductImageCard(string, function04, composer, RecomposeScopeImplKt.updateChangedFlags(1 | n));
                return Unit.INSTANCE;
            }
            // The empty default leaves the switch, so a kind such as 9 or -1 reaches the
            // ProductTitleRow call below.
            default: 
        }
        Function0 function05 = function0;
        n2.intValue();
        ProductComposablesKt.ProductTitleRow(string, function05, composer, RecomposeScopeImplKt.updateChangedFlags(1 | n));
        return Unit.INSTANCE;
    }

    /**
     * This constructor always selects kind 3, SpeechTextRow. Its int comes first, unlike the
     * four-argument form.
     */
    public TextActionScope(int n, String string, Function0 function0) {
        this.kind = 3;
        this.text = string;
        this.action = function0;
        this.changed = n;
    }

    /**
     * Arguments come in the order text, action, changed, kind; callers pass kind 0 to 4 to pick a
     * branch directly.
     */
    public TextActionScope(String string, Function0 function0, int n, byte by) {
        this.kind = by;
        this.text = string;
        this.action = function0;
        this.changed = n;
    }

}
