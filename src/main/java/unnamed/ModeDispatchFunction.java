/*
 * Draws one of nine editing panels for an effect, choosing the panel from a mode byte fixed when
 * the function is built. Each call takes a content scope, a target, a composer and an integer. It
 * checks that each of them is non-null, then hands every panel the same size modifier, the stored
 * effect, the composer and the flag 6. Every branch returns Unit, so callers get no value back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ModeDispatchFunction implements Function4 {
    public final byte mode;
    public final AbstractEditBoxEffect effect;

    public ModeDispatchFunction(AbstractEditBoxEffect effect, byte mode) {
        this.mode = mode;
        this.effect = effect;
    }

    // Each mode shows its own panel at the same width.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte mode = this.mode;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        AbstractEditBoxEffect effect = this.effect;
        ContentScope scope = (ContentScope)obj;
        G1BeautyFaceShapeType04 target = (G1BeautyFaceShapeType04)obj2;
        UiComposer composer = (UiComposer)obj3;
        ((Integer)obj4).getClass();
        scope.getClass();
        target.getClass();
        // Only modes 0 to 7 have their own case; any other byte, such as 8 or a negative value,
        // falls to the default branch and shows the image sticker panel.
        switch(mode) {
            case 0: {
                LinkVideoEditingBar.PlaceholderLambda(SizeModifiers.sizeIn(202.0f, 0.0f, 2, modifierRoot), effect, composer, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                LinkVideoEditingBar.EyeOpenPanel(SizeModifiers.sizeIn(202.0f, 0.0f, 2, modifierRoot), effect, composer, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                LinkVideoEditingBar.MouthShapePanel(SizeModifiers.sizeIn(202.0f, 0.0f, 2, modifierRoot), effect, composer, 6);
                return Unit.INSTANCE;
            }
            case 3: {
                LinkVideoEditingBar.FaceShapePanel(SizeModifiers.sizeIn(202.0f, 0.0f, 2, modifierRoot), effect, composer, 6);
                return Unit.INSTANCE;
            }
            case 4: {
                LinkVideoEditingBar.BeautyEffectTypeRow(SizeModifiers.sizeIn(202.0f, 0.0f, 2, modifierRoot), effect, composer, 6);
                return Unit.INSTANCE;
            }
            case 5: {
                HueColorBox.BeautyEffectBoxHueColor(SizeModifiers.sizeIn(202.0f, 0.0f, 2, modifierRoot), effect, composer, 6);
                return Unit.INSTANCE;
            }
            case 6: {
                ContainerPanel.Container(SizeModifiers.sizeIn(202.0f, 0.0f, 2, modifierRoot), effect, composer, 6);
                return Unit.INSTANCE;
            }
            case 7: {
                EffectBoxPanel.EffectBox(SizeModifiers.sizeIn(202.0f, 0.0f, 2, modifierRoot), effect, composer, 6);
                return Unit.INSTANCE;
            }
            default: {
                ImageStickerPanel.ImageSticker(SizeModifiers.sizeIn(202.0f, 0.0f, 2, modifierRoot), effect, composer, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
