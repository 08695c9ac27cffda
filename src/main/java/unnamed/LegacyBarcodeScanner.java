/*
 * Keeps the state for several separate jobs in four untyped fields and one flag: a
 * camera-permission gate, an EGL window-surface setup, a legacy barcode detector served by a Play
 * services vision module, a component-definition builder, a pointer-event processor, and close and
 * unregister routines. Each method casts the fields to the types its own job needs, so an instance
 * only works with the methods of one job; otherwise the casts fail. The permission gate moves
 * state from Idle through Prompt, SystemRequest or AppSettings to Done. It calls onGranted or
 * onDenied only when the host is active. The detector is loaded lazily by initializeDetector, used
 * by detect and dropped by release.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.mlkit_vision_barcode.zzah;
import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LegacyBarcodeScanner implements BarcodeScanner {
    /**
     * What this field holds depends on the job: the gate state, the EGL Surface, the barcode
     * remote proxy, the close lock, a component set, the hit results or a Context.
     */
    public Object state;
    public Object owner;
    public Object onGranted;
    public Object onDenied;
    /**
     * What the flag means also depends on the job: detector module download already requested, the
     * close and unregister once-only guard, the re-entrancy guard in process, or a precondition of
     * onReturnFromSettings.
     */
    public boolean released;

    /**
     * The gate starts in Idle. start has to run first, because every other gate method returns at
     * once unless the state is one that only the gate methods set.
     */
    public LegacyBarcodeScanner(PermissionHost host, Function0 onGranted, Function1 onDenied) {
        this.owner = host;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        state = PermissionGateState.Idle;
    }

    /**
     * The display, context and surface fields start at EGL's no-object sentinels, so they hold
     * defined values until each step replaces them. Every failed step is raised through
     * Failures.raise.
     */
    public LegacyBarcodeScanner(Surface surface) {
        owner = EGL14.EGL_NO_DISPLAY;
        this.onGranted = EGL14.EGL_NO_CONTEXT;
        this.onDenied = EGL14.EGL_NO_SURFACE;
        EGLConfig[] configs = new EGLConfig[1];
        this.state = surface;
        released = true;
        // Display id 0 requests EGL's default display.
        EGLDisplay display = EGL14.eglGetDisplay(0);
        owner = display;
        if (display == EGL14.EGL_NO_DISPLAY) {
            Failures.raise("unable to get EGL14 display");
            throw null;
        }
        int[] version = new int[2];
        // The major version is written to version[0] and the minor version to version[1]. owner is
        // cleared when initialization fails.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            owner = null;
            Failures.raise("unable to initialize EGL14");
            throw null;
        }
        // RGB888, ES2 renderable, recordable, terminated by EGL_NONE
        int[] configAttributes = {12324, 8, 12323, 8, 12322, 8, 12352, 4, 12610, 1, 12344};
        int[] configCount = new int[1];
        // Asks for at most one matching config. configs[0] is then used for both the context and
        // the window surface.
        if (!EGL14.eglChooseConfig((EGLDisplay) owner, configAttributes, 0, configs, 0, 1, configCount, 0)) {
            Failures.raise("unable to find RGB888+recordable ES2 EGL config");
            throw null;
        }
        // client version 2, terminated by EGL_NONE
        int[] contextAttributes = {12440, 2, 12344};
        // Creates the context with no shared context. checkEglError runs before the null check, so
        // an EGL failure surfaces as a RuntimeException that carries the error code.
        this.onGranted = EGL14.eglCreateContext((EGLDisplay) owner, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        checkEglError("eglCreateContext");
        if ((EGLContext) this.onGranted == null) {
            Failures.raise("null context");
            throw null;
        }
        int[] surfaceAttributes = {12344};
        // The window surface draws into the Surface kept in state.
        this.onDenied = EGL14.eglCreateWindowSurface((EGLDisplay) owner, configs[0], (Surface) this.state, surfaceAttributes, 0);
        checkEglError("eglCreateWindowSurface");
        EGLSurface eglSurface = (EGLSurface) this.onDenied;
        if (eglSurface == null) {
            Failures.raise("surface was null");
            throw null;
        }
        // surface width and height
        int[] width = new int[1];
        EGL14.eglQuerySurface((EGLDisplay) owner, eglSurface, 12375, width, 0);
        int[] height = new int[1];
        EGL14.eglQuerySurface((EGLDisplay) owner, (EGLSurface) this.onDenied, 12374, height, 0);
    }

    /**
     * Turns any pending EGL error into a RuntimeException. For example, error 12291 gives the
     * message "eglCreateContext: EGL error: 0x3003".
     */
    public static void checkEglError(String operation) {
        int error = EGL14.eglGetError();
        // 12288 is EGL_SUCCESS
        if (error != 12288) {
            throw new RuntimeException(TextBuilders.builderOf(operation, ": EGL error: 0x").append(Integer.toHexString(error)).toString());
        }
    }

    @Override
    public ArrayList detect(InputImage inputImage) throws NonEmptyMessageException {
        if ((BarcodeRemoteProxy) this.state == null) {
            initializeDetector();
        }
        BarcodeRemoteProxy state = (BarcodeRemoteProxy) this.state;
        if (state == null) {
            throw new NonEmptyMessageException("Error initializing the legacy barcode scanner.", 14);
        }
        // The metadata carries width and height, with the rotation converted to quarter turns.
        zzan metadata = new zzan(inputImage.width, inputImage.height, 0, 0L, DynamicSubtitleUtils.toQuarterTurns(inputImage.rotation));
        try {
            zzu[] barcodes = null;
            int format = inputImage.format;
            // Format -1 means bitmap input, which goes through a hand-built parcel. Formats 17, 35
            // and 842094169 go through detectBarcodes with a wrapped buffer.
            if (format != -1) {
                if (format == 17) {
                    barcodes = state.detectBarcodes(new ValueWrapper(null), metadata);
                } else if (format == 35) {
                    // Only the first plane is sent, and its row stride replaces the metadata
                    // stride.
                    Image.Plane[] planes = inputImage.getPlanes2();
                    VideoUiKt.checkNotNull(planes);
                    metadata.a = planes[0].getRowStride();
                    barcodes = state.detectBarcodes(new ValueWrapper(planes[0].getBuffer()), metadata);
                } else if (format == 842094169) {
                    // This format is converted to a YUV buffer before it is sent.
                    barcodes = state.detectBarcodes(new ValueWrapper(ImageConverter.toYuvBuffer(inputImage)), metadata);
                } else {
                    int unsupportedFormat = inputImage.format;
                    StringBuilder sb = new StringBuilder("Unsupported image format: ");
                    sb.append(unsupportedFormat);
                    // Any other format fails with code 3 before anything is sent to the remote
                    // side.
                    throw new NonEmptyMessageException(sb.toString(), 3);
                }
            } else {
                Bitmap bitmap = inputImage.bitmap;
                ValueWrapper valueWrapper = new ValueWrapper(bitmap);
                // Writes the wrapped bitmap binder, then the int 1 and the metadata, and sends
                // transaction 2. The reply is read as a typed zzu array and recycled before the
                // results are used.
                Parcel request = state.obtainParcel();
                int flags = BarcodeScanningException.DEFAULT_FLAGS;
                request.writeStrongBinder(valueWrapper);
                request.writeInt(1);
                metadata.writeToParcel(request, 0);
                Parcel parcel = state.transactReturning(request, 2);
                Object[] array = parcel.createTypedArray(zzu.CREATOR);
                parcel.recycle();
                barcodes = (zzu[]) array;
            }
            ArrayList arrayList = new ArrayList();
            // Each raw result is wrapped in a DetectedBarcode through BarcodeConverter. An empty
            // result array gives an empty list.
            for (zzu barcode : barcodes) {
                arrayList.add(new DetectedBarcode(new BarcodeConverter(barcode)));
            }
            return arrayList;
        } catch (RemoteException e) {
            throw new NonEmptyMessageException("Failed to detect with legacy barcode detector", e);
        }
    }

    @Override
    public boolean initializeDetector() throws NonEmptyMessageException {
        StatusCallback listener = (StatusCallback) this.onDenied;
        Context context = (Context) this.owner;
        if ((BarcodeRemoteProxy) this.state == null) {
            try {
                IBinder binder = PlayServices.load(context, PlayServices.DEFAULT_STRATEGY, "com.google.android.gms.vision.dynamite")
                        .instantiate("com.google.android.gms.vision.barcode.ChimeraNativeBarcodeDetectorCreator");
                int flags = DetectorCreatorStub.FLAG_NONE;
                BarcodeDetectorCreator creator;
                if (binder == null) {
                    creator = null;
                } else {
                    String descriptor = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator";
                    IInterface queryLocalInterface = binder.queryLocalInterface(descriptor);
                    // An in-process binder's local interface is used directly. A remote binder is
                    // wrapped in a BarcodeDetectorProxy with the same descriptor.
                    creator = queryLocalInterface instanceof BarcodeDetectorCreator ? (BarcodeDetectorCreator) queryLocalInterface : new BarcodeDetectorProxy(binder, descriptor, (byte) 2);
                }
                ValueWrapper wrappedContext = new ValueWrapper(context);
                zzah options = (zzah) this.onGranted;
                // A null detector triggers the barcode module install only while the flag is
                // clear. The flag is then set, so later calls skip the request, report NO_ERROR
                // and leave detect to fail with its own code 14 error.
                if ((this.state = ((BarcodeDetectorProxy) creator).detect(wrappedContext, options)) == null && !this.released) {
                    Log.d("LegacyBarcodeScanner", "Request optional module download.");
                    Feature[] features = ModuleInstaller.FEATURES;
                    IndexedListIterator2 emptyIterator = ModuleConstants.EMPTY_ITERATOR;
                    Object[] objArr = {"barcode"};
                    PackagingTemplateFlow.requireNonNullElements(1, objArr);
                    ModuleInstaller.install(context, new ImmutableObjectArrayList2(objArr, 1));
                    this.released = true;
                    StatusReporter.report(listener, ModuleStatus.OPTIONAL_MODULE_NOT_AVAILABLE);
                    // The first null result reports OPTIONAL_MODULE_NOT_AVAILABLE and throws, so
                    // the caller has to retry once the module has been downloaded.
                    throw new NonEmptyMessageException("Waiting for the barcode module to be downloaded. Please wait.", 14);
                }
                StatusReporter.report(listener, ModuleStatus.NO_ERROR);
            } catch (RemoteException e) {
                throw new NonEmptyMessageException("Failed to create legacy barcode detector.", e);
            } catch (SpeechException e) {
                throw new NonEmptyMessageException("Failed to load deprecated vision dynamite module.", e);
            }
        }
        return false;
    }

    /**
     * The flag is checked and set under the lock held in state, so only the first of several
     * concurrent callers cancels the task and closes the resource. That work runs outside the
     * lock.
     */
    public void close() {
        synchronized ((CloseLock) this.state) {
            if (released) {
                return;
            }
            released = true;
        }
        TaskUtils.cancel((CancellableTask) onGranted);
        try {
            ((CloseableResource) owner).close();
        } catch (IOException e) {
            // failures while closing are ignored
        }
    }

    /**
     * owner holds the interfaces this component provides. Depending on one of them is rejected.
     * Any other dependency joins the onGranted set, where an equal one added twice collapses to
     * one entry.
     */
    public void addDependency(Dependency dependency) {
        Class dependencyClass = dependency.dependencyClass;
        if (!((HashSet) owner).contains(dependencyClass)) {
            ((HashSet) onGranted).add(dependency);
            return;
        }
        Logger3.illegalArgument("Components are not allowed to depend on interfaces they themselves provide.");
    }

    /**
     * A factory in onDenied is required. Both sets are copied, so later addDependency calls leave
     * a built definition unchanged, and the flag is passed as 1 or 0.
     */
    public ComponentDefinition build() {
        if ((ComponentFactory) onDenied != null) {
            return new ComponentDefinition(new HashSet<>((HashSet) owner), new HashSet<>((HashSet) onGranted), released ? 1 : 0, (ComponentFactory) onDenied, (HashSet) state);
        }
        Logger3.illegalState("Missing required property: factory.");
        return null;
    }

    /**
     * Ends the gate without calling either callback. A second call is a no-op once the state is
     * Done.
     */
    public void finishGate() {
        PermissionGateState current = (PermissionGateState) this.state;
        PermissionGateState done = PermissionGateState.Done;
        if (current == done) {
            return;
        }
        this.state = done;
        ((PermissionHost) owner).dismissPrompt();
    }

    /**
     * Acts only in AppSettings with the flag set. An inactive host ends silently. If permission is
     * now granted the gate calls onGranted; if it is still missing the gate logs SettingsDenied,
     * dismisses the prompt and calls onDenied with that result.
     */
    public void onReturnFromSettings() {
        PermissionHost host = (PermissionHost) this.owner;
        if ((PermissionGateState) state == PermissionGateState.AppSettings && this.released) {
            if (!host.isActive()) {
                finishGate();
                return;
            }
            if (host.hasCameraPermission()) {
                state = PermissionGateState.Done;
                ((Function0) onGranted).invoke();
                return;
            }
            LogCategory category = LogCategory.Login;
            SettingsDenied result = SettingsDenied.INSTANCE;
            Logs.info(category, "[DesktopQr] permission gate finished: ".concat(GateResults.describe(result)));
            state = PermissionGateState.Done;
            host.dismissPrompt();
            ((Function1) onDenied).invoke(result);
        }
    }

    /**
     * Acts only in Prompt. Dismissing the prompt counts as PromptDeclined and is passed to
     * onDenied, unless the host is inactive, in which case the gate ends silently.
     */
    public void onPromptDismissed() {
        PermissionHost host = (PermissionHost) this.owner;
        if ((PermissionGateState) state != PermissionGateState.Prompt) {
            return;
        }
        if (!host.isActive()) {
            finishGate();
            return;
        }
        LogCategory category = LogCategory.Login;
        PromptDeclined result = PromptDeclined.INSTANCE;
        Logs.info(category, "[DesktopQr] permission gate finished: ".concat(GateResults.describe(result)));
        state = PermissionGateState.Done;
        host.dismissPrompt();
        ((Function1) onDenied).invoke(result);
    }

    /**
     * Acts only in SystemRequest. A grant dismisses the prompt before the state becomes Done and
     * onGranted runs.
     */
    public void onSystemPermissionResult(boolean granted) {
        PermissionHost host = (PermissionHost) this.owner;
        if ((PermissionGateState) state != PermissionGateState.SystemRequest) {
            return;
        }
        if (!host.isActive()) {
            finishGate();
            return;
        }
        Logs.info(LogCategory.Login, "[DesktopQr] runtime camera permission result: granted=" + granted);
        if (granted) {
            host.dismissPrompt();
            state = PermissionGateState.Done;
            ((Function0) onGranted).invoke();
            return;
        }
        // On denial the state moves to AppSettings and the flag is cleared before the settings
        // screen is opened. If it cannot be opened, the state falls back to Prompt and the prompt
        // stays visible.
        state = PermissionGateState.AppSettings;
        released = false;
        if (host.openAppSettings()) {
            host.dismissPrompt();
            return;
        }
        state = PermissionGateState.Prompt;
    }

    /**
     * The flag stops re-entrant calls, and a nested call returns 0 without dispatching. The result
     * packs three booleans: a dispatched event with only a consumed, unmoved change gives 1 | 0 <<
     * 1 | 1 << 2 = 5.
     */
    public int process(PointerInputEvent event, AndroidComposeView view, boolean isInBounds) {
        PointerHitTracker hitTracker = (PointerHitTracker) this.onGranted;
        HitResults hitResults = (HitResults) this.state;
        if (released) {
            return 0;
        }
        try {
            released = true;
            InternalPointerEvent internalEvent = ((PointerEventProducer) onDenied).produce(event, view);
            PointerChangeMap changes = (PointerChangeMap) internalEvent.changes;
            // hover when no pointer is or was pressed
            boolean isHover = true;
            int count = changes.size();
            for (int index = 0; index < count; index++) {
                PointerChange change = (PointerChange) changes.valueAt(index);
                if (change.pressed || change.previousPressed) {
                    isHover = false;
                    break;
                }
            }
            count = changes.size();
            for (int index = 0; index < count; index++) {
                PointerChange change = (PointerChange) changes.valueAt(index);
                // Hover events hit-test every pointer. Press events hit-test only newly pressed
                // pointers, so existing hit paths are kept for pointers already down.
                if (isHover || PointerChanges.isNewlyPressed(change)) {
                    LayoutNode root = (LayoutNode) this.owner;
                    long position = change.position;
                    int type = change.type;
                    LayoutNodeCompanion companion = LayoutNode.Companion;
                    root.hitTest(position, hitResults, type, true);
                    if (!hitResults.entries.isEmpty()) {
                        hitTracker.addHitPath(change.id, hitResults, PointerChanges.isNewlyPressed(change));
                        // hitResults is shared across iterations, so it is cleared after each
                        // recorded path.
                        hitResults.clear();
                    }
                }
            }
            boolean dispatched = hitTracker.dispatchChanges(internalEvent, isInBounds);
            boolean movementConsumed = false;
            if (!internalEvent.suppressMovementConsumption) {
                count = changes.size();
                for (int index = 0; index < count; index++) {
                    PointerChange change = (PointerChange) changes.valueAt(index);
                    // A consumed change counts as moved only if its position delta is nonzero. The
                    // whole check is skipped when the event suppresses movement consumption.
                    if (!Offsets.isEqual(PointerChanges.positionDelta(change, true), 0L) && change.isConsumed()) {
                        movementConsumed = true;
                        break;
                    }
                }
            }
            boolean anyConsumed = false;
            count = changes.size();
            for (int index = 0; index < count; index++) {
                if (((PointerChange) changes.valueAt(index)).isConsumed()) {
                    anyConsumed = true;
                    break;
                }
            }
            // bit 0: dispatched, bit 1: movement consumed, bit 2: any change consumed
            int result = (dispatched ? 1 : 0) | (movementConsumed ? 1 : 0) << 1 | (anyConsumed ? 1 : 0) << 2;
            released = false;
            return result;
        } catch (Throwable t) {
            // The flag is also cleared when an exception is thrown, so later events are not
            // dropped as re-entrant.
            released = false;
            throw t;
        }
    }

    /**
     * Synchronized and runs only once. With a null Context only the weak reference is cleared.
     */
    public synchronized void unregister() {
        if (released) {
            return;
        }
        released = true;
        Context context = (Context) this.state;
        if (context != null) {
            ((ContextObserver) onGranted).stop(context);
            context.unregisterComponentCallbacks((TrimMemoryCallbacks) onDenied);
        }
        ((WeakReference) owner).clear();
    }

    /**
     * Acts only from Idle. An existing permission goes straight to Done and onGranted; otherwise
     * the prompt is shown and the state becomes Prompt.
     */
    public void start() {
        PermissionHost host = (PermissionHost) this.owner;
        if ((PermissionGateState) state != PermissionGateState.Idle) {
            return;
        }
        if (!host.isActive()) {
            finishGate();
            return;
        }
        if (host.hasCameraPermission()) {
            Logs.info(LogCategory.Login, "[DesktopQr] camera permission already granted; starting scanner");
            state = PermissionGateState.Done;
            ((Function0) onGranted).invoke();
            return;
        }
        Logs.info(LogCategory.Login, "[DesktopQr] camera permission missing; showing the prompt");
        state = PermissionGateState.Prompt;
        host.showPrompt();
    }

    @Override
    public void release() {
        BarcodeRemoteProxy barcodeRemoteProxy = (BarcodeRemoteProxy) this.state;
        if (barcodeRemoteProxy != null) {
            try {
                barcodeRemoteProxy.transactOneway(barcodeRemoteProxy.obtainParcel(), 3);
            } catch (RemoteException e) {
                Log.e("LegacyBarcodeScanner", "Failed to release legacy barcode detector.", e);
            }
            this.state = null;
        }
    }

    /**
     * Leaves every field null and the flag false.
     */
    public LegacyBarcodeScanner() {
    }
}
