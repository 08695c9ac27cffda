/*
 * Dispatches on the kind byte fixed at construction and acts on the shared owner state. Kind 0 may
 * store a drag speed, kind 1 copies a painter's size into the offset, and any other kind
 * configures a graphics layer from scale and rotation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionCallback7 implements Function1 {
    public final byte kind;
    public final AiAvatarBackgroundState owner;

    public ActionCallback7(AiAvatarBackgroundState state, byte kind) {
        this.kind = kind;
        this.owner = state;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        AiAvatarBackgroundState state = this.owner;
        switch (kind) {
            case 0:
                float f = ((Float) arg).floatValue();
                // Math.abs(f) <= Float.MAX_VALUE fails for NaN and infinities. So only a finite
                // positive speed is stored, and only while enabled is false.
                if (!state.enabled && Math.abs(f) <= Float.MAX_VALUE && f > 0) {
                    ((ObservableState) state.dragSpeed).setValue((Float) arg);
                }
                return Unit.INSTANCE;
            case 1:
                SuccessState successState = (SuccessState) arg;
                state.setOffset(successState.painter.getSize());
                return Unit.INSTANCE;
            default:
                GraphicsLayerState layerState = (GraphicsLayerState) arg;
                layerState.setScaleY(state.getScale());
                layerState.setAlphaValue(state.getScale());
                float shortValue = state.getRotation();
                // The upper 32 bits of the layer's color field are read as a float and multiplied
                // by the rotation. That product is then scaled by half of (1 - scale): scale 0.8
                // with a product of 100 gives a translation of 10.
                float translationX = Float.intBitsToFloat((int) (layerState.color >> 32)) * shortValue;
                layerState.setTranslationX((1F - state.getScale()) * translationX / 2F);
                layerState.setSize(IntReader.packFloats(0.5F, 1F));
                return Unit.INSTANCE;
        }
    }
}
