/*
 * Implements RenderEngine on top of native code. The constructor creates a native engine for a
 * Surface through RenderNativeBridge and keeps the returned handle. Most methods then forward
 * their arguments, handle first, to the matching bridge call and return its result as is. Logic on
 * this side is limited to Kotlin null checks on object parameters, turning enums into and out of
 * native ints, and building the virtual-background pipeline from two native settings. Those
 * settings are a segment type and a mask optimization type, and get/setRenderPipeline and the
 * fast-matting methods share them.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;

import com.rennovel.render.RenderNativeBridge;
import com.rennovel.renderengine.RenderEngine;

import kotlin.jvm.internal.Intrinsics;

public final class NativeRenderEngine implements RenderEngine {
    /**
     * Holds the handle returned by nativeCreateRenderEngine. It is final, so an instance is tied
     * to one native engine for its whole life, and every bridge call below passes it first.
     */
    public final long handle;

    public NativeRenderEngine(Surface surface) {
        handle = RenderNativeBridge.INSTANCE.nativeCreateRenderEngine(surface);
    }

    @Override
    public final void destroy() {
        // Releases, through the bridge, the engine created in the constructor. The handle field
        // keeps its value afterwards.
        RenderNativeBridge.INSTANCE.nativeDestroyRenderEngine(this.handle);
    }

    @Override
    public final void initGL(int width, int height, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void resize(int width, int height) {
        RenderNativeBridge.INSTANCE.nativeResize(this.handle, width, height);
    }

    @Override
    public final boolean loadModel(String config) {
        // The bridge's third argument is always true from here, so callers cannot choose it. The
        // bridge's boolean result is returned unchanged.
        return RenderNativeBridge.INSTANCE.nativeLoadModel(this.handle, config, true);
    }

    @Override
    public final void releaseModel() {
        RenderNativeBridge.INSTANCE.nativeReleaseModel(this.handle);
    }

    @Override
    public final boolean isModelEnabled(int id) {
        // Model ids are passed through with no range check on this side.
        return RenderNativeBridge.INSTANCE.nativeIsModelEnabled(this.handle, id);
    }

    @Override
    public final void setModelEnabled(int id, boolean enabled) {
        RenderNativeBridge.INSTANCE.nativeSetModelEnabled(this.handle, id, enabled);
    }

    @Override
    public final float getFPS() {
        return RenderNativeBridge.INSTANCE.nativeGetFPS(this.handle);
    }

    @Override
    public final int getFrameId() {
        return RenderNativeBridge.INSTANCE.nativeGetFrameId(this.handle);
    }

    @Override
    public final float getDeltaFrameTimeInSecond() {
        return RenderNativeBridge.INSTANCE.nativeGetDeltaFrameTimeInSecond(this.handle);
    }

    @Override
    public final int getRenderTargetTextureId() {
        return RenderNativeBridge.INSTANCE.nativeGetRenderTargetTextureId(this.handle);
    }

    @Override
    public final void renderFrame(int frameId) {
        // Two overloads reach a bridge call of the same name: this one with a frame id, the one
        // below with a width and a height.
        RenderNativeBridge.INSTANCE.nativeRenderFrame(this.handle, frameId);
    }

    @Override
    public final void renderFrame(int width, int height) {
        RenderNativeBridge.INSTANCE.nativeRenderFrame(this.handle, width, height);
    }

    @Override
    public final float[] getBoundingBox(int id) {
        // The array comes straight from the bridge, and its length and layout are set on the
        // native side.
        return RenderNativeBridge.INSTANCE.nativeGetBoundingBox(this.handle, id);
    }

    @Override
    public final void setTransform(int id, float[] data) {
        // data is forwarded with no null or length check, unlike the byte array in
        // setVirtualBackground.
        RenderNativeBridge.INSTANCE.nativeSetTransform(this.handle, id, data);
    }

    @Override
    public final void resetTransform(int id) {
        RenderNativeBridge.INSTANCE.nativeResetTransform(this.handle, id);
    }

    @Override
    public final void translate(int id, float x, float y, float z) {
        // translate, scale and rotate each forward the id and three axis values straight through,
        // with no conversion or validation here.
        RenderNativeBridge.INSTANCE.nativeTranslate(this.handle, id, x, y, z);
    }

    @Override
    public final void scale(int id, float x, float y, float z) {
        RenderNativeBridge.INSTANCE.nativeScale(this.handle, id, x, y, z);
    }

    @Override
    public final void rotate(int id, float x, float y, float z) {
        RenderNativeBridge.INSTANCE.nativeRotate(this.handle, id, x, y, z);
    }

    @Override
    public final int getAnimationCount(int id) {
        return RenderNativeBridge.INSTANCE.nativeGetAnimationCount(this.handle, id);
    }

    @Override
    public final double getAnimationDuration(int layerId, int animId) {
        // Both ids go to the bridge in this order, the same order playAnimation uses;
        // stopAnimation takes only the layer id.
        return RenderNativeBridge.INSTANCE.nativeGetAnimationDuration(this.handle, layerId, animId);
    }

    @Override
    public final void playAnimation(int layerId, int animId, boolean reset) {
        RenderNativeBridge.INSTANCE.nativePlayAnimation(this.handle, layerId, animId, reset);
    }

    @Override
    public final void stopAnimation(int layerId) {
        RenderNativeBridge.INSTANCE.nativeStopAnimation(this.handle, layerId);
    }

    @Override
    public final boolean isVirtualBackgroundEnabled() {
        return RenderNativeBridge.INSTANCE.nativeIsVirtualBackgroundEnabled(this.handle);
    }

    @Override
    public final void setVirtualBackgroundEnabled(boolean enabled) {
        RenderNativeBridge.INSTANCE.nativeSetVirtualBackgroundEnabled(this.handle, enabled);
    }

    @Override
    public final void setVirtualBackgroundType(VirtualBackgroundType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The enum is reduced to its getValue() int before crossing to native code. A null type
        // fails the Kotlin null check first, and then no native call is made.
        RenderNativeBridge.INSTANCE.nativeSetVirtualBackgroundType(this.handle, type.getValue());
    }

    @Override
    public final boolean setVirtualBackground(byte[] data, int width, int height, int channel, double mirror, boolean rotate) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Three overloads set the background from a raw buffer, a file path or a texture id, and
        // each returns the bridge's success flag. Only the buffer and file versions null-check
        // their object argument.
        return RenderNativeBridge.INSTANCE.nativeSetVirtualBackgroundBuffer(this.handle, data, width, height, channel, mirror, rotate);
    }

    @Override
    public final boolean setVirtualBackground(String file, int type, double mirror, boolean rotate) {
        Intrinsics.checkNotNullParameter(file, "file");
        return RenderNativeBridge.INSTANCE.nativeSetVirtualBackgroundFile(this.handle, file, type, mirror, rotate);
    }

    @Override
    public final boolean setVirtualBackground(int textureId, int width, int height, boolean rotate) {
        return RenderNativeBridge.INSTANCE.nativeSetVirtualBackgroundTexture(this.handle, textureId, width, height, rotate);
    }

    @Override
    public final void setDeviceRotation(int rotation) {
        RenderNativeBridge.INSTANCE.nativeSetDeviceRotation(this.handle, rotation);
    }

    @Override
    public final float getSimilarity() {
        return RenderNativeBridge.INSTANCE.nativeGetSimilarity(this.handle);
    }

    @Override
    public final void setSimilarity(float similarity) {
        // Nothing on this side clamps the value; similarity and smoothness reach the bridge
        // exactly as given.
        RenderNativeBridge.INSTANCE.nativeSetSimilarity(this.handle, similarity);
    }

    @Override
    public final float getSmoothness() {
        return RenderNativeBridge.INSTANCE.nativeGetSmoothness(this.handle);
    }

    @Override
    public final void setSmoothness(float smoothness) {
        RenderNativeBridge.INSTANCE.nativeSetSmoothness(this.handle, smoothness);
    }

    @Override
    public final float[] pickChromaKeys(int point) {
        // Both pick methods return the bridge's float array unchanged. The manual variant also
        // forwards a position and two flags.
        return RenderNativeBridge.INSTANCE.nativePickChromaKeys(this.handle, point);
    }

    @Override
    public final float[] pickChromaKeysManually(float x, float y, boolean needPreGaussian, boolean sampling) {
        return RenderNativeBridge.INSTANCE.nativePickChromaKeyManually(this.handle, x, y, needPreGaussian, sampling);
    }

    @Override
    public final void setChromaKeys(int point, float[] keys) {
        // keys is forwarded with no null check, unlike the object arguments of the
        // virtual-background setters.
        RenderNativeBridge.INSTANCE.nativeSetChromaKeys(this.handle, point, keys);
    }

    @Override
    public final RenderEngine.RennovelHumanSegmentComputeMode getHumanSegmentComputeMode() {
        // Native mode 0 reads back as SegmentWithAsyncMode, and any other value, such as 1 or -1,
        // reads back as SegmentWithSyncMode.
        return RenderNativeBridge.INSTANCE.nativeGetSegmentComputeMode(this.handle) == 0 ? RenderEngine.RennovelHumanSegmentComputeMode.SegmentWithAsyncMode : RenderEngine.RennovelHumanSegmentComputeMode.SegmentWithSyncMode;
    }

    @Override
    public final float getHumanSegmentInferTime() {
        return RenderNativeBridge.INSTANCE.nativeGetHumanSegmentInferTime(this.handle);
    }

    @Override
    public final int getRennovelHumanSegmentModelType() {
        return RenderNativeBridge.INSTANCE.nativeGetHumanSegmentModelType(this.handle);
    }

    @Override
    public final boolean isFastMattingEnabled() {
        // True only for the segment-type-1 fast-matting pipeline. The segment-type-0 fast-matting
        // pipeline reads as false here.
        return getRenderPipeline() == VirtualBackgroundPipelineType.RennovelHumanSegmentFastMatting;
    }

    @Override
    public final void setFastMattingEnabled(boolean enabled) {
        // Either branch switches to a segment-type-1 pipeline. Disabling from the
        // green-or-blue-screen pipeline, for example, moves to the plain segment-type-1 pipeline
        // rather than restoring the earlier one.
        if (enabled) {
            setRenderPipeline(VirtualBackgroundPipelineType.RennovelHumanSegmentFastMatting);
        } else {
            setRenderPipeline(VirtualBackgroundPipelineType.RennovelHumanSegment);
        }
    }

    @Override
    public final VirtualBackgroundPipelineType getRenderPipeline() {
        // The pipeline is not stored on this side; it is rebuilt from two native values on each
        // call.
        int nativeGetSegmentType = RenderNativeBridge.INSTANCE.nativeGetSegmentType(this.handle);
        // Segment type 0 with mask optimization -1 gives the plain segment-type-0 pipeline. Type 0
        // with mask optimization 0, or any value other than -1, gives its fast-matting variant.
        // Type 1 splits the same way.
        if (nativeGetSegmentType == 0) {
            return RenderNativeBridge.INSTANCE.nativeGetMaskOptimizationType(this.handle) == -1 ? VirtualBackgroundPipelineType.FaceUnityHumanSegment : VirtualBackgroundPipelineType.FaceUnityHumanSegmentFastMatting;
        }
        if (nativeGetSegmentType == 1) {
            return RenderNativeBridge.INSTANCE.nativeGetMaskOptimizationType(this.handle) == -1 ? VirtualBackgroundPipelineType.RennovelHumanSegment : VirtualBackgroundPipelineType.RennovelHumanSegmentFastMatting;
        }
        // Type 2 reads as the green or blue screen pipeline. Every other value, including the -1
        // that setRenderPipeline writes, reads as NoHumanSegment.
        return nativeGetSegmentType != 2 ? VirtualBackgroundPipelineType.NoHumanSegment : VirtualBackgroundPipelineType.GreenOrBlueScreenSegment;
    }

    @Override
    public final void setRenderPipeline(VirtualBackgroundPipelineType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Each pipeline maps to a native segment type and a mask optimization type
        switch (type.ordinal()) {
            // Cases follow enum ordinals, so reordering the VirtualBackgroundPipelineType
            // constants changes which native values each pipeline writes.
            case 0:
                // Segment type -1 is not 0, 1 or 2, so getRenderPipeline reads it back as
                // NoHumanSegment.
                RenderNativeBridge.INSTANCE.nativeSetSegmentType(this.handle, -1);
                RenderNativeBridge.INSTANCE.nativeSetMaskOptimizationType(this.handle, -1);
                return;
            case 1:
                // Segment type 2 reads back as GreenOrBlueScreenSegment whatever the mask value
                // is.
                RenderNativeBridge.INSTANCE.nativeSetSegmentType(this.handle, 2);
                RenderNativeBridge.INSTANCE.nativeSetMaskOptimizationType(this.handle, -1);
                return;
            case 2:
                RenderNativeBridge.INSTANCE.nativeSetSegmentType(this.handle, 0);
                RenderNativeBridge.INSTANCE.nativeSetMaskOptimizationType(this.handle, -1);
                return;
            case 3:
                RenderNativeBridge.INSTANCE.nativeSetSegmentType(this.handle, 0);
                // Writing mask optimization 0 instead of -1 is what makes getRenderPipeline report
                // the fast-matting variant of the same segment type.
                RenderNativeBridge.INSTANCE.nativeSetMaskOptimizationType(this.handle, 0);
                return;
            case 4:
                RenderNativeBridge.INSTANCE.nativeSetSegmentType(this.handle, 1);
                RenderNativeBridge.INSTANCE.nativeSetMaskOptimizationType(this.handle, -1);
                return;
            case 5:
                RenderNativeBridge.INSTANCE.nativeSetSegmentType(this.handle, 1);
                RenderNativeBridge.INSTANCE.nativeSetMaskOptimizationType(this.handle, 0);
                return;
            default:
                // Ordinals above 5 reach Logger3.unreachable without any native call.
                Logger3.unreachable();
                return;
        }
    }

    @Override
    public final void setSegmentMask(float[] maskData, int width, int height) {
        Intrinsics.checkNotNullParameter(maskData, "maskData");
        // maskData is passed with its width and height, and nothing here checks that the array
        // length matches width times height.
        RenderNativeBridge.INSTANCE.nativeSetSegmentMask(this.handle, maskData, width, height);
    }

    @Override
    public final void resetSegmentMask() {
        RenderNativeBridge.INSTANCE.nativeResetSegmentMask(this.handle);
    }

    @Override
    public final void setHumanSegmentComputeMode(RenderEngine.RennovelHumanSegmentComputeMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // This setter and the two below each send their enum's getValue() int to the bridge after
        // a null check.
        RenderNativeBridge.INSTANCE.nativeSetSegmentComputeMode(this.handle, mode.getValue());
    }

    @Override
    public final void setFrameBlurStrength(RenderEngine.FrameBlurStrength strength) {
        Intrinsics.checkNotNullParameter(strength, "strength");
        RenderNativeBridge.INSTANCE.nativeSetFrameBlurStrength(this.handle, strength.getValue());
    }

    @Override
    public final void switchRennovelHumanSegmentModelType(RenderEngine.RennovelHumanSegmentModelType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        RenderNativeBridge.INSTANCE.nativeSwitchHumanSegmentModelType(this.handle, type.getValue());
    }
}
