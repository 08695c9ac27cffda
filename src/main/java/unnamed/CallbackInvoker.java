/*
 * Composable lambda object that stores three callbacks and three flags and, when invoked with a
 * composer, forwards all six values to ProjectListComposables.SortAndSelectRow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker implements Function2
{
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public CallbackInvoker(final Function0 firstCallback, final Function0 secondCallback,
                           final Function0 thirdCallback, final boolean flagOne,
                           final boolean flagTwo, final boolean flagThree, final int n) {
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }

    @Override
    public final Object invoke(final Object o, final Object changed) {
        final ComposerHandle composer = (ComposerHandle)o;
        ((Integer)changed).getClass();
        // The changed argument is only null-checked. SortAndSelectRow always gets
        // spreadBitPairs(1) as its bits, whatever value was passed in.
        final int bits = DialogComposables.spreadBitPairs(1);
        ProjectListComposables.SortAndSelectRow(this.firstCallback, this.secondCallback, this.thirdCallback, this.flagOne, this.flagTwo, this.flagThree, composer, bits);
        // Returns Unit because Function2 requires an object result.
        return Unit.INSTANCE;
    }
}
