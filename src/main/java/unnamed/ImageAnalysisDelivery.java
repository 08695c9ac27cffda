/*
 * Delivers one camera frame to a result consumer on whatever thread runs this task. The analyzer's
 * attached flag decides the outcome. If it is set, the task wraps the output image with fresh
 * image info and an optional crop, delivers it, and completes the pending result. If it is not
 * set, the pending result fails and nothing is delivered.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class ImageAnalysisDelivery implements Runnable {
    public final FrameAnalyzer analyzer;
    public final PendingResult callback;
    public final ResultConsumer consumer;
    public final Rect cropRect;
    public final CameraFrame image;
    public final CameraFrame outputImage;
    public final Matrix transform;

    public ImageAnalysisDelivery(FrameAnalyzer frameAnalyzer, CameraFrame cameraFrame, Matrix matrix, CameraFrame cameraFrame2, Rect rect, ResultConsumer resultConsumer, PendingResult pendingResult) {
        this.analyzer = frameAnalyzer;
        this.image = cameraFrame;
        this.transform = matrix;
        this.outputImage = cameraFrame2;
        this.cropRect = rect;
        this.consumer = resultConsumer;
        this.callback = pendingResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FrameAnalyzer frameAnalyzer = this.analyzer;
        CameraFrame cameraFrame = this.image;
        Matrix matrix = this.transform;
        CameraFrame cameraFrame2 = this.outputImage;
        Rect rect = this.cropRect;
        ResultConsumer resultConsumer = this.consumer;
        PendingResult pendingResult = this.callback;
        if (frameAnalyzer.attached) {
            TagMap tags = cameraFrame.getFrameInfo().getTags();
            long timestamp = cameraFrame.getFrameInfo().getTimestamp();
            // Reports rotation 0 when the analyzer has already rotated the image, so consumers do
            // not rotate it twice.
            int i = frameAnalyzer.rotationApplied ? 0 : frameAnalyzer.rotationDegrees;
            int captureState = cameraFrame.getFrameInfo().getCaptureState();
            FixedImageInfo fixedImageInfo = new FixedImageInfo(tags, timestamp, i, matrix, captureState);
            WrappedFrame wrappedFrame = new WrappedFrame(cameraFrame2, null, fixedImageInfo);
            // An empty crop rect leaves the wrapped frame's own crop unchanged.
            if (!rect.isEmpty()) {
                Rect rect2 = new Rect(rect);
                // Clips the crop to the frame. A crop of (-10, 0, 50, 50) on a 40x40 frame becomes
                // (0, 0, 40, 40), and a crop wholly outside the frame becomes empty.
                if (!rect2.intersect(0, 0, wrappedFrame.width, wrappedFrame.height)) {
                    rect2.setEmpty();
                }
                // The crop is assigned under the frame's own lock.
                synchronized (wrappedFrame.lock) {
                    wrappedFrame.cropRect = rect2;
                }
            }
            // Delivery happens before completion, so whoever awaits the result sees it only after
            // the consumer has received the frame.
            resultConsumer.deliver(wrappedFrame);
            pendingResult.complete(null);
            return;
        }
        pendingResult.fail(new OperationAbortedException("ImageAnalysis is detached"));
    }
}
