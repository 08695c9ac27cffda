/*
 * Accepts the first QR scan result, releases the scanner resources held in pendingCleanup, and
 * hands that result to onFinished at most once. onScanFinished drives the flow and calls
 * unbindAndRelease for any pending holder. scanResult, resultDelivered and releaseDepth are the
 * shared state that keeps later results out, prevents a second delivery and holds delivery back
 * once a release has started.
 */
package unnamed

import android.os.Trace
import kotlin.jvm.internal.Ref

/**
 * 桌面 QR 扫码处理器。
 *
 * 接收扫码结果，释放扫码资源，并在首次结果可分发时通知 [onFinished]。
 */
class DesktopQrScanHandler(
    val cameraSession: MultiTypeHelper,
    val qrConfig: ContextHolder3,
    val scanResultSource: Settings2,
    val primaryDispatch: ActionDispatchFunction,
    val secondaryDispatch: ActionDispatchFunction,
    val onFinished: ReceiverDispatcher
) {

    // ------------------------------------------------------------
    // 生命周期管理
    // ------------------------------------------------------------

    /** 首个扫码结果，到达后不再被后续结果覆盖 */
    var scanResult: OperationResult? = null

    /** 结果是否已交给 [onFinished] */
    var resultDelivered: Boolean = false

    /** 已开始的资源释放次数；大于 0 时不分发结果 */
    var releaseDepth: Int = 0

    var closed: Boolean = false

    /** 待释放的扫码资源，扫码结果到达时释放 */
    var pendingCleanup: BarcodeScannerHolder? = null

    // ------------------------------------------------------------
    // 回调方法
    // ------------------------------------------------------------

    /**
     * 扫码结果回调 — 只处理首次结果：释放挂起的资源，并在没有已开始的释放且尚未分发时调用 onFinished；重复结果被忽略。
     */
    fun onScanFinished(result: OperationResult) {
        // Later results stop here, so the first result is never replaced and its cleanup is not
        // triggered again.
        if (scanResult != null) return

        scanResult = result
        Logger5.log(
            LogCategory.Login,
            "[DesktopQr] scan finished: ${describeResult(result)}"
        )

        val resources: BarcodeScannerHolder? = pendingCleanup
        if (resources != null) {
            unbindAndRelease(resources)
        }
        pendingCleanup = null

        // unbindAndRelease raises releaseDepth before any other step, so delivery is skipped here
        // whenever a pending holder was just released; it happens here only when nothing was
        // pending and releaseDepth is still zero or less.
        val current: OperationResult = scanResult ?: return
        if (releaseDepth <= 0 && !resultDelivered) {
            resultDelivered = true
            onFinished.invoke(current)
        }
    }

    // ------------------------------------------------------------
    // 资源释放
    // ------------------------------------------------------------

    /**
     * 解绑相机 UseCase、清除帧处理器的分析器，然后关闭扫描器并停止线程池。
     * 存在会话状态时改为登记完成回调，会话中没有进行中的任务则立即完成。
     * 每个持有者只释放一次。
     */
    fun unbindAndRelease(holder: BarcodeScannerHolder) {
        // Counted even when the holder turns out to be already releasing, so any call holds back
        // delivery in onScanFinished.
        releaseDepth++
        val doRelease = ActionInvoker9(Ref.BooleanRef(), this, 19)

        // isRunning marks a holder whose release has begun; a repeat call returns here, so each
        // holder is released once.
        if (holder.isRunning) return
        holder.isRunning = true

        // Only non-null use cases are unbound; when both are null the whole CameraX step is
        // skipped.
        val useCases = listOfNotNull(holder.resultSink, holder.frameProcessor).toTypedArray()

        if (useCases.isNotEmpty()) {
            val detector = holder.detector
            if (detector != null) {
                val impl = detector.a
                Trace.beginSection(l3g.h("CX:unbind"))
                try {
                    i2g.e()
                    val cameraX = impl.e
                    // Mode falls back to 0 when there is nothing to query; mode 2 throws before
                    // anything is unbound.
                    val operatingMode = if (cameraX == null) {
                        0
                    } else {
                        val factory = cameraX.g ?: throw IllegalStateException("CameraX not initialized yet.")
                        factory.b.b()
                    }
                    if (operatingMode == 2) {
                        throw UnsupportedOperationException(
                            "Unbind UseCase is not supported " +
                                "in concurrent camera mode, call unbindAll() first."
                        )
                    }
                    impl.d.d0(cy2(useCases.filterNotNull(), 3), impl.h)
                } finally {
                    // The trace section is closed even when the mode checks throw.
                    Trace.endSection()
                }
            }
        }

        // Done under the processor's own lock, and its fields are cleared whether or not it was
        // active.
        holder.frameProcessor?.let { processor ->
            synchronized(processor.p) {
                processor.q?.i(null, null)
                if (processor.s != null) {
                    processor.c = 2
                    processor.q()
                }
                processor.r = null
                processor.s = null
            }
        }

        val session = holder.sessionState
        // Without session state, the scanner and executor are shut down at once and the release
        // callback runs immediately.
        if (session == null) {
            holder.scanner.close()
            holder.backgroundExecutor.shutdown()
            doRelease.invoke()
            return
        }
        val onSessionClosed = ActionInvoker9(holder, doRelease, 17)
        // The close request and callback are recorded under session.lock, and whether to finish
        // now is decided from that same locked snapshot.
        val completeNow = synchronized(session.lock) {
            session.closeRequested = true
            session.onClosed = onSessionClosed
            session.inFlight == 0 && !session.busy
        }
        // complete() runs outside the lock and only when nothing is in flight and the session is
        // not busy.
        if (completeNow) {
            session.complete()
        }
    }
}
