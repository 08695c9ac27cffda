/*
 * Builds a barcode scanning client at construction: it takes the main-thread executor from the
 * context, starts a single background thread, fetches a scanner backend and callback executor from
 * the ML Kit service registry, and picks a module name to look up an event type before wrapping
 * all of it in a BarcodeScanClient.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BarcodeScannerHolder {
    public final MultiTypeHelper config;
    public final Executor mainExecutor;
    public final ExecutorService backgroundExecutor;
    public final BarcodeScanClient scanner;
    /**
     * The frame processor, detector, result sink, running flag and session state are not set here
     * and start as null or false until other code assigns them.
     */
    public FrameProcessor frameProcessor;
    public CameraXBinder detector;
    public PreviewUseCase resultSink;
    public boolean isRunning;
    public ResultDispatcher sessionState;

    public BarcodeScannerHolder(Context context, MultiTypeHelper config, Settings2 settings2) {
        Object old;
        this.config = config;
        Executor _executor = ContextCompat.getMainExecutor(context);
        this.mainExecutor = _executor;
        ExecutorService _baseExecutor = Executors.newSingleThreadExecutor();
        this.backgroundExecutor = _baseExecutor;
        IntHolder options = new IntHolder(256);
        ServiceBinding factory = (ServiceBinding) MlKitContext.getInstance().get(ServiceBinding.class);
        ScannerBackend scannerClient = (ScannerBackend) factory.connection.get(options);
        Executor executor = (Executor) factory.callbacks.provider.get();
        // The bundled model and the Play services module report under different names.
        if (ModuleAvailability.isBundled()) {
            old = "barcode-scanning";
        } else {
            old = "play-services-mlkit-barcode-scanning";
        }
        EventTypeInfo eventType = LayoutUtils4.lookupEventType((String) old);
        this.scanner = new BarcodeScanClient(options, scannerClient, executor, eventType);
    }
}
