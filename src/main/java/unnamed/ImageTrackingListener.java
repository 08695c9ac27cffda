/*
 * Handles each ImageReader frame for object tracking. It copies the first plane's bytes, runs a
 * SIFT match against the tracked target through OpenCVJni, and moves the AR model view to the
 * matched position on screen. Shared state lives in the CameraController: it supplies frame and
 * target sizes, orientations and the tracker, and its needsReinit flag and targetY may be
 * rewritten here. When a re-init is due, siftInitObjectImage runs before siftMatchTargetImage so
 * the target region comes from the current frame. Every path that acquired an image closes it
 * before returning.
 */
package unnamed;

import android.graphics.Point;
import android.media.Image;
import android.media.ImageReader;

import com.rennovel.vlogger.android.tracking.MatchInfo;
import com.rennovel.vlogger.android.tracking.OpenCVJni;
import com.rennovel.vlogger.android.view.ARModelView;
import com.rennovel.vlogger.android.view.control.ARModelControlView;

import java.nio.ByteBuffer;
import java.util.List;

public final class ImageTrackingListener implements ImageReader.OnImageAvailableListener {
    public final CameraController state;

    public ImageTrackingListener(CameraController cameraController) {
        this.state = cameraController;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        // acquireLatestImage skips older queued frames. A null result means no frame is ready, and
        // there is nothing to close.
        Image imageAcquireLatestImage = imageReader.acquireLatestImage();
        if (imageAcquireLatestImage == null) {
            return;
        }
        CameraController cameraController = this.state;
        if (!cameraController.trackingEnabled) {
            imageAcquireLatestImage.close();
            return;
        }
        // Only plane 0 is used. Its bytes are copied out because the plane buffer is no longer
        // valid once the Image is closed.
        ByteBuffer buffer = imageAcquireLatestImage.getPlanes()[0].getBuffer();
        byte[] bArr = new byte[buffer.remaining()];
        buffer.get(bArr);
        if (imageAcquireLatestImage.getWidth() != cameraController.frameWidth || imageAcquireLatestImage.getHeight() != cameraController.frameHeight) {
            cameraController.needsReinit = true;
        }
        if (cameraController.needsReinit) {
            // Cleared before initialisation, so it runs once per request and not on every frame.
            cameraController.needsReinit = false;
            int i4 = cameraController.sensorOrientation;
            int centerY;
            int centerX;
            // Map the target point into the coordinates of the rotated frame.
            if (i4 == 90) {
                centerX = cameraController.targetX;
                int i6 = cameraController.targetY;
                int i7 = cameraController.frameHeight;
                // targetY is capped at frameHeight and the capped value is stored back; centerX is
                // targetX unchanged. With frameHeight 480 and targetY 500, targetY becomes 480 and
                // centerY becomes 0.
                if (i6 > i7) {
                    cameraController.targetY = i7;
                    i6 = i7;
                }
                centerY = i7 - i6;
            } else if (i4 == 270) {
                int i9 = cameraController.targetY;
                int i8 = cameraController.frameHeight;
                if (i9 > i8) {
                    cameraController.targetY = i8;
                    i9 = i8;
                }
                // For 270 the x axis is mirrored: frameWidth 640 and targetX 200 give centerX 440.
                centerX = cameraController.frameWidth - cameraController.targetX;
                centerY = i8 - i9;
            } else {
                // Any other orientation starts from (0, 0), which the clamping below moves to
                // (halfWidth, halfHeight).
                centerY = 0;
                centerX = 0;
            }
            SiftTracker tracker = (SiftTracker) cameraController.tracker;
            int frameWidth = cameraController.frameWidth;
            int frameHeight = cameraController.frameHeight;
            int rowStride = imageAcquireLatestImage.getPlanes()[0].getRowStride();
            int targetWidth = cameraController.targetWidth;
            int targetHeight = cameraController.targetHeight;
            int halfWidth = targetWidth / 2;
            // Keep the object region inside the frame.
            if (centerX + halfWidth > frameWidth) {
                centerX = frameWidth - halfWidth;
            }
            if (centerY + targetHeight / 2 > frameHeight) {
                centerY = frameHeight - targetHeight / 2;
            }
            // Upper edges are clamped first, then lower ones. With frameWidth 640 and targetWidth
            // 200, centerX 600 becomes 540 and centerX 50 becomes 100. If the target is wider than
            // the frame, the lower clamp wins.
            int clampedX = centerX - halfWidth >= 0 ? centerX : halfWidth;
            int halfHeight = targetHeight / 2;
            int clampedY = centerY - halfHeight < 0 ? halfHeight : centerY;
            ((OpenCVJni) tracker.jni).siftInitObjectImage(bArr, frameWidth, frameHeight, rowStride, clampedX, clampedY, targetWidth, targetHeight);
        }
        SiftTracker siftTracker = (SiftTracker) cameraController.tracker;
        int width = cameraController.frameWidth;
        int height = cameraController.frameHeight;
        int stride = imageAcquireLatestImage.getPlanes()[0].getRowStride();
        System.nanoTime();
        // Matching runs on every frame, including the one that has just re-initialised the target.
        MatchInfo matchInfo = ((OpenCVJni) siftTracker.jni).siftMatchTargetImage(bArr, width, height, stride);
        if (matchInfo != null && matchInfo.getCorners() != null) {
            List<Point> corners = matchInfo.getCorners();
            // With fewer than four corners, the model stays where it is.
            if (corners == null || corners.size() < 4) {
                imageAcquireLatestImage.close();
                return;
            }
            int displayRotation = cameraController.displayRotation;
            if (displayRotation != 0 && displayRotation != 180) {
                Math.abs(corners.get(2).x - corners.get(0).x);
                Math.abs(corners.get(2).y - corners.get(0).y);
            } else {
                Math.abs(corners.get(2).x - corners.get(0).x);
                Math.abs(corners.get(2).y - corners.get(0).y);
            }
            // Center of the matched region, relative to the frame size.
            int midX = (corners.get(2).x + corners.get(0).x) / 2;
            int midY = (corners.get(2).y + corners.get(0).y) / 2;
            // Corners 0 and 2 are used as opposite corners. (100, 50) and (300, 250) give the
            // midpoint (200, 150), which in a 640x480 frame is the relative position (0.3125,
            // 0.3125).
            float relativeX = midX * 1.0F / cameraController.frameWidth;
            float relativeY = midY * 1.0F / cameraController.frameHeight;
            ARCameraPresenter presenter = ((TrackingResultHandler) cameraController.resultHandler).presenter;
            // scale is previewWidth divided by getPreviewRatio(). It multiplies the relative x to
            // produce the on-screen y.
            float scale = presenter.previewWidth / presenter.getPreviewRatio();
            int rotation = presenter.getCameraInfo().rotation;
            // At camera rotation 90, frame y maps to a reversed screen x and frame x maps to
            // screen y. The relative point (0.3125, 0.3125) gives x = 0.6875 × previewWidth and y
            // = 0.3125 × scale + previewOffset. Rotations other than 90 and 270 leave the model
            // unchanged.
            if (rotation == 90) {
                ARModelControlView controlView = (ARModelControlView) presenter.getBinding().controlView;
                float x = (1.0F - relativeY) * presenter.previewWidth;
                float y = relativeX * scale + presenter.previewOffset;
                ARModelView modelView = controlView.modelView;
                // If no model view is attached, the position for this frame is dropped.
                if (modelView != null) {
                    modelView.updatePosition(x, y);
                }
            } else if (rotation == 270) {
                ARModelControlView controlView = (ARModelControlView) presenter.getBinding().controlView;
                float x = (1.0F - relativeY) * presenter.previewWidth;
                float y = ExceptionFactory.flipScale(1.0F, relativeX, scale, presenter.previewOffset);
                ARModelView modelView = controlView.modelView;
                if (modelView != null) {
                    modelView.updatePosition(x, y);
                }
            }
        }
        imageAcquireLatestImage.close();
    }
}
