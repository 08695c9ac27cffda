/*
 * Captures every argument for one call to vb2.a and replays that call when invoked with a
 * composer, so the same call can be run again later. Most values are stored as given; two are
 * converted on the way in: i2 becomes a boolean and separator is narrowed to a char.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentPageLambda implements Function2 {
    public final char separator;
    public final dq8 modifier;
    public final boolean enabled;
    public final iud textStyle;
    public final bl7 keyboardOptions;
    public final zk7 keyboardActions;
    public final int flags;
    public final boolean visible;
    public final r1f visualTransformation;
    public final Function1 onValueChange;
    public final rn2 interactionSource;
    public final Function3 content;
    public final int changed;
    public final int changedTwo;
    public final wrd value;
    public final Function1 onAction;

    public ContentPageLambda(wrd value, Function1 onAction, dq8 modifier, boolean enabled, iud textStyle,
            bl7 keyboardOptions, zk7 keyboardActions, int i, int i2, r1f visualTransformation, Function1 onValueChange,
            rn2 interactionSource, Function3 content, int i3, int i4, int separator) {
        this.value = value;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.flags = i;
        // Any nonzero i2 becomes true and is passed back as 1, so an input of 5 reaches vb2.a as
        // 1.
        this.visible = i2 != 0;
        this.visualTransformation = visualTransformation;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = i3;
        this.changedTwo = i4;
        // Narrowing to char keeps only the low 16 bits, so 0x10041 is stored as 0x41.
        this.separator = (char) separator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed only to force its Integer type, and its value is
        // discarded.
        cv3 composer = (cv3) obj;
        ((Integer) obj2).intValue();
        // The low bit of changed is always set (6 becomes 7), while changedTwo is passed through
        // mng.e unchanged.
        vb2.a(value, onAction, modifier, enabled,
                textStyle, keyboardOptions, keyboardActions, flags, visible ? 1 : 0,
                visualTransformation, onValueChange, interactionSource, content, composer,
                mng.e(changed | 1),
                mng.e(changedTwo),
                separator);
        return Unit.INSTANCE;
    }
}
