/*
 * Reacts to a change notification in one of four ways, chosen by caseIndex, with target cast to
 * the type that branch expects. Case 0 rebuilds an image-capture pipeline while its request queue
 * is paused. Case 1 replaces a surface session and may re-attach a metering use case on the
 * camera's executor. Case 2 resets a preview pipeline, and any other index forwards the event to
 * each listener of a composite. The creator must pair caseIndex with a target of the matching
 * type, or the cast in that branch fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class ActionRunnable4 implements ChangeListener4 {
    public final byte caseIndex;
    public final Object target;

    public ActionRunnable4(byte caseIndex, Object currentElement) {
        this.caseIndex = caseIndex;
        this.target = currentElement;
    }

    @Override
    public final void onChanged(CameraCaptureConfig execResult) {
        byte opt = this.caseIndex;
        Object target = this.target;
        switch (opt) {
            case 0:
                ImageCaptureUseCase imageCaptureUseCase = (ImageCaptureUseCase) target;
                // The rebuild runs only while the use case is bound to a camera; otherwise the
                // notification is ignored.
                if (imageCaptureUseCase.getCamera() != null) {
                    CaptureRequestQueue imagePipeline = imageCaptureUseCase.requestQueue;
                    imagePipeline.getClass();
                    // The queue is paused on the main thread before clearPipeline. It is unpaused
                    // only after the new session config is applied, and issueNextRequest then
                    // resumes queued work.
                    ThreadChecks.checkMainThread();
                    imagePipeline.paused = true;
                    imageCaptureUseCase.clearPipeline(true);
                    String cameraId = imageCaptureUseCase.getCameraId();
                    RequestContext2 resolver = (RequestContext2) imageCaptureUseCase.currentConfig;
                    StreamSpec config = imageCaptureUseCase.attachedStreamSpec;
                    config.getClass();
                    // The new pipeline is built from the current camera id, the current config and
                    // the attached stream spec. It is stored as sessionConfigBuilder before build
                    // is called on it.
                    ProcessingNode3 new_snapshot = imageCaptureUseCase.createPipeline(cameraId, resolver, config);
                    imageCaptureUseCase.sessionConfigBuilder = new_snapshot;
                    Object output2 = new_snapshot.build();
                    // The built config is handed over as a one-element unmodifiable list, and
                    // requireNonNull rejects a null build result.
                    ArrayList list = new ArrayList<>(1);
                    list.add(Objects.requireNonNull(output2));
                    imageCaptureUseCase.updateSessionConfig(Collections.unmodifiableList(list));
                    imageCaptureUseCase.notifyReset();
                    CaptureRequestQueue imagePipeline2 = imageCaptureUseCase.requestQueue;
                    imagePipeline2.getClass();
                    ThreadChecks.checkMainThread();
                    imagePipeline2.paused = false;
                    imagePipeline2.issueNextRequest();
                }
                return;
            case 1:
                SharedStateHolder2 sharedState = (SharedStateHolder2) target;
                // The new surface session replaces secondary before the metering check, so the
                // replacement happens even when extra is null.
                sharedState.secondary = sharedState.createSurfaceSession();
                CameraImplAction meteringRepeating = (CameraImplAction) sharedState.extra;
                if (meteringRepeating != null) {
                    CameraDeviceImpl meteringRepeating2 = meteringRepeating.camera;
                    try {
                        // Blocks on the future of an attachment check run through
                        // DialogComposables2.executeTask. A false answer, or an interrupt or
                        // execution failure (which is logged), ends the call without re-attaching.
                        Object isAttached = DialogComposables2.executeTask(new CameraImplAction(meteringRepeating2, (byte) 4)).future.get();
                        if (!((Boolean) isAttached).booleanValue()) {
                            return;
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        DuplicateKeyReporter.logError("Unable to check if MeteringRepeating is attached.", e);
                        return;
                    }
                    // The attach task takes its config and settings from the camera's
                    // meteringRepeatingState and runs on the camera's own executor, not on this
                    // thread.
                    SharedStateHolder2 meteringPipeline_snapshot = meteringRepeating2.meteringRepeatingState;
                    CameraCaptureConfig targetCaptureConfig = (CameraCaptureConfig) meteringPipeline_snapshot.secondary;
                    UseCaseSettings childBundle = (UseCaseSettings) meteringPipeline_snapshot.tertiary;
                    String cameraId2 = CameraDeviceImpl.meteringRepeatingId(meteringPipeline_snapshot);
                    List list = Collections.singletonList(CameraUseCase.METERING_REPEATING);
                    meteringRepeating2.executor.execute(new AttachUseCaseTask(meteringRepeating2, cameraId2, targetCaptureConfig, childBundle, null, list, (byte) 2));
                }
                return;
            case 2:
                PreviewUseCase previewUseCase = (PreviewUseCase) target;
                if (previewUseCase.getCamera() != null) {
                    // The preview pipeline is rebuilt from its current config and attached stream
                    // spec, but only while a camera is bound.
                    previewUseCase.resetPipeline((PreviewConfig) previewUseCase.currentConfig, previewUseCase.attachedStreamSpec);
                    previewUseCase.notifyReset();
                }
                return;
            default:
                // Forwards the same execResult to each listener in list order.
                for (ChangeListener4 listener : (ArrayList<ChangeListener4>) ((CompositeChangeListener) target).listeners) {
                    listener.onChanged(execResult);
                }
                return;
        }
    }
}
