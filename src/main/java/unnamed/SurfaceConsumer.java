/*
 * Links a given Surface to a SurfaceTarget by wrapping the surface in a SurfaceEdge. The edge
 * carries the rotation, the size from the source's settings and the two CameraInputInfo values.
 * apply returns a failed future if the target is closed; otherwise it records the edge on the
 * target and returns it as an already completed future.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceConsumer implements Transformer5 {
    public final DelayedRecorder source;
    public final SurfaceTarget target;
    public final int rotation;
    public final CameraInputInfo cropRect;
    public final CameraInputInfo mirror;

    public SurfaceConsumer(DelayedRecorder delayedRecorder, SurfaceTarget surfaceTarget, int i, CameraInputInfo cameraInputInfo, CameraInputInfo cameraInputInfo2) {
        this.source = delayedRecorder;
        this.target = surfaceTarget;
        this.rotation = i;
        this.cropRect = cameraInputInfo;
        this.mirror = cameraInputInfo2;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        SurfaceTarget surfaceTarget = this.target;
        Surface surface = (Surface) obj;
        DelayedRecorder delayedRecorder = this.source;
        // The getClass calls act as null checks on the source and the surface.
        delayedRecorder.getClass();
        surface.getClass();
        try {
            surfaceTarget.checkNotClosed();
        } catch (SurfaceException e) {
            return new ImmediateFuture((byte) 1, e);
        }
        Size size = delayedRecorder.settings.size;
        int i = this.rotation;
        CameraInputInfo cameraInputInfo = this.cropRect;
        CameraInputInfo cameraInputInfo2 = this.mirror;
        SurfaceEdge surfaceEdge = new SurfaceEdge(surface, i, size, cameraInputInfo, cameraInputInfo2);
        SurfaceCloser surfaceCloser = new SurfaceCloser(surfaceTarget, (byte) 1);
        TaskExecutor taskExecutor = TaskExecutor.directExecutor();
        // The SurfaceCloser listens on the edge's output node and, through the direct executor,
        // runs on whichever thread fires the event.
        surfaceEdge.outputNode.listenerRegistry.addListener(surfaceCloser, taskExecutor);
        // A target holds at most one edge, so linking a second edge fails this check.
        CaptionComposables.checkNotBlank("Consumer can only be linked once.", surfaceTarget.linkedNode == null);
        surfaceTarget.linkedNode = surfaceEdge;
        return FutureUtils.immediateValue(surfaceEdge);
    }
}
