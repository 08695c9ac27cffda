/*
 * Adapts the RenderEngine interface to one shared VirtualBackgroundRenderer, where each call
 * either writes fields on that state or reads them back. The chroma-key path exists only after
 * setRenderPipeline selects GreenOrBlueScreenSegment. That call builds a ChromaKeyProcessor with
 * key, mask, composite, downscale and smoothing stages; until then, similarity, smoothness and key
 * calls return zero or empty arrays. Picking keys, automatically or around a touch point, redraws
 * the current frame into the downscale pass, reads its pixels back and converts them to chroma.
 * The chosen keys go both to the processor's results list and, four floats per key, into the key
 * renderer's keysMatrix. Background textures or pixel uploads go to the blend stage, and
 * renderFrame records the frame index before drawing.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.rennovel.renderengine.RenderEngine;
import com.rennovel.segmentor.ModelShape;
import com.rennovel.virtualbackground.chromakey.AutoChromaKeyPicker;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class ChromaKeyRenderEngine implements RenderEngine {
    /**
     * Only stored by setFastMattingEnabled and returned by isFastMattingEnabled; nothing else in
     * this class reads it.
     */
    public boolean fastMatting;
    /**
     * The single renderer state owned by this engine; every frame, background, segmentation and
     * chroma-key setting is written here, and destroy releases it.
     */
    public final VirtualBackgroundRenderer state = new VirtualBackgroundRenderer();

    @Override
    public final void renderFrame(int textureId, int ignored) {
        // The second argument is ignored, so this overload behaves like the one-argument
        // renderFrame: the frame index is recorded first, then the state draws that frame.
        this.state.frameIndex = textureId;
        this.state.renderFrame();
    }

    @Override
    public final boolean setVirtualBackground(int textureId, int width, int height, boolean flip) {
        // Supplying an external texture also switches the virtual background on; the texture is
        // used directly, with no upload and no change to the blur level.
        this.state.ready = true;
        VirtualBackgroundRenderer virtualBackgroundRenderer = this.state;
        BackgroundRenderer backgroundRenderer = virtualBackgroundRenderer.blendStage;
        backgroundRenderer.blurRenderer.frameIndex = textureId;
        backgroundRenderer.width = width;
        backgroundRenderer.height = height;
        backgroundRenderer.flipVertical = flip;
        return true;
    }

    @Override
    public final boolean setVirtualBackground(String path, int blurRadius, double scale, boolean flip) {
        return true;
    }

    @Override
    public final void destroy() {
        this.state.release();
    }

    @Override
    public final int getAnimationCount(int modelId) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final double getAnimationDuration(int modelId, int animationIndex) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final float[] getBoundingBox(int modelId) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final float getDeltaFrameTimeInSecond() {
        // Converts the last frame delta from nanoseconds to seconds, e.g. 16,666,667 ns gives
        // about 0.0167 s.
        return (float)(this.state.frameDeltaNanos / (double)1000000000);
    }

    @Override
    public final float getFPS() {
        // Reciprocal of the frame delta in seconds, so 16,666,667 ns gives about 60; a zero delta
        // yields float infinity rather than an exception.
        return (float)1 / (float)(this.state.frameDeltaNanos / (double)1000000000);
    }

    @Override
    public final int getFrameId() {
        return (int)this.state.frameCount;
    }

    @Override
    public final RenderEngine.RennovelHumanSegmentComputeMode getHumanSegmentComputeMode() {
        return this.state.segmentMode;
    }

    @Override
    public final float getHumanSegmentInferTime() {
        return this.state.segmenter.model.getInferenceTime();
    }

    @Override
    public final VirtualBackgroundPipelineType getRenderPipeline() {
        return this.state.pipelineType;
    }

    @Override
    public final int getRenderTargetTextureId() {
        return this.state.getOutputSize();
    }

    @Override
    public final float getSimilarity() {
        ChromaKeyProcessor chromaKeyProcessor = this.state.humanSegmentFilter;
        // Similarity lives in slot 0 of the key renderer's arguments vector; without a chroma-key
        // processor the getter reports 0.
        return chromaKeyProcessor != null ? chromaKeyProcessor.backgroundStage.argumentsVector[0] : 0.0F;
    }

    @Override
    public final float getSmoothness() {
        ChromaKeyProcessor chromaKeyProcessor = this.state.humanSegmentFilter;
        // Smoothness is slot 1 of the same arguments vector.
        return chromaKeyProcessor != null ? chromaKeyProcessor.backgroundStage.argumentsVector[1] : 0.0F;
    }

    @Override
    public final int getRennovelHumanSegmentModelType() {
        SegmentModelHolder segmenter = this.state.segmenter;
        RenderEngine.RennovelHumanSegmentModelType type =
                RenderEngine.RennovelHumanSegmentModelType.Companion.fromValue(segmenter.model.getSegmentModelType());
        // An unrecognised model type value from the segmenter falls back to HighResolution instead
        // of failing.
        if (type == null) {
            type = RenderEngine.RennovelHumanSegmentModelType.HighResolution;
        }
        return type.getValue();
    }

    @Override
    public final void initGL(int width, int height, Context appContext) {
        // Passes the same width and height for both size pairs that allocate takes.
        this.state.allocate(width, height, appContext, width, height);
    }

    @Override
    public final boolean isFastMattingEnabled() {
        return this.fastMatting;
    }

    @Override
    public final boolean isModelEnabled(int modelId) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final boolean isVirtualBackgroundEnabled() {
        return this.state.ready;
    }

    @Override
    public final boolean loadModel(String path) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final float[] pickChromaKeys(int colorValue) {
        // Unknown colour values have no entry in the map and produce an empty key array.
        ChromaKeyColor colorType = (ChromaKeyColor) ChromaKeyColor.colorsByValue.get(colorValue);
        if (colorType == null) {
            return new float[0];
        }
        // Read back the current frame at the downscaled resolution
        ChromaKeyProcessor chromaKeyProcessor = this.state.humanSegmentFilter;
        // Without a chroma-key processor nothing is read, and the method ends with an empty array.
        if (chromaKeyProcessor != null) {
            VirtualBackgroundRenderer virtualBackgroundRenderer = this.state;
            int i7 = virtualBackgroundRenderer.frameIndex;
            GlRenderPass glRenderPass = chromaKeyProcessor.downscaleStage;
            // Redraws the current camera frame into the downscale pass and reads it back into that
            // pass's CPU storage. The viewport is then reset to the processor's size, so following
            // draws use that size.
            glRenderPass.frameIndex = i7;
            glRenderPass.draw();
            glRenderPass.readPixels();
            GLES20.glViewport(0, 0, chromaKeyProcessor.width, chromaKeyProcessor.height);
        }
        ChromaKeyProcessor chromaKeyProcessor2 = this.state.humanSegmentFilter;
        if (chromaKeyProcessor2 != null) {
            ChromaKeyRenderer keyRenderer = chromaKeyProcessor2.backgroundStage;
            // mode is the number of keys the processor keeps (4 as built in setRenderPipeline),
            // and the picker must return exactly this many keys.
            byte resultSize = chromaKeyProcessor2.mode;
            float[] targetChroma;
            // Each supported colour has a fixed RGB target that is converted to chroma below:
            // ordinal 0 has a dominant second component, ordinal 1 a dominant third. Any other
            // ordinal logs and returns null rather than an empty array.
            switch (colorType.ordinal()) {
                case 0: {
                     targetChroma = new float[]{0.22F, 0.67F, 0.22F};
                     break;
                }

                case 1: {
                     targetChroma = new float[]{0.22F, 0.22F, 0.67F};
                     break;
                }

                default: {
                     Logger3.logUnsupported();
                     return null;
                }
            }
            float[] targetChromaProcessed = ChromaKeyProcessor.toChroma(targetChroma);
            List<float[]> sampledKeys = new ArrayList<>();
            boolean success = false;
            AutoChromaKeyPicker autoChromaKeyPicker = chromaKeyProcessor2.chromaKeyPicker;
            // Seeds the picker with the target chroma before it searches the frame for keys.
            autoChromaKeyPicker.setInitKey(targetChromaProcessed);
            GlRenderPass glRenderPass2 = chromaKeyProcessor2.downscaleStage;
            int width = glRenderPass2.width;
            int height = glRenderPass2.height;
            ByteBuffer storage = (ByteBuffer) glRenderPass2.storage;
            // If the downscale pass has no storage, no keys are sampled, and the method falls
            // through to clearing the previous keys.
            if (storage != null) {
                byte[] array = storage.array();
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // Storage holds four bytes per pixel in row order, of which only the first
                        // three are read. The chroma buffer holds three floats per pixel at the
                        // same index, so it must already have at least width*height*3 entries.
                        // Example: pixel x=2, y=1 in a 10-wide frame is byte offset 48 and chroma
                        // offset 36.
                        int offset = (y * width + x) * 4;
                        // Masking with 0xFF turns signed bytes back into 0..255 before scaling to
                        // 0..1.
                        float r = (array[offset] & 0xFF) / 255.0F;
                        float g = (array[offset + 1] & 0xFF) / 255.0F;
                        float b = (array[offset + 2] & 0xFF) / 255.0F;
                        float[] chromaColor = ChromaKeyProcessor.toChroma(new float[]{r, g, b});
                        chromaKeyProcessor2.chromaBuffer[(y * width + x) * 3] = chromaColor[0];
                        chromaKeyProcessor2.chromaBuffer[(y * width + x) * 3 + 1] = chromaColor[1];
                        chromaKeyProcessor2.chromaBuffer[(y * width + x) * 3 + 2] = chromaColor[2];
                    }
                }
                // The clustering threshold grows with similarity but is capped. Similarity is
                // limited to 0.2 here, so the threshold stays between 0.04 and 0.072; with the
                // default similarity 0.11 it is 0.11*0.16+0.04 = 0.0576.
                float chromaThreshold = Math.min(keyRenderer.argumentsVector[0], 0.2F) * 0.16F + 0.04F;
                float[] chromaPalette = autoChromaKeyPicker.pickChromaKeys(chromaKeyProcessor2.chromaBuffer, chromaThreshold);
                // The picker returns keys as a flat array of three chroma components per key; a
                // null or empty result leaves success false.
                if (chromaPalette != null && chromaPalette.length != 0) {
                    for (int i = 0; i < chromaPalette.length / 3; i++) {
                        sampledKeys.add(new float[]{chromaPalette[i * 3], chromaPalette[i * 3 + 1], chromaPalette[i * 3 + 2]});
                    }
                    success = true;
                }
            }
            // The composite stage's rotation follows the requested colour even when the picked
            // keys are rejected below.
            chromaKeyProcessor2.compositeStage.updateRotation(colorType);
            // The picked keys are only used when one of them matches the target screen colour
            boolean matched = false;
            // Keys are accepted only when the picker found exactly mode keys and at least one of
            // them is the same chroma as the target; any other count, such as 3 keys with mode 4,
            // is rejected.
            if (!sampledKeys.isEmpty() && sampledKeys.size() == resultSize && success) {
                if (!sampledKeys.isEmpty()) {
                    Iterator<float[]> iterator = sampledKeys.iterator();
                    while (iterator.hasNext()) {
                        float[] sampleColor = iterator.next();
                        if (ChromaKeyProcessor.isSameChroma(sampleColor, targetChromaProcessed)) {
                            matched = true;
                            break;
                        }
                    }
                }
            }
            if (matched) {
                ArrayList<float[]> sampleBuffers = new ArrayList<>(resultSize);
                for (int k = 0; k < resultSize; k++) {
                    sampleBuffers.add(new float[4]);
                }
                chromaKeyProcessor2.sampleBuffers = sampleBuffers;
                chromaKeyProcessor2.results = new ArrayList<>();
                int l = 0;
                ArrayList<float[]> localSampleBuffers;
                while (true) {
                    localSampleBuffers = chromaKeyProcessor2.sampleBuffers;
                    if (l >= resultSize) {
                        break;
                    }
                    // The equal sizes checked above keep every get(l) inside both lists.
                    localSampleBuffers.get(l)[0] = sampledKeys.get(l)[0];
                    chromaKeyProcessor2.sampleBuffers.get(l)[1] = sampledKeys.get(l)[1];
                    chromaKeyProcessor2.sampleBuffers.get(l)[2] = sampledKeys.get(l)[2];
                    // The fourth component flags each key: 1 when it matches the target chroma, -1
                    // otherwise. This is the same four-floats-per-key layout as the -1 defaults
                    // set in setRenderPipeline.
                    chromaKeyProcessor2.sampleBuffers.get(l)[3] = ChromaKeyProcessor.isSameChroma(chromaKeyProcessor2.sampleBuffers.get(l), targetChromaProcessed) ? 1.0F : -1.0F;
                    // results holds only the three chroma components per key, so with 4 keys it
                    // has 12 floats while keysMatrix gets 16.
                    chromaKeyProcessor2.results.add(Float.valueOf(chromaKeyProcessor2.sampleBuffers.get(l)[0]));
                    chromaKeyProcessor2.results.add(Float.valueOf(chromaKeyProcessor2.sampleBuffers.get(l)[1]));
                    chromaKeyProcessor2.results.add(Float.valueOf(chromaKeyProcessor2.sampleBuffers.get(l)[2]));
                    ++l;
                }
                List<Float> sampleList = new ArrayList<>();
                // localSampleBuffers is the processor's list as read on the last loop pass, so all
                // resultSize keys, flags included, are flattened here.
                for (float[] sample : localSampleBuffers) {
                    CollectionsKt.addAll(sampleList, (Iterable) ArraysKt.toList(sample));
                }
                float[] sampleArray = CollectionsKt.toFloatArray(sampleList);
                keyRenderer.keysMatrix = sampleArray;
            } else {
                // On rejection the previous keys are dropped from both processor lists but
                // keysMatrix is not touched; the returned array is then empty.
                chromaKeyProcessor2.sampleBuffers.clear();
                chromaKeyProcessor2.results.clear();
            }
            float[] results = CollectionsKt.toFloatArray((Collection) chromaKeyProcessor2.results);
            if (results != null) {
                return results;
            }
        }
        return new float[0];
    }

    @Override
    public final float[] pickChromaKeysManually(float x, float y, boolean flipX, boolean flipY) {
        ChromaKeyProcessor chromaKeyProcessor = this.state.humanSegmentFilter;
        if (chromaKeyProcessor != null) {
            GlRenderPass glRenderPass = chromaKeyProcessor.downscaleStage;
            // Same redraw and readback as in pickChromaKeys, using the current camera frame.
            glRenderPass.frameIndex = this.state.frameIndex;
            glRenderPass.draw();
            glRenderPass.readPixels();
            GLES20.glViewport(0, 0, chromaKeyProcessor.width, chromaKeyProcessor.height);
            int width = glRenderPass.width;
            int height = glRenderPass.height;
            // The sampled block reaches one eighth of the pass size in each direction from the
            // touch point, e.g. 20 pixels for a 160-pixel-wide pass.
            int chunkX = width / 8;
            int chunkY = height / 8;
            // The touch position is taken as fractions from 0 to 1 and inverted here; flipX undoes
            // the inversion. The column is (1-x)*width normally and x*width when flipped: for
            // width 160 and x=0.25 that is column 120, or 40 when flipped.
            float screenX = 1.0F - x;
            float screenY = 1.0F - y;
            int transformedScreenX;
            if (flipX) {
                transformedScreenX = (int)((1.0F - screenX) * width);
            } else {
                transformedScreenX = (int)(screenX * width);
            }

            int transformedY;
            if (flipY) {
                transformedY = (int)((1.0F - screenY) * height);
            } else {
                transformedY = (int)(screenY * height);
            }

            // Clamping keeps the block inside the frame. For column 120, width 160 and half-size
            // 20 it spans columns 100 to 140; at the right edge it stops at width-1.
            int startX = Math.max(0, transformedScreenX - chunkX);
            int endX = Math.min(transformedScreenX + chunkX, width - 1);
            int startY = Math.max(0, transformedY - chunkY);
            int endY = Math.min(transformedY + chunkY, height - 1);
            List resultList;
            ByteBuffer storage = (ByteBuffer) glRenderPass.storage;
            // Without stored pixels the result is an empty list and no key state changes.
            if (storage == null) {
                resultList = CollectionsKt.toMutableList((Collection)CollectionsKt.emptyList());
            } else {
                byte[] array = storage.array();
                // Average the colour of the block around the picked point
                int pixelCount = 0;
                float redSum = 0.0F;
                float greenSum = 0.0F;
                float blueSum = 0.0F;
                for (int row = startY; row <= endY; row++) {
                    for (int col = startX; col <= endX; col++) {
                        int offset = (row * width + col) * 4;
                        redSum += (array[offset] & 0xFF) / 255.0F;
                        greenSum += (array[offset + 1] & 0xFF) / 255.0F;
                        blueSum += (array[offset + 2] & 0xFF) / 255.0F;
                        ++pixelCount;
                    }
                }
                // The block's average RGB becomes the single colour used for every key.
                float redAvg = redSum / pixelCount;
                float greenAvg = greenSum / pixelCount;
                float blueAvg = blueSum / pixelCount;
                float[] colorSample = ChromaKeyProcessor.toChroma(new float[]{redAvg, greenAvg, blueAvg});
                // Each of the mode slots gets the same averaged chroma, flagged 1 as a match, so
                // the returned array has mode*3 floats (12 with mode 4).
                chromaKeyProcessor.sampleBuffers = new ArrayList<>(chromaKeyProcessor.mode);
                for (int i = 0; i < chromaKeyProcessor.mode; i++) {
                    chromaKeyProcessor.sampleBuffers.add(new float[]{colorSample[0], colorSample[1], colorSample[2], 1.0F});
                }

                List<Float> sampledColors = new ArrayList<>();
                Iterator<float[]> iterator = chromaKeyProcessor.sampleBuffers.iterator();
                while (iterator.hasNext()) {
                    float[] sample = iterator.next();
                    CollectionsKt.addAll(sampledColors, (Iterable)CollectionsKt.listOf(sample[0], sample[1], sample[2]));
                }
                chromaKeyProcessor.results = CollectionsKt.toMutableList(sampledColors);
                // The composite colour is chosen from the averaged RGB: green when green is at
                // least blue, so a tie counts as green.
                chromaKeyProcessor.compositeStage.updateRotation(greenAvg >= blueAvg ? ChromaKeyColor.Green : ChromaKeyColor.Blue);
                ChromaKeyRenderer keyRenderer = chromaKeyProcessor.backgroundStage;
                List<Float> flattened = new ArrayList<>();
                Iterator<float[]> iterator2 = chromaKeyProcessor.sampleBuffers.iterator();
                while (iterator2.hasNext()) {
                    float[] sampleBuffer = iterator2.next();
                    CollectionsKt.addAll(flattened, (Iterable)ArraysKt.toList(sampleBuffer));
                }
                float[] keysMatrix = CollectionsKt.toFloatArray(flattened);
                // Unlike the automatic path, a manual pick that read pixels always overwrites
                // keysMatrix with the new keys.
                keyRenderer.keysMatrix = keysMatrix;
                resultList = chromaKeyProcessor.results;
            }

            return CollectionsKt.toFloatArray((Collection)resultList);
        } else {
            return new float[0];
        }
    }

    @Override
    public final void playAnimation(int modelId, int animationIndex, boolean loop) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void releaseModel() {
    }

    @Override
    public final void renderFrame(int textureId) {
        // Records which texture to draw before the state renders it.
        this.state.frameIndex = textureId;
        this.state.renderFrame();
    }

    @Override
    public final void resetSegmentMask() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void resetTransform(int modelId) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void resize(int width, int height) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void rotate(int modelId, float x, float y, float z) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void scale(int modelId, float x, float y, float z) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void setChromaKeys(int colorValue, float[] keys) {
        // A null key array, an unknown colour value or a missing processor leaves everything
        // unchanged.
        if (keys != null) {
            ChromaKeyColor colorType = (ChromaKeyColor) ChromaKeyColor.colorsByValue.get(colorValue);
            if (colorType != null) {
                ChromaKeyProcessor chromaKeyProcessor = this.state.humanSegmentFilter;
                if (chromaKeyProcessor != null) {
                    List<Float> keyValues = ArraysKt.toList(keys);
                    // results keeps the caller's floats as given, while the key count is length/3
                    // rounded down. So 10 floats give 3 keys, and the tenth float stays only in
                    // results.
                    chromaKeyProcessor.results = CollectionsKt.toMutableList((Collection)keyValues);
                    int keyCount = keyValues.size() / 3;
                    ArrayList<float[]> sampleBuffers = new ArrayList<>(keyCount);
                    for (int i = 0; i < keyCount; i++) {
                        sampleBuffers.add(new float[4]);
                    }
                    chromaKeyProcessor.sampleBuffers = sampleBuffers;

                    float[] selectedColorType;
                    // For any ordinal other than 0 or 1, the method logs and returns after results
                    // and sampleBuffers have already been replaced, leaving keysMatrix and the
                    // composite rotation as they were.
                    switch (colorType.ordinal()) {
                        case 0:
                            selectedColorType = new float[]{0.22F, 0.67F, 0.22F};
                            break;
                        case 1:
                            selectedColorType = new float[]{0.22F, 0.22F, 0.67F};
                            break;
                        default:
                            Logger3.logUnsupported();
                            return;
                    }

                    float[] targetChroma = ChromaKeyProcessor.toChroma(selectedColorType);

                    for (int i = 0, size = chromaKeyProcessor.sampleBuffers.size(); i < size; i++) {
                        // Keys are read back from results three floats at a time and get the same
                        // 1/-1 match flag as automatically picked keys.
                        float[] sample = new float[]{((Number)chromaKeyProcessor.results.get(i * 3)).floatValue(), ((Number)chromaKeyProcessor.results.get(i * 3 + 1)).floatValue(), ((Number)chromaKeyProcessor.results.get(i * 3 + 2)).floatValue()};
                        boolean sameHue = ChromaKeyProcessor.isSameChroma(sample, targetChroma);
                        chromaKeyProcessor.sampleBuffers.set(i, new float[]{sample[0], sample[1], sample[2], sameHue ? 1.0F : -1.0F});
                    }

                    ChromaKeyRenderer keyRenderer = chromaKeyProcessor.backgroundStage;
                    List<Float> flattened = new ArrayList<>();
                    Iterator<float[]> iterator = chromaKeyProcessor.sampleBuffers.iterator();

                    while (iterator.hasNext()) {
                        float[] element = iterator.next();
                        CollectionsKt.addAll(flattened, (Iterable)ArraysKt.toList(element));
                    }

                    float[] newKeysMatrix = CollectionsKt.toFloatArray(flattened);
                    // keysMatrix becomes 4*keyCount floats long, so fewer than four keys make it
                    // shorter than the 16 floats set up in setRenderPipeline.
                    keyRenderer.keysMatrix = newKeysMatrix;
                    chromaKeyProcessor.compositeStage.updateRotation(colorType);
                }
            }
        }
    }

    @Override
    public final void setDeviceRotation(int rotation) {
        // 90 and 270 are swapped (90 becomes 270 and 270 becomes 90); 0, 180 and any other value
        // pass through unchanged.
        if (rotation != 90 && rotation != 270) {
            this.state.inputTexture.applyRotation(rotation);
        } else {
            this.state.inputTexture.applyRotation(360 - rotation);
        }
    }

    @Override
    public final void setFastMattingEnabled(boolean enabled) {
        this.fastMatting = enabled;
    }

    @Override
    public final void setFrameBlurStrength(RenderEngine.FrameBlurStrength frameBlurStrength) {
        // The enum's value is used directly as the blur level, the same scale that
        // setVirtualBackground maps radii onto.
        int blurLevel = frameBlurStrength.getValue();
        this.state.blendStage.blurRenderer.setBlurLevel(blurLevel);
    }

    @Override
    public final void setHumanSegmentComputeMode(RenderEngine.RennovelHumanSegmentComputeMode computeMode) {
        this.state.segmentMode = computeMode;
    }

    @Override
    public final void setModelEnabled(int modelId, boolean enabled) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void setRenderPipeline(VirtualBackgroundPipelineType pipeline) {
        // The pipeline type is stored even when it is not the chroma-key one; switching away keeps
        // any processor already built.
        this.state.pipelineType = pipeline;
        if (pipeline != VirtualBackgroundPipelineType.GreenOrBlueScreenSegment) {
            return;
        }

        // The processor is built once; selecting this pipeline again reuses it with its keys and
        // settings.
        if (this.state.humanSegmentFilter != null) {
            return;
        }

        ChromaKeyProcessor processor = new ChromaKeyProcessor();
        processor.renderTarget = new RenderTarget();

        ChromaKeyRenderer keyRenderer = new ChromaKeyRenderer((byte) 1);
        keyRenderer.programHandle = -1;
        keyRenderer.positionHandle = -1;
        keyRenderer.texCoordHandle = -1;
        keyRenderer.mvpMatrixHandle = -1;
        keyRenderer.stMatrixHandle = -1;
        keyRenderer.textureHandle = -1;
        keyRenderer.keysMatrixHandle = -1;
        keyRenderer.argumentsHandle = -1;
        // Four keys of four floats each, all zero and flagged -1 as non-matching; the size matches
        // mode 4 set below.
        keyRenderer.keysMatrix = new float[]{0.0F, 0.0F, 0.0F, -1.0F, 0.0F, 0.0F, 0.0F, -1.0F, 0.0F, 0.0F, 0.0F, -1.0F, 0.0F, 0.0F, 0.0F, -1.0F};
        // Slot 0 is the similarity and slot 1 the smoothness used by the getters and setters in
        // this class; 0.11 and 0.1 are their starting values.
        keyRenderer.argumentsVector = new float[]{0.11F, 0.1F, 0.0F, 0.0F};
        ((Buffer) (keyRenderer.vertexBuffer = HashUtils.asFloatBuffer(ByteBuffer.allocateDirect(80)))
                .put(new float[]{-1.0F, -1.0F, 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F})).position(0);
        // The 80-byte buffer above holds 20 floats: a full-screen quad of four vertices, each with
        // x, y, z and two texture coordinates. The identity MVP and texture matrices leave it
        // untransformed, and the same setup repeats for each stage below.
        Matrix.setIdentityM(keyRenderer.mvpMatrix, 0);
        Matrix.setIdentityM(keyRenderer.stMatrix, 0);
        processor.backgroundStage = keyRenderer;

        MaskErosionFilter maskFilter = new MaskErosionFilter((byte) 1);
        maskFilter.programHandle = -1;
        maskFilter.positionHandle = -1;
        maskFilter.texCoordHandle = -1;
        maskFilter.mvpMatrixHandle = -1;
        maskFilter.stMatrixHandle = -1;
        maskFilter.textureHandle = -1;
        maskFilter.maskTextureHandle = -1;
        maskFilter.texelWidthHandle = -1;
        maskFilter.texelHeightHandle = -1;
        maskFilter.strengthHandle = -1;
        ((Buffer) (maskFilter.vertexBuffer = HashUtils.asFloatBuffer(ByteBuffer.allocateDirect(80)))
                .put(new float[]{-1.0F, -1.0F, 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F})).position(0);
        Matrix.setIdentityM(maskFilter.mvpMatrix, 0);
        Matrix.setIdentityM(maskFilter.stMatrix, 0);
        processor.maskStage = maskFilter;

        HueShiftRenderer hueShiftRenderer = new HueShiftRenderer((byte) 1);
        hueShiftRenderer.programHandle = -1;
        hueShiftRenderer.positionHandle = -1;
        hueShiftRenderer.texCoordHandle = -1;
        hueShiftRenderer.mvpMatrixHandle = -1;
        hueShiftRenderer.stMatrixHandle = -1;
        hueShiftRenderer.textureHandle = -1;
        hueShiftRenderer.anglesHandle = -1;
        hueShiftRenderer.rotationHandle = -1;
        hueShiftRenderer.deltaRotationHandle = -1;
        hueShiftRenderer.maskTextureHandle = -1;
        hueShiftRenderer.backgroundTextureHandle = -1;
        hueShiftRenderer.widthHandle = -1;
        hueShiftRenderer.heightHandle = -1;
        hueShiftRenderer.modeHandle = -1;
        hueShiftRenderer.angles = new float[]{0.87266463F, 1.0F, 0.87266463F, 1.0F};
        hueShiftRenderer.rotation = new float[]{0.0F, 0.0F, 0.0F, 0.0F};
        hueShiftRenderer.deltaRotation = new float[]{0.0F, 0.0F, 0.0F, 0.0F};
        ((Buffer) (hueShiftRenderer.vertexBuffer = HashUtils.asFloatBuffer(ByteBuffer.allocateDirect(80)))
                .put(new float[]{-1.0F, -1.0F, 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F})).position(0);
        Matrix.setIdentityM(hueShiftRenderer.mvpMatrix, 0);
        Matrix.setIdentityM(hueShiftRenderer.stMatrix, 0);
        processor.compositeStage = hueShiftRenderer;

        // This is the pass that pickChromaKeys and pickChromaKeysManually draw into and read back.
        processor.downscaleStage = new GlRenderPass((byte) 1);
        MinFilterRenderer minFilter = new MinFilterRenderer((byte) 1);
        minFilter.programHandle = -1;
        minFilter.positionHandle = -1;
        minFilter.texCoordHandle = -1;
        minFilter.mvpMatrixHandle = -1;
        minFilter.stMatrixHandle = -1;
        minFilter.textureHandle = -1;
        minFilter.colorHandle = -1;
        minFilter.color = new float[]{1.0F, 1.0F, 1.0F, 0.0F};
        ((Buffer) (minFilter.vertexBuffer = HashUtils.asFloatBuffer(ByteBuffer.allocateDirect(80)))
                .put(new float[]{-1.0F, -1.0F, 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F})).position(0);
        Matrix.setIdentityM(minFilter.mvpMatrix, 0);
        Matrix.setIdentityM(minFilter.stMatrix, 0);
        processor.smoothStage = minFilter;

        processor.chromaKeyPicker = new AutoChromaKeyPicker();
        // mode is the number of keys kept per pick, matching the four key slots in keysMatrix.
        processor.mode = 4;
        // Starts empty; the per-pixel loop in pickChromaKeys writes three floats per downscaled
        // pixel into it.
        processor.chromaBuffer = new float[0];
        processor.sampleBuffers = new ArrayList<>();
        processor.results = new ArrayList<>();
        processor.frameCount = -1;

        this.state.humanSegmentFilter = processor;
        VirtualBackgroundRenderer renderer = this.state;
        Context appContext = renderer.appContext;
        int width = renderer.width;
        int height = renderer.height;

        // Allocation uses the width, height and context currently held on the shared state.
        processor.allocate(width, height, appContext, width, height);
    }

    @Override
    public final void setSegmentMask(float[] maskFloatData, int width, int height) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void setSimilarity(float similarity) {
        ChromaKeyProcessor processor = this.state.humanSegmentFilter;
        if (processor != null) {
            // Clamped to 0..1, e.g. 1.5 is stored as 1.
            processor.backgroundStage.argumentsVector[0] = RangesKt.coerceIn(similarity, 0.0F, 1.0F);
        }
    }

    @Override
    public final void setSmoothness(float smoothness) {
        ChromaKeyProcessor processor = this.state.humanSegmentFilter;
        if (processor != null) {
            // Only a lower bound of 0.001 applies, e.g. 0 is stored as 0.001; large values pass
            // unchanged.
            processor.backgroundStage.argumentsVector[1] = RangesKt.coerceAtLeast(smoothness, 0.001F);
        }
    }

    @Override
    public final void setTransform(int modelId, float[] matrix) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final boolean setVirtualBackground(byte[] coloredPixels, int width, int height, int blurRadius, double scale, boolean flip) {
        BackgroundRenderer backgroundRenderer = this.state.blendStage;
        // The byte array is wrapped, not copied, and uploaded into the blend stage's first
        // texture, replacing its previous contents; it must hold pixel data for width by height.
        ByteBuffer pixelBuffer = ByteBuffer.wrap(coloredPixels);

        GLES20.glBindTexture(3553, backgroundRenderer.textureIds[0]);

        GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, pixelBuffer);

        GLES20.glBindTexture(3553, 0);

        // Points the blur source at the uploaded texture, replacing any external texture given
        // earlier.
        backgroundRenderer.blurRenderer.frameIndex = backgroundRenderer.textureIds[0];
        backgroundRenderer.width = width;
        backgroundRenderer.height = height;
        backgroundRenderer.flipVertical = flip;

        // Only the radii 8, 15 and 25 map to blur levels 1, 3 and 5; any other radius, including
        // 0, sets level 0. This overload always reports success and, unlike the texture overload,
        // does not switch the background on.
        switch (blurRadius) {
            case 8:
                backgroundRenderer.blurRenderer.setBlurLevel(1);
                return true;
            case 15:
                backgroundRenderer.blurRenderer.setBlurLevel(3);
                return true;
            case 25:
                backgroundRenderer.blurRenderer.setBlurLevel(5);
                return true;
            default:
                backgroundRenderer.blurRenderer.setBlurLevel(0);
                return true;
        }
    }

    @Override
    public final void setVirtualBackgroundEnabled(boolean enabled) {
        this.state.ready = enabled;
    }

    @Override
    public final void setVirtualBackgroundType(VirtualBackgroundType type) {
        VirtualBackgroundRenderer renderer = this.state;
        BackgroundRenderer backgroundRenderer = renderer.blendStage;
        backgroundRenderer.backgroundType = type;

        // Using the camera frame itself as background resets the flip and transform matrices to
        // identity.
        if (type == VirtualBackgroundType.OriginFrame) {
            Matrix.setIdentityM(backgroundRenderer.flipMatrix, 0);
            Matrix.setIdentityM(backgroundRenderer.transformMatrix, 0);
        }
        if (type == VirtualBackgroundType.OriginFrame) {
            // Copies the frame index held at the time of this call.
            backgroundRenderer.blurRenderer.frameIndex = renderer.frameIndex;
        }
    }

    @Override
    public final void stopAnimation(int modelId) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void switchRennovelHumanSegmentModelType(RenderEngine.RennovelHumanSegmentModelType type) {
        SegmentModelHolder segmenter = this.state.segmenter;
        // Stores the requested type, then reads its input shape from the model. Both the input
        // size and the model size on the input texture are set to that shape's width and height.
        segmenter.modelType = type;

        ModelShape shape = this.state.segmentationModel = segmenter.model.getModelShape(type.getValue());

        this.state.inputTexture.width = shape.getWidth();
        this.state.inputTexture.height = this.state.segmentationModel.getHeight();

        this.state.inputTexture.modelWidth = this.state.segmentationModel.getWidth();
        this.state.inputTexture.modelHeight = this.state.segmentationModel.getHeight();
    }

    @Override
    public final void translate(int modelId, float x, float y, float z) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
