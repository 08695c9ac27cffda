/*
 * Contract for a drawable layer. Its transform, appearance (alpha, blend mode, color filter,
 * render effect, shadow, outline, clip) and geometry (position, size, top-left) are set through
 * setters and read back through getters. It is drawn with a density, a layout direction and a
 * block, and ended through discard, reset or release.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {

    /**
     * Shared companion instance, reachable as GraphicsLayer.Companion.
     */
    GraphicsLayerCompanion Companion = GraphicsLayerCompanion.INSTANCE;

    void setAlpha(float value);

    void draw(DensityProvider density, LayoutDirectionValue layoutDirection, LayerHandle layer, DrawBlock block);

    void setCameraDistance(float value);

    void setOutline(Outline outline, long size);

    void setColorFilter(ColorFilterValue colorFilter);

    void setRotationZ(float value);

    void setPivotOffset(long offset);

    void setScaleX(float value);

    float getAlpha();

    float getCameraDistance();

    float getRotationX();

    void setBlendMode(int mode);

    void setScaleY(float value);

    float getRotationY();

    float getRotationZ();

    float getScaleX();

    RenderEffectValue getRenderEffect();

    void setShadowElevation(float value);

    void setCompositingStrategy(int strategy);

    void discard();

    int getCompositingStrategy();

    ColorFilterValue getOutline();

    void setPosition(int x, int y, long size);

    float getScaleY();

    /**
     * Defaults to true. Implementations that cannot composite must override this method.
     */
    default boolean isCompositingAllowed() {
        return true;
    }

    float getShadowElevation();

    long getLayerId();

    void reset();

    void invalidate();

    long getTopLeft();

    void setSize(long size);

    void release();

    void setTranslationX(float value);

    float getTranslationX();

    void setRenderEffect(RenderEffectValue renderEffect);

    void setClip(boolean clip);

    void setTopLeft(long topLeft);

    Matrix getMatrix();

    void setTranslationY(float value);

    int getBlendMode();

    float getTranslationY();
}
