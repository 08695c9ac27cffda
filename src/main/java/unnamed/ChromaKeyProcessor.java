/*
 * Runs a chain of GL render passes on each frame, turning an input texture into a keyed output.
 * render sends the input through the color-space stage, the chroma-key stage and a min-filter
 * stage at half resolution. It then combines the key and the smoothed result in the mask stage,
 * and blends that mask with the original input at full size in the composite stage, whose texture
 * is the output. onSetup must run first: it sizes every stage from width and height, creates their
 * framebuffers and gives the picker a reference value from toChroma.
 */
package unnamed;

import android.content.Context;

import com.rennovel.virtualbackground.chromakey.AutoChromaKeyPicker;

import java.util.ArrayList;
import java.util.List;

public final class ChromaKeyProcessor extends BaseRenderer2 {
    public ColorSpaceRenderer foregroundStage;
    public ChromaKeyRenderer backgroundStage;
    public MaskErosionFilter maskStage;
    public HueShiftRenderer compositeStage;
    public GlRenderPass downscaleStage;
    public MinFilterRenderer smoothStage;
    public AutoChromaKeyPicker chromaKeyPicker;
    public byte mode;
    public float[] chromaBuffer;
    public ArrayList sampleBuffers;
    public List results;
    public int frameCount;

    @Override
    public final int getOutputTexture() {
        // This is the composite stage's texture, so it holds whatever the last render call drew
        // into it.
        return this.compositeStage.getOutputTexture();
    }

    @Override
    public final void release() {
        this.foregroundStage.release();
        this.backgroundStage.release();
        this.maskStage.release();
        this.compositeStage.release();
        this.downscaleStage.release();
        this.smoothStage.release();
        this.chromaKeyPicker.release();
    }

    @Override
    public final void render() {
        ColorSpaceRenderer foreground = this.foregroundStage;
        foreground.inputTexture = this.inputTexture;
        foreground.render();
        // The order of these steps matters. Each stage reads the texture the previous stage just
        // wrote, and the mask stage reads both the background and smooth outputs, so smooth has to
        // render before mask.
        BaseRenderer2 background = this.backgroundStage;
        background.inputTexture = foreground.getOutputTexture();
        background.render();
        BaseRenderer2 smooth = this.smoothStage;
        smooth.inputTexture = background.getOutputTexture();
        smooth.render();
        MaskErosionFilter mask = this.maskStage;
        mask.colorTexture = background.getOutputTexture();
        mask.smoothTexture = smooth.getOutputTexture();
        mask.render();
        HueShiftRenderer composite = this.compositeStage;
        // Composite takes the untouched input rather than a half-size output, together with the
        // mask. render reads frameCount but does not change it.
        composite.originalTexture = this.inputTexture;
        composite.maskTexture = mask.getOutputTexture();
        composite.frameIndex = this.frameCount;
        composite.render();
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void onSetup(Context context) {
        int width = this.width;
        // Integer halving truncates, so a height of 1081 gives 540 rows for the half-size stages.
        int halfWidth = width / 2;
        int height = this.height;
        int halfHeight = height / 2;
        // Sample grid is at most about 240 pixels on its longer side
        int max = Math.max(1, (int) ((float) Math.ceil((double) (((float) Math.max(width, height)) / 240.0f))));
        int sampleWidth = halfWidth / max;
        int sampleHeight = halfHeight / max;

        ColorSpaceRenderer foreground = this.foregroundStage;
        foreground.setup(halfWidth, halfHeight, context, halfWidth, halfHeight);
        foreground.createFramebuffer();
        ChromaKeyRenderer background = this.backgroundStage;
        background.setup(halfWidth, halfHeight, context, halfWidth, halfHeight);
        background.createFramebuffer();
        this.smoothStage.setup(halfWidth, halfHeight, context, halfWidth, halfHeight);
        MinFilterRenderer smooth = this.smoothStage;
        smooth.createFramebuffer();

        smooth.uniforms[2] = 2.0f;

        MaskErosionFilter mask = this.maskStage;
        mask.setup(halfWidth, halfHeight, context, halfWidth, halfHeight);
        mask.createFramebuffer();

        BaseRenderer2 composite = this.compositeStage;
        int fullWidth = this.width;
        int fullHeight = this.height;
        // Composite is the only stage set up at full width and height, which matches the input
        // texture it blends with.
        composite.setup(fullWidth, fullHeight, context, fullWidth, fullHeight);
        this.compositeStage.createFramebuffer();

        GlRenderPass downscale = this.downscaleStage;
        // The downscale stage and the picker share the sample grid size, so chromaBuffer holds
        // three floats per sample.
        downscale.setup(sampleWidth, sampleHeight, context, sampleWidth, sampleHeight);
        downscale.createFramebuffer();

        float[] firstScreen = new float[]{0.22f, 0.67f, 0.22f};
        float[] fs = ChromaKeyProcessor.toChroma(firstScreen);
        this.chromaBuffer = new float[(sampleWidth * sampleHeight) * 3];
        this.chromaKeyPicker.init(sampleWidth, sampleHeight, this.mode, fs, new float[]{1.0f, 1.0f, 0.5f});
    }

    /**
     * Converts a three-component input to {sin(h) * c, cos(h) * c, max}, where c = max - min and h
     * is the hexagonal hue sector turned into radians. Example: {1, 0, 0} gives max 1, min 0 and c
     * 1; the first branch gives h 0, so the result is {0, 1, 1}. When max is 0 or all three inputs
     * are equal, the result is {0, 0, max}. On ties, the first matching branch wins.
     */
    public static float[] toChroma(float[] bgWeight) {
        float firstScreenChroma = bgWeight[0];
        float secondScreenChroma = bgWeight[1];
        float backgroundChroma = bgWeight[2];
        float maxValue = Math.max(firstScreenChroma, Math.max(secondScreenChroma, backgroundChroma));
        float minValue = Math.min(firstScreenChroma, Math.min(secondScreenChroma, backgroundChroma));
        float[] fs;
        if (maxValue == 0.0f || minValue == maxValue) {
            fs = new float[]{0.0f, 0.0f, maxValue, 0.0f, 0.0f, 0.0f};
        } else {
            float chromaLum;
            // (1 - min / max) * max is the same as max - min.
            float chromaMagnitude = (1.0f - minValue / maxValue) * maxValue;
            if (maxValue == firstScreenChroma) {
                chromaLum = (secondScreenChroma - backgroundChroma) / (maxValue - minValue);
            } else if (maxValue == secondScreenChroma) {
                chromaLum = (backgroundChroma - firstScreenChroma) / (maxValue - minValue) + 2.0f;
            } else {
                chromaLum = (firstScreenChroma - secondScreenChroma) / (maxValue - minValue) + 4.0f;
            }
            // Hue sector to radians (pi / 3 per sector)
            chromaLum *= 1.0471976f;
            fs = new float[]{chromaLum, chromaMagnitude, maxValue, (float) Math.sin(chromaLum) * chromaMagnitude, (float) Math.cos(chromaLum) * chromaMagnitude, 0.0f};
        }
        return new float[]{fs[3], fs[4], fs[2]};
    }

    public static boolean isSameChroma(float[] src, float[] target) {
        // Returns true when the first components of src and target are not of opposite sign, the
        // second components are not of opposite sign, and src[2] is at least 0.25. A zero product
        // counts as matching, and target[2] is never checked.
        return !((src[0] * target[0]) < 0.0f) && !((src[1] * target[1]) < 0.0f) && !((src[2] < 0.25f));
    }
}
