/*
 * Binds camera use cases to a QR-scanner activity's lifecycle through a shared
 * CameraLifecycleManager. bindUseCases copies the varargs and reads the current operating mode
 * inside a trace section. It refuses concurrent mode 2, switches the manager to mode 1 and passes
 * the non-null use cases to CameraLifecycleManager.bind.
 */
package unnamed;

import android.os.Trace;

import com.rennovel.vlogger.android.desktopqr.DesktopQrScannerActivity;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class CameraXBinder {
    public static final CameraXBinder DEFAULT;
    public final CameraLifecycleManager controller;

    static {
        DEFAULT = new CameraXBinder(new CameraLifecycleManager());
    }

    public CameraXBinder(CameraLifecycleManager controller) {
        this.controller = controller;
    }

    public final void bindUseCases(DesktopQrScannerActivity qrActivity, CameraSelector selector, UseCase... tasks) {
        // Forces a NullPointerException up front when selector is null.
        selector.getClass();
        CameraLifecycleManager local = this.controller;
        // Copies the varargs so later writes to the caller's array cannot change what gets bound.
        UseCase[] copyOfTasks = (UseCase[]) Arrays.copyOf(tasks, tasks.length);
        Trace.beginSection(TraceLabels.label("CX:bindToLifecycle"));
        try {
            int mode;
            CameraRuntime cam = local.cameraRuntime;
            // With no runtime yet, the mode counts as 0 and binding proceeds; a runtime without
            // factory state throws instead.
            if (cam == null) {
                mode = 0;
            } else {
                CameraFactoryState info = cam.factoryState;
                if (info == null) {
                    throw new IllegalStateException("CameraX not initialized yet.");
                }
                mode = info.coordinator.getOperatingMode();
            }
            // Operating mode 2 is concurrent camera mode
            if (mode == 2) {
                throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
            }
            local.setOperatingMode(1);
            // filterNotNull drops null entries from the copied tasks before they are bound.
            CameraLifecycleManager.bind(local, qrActivity, selector, new Holder(ArraysKt.filterNotNull(copyOfTasks), (byte) 3));
        } finally {
            // Ends the trace section even when a check throws, so begin and end stay paired.
            Trace.endSection();
        }
    }
}
