/*
 * A callback that closes its stored CameraFrame when invoked and ignores the ClosingImageProxy it
 * is given. Both mode values take the same path: read ImageProcessingUtil.a, then close the frame.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class ResourceCloser implements Callback3 {
    public final byte mode;
    public final CameraFrame resource;

    public ResourceCloser(CameraFrame frame, CameraFrame cameraFrame, byte mode) {
        this.mode = mode;
        this.resource = cameraFrame;
    }

    @Override
    public final void accept(ClosingImageProxy closingImageProxy) {
        // Any Throwable from close, including checked exceptions, is rethrown unchanged through
        // sneakyThrow, so accept need not declare it.
        try {
            AutoCloseable resource = this.resource;
            switch (this.mode) {
                case 0:
                    int i = ImageProcessingUtil.a;
                    resource.close();
                    return;
                default:
                    int i2 = ImageProcessingUtil.a;
                    resource.close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from close() without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
