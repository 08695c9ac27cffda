/*
 * Surface lifecycle callback whose kind byte selects the owner: kind 0 drives the camera record
 * fragment, and any other kind runs a video player action. For kind 0, surfaceChanged does the
 * main work. It refreshes camera characteristics, hands the new surface and rotation to the
 * composition renderer and picks a camera size for a 9:16 target. It can also rebuild the tracking
 * ImageReader, and it then pushes size, bitrate, aspect ratio and encoder settings into the
 * fragment and recorder. surfaceCreated only logs for kind 0 and invokes the owner action
 * otherwise, while surfaceDestroyed stops a running camera pipeline. The owner is cast by kind, so
 * a mismatched owner fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.pedro.rtplibrary.view.OpenGlViewBase;
import com.rennovel.vlogger.android.tedit.model.AspectRatio;
import com.rennovel.vlogger.android.view.control.ARModelControlView;

import java.util.Arrays;
import java.util.List;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final byte kind;
    public final Object owner;

    public CameraSurfaceCallback(byte b, Object obj) {
        this.kind = b;
        this.owner = obj;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int arg1, int previewWidth, int previewHeight) {
        switch (this.kind) {
            case 0:
                // Each getClass() call here throws NullPointerException early when its reference
                // is null.
                surfaceHolder.getClass();
                LogCategory cat = LogCategory.Camera;
                Logger5.log(cat, "onSurfaceChanged invoked. " + previewWidth + " / " + previewHeight);
                CameraRecordFragment fragment = (CameraRecordFragment) this.owner;
                CameraController controller = fragment.getTrackImageReader();
                Context context = fragment.getContext();
                VlogRecorder recorder = fragment.recordEngine;
                recorder.getClass();
                int direction = recorder.cameraFacing;
                try {
                    controller.getClass();
                    controller.cameraCharacteristics = CameraCharacteristicsUtil.getCharacteristics(context, direction);
                } catch (CameraAccessException | IllegalArgumentException e) {
                    // Characteristics stay unchanged when the camera cannot be queried
                }
                CompositionFilterRender renderer = fragment.getCompositionRenderer();
                Surface surface = surfaceHolder.getSurface();
                surface.getClass();
                renderer.getClass();
                // From here on the renderer draws into the holder's current surface.
                renderer.surface = surface;
                fragment.getCompositionRenderer().getClass();
                CompositionFilterRender renderer2 = fragment.getCompositionRenderer();
                int rotation = fragment.orientation;
                // Orientations 0 and 180 are turned by half a turn: 0 becomes 180, and 180 becomes
                // 360 % 360 = 0. Values 90 and 270 pass through unchanged.
                if (rotation == 0 || rotation == 180) {
                    rotation += 180;
                    rotation %= 360;
                }
                renderer2.getClass();
                // The rotation reaches the renderer through a task queued on its GL thread rather
                // than being set directly.
                renderer2.runOnGlThread(new RotationUpdate(renderer2, rotation, (byte) 0));
                fragment.updateMirror();
                VlogRecorder recorder2 = fragment.recordEngine;
                recorder2.getClass();
                AspectRatio ratio = AspectRatio.AspectRatio_9_16;
                // Width and height are swapped in the target, so a 1080 x 2340 surface asks for a
                // 2340 x 1080 camera size.
                Size size = new Size(previewHeight, previewWidth);
                int initType2 = recorder2.cameraFacing;
                CameraSessionCallbacks callbacks = recorder2.cameraPipeline.sessionCallbacks;
                // A cameraFacing of 2 draws candidates from the preview sizes, and every other
                // value uses the picture sizes.
                List sizes = initType2 == 2 ? Arrays.asList(callbacks.getPreviewSizes()) : Arrays.asList(callbacks.getPictureSizes());
                Object[] format = new Object[2];
                Size bestSize = VlogRecorder.findMatchingSize(sizes, ratio, size);
                format[0] = bestSize.getWidth();
                format[1] = bestSize.getHeight();
                Logger5.logFormatted(cat, "onSurfaceChanged Choose camera size %d x %d", format);
                VlogRecorder recorder4 = fragment.recordEngine;
                // The background renderer becomes the GL view's filter only when both the recorder
                // and a background renderer exist. A missing GL view reports an error and ends the
                // callback before any size is applied.
                if (recorder4 != null) {
                    BaseRenderer baseRenderer = fragment.backgroundRenderer;
                    if (baseRenderer != null) {
                        OpenGlViewBase openGlViewBase = recorder4.cameraPipeline.glView;
                        if (openGlViewBase == null) {
                            ErrorThrowers.throwRuntime("You can't do it. You are not using Opengl");
                            return;
                        }
                        openGlViewBase.setFilter(baseRenderer);
                    }
                }
                int width = bestSize.getWidth();
                int height = bestSize.getHeight();
                // With sessionEnabled, the tracking reader is rebuilt at the chosen size. The old
                // reader is closed before its replacement is created, and the new YUV_420_888
                // reader holds at most 4 images and delivers them on the controller's handler. Its
                // surface, or null when no reader is present, becomes the pipeline's output
                // surface.
                if (fragment.sessionEnabled) {
                    CameraController trackController = fragment.getTrackImageReader();
                    VlogRecorder recorder5 = fragment.recordEngine;
                    recorder5.getClass();
                    trackController.imageWidth = width;
                    trackController.imageHeight = height;
                    ImageReader oldReader = (ImageReader) trackController.imageReader;
                    if (oldReader != null) {
                        oldReader.close();
                    }
                    ImageReader newReader = ImageReader.newInstance(width, height, ImageFormat.YUV_420_888, 4);
                    trackController.imageReader = newReader;
                    newReader.setOnImageAvailableListener(new ImageTrackingListener(trackController), (Handler) trackController.handler);
                    VlogRecorder recorder6 = fragment.recordEngine;
                    recorder6.getClass();
                    ImageReader readerWithDirtyHandler = (ImageReader) fragment.getTrackImageReader().imageReader;
                    Surface blurSurface = readerWithDirtyHandler != null ? readerWithDirtyHandler.getSurface() : null;
                    recorder6.cameraPipeline.sessionCallbacks.setOutputSurface(blurSurface);
                }
                // Bitrate, the stored preview dimensions and the AR tracking area all follow the
                // chosen camera size, with the tracking area sized from the height.
                fragment.applyBitrate(bestSize.getWidth(), bestSize.getHeight());
                fragment.previewHeight = bestSize.getHeight();
                fragment.previewFullWidth = bestSize.getWidth();
                ((ARModelControlView) fragment.getBinding().arModelControl).setTrackingAreaUISize(fragment.previewHeight);
                if (fragment.getRecordController().getSelectedBackground() != null) {
                    fragment.applyBackgroundIfNeeded();
                }
                // The selected aspect ratio goes through adjustAspectRatio before it is applied,
                // and the adjusted value also sets the QHD preview size below.
                AspectRatio updatedRatio = fragment.getViewModel().getSelectedAspectRatio();
                AspectRatio reportedRatio = fragment.adjustAspectRatio(updatedRatio);
                fragment.applyAspectRatio(reportedRatio);
                if (fragment.previewHeight != 0) {
                    VlogRecorder recorder7 = fragment.recordEngine;
                    recorder7.getClass();
                    // Large QHD captures are scaled down by 1.5 and kept at even dimensions
                    if (recorder7.resolution == CameraResolution.QHD && bestSize.getWidth() >= 2576) {
                        // For example, a computed 1440 x 2560 preview divides to 960 x 1706.67.
                        // Halving, adding 0.5, truncating and doubling gives 960 x 1706, which
                        // goes to restartEncoder and is then stored in the recorder settings.
                        Size sizeForRatio = fragment.computePreviewSize(reportedRatio.getValue());
                        float newWidth = ((float) sizeForRatio.getWidth()) / 1.5f;
                        int i = ((int) ((newWidth / 2.0f) + 0.5)) * 2;
                        float newHeight = ((float) sizeForRatio.getHeight()) / 1.5f;
                        int j = ((int) ((newHeight / 2.0f) + 0.5)) * 2;
                        VlogRecorder recorder8 = fragment.recordEngine;
                        recorder8.getClass();
                        recorder8.restartEncoder(i, j);
                        VlogRecorder recorder9 = fragment.recordEngine;
                        recorder9.getClass();
                        recorder9.settings.width = i;
                        recorder9.settings.height = j;
                    }
                }
                CompositionFilterRender compositionRenderer = fragment.getCompositionRenderer();
                RecordButtonAction recordButtonAction = new RecordButtonAction(fragment, (byte) 23);
                compositionRenderer.getClass();
                // A record button action is queued on the GL thread after all size work, and frame
                // rate and resolution are applied last.
                compositionRenderer.runOnGlThread(new DispatchTask2((byte) 20, recordButtonAction));
                fragment.applyRecordFrameRate();
                fragment.switchRecordResolution();
                return;
            default:
                return;
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        switch (this.kind) {
            case 0:
                surfaceHolder.getClass();
                Logger5.log(LogCategory.Camera, "on SurfaceCreated");
                return;
            default:
                // Non-zero kinds hold a VideoPlayerAction2 owner, which runs as soon as the
                // surface is created.
                surfaceHolder.getClass();
                ((VideoPlayerAction2) this.owner).invoke();
                return;
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        switch (this.kind) {
            case 0:
                surfaceHolder.getClass();
                Logger5.log(LogCategory.Camera, "on surfaceDestroyed");
                CameraRecordFragment cameraRecordFragment = (CameraRecordFragment) this.owner;
                cameraRecordFragment.getCompositionRenderer().getClass();
                VlogRecorder recorder = cameraRecordFragment.recordEngine;
                recorder.getClass();
                // The pipeline is stopped only if it was started, so destroying the surface
                // without a running camera just logs.
                if (recorder.cameraPipeline.started) {
                    VlogRecorder recorder2 = cameraRecordFragment.recordEngine;
                    recorder2.getClass();
                    recorder2.cameraPipeline.stop();
                    return;
                }
                return;
            default:
                surfaceHolder.getClass();
                return;
        }
    }
}
