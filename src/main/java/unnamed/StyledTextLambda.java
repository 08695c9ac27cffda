/*
 * Holds a title, three color values, a click callback, a modifier and change flags, and on each
 * invoke passes them with the composer to DialogComponents2.ShowTitledSection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final String text;
    public final long color;
    public final long backgroundColor;
    public final long borderColor;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    public StyledTextLambda(String text, long color, long bgColor, long borderColor,
                            Function0 onClick, Modifier modifier, int changedFlags) {
        this.text = text;
        this.color = color;
        this.backgroundColor = bgColor;
        this.borderColor = borderColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // Bit 0 is ORed in before spreadBitPairs, so it is set whatever flags were captured; 0
        // becomes 1 first.
        int flags = DialogComposables.spreadBitPairs(changedFlags | 1);
        DialogComponents2.ShowTitledSection(text, color, backgroundColor, borderColor, onClick, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
