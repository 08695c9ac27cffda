/*
 * Runs a desktop QR scan for the session held in Registry2.current, but only when that session
 * matches the intent's request token and is idle. onCreate binds the views and builds a
 * DesktopQrScanHandler wired to callbacks on this activity. onStart creates a barcode scanner and
 * hands it on once the shared camera provider is ready, and onStop releases it again. The
 * handler's scanner field is the state that pairs those two calls. onDestroy completes the session
 * with the stored outcome, or with a cancellation, when the activity finishes without having
 * submitted.
 */
package com.rennovel.vlogger.android.desktopqr

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.rennovel.vlogger.R
import unnamed.ActionHandlerHolder
import unnamed.BarStyle
import unnamed.BarcodeScannerHolder
import unnamed.ByteSerializer
import unnamed.CallbackRegistrar
import unnamed.CameraProviderRegistry
import unnamed.CameraXBinder
import unnamed.CancelledResult
import unnamed.ClearTextClickListener
import unnamed.ClickLambda
import unnamed.ComponentHolder
import unnamed.ContextHolder3
import unnamed.DesktopQrScanHandler
import unnamed.DirectExecutors
import unnamed.DispatchTask2
import unnamed.FailureResult
import unnamed.ForwardingFutureHolder
import unnamed.FunctionAdapter
import unnamed.FutureBase
import unnamed.FutureUtils
import unnamed.InsetsApplier
import unnamed.InsetsCompat
import unnamed.KeyedAction
import unnamed.LazyFactory
import unnamed.MediaInfo3
import unnamed.MultiCallbackAdapter
import unnamed.MultiRoleHolder
import unnamed.OperationResult
import unnamed.Preconditions2
import unnamed.ProjectFutureHolder
import unnamed.Registry2
import unnamed.ResultDispatcher
import unnamed.ScanFrameListener
import unnamed.SharedComponentHub
import unnamed.StateActionFunction
import unnamed.SystemBarsHelper
import unnamed.ThrowingDispatcher
import unnamed.ViewClickHandler
import unnamed.ViewFinder
import unnamed.ViewModelTask
import unnamed.ViewPredicate

/**
 * 桌面端二维码扫码界面，使用 CameraX 预览画面进行识别。
 */
class DesktopQrScannerActivity : AppCompatActivity() {
    /**
     * Set only after the token check passes. When onCreate returns early it stays null, and
     * onDestroy then leaves the registry entry untouched.
     */
    var session: MultiRoleHolder? = null
    var presenter: DesktopQrScanHandler? = null
    /**
     * Read in onDestroy: a finishing activity whose submitted flag is still false completes the
     * session with this value, or with CancelledResult when it is null.
     */
    var outcome: OperationResult? = null
    var submitted: Boolean = false
    lateinit var binding: SharedComponentHub
    val cameraViewModel: Lazy<*> = LazyFactory.create(MediaInfo3::class.java)
    val qrViewModel: Lazy<*> = LazyFactory.create(ContextHolder3::class.java)
    /**
     * onDestroy removes any pending post of this task from the hint view.
     */
    val hintHider: DispatchTask2 = DispatchTask2(29, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        val styleCallback = StateActionFunction.styleCallback
        super.onCreate(savedInstanceState)
        val requestToken: String? = intent.getStringExtra("desktop_qr_request_token")
        var entry: MultiRoleHolder? = Registry2.current
        // The entry is rejected when it is absent, when its primary value differs from the token
        // or when it is not idle. A null token passes the comparison only if primary is also null.
        if (entry == null || (entry.primary as String?) != requestToken || !entry.isIdle()) {
            entry = null
        }
        if (entry == null) {
            finish()
            return
        }
        session = entry
        SystemBarsHelper.applyBarStyles(this, BarStyle(0, 0, 2, styleCallback), BarStyle(0, 0, 2, styleCallback))
        val view = layoutInflater.inflate(R.layout.activity_desktop_qr_scanner, null, false)
        // missingId is moved ahead before each lookup, so the failure names the first absent view.
        // The frame, instruction, overlay and title views are only checked for presence and are
        // not kept.
        var missingId = R.id.desktop_qr_close
        val button = ViewFinder.findChild(R.id.desktop_qr_close, view) as ImageButton?
        if (button != null) {
            missingId = R.id.desktop_qr_frame
            if ((ViewFinder.findChild(R.id.desktop_qr_frame, view) as Space?) != null) {
                missingId = R.id.desktop_qr_instruction
                if ((ViewFinder.findChild(R.id.desktop_qr_instruction, view) as TextView?) != null) {
                    missingId = R.id.desktop_qr_multiple_hint
                    val hintView = ViewFinder.findChild(R.id.desktop_qr_multiple_hint, view) as TextView?
                    if (hintView != null) {
                        missingId = R.id.desktop_qr_overlay
                        if ((ViewFinder.findChild(R.id.desktop_qr_overlay, view) as DesktopQrScanOverlayView?) != null) {
                            missingId = R.id.desktop_qr_preview
                            val previewView = ViewFinder.findChild(R.id.desktop_qr_preview, view) as PreviewView?
                            if (previewView != null) {
                                missingId = R.id.desktop_qr_title
                                if ((ViewFinder.findChild(R.id.desktop_qr_title, view) as TextView?) != null) {
                                    missingId = R.id.desktop_qr_title_bar
                                    val frameLayout = ViewFinder.findChild(R.id.desktop_qr_title_bar, view) as FrameLayout?
                                    if (frameLayout != null) {
                                        val root = view as ConstraintLayout
                                        // The hub's slots are positional: second is the close
                                        // button, third the multiple-QR hint, fourth the preview
                                        // and fifth the title bar. Later code reads them back by
                                        // those positions with casts.
                                        binding = SharedComponentHub(root, button, hintView, previewView, frameLayout, 4)
                                        setContentView(root)
                                        // Insets are applied to the title bar only.
                                        InsetsCompat.setInsetsListener(binding.fifth as FrameLayout, InsetsApplier(27))
                                        val host = ViewModelTask(this)
                                        // The handler keeps the host, both lazily created view
                                        // models and three callbacks into this activity: one for
                                        // the multiple-QR hint, one for the recognition vibration
                                        // and one for outcome delivery.
                                        presenter = DesktopQrScanHandler(
                                            host,
                                            qrViewModel.value as ContextHolder3,
                                            cameraViewModel.value as MediaInfo3,
                                            ViewClickHandler(0, this, DesktopQrScannerActivity::class.java, "showMultipleQrHint", "showMultipleQrHint()V", 0, 4),
                                            ViewClickHandler(0, this, DesktopQrScannerActivity::class.java, "vibrateOnRecognized", "vibrateOnRecognized()V", 0, 5),
                                            CallbackRegistrar(1, this, DesktopQrScannerActivity::class.java, "onOutcome", "onOutcome(Lcom/rennovel/vlogger/android/desktopqr/DesktopQrScanOutcome;)V", 0, 5)
                                        )
                                        // The session now holds a listener that refers to this
                                        // activity; onDestroy sets it back to null.
                                        entry.listener = ClickLambda(8, this)
                                        (binding.second as ImageButton).setOnClickListener(ClearTextClickListener(9, this))
                                        onBackPressedDispatcher.addCallback(this, ViewPredicate(3, this))
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Preconditions2.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()
        val c: DesktopQrScanHandler? = presenter
        if (c != null) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            val hasCameraPermission: Boolean = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0
            // A scanner is built only when none exists and no outcome is pending. A restart after
            // onStop therefore rebuilds it, while a scan that already has an outcome does not
            // reopen the camera. Without camera permission, the handler receives FailureResult
            // instead.
            if (c.pendingOutcome == null && c.scanner == null) {
                if (!hasCameraPermission) {
                    c.deliver(FailureResult)
                    return
                }
                val config = c.scannerConfig
                val host = c.host
                val appContext = config.context
                val scanner = BarcodeScannerHolder(appContext, host, config.barcodeFormats)
                c.scanner = scanner
                val frameListener = ScanFrameListener(c, scanner)
                // Analysis results reach the frame listener's onFrame and failures reach its
                // onFailure through this dispatcher, which runs on the scanner's executor.
                val registry = ResultDispatcher(
                    KeyedAction(26, scanner.frameSource),
                    scanner.executor,
                    CallbackRegistrar(1, frameListener, ScanFrameListener::class.java, "onFrame", "onFrame(Ljava/util/List;)V", 0, 4),
                    ViewClickHandler(0, frameListener, ScanFrameListener::class.java, "onFailure", "onFailure()V", 0, 3)
                )
                scanner.analyzer = registry
                // 获取共享的相机提供者，尚未初始化时在此开始初始化
                val providerState = CameraProviderRegistry.shared.state
                // Under the lock, only the first caller creates and stores the provider future;
                // every later caller reuses the stored one.
                val providerFuture = synchronized(providerState.lock) {
                    var future = providerState.providerFuture
                    if (future == null) {
                        val camera = CameraXBinder(appContext, null)
                        val initChain = FutureBase.from(providerState.initFuture)
                        val initAction = ActionHandlerHolder(18, camera)
                        val cameraInit = FutureUtils.chain(initChain, MultiCallbackAdapter(18, initAction), DirectExecutors.direct())
                        // The raw chain is stored for later callers, while this first caller
                        // continues with the value returned by detachCancellation.
                        providerState.providerFuture = cameraInit
                        val onInitDone = ComponentHolder(providerState, camera, appContext, 21)
                        val executor = DirectExecutors.direct()
                        cameraInit.addListener(ForwardingFutureHolder(cameraInit, onInitDone, 0), executor)
                        future = FutureUtils.detachCancellation(cameraInit)
                    }
                    future
                }
                val mediaItem = ByteSerializer(11)
                val into2 = ThrowingDispatcher(mediaItem)
                val executor2 = DirectExecutors.direct()
                val providerChain = FutureUtils.chain(providerFuture, FunctionAdapter(10, into2), executor2)
                // Once the provider chain settles, ProjectFutureHolder runs on the scanner's
                // executor with the scanner, the chain, the frame listener and the dispatcher.
                providerChain.addListener(ProjectFutureHolder(scanner, providerChain, frameListener, registry, 1), scanner.executor)
                return
            }
        }
    }

    override fun onStop() {
        val c: DesktopQrScanHandler? = presenter
        if (c != null) {
            val g: BarcodeScannerHolder? = c.scanner
            if (g != null) {
                // The field is cleared before release, so the next onStart finds no scanner and
                // builds a new one.
                c.scanner = null
                c.release(g)
            }
        }
        super.onStop()
    }

    override fun onDestroy() {
        // binding is lateinit and is never assigned when onCreate returns before setting it, so
        // this check prevents an exception here.
        if (::binding.isInitialized) {
            (binding.third as TextView).removeCallbacks(hintHider)
        }
        val multiPool: MultiRoleHolder? = session
        if (multiPool != null) {
            multiPool.listener = null
            // Only a finishing activity that has not submitted completes the session here; a
            // destroy for recreation leaves the session uncompleted.
            if (!submitted && isFinishing) {
                multiPool.complete(outcome ?: CancelledResult)
            }
        }
        super.onDestroy()
    }
}
