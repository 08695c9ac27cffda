/*
 * Function1 with three behaviors chosen by kind, where context must have the type that kind
 * expects. Kinds 0 and 1 set a graphics layer's translation from an AiAvatarBackgroundState,
 * scaling its offsets by scaleX and scaleY and halving the result. Any other kind draws an
 * ImageBitmap into a DrawScope between two scaleBy calls on the scope's helper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransformLambda implements Function1 {
    /**
     * 0 or 1 expect an AiAvatarBackgroundState in context. Any other value expects an ImageBitmap.
     */
    public final byte kind;
    public final Object context;
    public final float scaleX;
    public final float scaleY;

    public TransformLambda(Object context, float scaleX, float scaleY, byte kind) {
        this.kind = kind;
        this.context = context;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final Object invoke(Object targetArg) {
        byte kind = this.kind;
        float scaleY = this.scaleY;
        float scaleX = this.scaleX;
        Object context = this.context;

        switch (kind) {
            case 0: {
                AiAvatarBackgroundState state = (AiAvatarBackgroundState) context;
                GraphicsLayerState target = (GraphicsLayerState) targetArg;
                target.getClass();
                // X comes from getOffsetY times scaleX, and Y from getOffsetX times scaleY, each
                // halved. For example, offsets x=10 and y=40 with scales 2 and 3 give translationX
                // 40 and translationY 15.
                target.setTranslationX((state.getOffsetY() * scaleX) / 2.0f);
                target.setTranslationY((state.getOffsetX() * scaleY) / 2.0f);
                return Unit.INSTANCE;
            }
            // Same steps as kind 0.
            case 1: {
                AiAvatarBackgroundState state = (AiAvatarBackgroundState) context;
                GraphicsLayerState target = (GraphicsLayerState) targetArg;
                target.getClass();
                target.setTranslationX((state.getOffsetY() * scaleX) / 2.0f);
                target.setTranslationY((state.getOffsetX() * scaleY) / 2.0f);
                return Unit.INSTANCE;
            }
            default: {
                ImageBitmap bitmap = (ImageBitmap) context;
                DrawScope target = (DrawScope) targetArg;
                target.getClass();
                // A null bitmap draws nothing and makes no scaleBy calls.
                if (bitmap != null) {
                    ((SharedHelper) target.u0().b).scaleBy(scaleX, scaleY);
                    // The finally block calls scaleBy with the negated factors whether or not
                    // drawing throws.
                    try {
                        DrawScope.j0(target, bitmap, 0L, 0.0f, null, 0, 62);
                    } finally {
                        ((SharedHelper) target.u0().b).scaleBy(-scaleX, -scaleY);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
