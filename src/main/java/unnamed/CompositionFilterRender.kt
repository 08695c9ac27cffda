/*
 * Renders each camera frame through an optional beauty-effect SDK pass and an offscreen surface
 * renderer, then draws the result as a full-screen quad into the base renderer's framebuffer. init
 * must run first on the GL thread: it sets up the effect SDK and two working textures, and through
 * initGlFilter it builds the shader program, the offscreen renderer and the thread id that
 * runOnGlThread compares against. Calls from other threads are queued in taskQueue and drained at
 * the start of the next onDrawFrame. onDrawFrame also keeps a rolling window of frame timings for
 * an fps histogram, may start recording in chroma-key mode, and can throttle frames to
 * frameIntervalNanos. release tears down GL objects under the same class-wide lock that
 * runOnGlThread and init use.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.opengl.EGL14
import android.opengl.GLES20
import android.opengl.GLES30
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseIntArray
import android.view.Surface
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants
import com.effectsar.labcv.effectsdk.RenderManager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.rennovel.foundation.bi.hardware.GpuInfo
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.BeautyParamType
import com.rennovel.vlogger.android.entity.VirtualBackgroundMode
import com.rennovel.vlogger.android.view.control.AEControlView
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.FutureTask

/**
 * renderMode decides whether initGlFilter builds offScreenRenderer on a native view or on a view
 * that wraps surface.
 */
class CompositionFilterRender(val renderMode: RendererType) : BaseRenderer(0) {
    /**
     * The program and its attribute and uniform locations stay -1 until initGlFilter links the
     * program, and release deletes the program only when it is not -1.
     */
    var programId = -1
    var positionAttrib = -1
    var textureCoordAttrib = -1
    var mvpMatrixLocation = -1
    var stMatrixLocation = -1
    var samplerLocation = -1
    var widthOffsetLocation: Int = -1
    var heightOffsetLocation: Int = -1
    val transformMatrix = FloatArray(16)
    var textureMatrix = FloatArray(16)
    lateinit var context: Context
    /**
     * The effect SDK writes into this texture. init creates it only when the effect processor is
     * enabled, so otherwise it stays -1.
     */
    var tempTextureId = -1
    /**
     * This is the target passed to the surface renderer's renderFrame along with the processed
     * texture.
     */
    var outputTextureId = -1
    /**
     * Holds the last texture handed to the surface renderer: the effect output when processing
     * succeeded, otherwise the raw input.
     */
    var processedTextureId = -1
    /**
     * Id of the thread that ran initGlFilter. runOnGlThread runs tasks inline only on this thread,
     * and release resets the id to -1 so later calls are queued.
     */
    var glThreadId: Long = -1
    lateinit var offScreenRenderer: OffScreenRenderer
    lateinit var videoTextureRenderer: VideoTextureRenderer
    var surface: Surface? = null
    var offScreenBuffer: TextureFramebuffer? = null
    var exoPlayer: SimpleExoPlayer? = null
    val effectsEnabled = true

    /**
     * When true, onDrawFrame sleeps so that frames end no sooner than frameIntervalNanos apart,
     * measured from lastFrameTimeNanos.
     */
    var frameRateLimited = false
    var frameIntervalNanos: Long = 1
    var lastFrameTimeNanos: Long = 0

    val effectManager = BeautyNodeConfig()
    val effectProcessor = BeautyEffectController(effectManager, GlTaskDispatcher(12, this))
    var rotationDegrees = 0

    var fpsStats: FpsStats? = null
    /**
     * Both offsets are sent to the uWidthOffset and uHeightOffset uniforms on every draw.
     */
    var widthOffset = 0f
    var heightOffset = 0f

    var renderState = RenderState.None
    var statsHost: FrameStatsHost? = null
    var backgroundHost: BackgroundHost? = null
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * runOnGlThread fills this queue from other threads. onDrawFrame drains it before rendering,
     * and release clears it, dropping anything not yet run.
     */
    val taskQueue = ConcurrentLinkedQueue<Runnable>()

    init {
        // Full-screen quad: x, y, z, u, v per vertex.
        val textureCoord = floatArrayOf(
            -1.0f, -1.0f, 0.0f, 0.0f, 0.0f,
            1.0f, -1.0f, 0.0f, 1.0f, 0.0f,
            -1.0f, 1.0f, 0.0f, 0.0f, 1.0f,
            1.0f, 1.0f, 0.0f, 1.0f, 1.0f
        )
        // Each vertex is five floats (20 bytes). A direct buffer in native byte order lets
        // glVertexAttribPointer read it in place.
        vertexBuffer = ByteBuffer.allocateDirect(textureCoord.size * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
        vertexBuffer.put(textureCoord).position(0)
        // mvpMatrix and stMatrix start as identity, so the quad maps straight to the viewport
        // until flip or viewport tasks change them.
        Matrix.setIdentityM(mvpMatrix, 0)
        Matrix.setIdentityM(stMatrix, 0)
    }

    override fun onDrawFrame() {
        // Run queued gl-thread tasks first.
        while (taskQueue.isNotEmpty()) {
            taskQueue.poll()?.run()
        }
        // Unbinds the vertex array, texture and buffer so that state left by queued tasks does not
        // carry into the effect SDK and surface passes.
        GLES30.glBindVertexArray(0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)

        val frameId = offScreenRenderer.surfaceRender.frameId
        val deltaFrameTimeInSecond = offScreenRenderer.surfaceRender.deltaFrameTimeInSecond
        if (effectsEnabled) {
            val stats = fpsStats
            val host = statsHost
            if (stats != null && host != null) {
                val fps = offScreenRenderer.surfaceRender.fps
                val frames = stats.frames
                // The window is keyed by frameId modulo 25, so slots run 0 to 24. For example,
                // frame 137 writes slot 12.
                val slot = frameId % 25
                frames[slot].apply {
                    this.frameId = frameId
                    deltaTime = deltaFrameTimeInSecond
                    this.fps = fps
                }
                // Each time slot 0 comes round (frames 25, 50, and so on), average is rebuilt as
                // the sum of every entry's delta time divided by the size of frames.
                if (frameId > 0 && slot == 0) {
                    stats.average = 0.0f
                    frames.forEach {
                        stats.average = it.deltaTime / frames.size + stats.average
                        stats.minFps = it.deltaTime.coerceAtLeast(stats.minFps)
                        stats.maxFps = it.deltaTime.coerceAtMost(stats.maxFps)
                    }
                }
                // From frame 125 on, every 25th frame adds one sample to the record engine's fps
                // histogram.
                if (frameId >= 125 && slot == 0) {
                    Logger.verbose(LogTag.Camera, "frame id = $frameId fps = ${1.0f / stats.average}")
                    val fpsNew = 1.0f / stats.average
                    // Skips the histogram if the screen has no record engine at this point.
                    val engine = host.screen.recordEngine
                    val benchmark = engine?.benchmark
                    if (benchmark != null) {
                        // Rounds to the nearest whole fps. An average delta of 0.0333 s gives
                        // 30.03 fps, and adding 0.5 then truncating gives bucket 30.
                        val bucket = (fpsNew + 0.5f).toInt()
                        val histogram = benchmark.fpsHistogram
                        val counts = histogram.counts as SparseIntArray
                        // SparseIntArray.get returns 0 for a missing key, so a new bucket starts
                        // at 1.
                        counts.put(bucket, counts.get(bucket) + 1)
                        histogram.totalCount++
                        histogram.intervalCount++
                    }
                }
            }
        }

        var textureId = inputTextureId
        val effectTextureId = tempTextureId
        val texWidth = textureWidth
        val texHeight = textureHeight
        val rotation = rotationDegrees
        val processor = effectProcessor
        // The effect pass runs only when the processor is enabled and returns a manager. Otherwise
        // the input texture goes on unchanged.
        if (processor.enabled) {
            val manager = processor.managerFor("processFrame")
            if (manager == null) {
                // With no manager, warm-up is cleared, so later frames that do get a manager run a
                // single pass.
                processor.warmUp = false
            } else {
                // A rotation of exactly 270 maps to the SDK's 0-degree rotation, and every other
                // value, including 0, maps to 270.
                val sdkRotation = if (rotation == 270) {
                    EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_0
                } else {
                    EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_270
                }
                // Several passes are run while warming up, a single one otherwise.
                val passes = if (processor.warmUp) 5 else 1
                // Only the result of the last pass decides whether the effect texture replaces the
                // input.
                var processed = false
                for (pass in 0 until passes) {
                    val nanoTime = System.nanoTime()
                    // The SDK processes in the context it was initialised in. If a different
                    // context is current, that one is made current on the present draw surface
                    // before processing.
                    if (EGL14.eglGetCurrentContext() != manager.eglContext) {
                        EffectLog.log("EffectManager init and process are not runing in the same glContext")
                        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
                        val drawSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW)
                        EGL14.eglMakeCurrent(display, drawSurface, drawSurface, manager.eglContext)
                    }
                    processed = manager.renderManager.processTexture(
                        textureId, effectTextureId, texWidth, texHeight, sdkRotation, nanoTime
                    )
                }
                // Warm-up happens once: after the first frame that reaches the SDK, only one pass
                // runs.
                processor.warmUp = false
                if (processed) {
                    textureId = effectTextureId
                }
            }
        }
        processedTextureId = textureId
        // With no input texture (-1) nothing is drawn this frame, but the chroma-key and throttle
        // steps below still run.
        if (textureId != -1) {
            // The surface renderer consumes the processed texture, and its renderTargetTextureId
            // is what the quad below samples.
            offScreenRenderer.surfaceRender.renderFrame(processedTextureId, outputTextureId)
            GLES30.glBindVertexArray(0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
            checkGlError("drawFilter start")
            // Draws into the first framebuffer of initFramebuffer, and the default framebuffer is
            // bound again at the end.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, (initFramebuffer.framebuffers as IntArray)[0])
            GLES20.glUseProgram(programId)
            vertexBuffer.position(0)
            // Position reads floats 0 to 2 of each 20-byte vertex. Moving the buffer position to 3
            // points the texture-coordinate attribute at floats 3 and 4.
            GLES20.glVertexAttribPointer(positionAttrib, 3, GLES20.GL_FLOAT, false, 5 * 4, vertexBuffer)
            GLES20.glEnableVertexAttribArray(positionAttrib)
            vertexBuffer.position(3)
            GLES20.glVertexAttribPointer(textureCoordAttrib, 2, GLES20.GL_FLOAT, false, 5 * 4, vertexBuffer)
            GLES20.glEnableVertexAttribArray(textureCoordAttrib)
            GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0)
            GLES20.glUniformMatrix4fv(stMatrixLocation, 1, false, stMatrix, 0)
            GLES20.glUniform1f(widthOffsetLocation, widthOffset)
            GLES20.glUniform1f(heightOffsetLocation, heightOffset)
            GLES20.glUniform1i(samplerLocation, 0)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, offScreenRenderer.surfaceRender.renderTargetTextureId)
            // Four vertices drawn as a triangle strip form two triangles covering the quad.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            GLES20.glDisableVertexAttribArray(positionAttrib)
            GLES20.glDisableVertexAttribArray(textureCoordAttrib)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            GLES20.glUseProgram(0)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            checkGlError("render")
        }
        backgroundHost?.let { host ->
            val screen = host.screen
            // Recording starts automatically only in chroma-key background mode, outside AR
            // projects, and while auto-exposure is not locked.
            if (
                screen.viewModel.currentBackground()
                    .mode == VirtualBackgroundMode.ChromaKey &&
                screen.viewModel.projectType !=
                ProjectModelResponse.Type.AR &&
                !(screen.binding.aeControl as AEControlView).aeLocked
            ) {
                val engine = screen.recordEngine
                // A missing record engine counts as state 0, which never starts recording.
                val cameraStatus = if (engine != null) engine.cameraPipeline.controller.state() else 0
                // recordStarted is set before launching, so the coroutine is launched once rather
                // than on every following frame.
                if (cameraStatus == 3 && !screen.recordStarted) {
                    screen.recordStarted = true
                    CoroutineLauncher.launch(ScopeProvider.scopeOf(screen), null, ScreenCoroutine(screen, null, 23), 3)
                }
            }
        }
        if (frameRateLimited) {
            val currentTime = System.nanoTime()
            // Example: an interval of 33,333,333 ns with 20,000,000 ns elapsed leaves 13,333,333
            // ns. That is slept as 13 ms plus half the 333,333 ns remainder, which is 166,666 ns.
            val elapsedTime = currentTime - lastFrameTimeNanos
            if (elapsedTime < frameIntervalNanos) {
                val sleepTimeNanos = (frameIntervalNanos - elapsedTime).toDouble()
                val sleepTimeMillis = sleepTimeNanos / 1e6
                val sleepMillis = sleepTimeMillis.toLong()
                val sleepNanos = (sleepTimeNanos % 1e6).toInt()
                try {
                    Thread.sleep(sleepMillis, sleepNanos / 2)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            // The timestamp is taken after sleeping, so the next interval is measured from the end
            // of this frame's throttle.
            lastFrameTimeNanos = System.nanoTime()
        }
    }

    /**
     * Must run on the GL thread with a current EGL context, because the effect manager captures
     * that context and the textures and shader program are created here.
     */
    override fun init(context: Context) {
        this.context = context
        val processor = effectProcessor
        if (processor.enabled) {
            // Double-checked locking creates the license provider once per process and reuses it
            // afterwards.
            val license = EffectLicenseProvider.instance ?: synchronized(EffectLicenseProvider::class.java) {
                EffectLicenseProvider.instance
                    ?: EffectLicenseProvider(context).also { EffectLicenseProvider.instance = it }
            }
            val locator = ResourceLocator()
            locator.context = context
            val manager = EffectManager()
            manager.loadedNodes = HashSet()
            manager.pendingNodes = HashSet()
            manager.context = context
            manager.resourceLocator = locator
            manager.licenseProvider = license
            manager.renderManager = RenderManager()
            processor.manager = manager
            // Both flags are reset before SDK init. initialized becomes true only when
            // RenderManager.init returns 0.
            processor.initialized = false
            processor.loaded = false
            val logConfig = EffectLogSettings.config
            if (logConfig != null) {
                // Falls back to INFO when the configured level matches no SDK level value.
                val level = EffectsSDKEffectConstants.LogLevel.entries.firstOrNull { it.value == logConfig.level }
                    ?: EffectsSDKEffectConstants.LogLevel.BEF_AI_LOG_LEVEL_INFO
                val logCallback = EffectSdkCallback(16)
                val sdk = manager.renderManager
                LogUtils.logResult(sdk.registerLogCallback(logCallback), "registerLogCallback result: ", "bef_effect_ai")
                sdk.setLogLevel(level)
            }
            manager.initCallback = EffectSdkCallback(15)
            val renderManager = manager.renderManager
            val licenseProvider = manager.licenseProvider
            val appContext = manager.context
            // Pipeline support is probed once per process. The check runs on a separate thread
            // that this thread joins, and any exception, including a failed cast of the result,
            // turns the pipeline off.
            if (!EffectManager.pipelineChecked) {
                EffectManager.pipelineChecked = true
                // A reqGlEsVersion of 0x30000 or higher means the device reports OpenGL ES 3.0
                // support.
                val supportsGles3 = if ((appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                        .deviceConfigurationInfo.reqGlEsVersion >= 0x30000
                ) 1 else 0
                val task = FutureTask(PipelineSupportCheck(supportsGles3))
                val thread = Thread(task)
                thread.start()
                try {
                    thread.join()
                    EffectManager.usePipeline = (task.get() as Int) > 0
                } catch (e: Exception) {
                    EffectManager.usePipeline = false
                }
                EffectLog.log("support opengl pipeline processor:" + EffectManager.usePipeline)
            }
            // Captured here and compared in onDrawFrame, so this context can be made current again
            // before each SDK call.
            manager.eglContext = EGL14.eglGetCurrentContext()
            if (manager.eglContext == EGL14.EGL_NO_CONTEXT) {
                EffectLog.log("EffectManager init is not running in GL thread, please check your GL environment!!!")
            }
            EffectLog.log("Effect SDK version =" + RenderManager.getSDKVersion())
            val licensePath = licenseProvider.params.getParam("licensePath")
            val onlineLicense = EffectLicenseProvider.licenseMode == 2
            val supportsGles3 = if ((appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .deviceConfigurationInfo.reqGlEsVersion >= 0x30000
            ) 1 else 0
            val resources = manager.resourceLocator
            val modelDir = File(resources.resourceRoot(), "model")
            val debugModelDir = File("/data/local/tmp/EffectsARSDK/auto", "model")
            // The debug directory is used only when both it and a "model" folder under the
            // resource root exist. Otherwise models load from ModelResource.bundle.
            val modelPath = if (modelDir.exists() && debugModelDir.exists() && debugModelDir.isDirectory) {
                debugModelDir.absolutePath
            } else {
                File(File(resources.resourceRoot(), "ModelResource.bundle"), "").absolutePath
            }
            val initResult = manager.renderManager.init(
                manager.context,
                modelPath,
                licensePath,
                appContext.cacheDir.absolutePath,
                EffectManager.usePipeline,
                onlineLicense,
                supportsGles3
            )
            // Codes 0, -11 and 1 skip the error broadcast. Any other code sends the formatted
            // message as a local broadcast, or the raw message when formatting gives null.
            if (initResult != 0 && initResult != -11 && initResult != 1) {
                val message = "mRenderManager.init error: $initResult"
                EffectLog.log(message)
                val errorText = RenderManager.formatErrorCode(initResult) ?: message
                val intent = Intent("com.effectsar.labcv.core.check_result:action")
                intent.putExtra("msg", errorText)
                LocalBroadcaster.getInstance(appContext).sendBroadcast(intent)
            } else {
                Log.d("bef_effect_ai", "setUseBuiltinSensor true")
                renderManager.useBuiltinSensor(true)
                renderManager.set3Buffer(false)
                if (manager.initCallback != null) {
                    Logger.debug(LogTag.Beauty, "onEffectInitialized")
                }
            }
            // Only 0 counts as success. Codes -11 and 1 avoid the broadcast but still leave
            // initialized false and report an error event.
            if (initResult != 0) {
                Logger.warn(LogTag.Beauty, "effectManager init filed. errorCode: $initResult")
                AnalyticsReporter.reportEvent(ReportLevel.ERROR, LogTag.Beauty, "BytedEffectsInitErrorCode_$initResult", null)
            } else {
                processor.initialized = true
                Logger.info(LogTag.Beauty, "effectManager init success.")
            }
            manager.renderManager?.setCameraPostion(true)
            val framebuffer = TextureFramebuffer()
            // Both textures take the base renderer's texture size, so that size must be set before
            // init runs.
            tempTextureId = framebuffer.createTexture(textureWidth, textureHeight)
            outputTextureId = framebuffer.createTexture(textureWidth, textureHeight)
            offScreenBuffer = framebuffer
        }
        Logger.info(LogTag.Camera, "CompositionFilterRender initGlFilter")
        // initGlFilter runs under the same class-wide lock as runOnGlThread and release, so no
        // task is queued or run and no release happens while the filter is being built.
        synchronized(CompositionFilterRender::class.java) {
            initGlFilter()
            AnalyticsReporter.reportHardwareInfo(null, GpuInfo::class.java)
        }
    }


    /**
     * Flip and viewport changes are applied on the GL thread: inline when already there, otherwise
     * on the next frame.
     */
    override fun applyFlipMatrix(flipHorizontal: Boolean, flipVertical: Boolean) {
        runOnGlThread(FlipMatrixRunnable(this, flipHorizontal, flipVertical))
    }

    override fun onViewportChanged(x: Float, y: Float) {
        runOnGlThread(ViewportRunnable(this, x, y))
    }

    /**
     * The lateinit and -1 checks skip objects that init never created.
     */
    override fun release() {
        Logger.info(LogTag.Camera, "CompositionFilterRender release")
        synchronized(CompositionFilterRender::class.java) {
            if (::offScreenRenderer.isInitialized) {
                offScreenRenderer.surfaceRender.destroy()
            }
            if (programId != -1) {
                GLES20.glDeleteProgram(programId)
            }
            if (glThreadId != -1L) glThreadId = -1
            // Deletes one texture name and one framebuffer name from the offscreen buffer, then
            // nulls the arrays so a second release skips them.
            offScreenBuffer?.let { buffer ->
                val textures = buffer.textures
                if (textures != null) {
                    GLES20.glDeleteTextures(1, textures, 0)
                    buffer.textures = null
                }
                val framebuffers = buffer.framebuffers
                if (framebuffers != null) {
                    GLES20.glDeleteFramebuffers(1, framebuffers, 0)
                    buffer.framebuffers = null
                }
            }
            effectProcessor.destroy()
            fpsStats?.let { stats ->
                stats.frames.clear()
                stats.average = 0.0f
                // Resets the bounds to the same starting values that initGlFilter gives them.
                stats.minFps = Float.MIN_VALUE
                stats.maxFps = Float.MAX_VALUE
            }
            if (::videoTextureRenderer.isInitialized) {
                videoTextureRenderer.release()
            }
            // Pending tasks are dropped, not run.
            taskQueue.clear()
        }
        Logger.info(LogTag.Camera, "composition filter render released")
    }

    /**
     * Decides by thread id under the class-wide lock. On the thread recorded by initGlFilter the
     * task runs at once, and anywhere else it waits for the next onDrawFrame. Before initGlFilter
     * or after release, every task is queued.
     */
    fun runOnGlThread(runnable: Runnable) {
        synchronized(CompositionFilterRender::class.java) {
            if (glThreadId == Thread.currentThread().id) {
                runnable.run()
            } else {
                taskQueue.add(runnable)
            }
        }
    }

    /**
     * Called from init on the GL thread. offScreenRenderer and the program it builds must exist
     * before onDrawFrame uses them.
     */
    fun initGlFilter() {
        textureMatrix = FloatArray(16)
        videoTextureRenderer = VideoTextureRenderer()
        videoTextureRenderer.setup(width, height, context, textureWidth, textureHeight)
        videoTextureRenderer.setFlip(false, true)
        fpsStats = FpsStats().apply {
            frames = ArrayList()
            minFps = Float.MIN_VALUE
            maxFps = Float.MAX_VALUE
            // The range 0..25 is inclusive, so 26 placeholder entries with frameId -1 are added.
            for (i in 0..25) {
                frames.add(FrameInfo().apply {
                    frameId = -1
                    deltaTime = 0.0f
                    fps = 0.0f
                })
            }
        }
        // From here on, runOnGlThread calls made on this thread run immediately.
        glThreadId = Thread.currentThread().id

        // surface must be non-null here, since the !! throws otherwise. An invalid surface is only
        // logged, not rejected.
        if (!surface!!.isValid) {
            Logger.error(LogTag.OpenGL, "CompositionFilterRender surface is not valid which may cause crash in GL")
        }
        // NATIVE mode builds the offscreen view without surface, and every other mode wraps it.
        offScreenRenderer = if (renderMode == RendererType.NATIVE) {
            OffScreenRenderer(NativeOffScreenView())
        } else {
            OffScreenRenderer(SurfaceOffScreenView(surface))
        }
        offScreenRenderer.surfaceRender.initGL(width, height, context)

        GLES30.glBindVertexArray(0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)

        val vertexShaderCode = GlUtil2.readRawResource(context, R.raw.simple_vertex)
        val fragmentShaderCode = GlUtil2.readRawResource(context, R.raw.simple_fragment)
        programId = GlUtil2.createProgram(vertexShaderCode, fragmentShaderCode)
        GLES20.glUseProgram(programId)

        // glGetAttribLocation and glGetUniformLocation return -1 for any name the linked program
        // does not use.
        positionAttrib = GLES20.glGetAttribLocation(programId, "aPosition")
        textureCoordAttrib = GLES20.glGetAttribLocation(programId, "aTextureCoord")
        mvpMatrixLocation = GLES20.glGetUniformLocation(programId, "uMVPMatrix")
        stMatrixLocation = GLES20.glGetUniformLocation(programId, "uSTMatrix")
        samplerLocation = GLES20.glGetUniformLocation(programId, "uSampler")
        widthOffsetLocation = GLES20.glGetUniformLocation(programId, "uWidthOffset")
        heightOffsetLocation = GLES20.glGetUniformLocation(programId, "uHeightOffset")
        GLES20.glUseProgram(0)
        checkGlError("initGlFilter end")
    }

    /**
     * Stops and releases the player, then drops the reference so that repeated calls do nothing.
     */
    fun releasePlayer() {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Beauty parameters are applied through the processor's task runner rather than directly.
     */
    fun setBeautyParam(key: BeautyParamType, value: FloatArray) {
        val processor = effectProcessor
        processor.glTaskRunner.invoke(EffectTask(processor, key, value, 3))
    }

    fun loadMedia(
        entity: RenderState,
        path: String,
        width: Int,
        height: Int,
        option: Int,
        fps: Int,
        bitRate: Double,
        listener: PlayerListener
    ) {
        // The state change is queued before the media task, so when both are queued the state
        // switch runs first.
        if (renderState != entity) {
            runOnGlThread(RenderTask(this, entity, 25))
        }
        // Dispatches on the state's ordinal. Ordinal 2 sets up a player for an existing file,
        // ordinal 1 starts a virtual background task, and any other ordinal returns after the
        // possible state change.
        when (entity.ordinal) {
            2 -> {
                try {
                    // A missing file queues nothing and calls no listener. Only an exception
                    // reports false.
                    if (File(path).exists()) {
                        runOnGlThread(
                            PlayerSetupRunnable(
                                this, path, width, height, option, listener, 0
                            )
                        )
                    }
                } catch (e: Exception) {
                    Logger.error(LogTag.Camera, e.toString())
                    listener.onResult(false)
                }
            }

            1 -> runOnGlThread(
                VirtualBackgroundTask(
                    this, path, fps, bitRate, listener
                )
            )

            else -> return
        }
    }

    fun setPaused(paused: Boolean) {
        runOnGlThread(PauseRunnable(this, paused, 2))
    }

    companion object {
        @JvmStatic
        fun checkGlError(op: String) {
            val error = GLES20.glGetError()
            if (error != GLES20.GL_NO_ERROR) {
                Logger.error(LogTag.OpenGL, "$op GL error: $error")
            }
        }
    }
}
