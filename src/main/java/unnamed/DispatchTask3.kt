/*
 * Runs one deferred action chosen by a kind byte, applied to two operands that are stored untyped.
 * run casts first and second to the types that kind needs and then acts on them: camera session,
 * capture and listener bookkeeping, beauty preset application, chunked audio feeding, or render
 * engine settings. The class keeps no state of its own and only changes the objects passed in. The
 * caller must pair each kind with operands of matching types, or the cast in that branch fails
 * when run is called.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.rennovel.renderengine.RenderEngine
import com.rennovel.vlogger.android.entity.BeautyParamType
import com.rennovel.vlogger.android.entity.ComposerNode
import com.rennovel.vlogger.android.entity.EffectDataManager.FaceBeautyPresetType
import com.rennovel.vlogger.android.view.control.ARControlView
import java.io.File
import java.util.concurrent.Executor

/**
 * Each instance is fixed at construction, so it can be posted to any executor. Kinds 0 to 28 have
 * their own branches, and every other byte value, negatives included, falls through to the else
 * branch.
 */
class DispatchTask3(val first: Any?, val second: Any?, val kind: Byte) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            0 -> flushProcessedActions(first as SessionRepository, second as LongSparseArray<*>)
            1 -> (second as EventHandler).setState(first as SharedStateHolder)
            2 -> {
                val releasable = first as Releasable
                val task = second as Runnable
                // The finally block releases the releasable even when the task throws, and the
                // exception still leaves run afterwards.
                try {
                    task.run()
                } finally {
                    releasable.release()
                }
            }
            3 -> AudioRendererEventListener.EventDispatcher.c(first as AudioRendererEventListener.EventDispatcher, second as String)
            4 -> {
                val player = first as AvatarSpeechPlayer
                val path = second as String
                val holder = player.controlHolder
                // The AR control view is collapsed only when a control holder exists, but the
                // audio file plays in both cases.
                if (holder != null) {
                    ((holder.host as CameraActivity).viewBinding().arControlView as ARControlView).setExpanded(false)
                }
                player.playAudio(File(path))
            }
            5 -> {
                val processor = first as DefaultTextureProcessor
                val presetType = second as FaceBeautyPresetType
                // Two passes are made over the preset values. The first turns each matching
                // composer node on or off, since a value above zero means on. The second sets
                // intensities, and it runs only if an engine can be obtained. Keys with no node in
                // the map are skipped in both passes.
                val nodes: Map<BeautyParamType, ComposerNode> = ComposerNodeMapper.byParamType(processor.beautyState.nodeGroups)
                val presetValues: LinkedHashMap<BeautyParamType, Float> = BeautyPresetValues.of(processor.beautyState, presetType)
                for ((key, value) in presetValues) {
                    val node = nodes[key]
                    if (node != null) {
                        processor.updateComposerNode(node, key, value > 0.0f)
                    }
                }
                // If no engine is returned, the on/off changes from the first pass stay applied
                // while the intensities are left unchanged.
                val engine = processor.obtainEngine("selectPresetBeautyParams")
                if (engine != null) {
                    processor.refreshComposerNodes()
                    for ((key, value) in presetValues) {
                        val node = nodes[key]
                        if (node != null) {
                            // Every key of a node gets the same preset value. For example, a node
                            // with two keys and a value of 0.4 produces two
                            // updateComposerNodeIntensity calls, each logged with its own result.
                            val length = node.keyArray.size
                            for (i in 0 until length) {
                                val result = engine.updateComposerNodeIntensity(node.path, node.keyArray[i], value)
                                Logger5.debug(
                                    LogCategory.Beauty,
                                    "preset set face beauty item = " + node.keyArray[i] + " result = " + result,
                                )
                            }
                        }
                    }
                }
            }
            6 -> {
                val webView: WebView = first as BridgeWebView
                val script = second as String
                BridgeWebView.f
                // The script is evaluated with no result callback, so its return value is dropped.
                webView.evaluateJavascript(JavascriptSnippets.build(script), null)
            }
            7 -> {
                val host = first as SessionHost
                val callback = second as FutureCallback
                // The completer gets its future before the listener is registered, so the listener
                // for this update id always has a future to complete. If registration throws, that
                // future fails with the exception, and either outcome is chained to the caller's
                // callback.
                val updateId = host.nextSessionUpdateId()
                val completer = FutureCallback()
                completer.cancellationFuture = CancellationFuture()
                val future = SafeFuture(completer)
                completer.future = future
                completer.tag = SessionUpdateWaiter::class.java
                try {
                    host.addSessionUpdateListener(SessionUpdateListener(updateId, completer))
                    // The tag becomes the descriptive string only after the listener has been
                    // registered without error.
                    completer.tag = "waitForSessionUpdateId:$updateId"
                } catch (e: Exception) {
                    future.setException(e)
                }
                FutureChaining.propagate(future, callback)
            }
            8 -> {
                val host = first as SessionHost
                val listener = second as ChangeListener3
                // The listener is removed from both the listener set and the executor map, so
                // neither keeps a reference to it.
                val registry = host.callbackRegistry
                (registry.listeners as HashSet<ChangeListener3>).remove(listener)
                (registry.listenerExecutors as ArrayMap<ChangeListener3, Any?>).remove(listener)
            }
            9 -> {
                val captures = first as PendingCaptures
                val result = second as TotalCaptureResult
                // Finished waiters are first gathered in a separate set and removed after the
                // loop, because removing from a HashSet while iterating over it throws
                // ConcurrentModificationException. A waiter counts as finished when
                // onCaptureResult returns true.
                val completed = HashSet<CaptureResultWaiter>()
                val pending = captures.pendingRequests as HashSet<CaptureResultWaiter>
                for (waiter in pending) {
                    if (waiter.onCaptureResult(result)) {
                        completed.add(waiter)
                    }
                }
                if (!completed.isEmpty()) {
                    pending.removeAll(completed)
                }
            }
            10 -> {
                val surface = first as Surface
                val surfaceTexture = second as SurfaceTexture
                surface.release()
                surfaceTexture.release()
            }
            11 -> {
                val manager = first as UseCaseManager
                val useCaseId = second as String
                manager.debugLog("Use case $useCaseId INACTIVE", null)
                val attachInfoMap = manager.useCaseTracker.attachInfoMap as LinkedHashMap<String, UseCaseAttachInfo>
                // Marking a use case inactive drops its entry only when it is also not attached.
                // The session config is recomputed even when the id is not in the map.
                if (attachInfoMap.containsKey(useCaseId)) {
                    // The !! follows the containsKey check just above.
                    val info = attachInfoMap[useCaseId]!!
                    info.active = false
                    if (!info.attached) {
                        attachInfoMap.remove(useCaseId)
                    }
                }
                manager.updateCaptureSessionConfig()
            }
            12 -> (first as ChangeListener4).onChanged(second as CameraCaptureConfig)
            13 -> {
                val source = first as SyntheticPresenceSource
                val callback = second as FutureCallback
                try {
                    // Each camera id is wrapped in its own identifier. On CameraAccessFailure, the
                    // source state receives the error and the callback fails with it. Other
                    // exceptions are not caught and leave run.
                    val cameraIds = (source.cameraManager as CameraIdProvider).cameraIdList()
                    val identifiers = ArrayList<CameraIdentifier>(cameraIds.size)
                    for (id in cameraIds) {
                        identifiers.add(CameraIdentifier(mutableListOf(id), null))
                    }
                    Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: " + identifiers.joinToString())
                    source.updateState(identifiers, null)
                    callback.set(identifiers)
                } catch (e: CameraAccessFailure) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", e)
                    val error = CameraUnavailableError(e)
                    source.updateState(null, error)
                    callback.setException(error)
                }
            }
            14 -> (first as CameraInternal).cameraInfo().stateObservable().removeObserver(second as Consumer3)
            15 -> (first as ImageFrameSource).observable().removeListener(second as TaskResultHandler)
            16 -> {
                val pool = first as ListenerPool
                val camera = second as CameraInternal
                // The camera is removed under the pool lock. When the last one goes, the release
                // completer is completed with null and both fields are cleared. This branch
                // expects releaseCompleter to be non-null at that moment.
                synchronized(pool.lock) {
                    pool.cameras.remove(camera)
                    if (pool.cameras.isEmpty()) {
                        pool.releaseCompleter!!.set(null)
                        pool.releaseCompleter = null
                        pool.releaseFuture = null
                    }
                }
            }
            17 -> {
                val controller = first as ScriptMatchController
                val frame = second as EncodedFrame
                // Frames are processed only in AI mode while recording, not paused, and with an
                // active current session. activeMatcher is reset to localMatcher on every such
                // frame.
                if (controller.mode == MatchMode.AI_MODE && controller.isRecording && !controller.isPaused) {
                    val sessionManager = controller.sessionManager
                    if (sessionManager != null) {
                        val session = sessionManager.currentSession()
                        if (if (session != null) sessionManager.isActive(session) else false) {
                            controller.activeMatcher = controller.localMatcher
                            AudioDumper.dumpWithDefaults(controller.audioDumper, frame.data, 0, frame.size, 16)
                            val preprocessor = controller.preprocessor
                            val processed: EncodedFrame
                            // Without a preprocessor, or with one that is disabled, the original
                            // frame is passed on as it is. Otherwise the engine writes into the
                            // preprocessor's reusable buffer, and the shared output frame object
                            // is overwritten with that buffer, the returned size and the input
                            // timestamp.
                            if (preprocessor != null) {
                                val buffer = preprocessor.buffer as ByteArray
                                if (!preprocessor.enabled) {
                                    processed = frame
                                } else {
                                    val processedSize = (preprocessor.engine as AudioProcessorEngine).process(frame.data, frame.size, buffer)
                                    processed = preprocessor.outputFrame as EncodedFrame
                                    processed.data = buffer
                                    processed.size = processedSize
                                    processed.timestampUs = frame.timestampUs
                                }
                            } else {
                                processed = frame
                            }
                            controller.audioDumper.dump("post", 0, frame.data, true, frame.size)
                            val processedData = processed.data
                            val processedSize = processed.size
                            if (controller.activeMatcher != null) {
                                controller.stats?.onBytesFed(processedSize)
                                // Feed the matcher in chunks of 2560 bytes, then the remainder.
                                val chunkCount = processedSize / 2560
                                for (i in 0 until chunkCount) {
                                    controller.activeMatcher!!.feed(processedData, i * 2560, 2560)
                                }
                                val remainder = processedSize % 2560
                                if (remainder > 0) {
                                    controller.activeMatcher!!.feed(processedData, chunkCount * 2560, remainder)
                                }
                            }
                        }
                    }
                }
            }
            18 -> {
                val holder = first as AsrSessionHolder
                val callback = second as FutureCallback
                val controller = holder.cameraController
                val store = controller.callbackStore
                // All four callback collections and the pending flag are cleared under one lock,
                // so no other holder of the lock sees a partly cleared store.
                synchronized(store.lock) {
                    store.captureCallbacks.clear()
                    store.repeatingCallbacks.clear()
                    store.sessionCallbacks.clear()
                    store.errorCallbacks.clear()
                    store.hasPendingRequest = false
                }
                controller.stateMonitor.reset()
                val handlerThread = holder.handlerThread
                if (handlerThread != null) {
                    val executor: Executor = holder.executor
                    // Only a SequentialExecutor has its delegate shut down. The isShutdown check
                    // and the shutdown call both happen under the executor's lock, so shutdown is
                    // called at most once.
                    if (executor is SequentialExecutor) {
                        synchronized(executor.lock) {
                            if (!executor.delegate.isShutdown) {
                                executor.delegate.shutdown()
                            }
                        }
                    }
                    handlerThread.quit()
                }
                // The callback completes with null whether or not a handler thread was present.
                callback.set(null)
            }
            19 -> (first as BackInvokerHost).addObserverForBackInvoker(second as Disposable2)
            20 -> {
                val render = first as CompositionFilterRender
                val strength = second as RenderEngine.FrameBlurStrength
                // setVirtualBackground is called with an empty byte array and fixed arguments
                // before the blur strength is applied.
                render.offScreenRenderer.renderEngine.setVirtualBackground(ByteArray(0), 0, 0, -1, -1.0, false)
                render.offScreenRenderer.renderEngine.setFrameBlurStrength(strength)
            }
            21 -> (first as CompositionFilterRender).fontSettingChangeHandle = (second as FontSettingChangeHandler?)
            22 -> {
                val render = first as CompositionFilterRender
                val callback = second as FloatCallback
                // The inference time is read and given to the callback synchronously on the thread
                // running this task.
                callback.invoke(render.offScreenRenderer.renderEngine.getHumanSegmentInferTime())
            }
            23 -> (first as CompositionFilterRender).offScreenRenderer.renderEngine
                .switchRennovelHumanSegmentModelType(second as RenderEngine.RennovelHumanSegmentModelType)
            24 -> (first as CompositionFilterRender).offScreenRenderer.renderEngine
                .setRenderPipeline(second as RenderEngine.VirtualBackgroundPipelineType)
            25 -> (first as CompositionFilterRender).renderState = second as RenderState?
            26 -> (first as CameraFragmentAction).invoke((second as CompositionFilterRender).offScreenRenderer.renderEngine.isVirtualBackgroundEnabled())
            27 -> (first as CompositionFilterRender).cameraFilterListener = second as AvatarListener?
            28 -> (first as CompositionFilterRender).playing = second as BooleanChangeListener?
            else -> (first as CompositionFilterRender).offScreenRenderer.renderEngine
                .setVirtualBackgroundType(second as RenderEngine.VirtualBackgroundType)
        }
    }
}
