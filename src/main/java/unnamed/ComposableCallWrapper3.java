/*
 * Holds the arguments of one composable call and replays that call when invoked as a Function2,
 * with a Composer as the first argument; the second argument is ignored. The kind byte picks the
 * target: 0 for ButtonComposables.FilledButton, 1 for RemovalTypeMapper.verticalList, 2 for
 * RemovalTypeMapper.horizontalList, and any other value for CaptionDialogs.labeledActionButton.
 * The Object fields are shared slots whose runtime type depends on kind. Each constructor and its
 * matching invoke branch must agree on which argument goes into which slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableCallWrapper3 implements Function2 {

    public final Object label;
    public final Object value;
    public final Object textStyle;
    public final Object shape;
    public final Object colors;
    public final Object action;
    public final Object content;
    public final ContextElement modifier;
    /**
     * Change flags for the replayed call; invoke sets bit 0 and passes the result through
     * DialogComposables.spreadBitPairs.
     */
    public final int changedBits;
    /**
     * Second flag word; the constructors narrow it to a short, so only the low 16 bits of the
     * passed int are kept.
     */
    public final short changedBits2;
    /**
     * Selects the invoke branch; any value other than 0, 1 or 2 reaches the default branch.
     */
    public final byte kind;
    public final boolean enabled;

    /**
     * Always sets kind 0, and fills the slots that the FilledButton branch casts back.
     */
    public ComposableCallWrapper3(Function0 function0, ContextElement contextElement, boolean z, ButtonStyleOption buttonStyleOption, TimedAssetFactory timedAssetFactory, BorderStroke borderStroke, ULongQuad uLongQuad, SpacingProvider quaverLineSpacing, Function3 function3, int i, int i2) {
        this.kind = (byte) 0;
        this.action = function0;
        this.modifier = contextElement;
        this.enabled = z;
        this.label = buttonStyleOption;
        this.value = timedAssetFactory;
        this.shape = borderStroke;
        this.colors = uLongQuad;
        this.textStyle = quaverLineSpacing;
        this.content = function3;
        this.changedBits = i;
        this.changedBits2 = (short) i2;
    }

    /**
     * Kind comes from the caller: 1 and 2 replay the vertical and horizontal lists. Those branches
     * cast label and value to different types (FloatReducer and HorizontalBias versus
     * LayoutCallback2 and VerticalBias), so a mismatched kind fails with a ClassCastException in
     * invoke.
     */
    public ComposableCallWrapper3(ContextElement contextElement, ItemQueue itemQueue, SpacingProvider quaverLineSpacing, Object obj, Object obj2, FlingHandler flingHandler, boolean z, OverscrollNode overscrollNode, Function1 function1, int i, int i2, byte b) {
        this.kind = b;
        this.modifier = contextElement;
        this.action = itemQueue;
        this.textStyle = quaverLineSpacing;
        this.label = obj;
        this.value = obj2;
        this.shape = flingHandler;
        this.enabled = z;
        this.colors = overscrollNode;
        this.content = function1;
        this.changedBits = i;
        this.changedBits2 = (short) i2;
    }

    /**
     * Sets kind 3, which invoke handles in its default branch; strings occupy the label, value,
     * textStyle and content slots.
     */
    public ComposableCallWrapper3(ContextElement contextElement, String str, Function0 function0, String str2, Function0 function02, boolean z, ColorValue colorValue, String str3, String str4, int i, int i2) {
        this.kind = (byte) 3;
        this.modifier = contextElement;
        this.label = str;
        this.action = function0;
        this.value = str2;
        this.shape = function02;
        this.enabled = z;
        this.colors = colorValue;
        this.textStyle = str3;
        this.content = str4;
        this.changedBits = i;
        this.changedBits2 = (short) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Bit 0 of changedBits is forced on before spreading; changedBits2 is widened back
                // from its stored short value.
                ButtonComposables.FilledButton((Function0) this.action, this.modifier, this.enabled, (ButtonStyleOption) this.label, (TimedAssetFactory) this.value, (BorderStroke) this.shape, (ULongQuad) this.colors, (SpacingProvider) this.textStyle, (Function3) this.content, (Composer) obj, DialogComposables.spreadBitPairs(this.changedBits | 1), this.changedBits2);
                break;
            case 1:
                RemovalTypeMapper.verticalList(this.modifier, (ItemQueue) this.action, (SpacingProvider) this.textStyle, (FloatReducer) this.label, (HorizontalBias) this.value, (FlingHandler) this.shape, this.enabled, (OverscrollNode) this.colors, (Function1) this.content, (Composer) obj, DialogComposables.spreadBitPairs(this.changedBits | 1), this.changedBits2);
                break;
            case 2:
                RemovalTypeMapper.horizontalList(this.modifier, (ItemQueue) this.action, (SpacingProvider) this.textStyle, (LayoutCallback2) this.label, (VerticalBias) this.value, (FlingHandler) this.shape, this.enabled, (OverscrollNode) this.colors, (Function1) this.content, (Composer) obj, DialogComposables.spreadBitPairs(this.changedBits | 1), this.changedBits2);
                break;
            default:
                CaptionDialogs.labeledActionButton(this.modifier, (String) this.label, (Function0) this.action, (String) this.value, (Function0) this.shape, this.enabled, (ColorValue) this.colors, (String) this.textStyle, (String) this.content, (Composer) obj, DialogComposables.spreadBitPairs(this.changedBits | 1), this.changedBits2);
                break;
        }
        return Unit.INSTANCE;
    }
}
