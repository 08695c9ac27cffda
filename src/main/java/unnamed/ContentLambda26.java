/*
 * Restart callback for TextFieldComposables.TextField. It holds every argument of one call plus
 * its two changed masks and its defaults mask. When invoked with a Composer, it repeats that call.
 * The second invoke argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda26 implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final Options keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    /**
     * Stored as a byte, so only minLines values from -128 to 127 come back unchanged; larger
     * values wrap.
     */
    public final byte minLines;
    public final SurfaceFactory visualTransformation;
    public final Function1 onTextLayout;
    public final ComposeState interactionSource;
    public final Brush3 cursorBrush;
    public final Function3 decorationBox;
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Narrowed to char in the constructor, so only the low 16 bits of the defaults mask are kept.
     */
    public final char defaultsFlags;

    public ContentLambda26(String text, Function1 onValueChange, Modifier2 modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, Options keyboardActions, boolean singleLine, int maxLines, int minLines, SurfaceFactory visualTransformation, Function1 onTextLayout, ComposeState interactionSource, Brush3 cursorBrush, Function3 decorationBox, int changedFlags, int changedFlags1, int defaultsFlags) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = (byte) minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultsFlags = (char) defaultsFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set on the first mask before spreadBitPairs, marking the replayed call as
        // forced. The second mask is spread without it.
        int flags = BitMaskUtils.spreadBitPairs(changedFlags | 1);
        int flags1 = BitMaskUtils.spreadBitPairs(changedFlags1);
        TextFieldComposables.TextField(this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, (Composer) obj, flags, flags1, this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
