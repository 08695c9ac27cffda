/*
 * Aligns captured speech to a script: PCM16 audio is turned into floats and passed to a native
 * SessionDriver on one single-threaded worker. The driver's emitted display-unit indices are
 * mapped back to host character indices for the match listener. Loading first tries a catalog
 * selection and falls back to an installed bundled model, decrypting it when it starts with a
 * marker, and each outcome and its timing go to a telemetry listener. Bound and seek requests made
 * before a driver exists are kept as pending values and replayed when installDriver swaps a driver
 * in. The initial load, reset and model switch run as gated tasks, and feed drops audio while any
 * are counted; release marks the session and then shuts the worker down behind its queued tasks.
 */
package unnamed

import com.rennovel.foundation.network.response.AsrModelType
import com.rennovel.vlogger.android.bi.KestrelModelLoadStatus
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uniffi.kestrel_aligner_mobile.AlignerException
import uniffi.kestrel_aligner_mobile.Cause
import uniffi.kestrel_aligner_mobile.Emission
import uniffi.kestrel_aligner_mobile.ModelCatalogEntry
import uniffi.kestrel_aligner_mobile.SessionDriver
import uniffi.kestrel_aligner_mobile.decryptModel
import uniffi.kestrel_aligner_mobile.sessionConfigAppDefaults

/**
 * Wraps [SessionDriver] and the loaded model files into one [SpeechRecognizer2].
 *
 * All driver calls run serially on the worker so the audio thread never blocks;
 * callbacks into [MatchListener2] arrive on that worker thread.
 */
internal class KestrelAlignerSession(
    host: ScriptProjectionSource,
    language: AlignerLanguage,
    listener: MatchListener2,
    device: MatchSource,
    catalog: Language,
    content: String,
    options: UserOverrides
) : SpeechRecognizer2 {
    /** The host — current content and bound mapping. */
    private val host: ScriptProjectionSource = host

    /** Content language; picks the model kind. */
    private val language: AlignerLanguage = language

    /** Supplies the Mandarin model kind. */
    private val catalog: Language = catalog

    private val modelStore: AppNavigator = AiAssetManager.appNavigator

    /** Receives model load telemetry. */
    private val statusListener: MultiActionLambda = MultiActionLambda(content, options, 9)

    /** Selects the catalog model to load and records catalog load failures. */
    private val catalogSelector: KestrelCatalogManager = AiAssetManager.fallbackDir.value as KestrelCatalogManager

    /**
     * User overrides, passed to the catalog selector on every model load.
     */
    private val options: UserOverrides = options
    /**
     * Held weakly, so the session does not keep the listener alive; once it is collected,
     * emissions still update lastDisplayIdx but no callback fires.
     */
    private val callbackRef: WeakReference<MatchListener2> = WeakReference(listener)

    /**
     * The current native driver; null until the first successful load, and replaced only by
     * installDriver, which closes the previous one.
     */
    private var driver: SessionDriver? = null

    /** Display-unit spans of the loaded driver. */
    private var displayState: GraphemeSpanNormalizer? = null

    /** Last host-run bound set — replayed once the driver is built. */
    private var pendingBound: Int? = null
    /**
     * Written on the worker by installDriver and read on the caller's thread in
     * switchRecognitionModelType.
     */
    @Volatile private var activeModel: LoadedModel? = null

    /** Model kind the session is on or switching to. */
    @Volatile private var activeModelKind: KestrelModelKind = when (language) {
        AlignerLanguage.Cantonese -> KestrelModelKind.Cantonese
        AlignerLanguage.English -> KestrelModelKind.English
        // Mandarin takes its kind from the catalog's version rather than from a fixed constant.
        AlignerLanguage.Mandarin -> catalog.version
    }

    /**
     * The last requested type; it is stored even when no switch follows.
     */
    @Volatile private var modelType: AsrModelType = AsrModelType.Default

    /**
     * Its code is sent as the device type in the load statuses.
     */
    private val deviceKind: DeviceKind = when (device) {
        MatchSource.Hover -> DeviceKind.Hover
        MatchSource.Toolbox -> DeviceKind.Toolbox
        MatchSource.Camera -> DeviceKind.Camera
    }

    /** The last display unit emitted, so a repeat does not refire [MatchListener2]. */
    private var lastDisplayIdx: Int = -1

    private val driverCallbacks: Holder = Holder(
        KestrelCallbacks.audio,
        DispatchingLambda3(this, 2),
        DispatchingLambda3(this, 0),
        SessionEventLambda(5, this),
        DispatchingLambda3(this, 1),
        MultiTypeHolder(18, this)
    )
    private var hasPendingBound: Boolean = false
    /** Seek target set before the driver is built, replayed on build. */
    private var pendingPosition: Int? = null
    private var hasPendingReposition: Boolean = false

    /**
     * Holds the model version of the last driver installed for the Zh entry; it stays null until
     * one is.
     */
    private val boundState: MutableStateFlow<String?> = MutableStateFlow(null)
    val boundFlow: StateFlow<String?> = boundState.asStateFlow()
    /**
     * Holds the model version of the last driver installed for the Yue entry.
     */
    private val positionState: MutableStateFlow<String?> = MutableStateFlow(null)
    val positionFlow: StateFlow<String?> = positionState.asStateFlow()
    /** Counts gated tasks still queued; [feed] drops audio while any are pending. */
    private val pendingGate: TaggedHolder = TaggedHolder(::submit)

    /** Set once by [release]; every later call is ignored. */
    @Volatile private var released: Boolean = false

    /**
     * A snapshot refreshed by updateStallStatus, so getStallStatus never calls into the driver
     * from the caller's thread.
     */
    @Volatile private var stallStatus: StallStatus2 = StallStatus2(false, 0.0)

    /**
     * One thread, so driver calls run in submission order and never overlap.
     */
    private val worker: ExecutorService = Executors.newSingleThreadExecutor(WorkerThreadFactory(0))

    init {
        Logger5.debug(
            logCategory,
            "Init the kestrel aligner. content length: ${getContent().length}, language: ${language.name}"
        )
        val kind = activeModelKind
        // runGated raises the gate count before submitting, so feed drops audio from the very
        // start of the first load.
        runGated(ModelLoadLambda(this, kind, 0))
    }

    /** Feeds one PCM16 capture chunk, converted to the f32 the driver wants. */
    override fun feed(data: ByteArray, offset: Int, size: Int) {
        if (released) return
        if (size <= 0) return
        // Drop, do not queue, while gated work is still waiting on the worker.
        if (pendingGate.pending.get() > 0) return
        // Reads the chunk as little-endian 16-bit samples starting at offset; an odd trailing byte
        // is left out, so size 7 gives 3 samples.
        val shorts = ByteBuffer.wrap(data, offset, size)
            .order(ByteOrder.LITTLE_ENDIAN)
            .asShortBuffer()
        val samples = FloatArray(shorts.remaining())
        for (i in samples.indices) {
            // Scales each sample into [-1, 1): -32768 maps to -1.0 and 16384 to 0.5.
            samples[i] = shorts.get(i) / 32768f
        }
        // Audio goes through plain submit, not the gate, so it never holds back other audio.
        submit(DispatchingTask(this, samples, 16))
    }

    /**
     * Runs after a successful load. It swaps the driver in, closes the old one, rebuilds display
     * spans from the new driver and then replays pending host state, so the replay resolves
     * against the new driver's indices.
     */
    private fun installDriver(driver: SessionDriver, model: LoadedModel, overrideEntry: OverrideEntry) {
        val prev = this.driver
        this.driver = driver
        // Close errors are swallowed so a failing old driver cannot stop the new one from being
        // installed.
        runCatching { prev?.close() }
        // Each driver span becomes an Int range start..end; setBound compares their last values
        // and reposition their first values.
        displayState = GraphemeSpanNormalizer(getContent(), driver.displayWordSpans().map {
            it.start.toInt()..it.end.toInt()
        })
        // One session, one fresh driver: old emission indices are dead the moment this swaps in. Left set, the first emission of the new session is swallowed as a repeat.
        lastDisplayIdx = -1
        hasPendingBound = false
        hasPendingReposition = false
        activeModel = model
        // Only the Zh entry publishes to boundFlow and only Yue to positionFlow; any other entry
        // leaves both flows unchanged.
        if (overrideEntry == OverrideEntry.Zh) boundState.value = model.modelVersion
        if (overrideEntry == OverrideEntry.Yue) positionState.value = model.modelVersion
        Logger5.info(
            logCategory,
            "kestrel driver ready: ${model.modelName} ${model.modelVersion} " +
                "(${model.selection.source.code}), display units: ${displayState?.spans?.size}"
        )
        // Replay anything the host did before the engine locked.
        pendingBound?.let { if (!setBound(it)) pendingBound = null }
        // A bound that fails to resolve is dropped, while one that resolves stays pending for the
        // next driver; the pending position is replayed and kept.
        pendingPosition?.let { reposition(it) }
        // Refreshes the snapshot now that a driver exists.
        updateStallStatus()
    }

    /**
     * Maps a host character bound to the last display unit ending at or before it.
     *
     * @return `false` when no driver is built yet or the bound resolves to no display unit.
     */
    private fun setBound(charOffset: Int): Boolean {
        val driver = this.driver ?: return false
        val spans = displayState ?: return false
        val hostEnd = host.findLineEnd(charOffset)
        if (hostEnd == null) {
            // Before every run: nothing is spoken there, so there is nothing to advance into.
            Logger5.warn(logCategory, "kestrel bound $charOffset precedes every host run; keeping the previous bound")
            return false
        }
        // Example: with content of length 100, a hostEnd of 99 clears the bound, and a hostEnd of
        // 98 goes on to the search.
        if (hostEnd >= getContent().length - 1) {
            // Only at the true end of the document may the display side stop advancing.
            driver.clearBound()
            return true
        }
        // Binary search for the last unit whose end is at or before the host end.
        val units = spans.spans
        // Example: with unit ends 4, 9 and 15, a hostEnd of 12 gives idx 1, and a hostEnd of 3
        // leaves idx null.
        var high = units.size - 1
        var idx: Int? = null
        var low = 0
        while (low <= high) {
            val mid = (low + high) / 2
            if (units[mid].last <= hostEnd) {
                idx = mid
                low = mid + 1
            } else {
                high = mid - 1
            }
        }
        if (idx == null) {
            Logger5.warn(logCategory, "kestrel bound $charOffset resolves to no display unit; keeping the previous bound")
            return false
        }
        // An emission returned by the driver is applied at once; a null result fires nothing.
        driver.setBound(idx.toUInt())?.let { applyEmission(it) }
        return true
    }

    /** Moves the driver to the last display unit starting at or before [charOffset]. */
    private fun reposition(charOffset: Int) {
        // Prefers the end of the host run and falls back to its start; when neither resolves, the
        // call does nothing.
        val origin = host.findLineEnd(charOffset) ?: host.findLineStart(charOffset) ?: return
        val spans = displayState ?: return
        val units = spans.spans
        var high = units.size - 1
        var found: Int? = null
        var low = 0
        while (low <= high) {
            val mid = (low + high) / 2
            // Compares unit starts, unlike setBound, which compares ends.
            if (units[mid].first <= origin) {
                found = mid
                low = mid + 1
            } else {
                high = mid - 1
            }
        }
        // An origin before the first unit falls back to unit 0; example: with starts 3, 5 and 10,
        // origin 7 gives 1 and origin 2 gives 0. With no units, nothing happens.
        val idx = found ?: if (units.isNotEmpty()) 0 else return
        val driver = this.driver ?: return
        driver.reposition(idx.toUInt())?.let { applyEmission(it) }
    }

    private fun applyEmission(emission: Emission) {
        val spans = displayState?.spans ?: return
        val idx = emission.displayIdx.toInt()
        // A repeat of the last unit is ignored unless a reposition caused it, so a seek that lands
        // on the same unit still refires.
        if (idx == lastDisplayIdx && emission.cause != Cause.REPOSITION) return
        // Out-of-range indices are dropped without touching lastDisplayIdx.
        if (idx < 0 || idx >= spans.size) return
        lastDisplayIdx = idx
        // Reports the unit's last character, mapped back through the host.
        val charIndex = host.toCharIndex(spans[idx].last)
        callbackRef.get()?.onMatchIndex(charIndex)
    }

    /** The host's current text. */
    private fun getContent(): String = host.text


    /**
     * Picks an engine from the selection's load row when there is one, otherwise from language and
     * kind, and then builds a driver from the catalog row's descriptor. Mandarin gets the content
     * split per code point, while English and Cantonese get the whole string.
     */
    @Throws(AlignerException::class)
    private fun createCatalogDriver(kind: KestrelModelKind, selected: CatalogSelectionEntry): SessionDriver {
        val config = sessionConfigAppDefaults()
        val descriptor = (selected.entry as ModelCatalogEntry).descriptor
        val load = selected.selection.load
        val engine = if (load == null) {
            speechEngineFor(language, kind)
        } else {
            when (language) {
                AlignerLanguage.Mandarin -> MandarinForModel(load.entry.version, load.name)
                AlignerLanguage.Cantonese -> CantoneseForModel(load.name)
                AlignerLanguage.English -> EnglishForModel(load.name)
            }
        }
        return when (engine) {
            is EnglishForModel ->
                SessionDriver.newEnglishForModel(getContent(), descriptor, config)
            is CantoneseForModel ->
                SessionDriver.newCantoneseForModel(getContent(), descriptor, config)
            is MandarinForModel ->
                SessionDriver.newMandarinForModel(splitCodePoints(getContent()), descriptor, config)
            else -> ErrorReporter.report(engine, "a catalog row needs a descriptor constructor, not ")
        }
    }


    /**
     * switchRecognitionModelType updates this kind before the new driver loads, so the name shows
     * the target while a switch is pending.
     */
    override fun getModelName(): String = activeModelKind.modelName

    override fun getStallStatus(): StallStatus2 = stallStatus

    /** Builds a driver for the bundled (floor) model of [kind]. */
    @Throws(AlignerException::class)
    private fun createFloorDriver(kind: KestrelModelKind): SessionDriver {
        val config = sessionConfigAppDefaults()
        // Only bundled engines build here; the catalog ForModel engines go to
        // ErrorReporter.report.
        return when (val engine = speechEngineFor(language, kind)) {
            EnglishEngine -> SessionDriver.newEnglish(getContent(), config)
            CantoneseV2Engine -> SessionDriver.newCantoneseV2(getContent(), config)
            // Plain Mandarin uses the primary constructor with code-point strings.
            MandarinEngine ->
                SessionDriver(splitCodePoints(getContent()), config)
            is MandarinModelEngine ->
                SessionDriver.newMandarinModel(
                    splitCodePoints(getContent()), engine.model, config
                )
            is EnglishForModel,
            is CantoneseForModel,
            is MandarinForModel ->
                ErrorReporter.report(engine, "a floor model has no descriptor constructor: ")
        }
    }

    /** Snapshots the Rust stall state for cross-thread Kotlin reads. */
    private fun updateStallStatus() {
        // Keeps the previous snapshot if the driver call throws, and resets to not-stalled when
        // there is no driver.
        val sourced = driver?.let {
            runCatching { it.stallStatus() }.map { status ->
                StallStatus2(status.stalled, status.stalledForS)
            }.getOrElse { stallStatus }
        } ?: StallStatus2(false, 0.0)
        stallStatus = sourced
    }

    /**
     * Sends an error status with fallback load_failed; the version and catalog entry are passed as
     * null, with only the selection source and reason filled in.
     */
    private fun reportModelFailure(
        current: KestrelModelKind,
        requested: KestrelModelKind,
        failure: LoadFailure,
        loadMs: Int,
        totalMs: Int,
        selection: CatalogSelection
    ) {
        val status = KestrelModelLoadStatus(
            requestedKind = requested.modelName, currentKind = current.modelName, fallback = "load_failed",
            result = "error", errorCategory = failure.errorCategory, load_ms = loadMs, total_ms = totalMs,
            deviceType = deviceKind.code
        )
        statusListener.invoke(status.withSelection(null, selection.source.code, selection.reason?.code, null))
    }


    /**
     * Returns false instead of throwing once the worker is shut down; feed and the other request
     * methods ignore the result.
     */
    private fun submit(function: () -> Unit): Boolean = try {
        worker.execute(RunnableWrapper(function, 5))
        true
    } catch (e: RejectedExecutionException) {
        // The worker is shut down after release; late tasks are dropped.
        Logger5.warn(logCategory, "kestrel worker is shut down; dropped a late task")
        false
    }

    /** Every message accepted for a generation must enter the worker or reduce this accounted backlog. */
    private fun runGated(function: () -> Unit) {
        // The count is raised before submission so feed sees the gate closed at once. If
        // submission returns false or throws, the count is lowered again so a task that never
        // entered the worker cannot keep audio blocked.
        val activeCount = pendingGate.pending
        activeCount.incrementAndGet()
        var submitted = false
        try {
            submitted = pendingGate.submit(TaskDispatcher(function, pendingGate, 16))
        } finally {
            if (!submitted) activeCount.decrementAndGet()
        }
    }

    override fun release() {
        if (released) return
        // The flag is set before any work is queued, so the guards in the other methods stop new
        // requests at once.
        released = true
        // Resets the snapshot at once, so readers see not-stalled without waiting for the worker.
        stallStatus = StallStatus2(false, 0.0)
        // The worker is single-threaded, so this queues after every pending task.
        submit(KestrelSessionAction(this, 3))
        // shutdown lets queued tasks finish, including the one above; any later submit is rejected
        // and dropped inside submit.
        worker.shutdown()
    }

    override fun reset() {
        if (released) return
        // Reset is gated, so audio is dropped until its task leaves the count; retry, stop and the
        // range calls are not gated.
        runGated(KestrelSessionAction(this, 0))
    }

    override fun retry() {
        if (released) return
        submit(KestrelSessionAction(this, 1))
    }

    override fun setMatchRange(start: Int, end: Int) {
        if (released) return
        submit(MatchRangeAction(2, end, start, this))
    }

    override fun setMatchStartIndex(charOffset: Int) {
        if (released) return
        submit(CameraOpenAction(this, charOffset, 1))
    }

    override fun stop() {
        if (released) return
        submit(KestrelSessionAction(this, 2))
    }

    override fun switchRecognitionModelType(modelType: AsrModelType) {
        if (released) return
        this.modelType = modelType
        val contentLanguage = this.language
        // Content language wins for English and Cantonese; Mandarin goes to the reverb kind only
        // when Reverb is requested, and otherwise to the catalog version. Example: Mandarin
        // content with Reverb requested targets MandarinReverb.
        val target: KestrelModelKind = when {
            contentLanguage == AlignerLanguage.English -> KestrelModelKind.English
            contentLanguage == AlignerLanguage.Cantonese -> KestrelModelKind.Cantonese
            modelType == AsrModelType.Reverb -> KestrelModelKind.MandarinReverb
            else -> this.catalog.version
        }
        val current = this.activeModelKind
        if (target != current) {
            // When the target's file is missing, this reports reverb_unavailable with the current
            // model's details, starts a download and stays on the current kind.
            if (AiAssetManager.modelFiles().findModelFile(target.modelName) == null) {
                Logger5.info(logCategory, "kestrel ${target.modelName} is not installed; staying on ${current.modelName} while it downloads")
                val active = this.activeModel
                val listener = this.statusListener
                val requestedName = target.modelName
                // The current name is the loaded model's name only when that model came from a
                // catalog row; otherwise it is the kind's name.
                val currentName = active?.takeIf { it.selection.load != null }?.modelName ?: current.modelName
                val status = KestrelModelLoadStatus.create(requestedName, currentName, "reverb_unavailable", 0, 0, this.deviceKind)
                val activeVersion = active?.modelVersion
                val source = active?.selection?.source?.code
                val reason = active?.selection?.reason?.code
                val catalogEntry = active?.takeIf { it.selection.load != null }?.catalogEntry
                listener.invoke(status.withSelection(activeVersion, source, reason, catalogEntry))
                val downloadName = target.modelName
                val onDownloaded = DispatchingLambda6(this, target, 29)
                // The download runs on AppScope with the download dispatcher, and the callback
                // passed to it carries the target kind.
                AppScope.scope.launch(
                    ModelDispatchers.download,
                    block = ModelDownloadTask(downloadName, onDownloaded, null, 0)
                )
                return
            }
            if (target != current) {
                // The kind is set before the gated load runs, so a repeated call with the same
                // type sees no change and queues nothing.
                this.activeModelKind = target
                runGated(SwitchingLambda2(this, target, current, 10))
                return
            }
        }
    }

    private companion object {
        private val logCategory: LogCategory = LogCategory.Script

        /** Loads the catalog model for [kind], else the installed floor model; returns the failure, or null on success. */
        private fun loadForLanguage(session: KestrelAlignerSession, kind: KestrelModelKind): LoadFailure? {
            val statusListener = session.statusListener
            val logCategory = logCategory
            val startedAt = System.currentTimeMillis()
            val overrideEntry = OverrideEntry.fromKind(kind)
            val version = kind.version
            val modelName = kind.modelName
            // Any throw during selection falls back to the floor with reason CatalogUnavailable.
            val result: CatalogSelectionResult = try {
                session.catalogSelector.select(overrideEntry, session.options)
            } catch (e: Throwable) {
                Logger5.error(logCategory, "kestrel catalog selection failed for ${overrideEntry.code}; loading the floor", e)
                FallbackSelection(
                    CatalogSelection(null, null, SelectionSource.Floor, SelectionReason.CatalogUnavailable)
                )
            }
            var selection = result.selection
            if (result is CatalogSelectionEntry) {
                val catalogSelection = result.selection
                // A catalog entry result is taken to carry a load row, and the !! asserts it.
                val row = catalogSelection.load!!
                // Every failure in this labelled block is reported through
                // reportCatalogLoadFailure and returns from the block, falling through to the
                // floor load with reason LoadFailed.
                run catalogLoad@{
                    val bytes: ByteArray
                    val loadMs: Int
                    val driver: SessionDriver
                    try {
                        bytes = result.file.readBytes()
                        // Load time covers reading the file only; driver creation counts toward
                        // the total time.
                        loadMs = elapsedMs(startedAt)
                        driver = session.createCatalogDriver(kind, result)
                    } catch (e: Throwable) {
                        reportCatalogLoadFailure(row, kind, session, result, e)
                        return@catalogLoad
                    }
                    try {
                        driver.loadCatalogModel(result.catalog, result.entry as ModelCatalogEntry, bytes)
                    } catch (e: Throwable) {
                        // A driver that was built but could not take the model is closed before
                        // the fallback.
                        runCatching { driver.close() }
                        reportCatalogLoadFailure(row, kind, session, result, e)
                        return@catalogLoad
                    }
                    val catalogEntry = OverrideEntry.fromKind(kind)
                    val rowName = row.name
                    val rowHash = row.sha256
                    val catalogModelName = catalogEntry.modelName(rowName)
                    session.installDriver(
                        driver,
                        LoadedModel(catalogModelName, rowName, rowHash.lowercase(Locale.ROOT), catalogSelection),
                        catalogEntry
                    )
                    val status = KestrelModelLoadStatus.create(
                        catalogModelName, catalogModelName, "", loadMs, elapsedMs(startedAt), session.deviceKind
                    )
                    statusListener.invoke(
                        status.copy(
                            sha256 = rowHash.lowercase(Locale.ROOT),
                            version = rowName,
                            source = catalogSelection.source.code,
                            reason = catalogSelection.reason?.code
                        )
                    )
                    return null
                }
                // The floor selection keeps the cached value from the earlier selection.
                selection = CatalogSelection(null, selection.cached, SelectionSource.Floor, SelectionReason.LoadFailed)
            }
            val file = AiAssetManager.modelFiles().findModelFile(modelName)
            val failure: LoadFailure?
            if (file == null) {
                Logger5.warn(logCategory, "kestrel model $modelName is not installed")
                // A missing floor file reports not_installed with only the total time.
                val status = KestrelModelLoadStatus(
                    requestedKind = kind.modelName, result = "error", errorCategory = "not_installed",
                    total_ms = elapsedMs(startedAt), deviceType = session.deviceKind.code
                )
                statusListener.invoke(status.withSelection(null, selection.source.code, selection.reason?.code, null))
                failure = LoadFailure("not_installed", true)
            } else {
                failure = run floorLoad@{
                    val bytes = try {
                        val raw = file.readBytes()
                        // Only files that start with MODEL_MAGIC go through decryptModel; other
                        // files, including any shorter than the marker, load as raw bytes.
                        if (raw.size >= MODEL_MAGIC.size &&
                            raw.copyOfRange(0, MODEL_MAGIC.size).contentEquals(MODEL_MAGIC)
                        ) {
                            decryptModel(raw)
                        } else {
                            raw
                        }
                    } catch (e: Throwable) {
                        Logger5.error(logCategory, "kestrel model decrypt failed: $modelName", e)
                        val loadFailure = LoadFailures.fromError(e)
                        // A read or decrypt failure reports the same elapsed time as both load and
                        // total.
                        session.reportModelFailure(
                            kind, kind, loadFailure, elapsedMs(startedAt), elapsedMs(startedAt), selection
                        )
                        return@floorLoad loadFailure
                    }
                    val loadMs = elapsedMs(startedAt)
                    val driver: SessionDriver
                    try {
                        driver = session.createFloorDriver(kind)
                        driver.loadModel(bytes)
                    } catch (e: Throwable) {
                        Logger5.error(logCategory, "kestrel driver build failed: $modelName", e)
                        val loadFailure = LoadFailures.fromError(e)
                        session.reportModelFailure(kind, kind, loadFailure, loadMs, elapsedMs(startedAt), selection)
                        return@floorLoad loadFailure
                    }
                    // A floor model carries no hash, and its version comes from the kind.
                    session.installDriver(driver, LoadedModel(modelName, version, null, selection), overrideEntry)
                    val status = KestrelModelLoadStatus.create(
                        kind.modelName, kind.modelName, "", loadMs, elapsedMs(startedAt), session.deviceKind
                    )
                    statusListener.invoke(status.withSelection(version, selection.source.code, selection.reason?.code, null))
                    null
                }
            }
            // Null means a driver was installed; otherwise the failure from the floor path is
            // returned.
            return failure
        }

        private fun reportCatalogLoadFailure(
            row: CatalogRow,
            kind: KestrelModelKind,
            session: KestrelAlignerSession,
            selected: CatalogSelectionEntry,
            e: Throwable
        ) {
            Logger5.error(
                logCategory,
                "kestrel catalog model ${row.name} (${row.sha256}) failed to load; loading ${kind.modelName}",
                e
            )
            // Errors thrown while reporting the failure to the selector are swallowed so the floor
            // load still runs.
            runCatching { session.catalogSelector.reportFailure(selected, e) }
        }

        /**
         * Wall-clock milliseconds since startedAt, narrowed to Int.
         */
        private fun elapsedMs(startedAt: Long): Int = (System.currentTimeMillis() - startedAt).toInt()

        /** ASCII "KME1": marks an encrypted model file. */
        private val MODEL_MAGIC: ByteArray = byteArrayOf(0x4B.toByte(), 0x4D.toByte(), 0x45.toByte(), 0x31.toByte())

        /** Splits [s] into one string per Unicode code point. */
        private fun splitCodePoints(s: String): List<String> = s.codePoints().toArray().map {
            // Character.toChars yields two chars for a supplementary code point, so each such
            // character stays one string.
            String(Character.toChars(it))
        }

    }
}
