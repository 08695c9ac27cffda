/*
 * Keeps an in-memory map of transforms keyed by id and writes it to TeditProjectStore in the
 * background after changes settle. Each mutator edits the map under templatesLock and then calls
 * markDirty, which bumps requestVersion and signals a conflated channel. The persist loop started
 * in init waits for a quiet period, copies the map and saves it under diskWriter. Callers that
 * need the data on disk call awaitVersion, which registers a waiter for the current version and
 * makes the loop skip the wait. releaseWaiters completes those waiters once a finished write
 * reaches their version.
 */
package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

@OptIn(ExperimentalUuidApi::class)
class PackagingTemplateStore {
    private val storage = TeditProjectStore()
    private val scope: CoroutineScope = DefaultDispatchers.scope
    /**
     * This is the quiet period the persist loop waits for after the last change before it writes.
     */
    private val debounceDelayMs = 500L
    private val templates = mutableMapOf<String, Transform>()
    private val templatesLock = Any()
    /**
     * The channel is conflated, so any number of signals sent while the loop is busy collapse into
     * one pending wake-up.
     */
    private val updates = Channel<Unit>(Channel.CONFLATED)
    /**
     * awaitVersion sets this so the persist loop writes without waiting out the rest of the quiet
     * period.
     */
    private val pending = AtomicBoolean(false)
    /**
     * Counts the markDirty calls merged into one write; it only feeds the log line.
     */
    private val updateCount = AtomicInteger(0)
    /**
     * Grows by one on each change. A write covers every version up to the value read just before
     * its snapshot.
     */
    private val requestVersion = AtomicLong(0)
    private val waitersLock = Any()
    private val waiters = mutableListOf<FlushWaiter>()
    private val diskWriter = Mutex()
    private val running = AtomicBoolean(true)
    private var sequence: Long? = null
    private var sourceName: String? = null
    /**
     * The highest version whose write has finished, whether or not it succeeded. It is guarded by
     * waitersLock and never decreases.
     */
    private var watermark = 0L

    init {
        // Starts the single background writer loop, which runs for the store's lifetime.
        scope.launch { persist() }
    }

    /**
     * Raises watermark to version and collects every waiter at or below it. The waiters are
     * completed after the lock is released, so resumed waiter code does not run under waitersLock.
     */
    private fun releaseWaiters(version: Long) {
        val finished = mutableListOf<FlushWaiter>()
        synchronized(waitersLock) {
            watermark = maxOf(watermark, version)
            waiters.forEach { waiter ->
                if (waiter.targetGeneration <= watermark) finished += waiter
            }
            waiters.removeAll(finished.toSet())
        }
        finished.forEach { waiter ->
            waiter.completion.complete(Unit)
        }
    }

    fun addTemplate(transformId: String?): Transform {
        val template =
            Transform.create(
                id = transformId ?: Uuid.random().toString(),
            )
        synchronized(templatesLock) {
            templates[template.id] = template
        }
        markDirty()
        return template
    }

    fun newTemplate(): Transform {
        val template =
            Transform(
                id = Uuid.random().toString(),
                scale = Scale(x = 1.0, y = 1.0),
                translation = Translation(x = 0.5, y = 0.2),
                rotation = Rotation(radians = 0.0),
            )
        synchronized(templatesLock) {
            templates[template.id] = template
        }
        markDirty()
        return template
    }

    /**
     * Returns a deferred that completes once a write covering every change made so far has
     * finished. For example, after three edits requestVersion is 3; if watermark is 1, the waiter
     * targets 3 and completes when the next cycle, which reads 3 as its target, ends.
     */
    fun awaitVersion(): CompletableDeferred<Unit> {
        val target = requestVersion.get()
        val deferred = CompletableDeferred<Unit>()
        synchronized(waitersLock) {
            if (watermark >= target) {
                deferred.complete(Unit)
            } else {
                waiters += FlushWaiter(targetGeneration = target, completion = deferred)
            }
        }
        // Flags a flush and wakes the writer so it saves without waiting out the quiet period.
        if (!deferred.isCompleted) {
            pending.set(true)
            updates.trySend(Unit)
        }
        return deferred
    }

    fun getTemplate(transformId: String): Transform? =
        synchronized(templatesLock) {
            templates[transformId]
        }

    suspend fun loadSnapshot(
        storedSequence: Long,
        name: String,
    ) {
        // Lets pending edits finish writing under the previous sequence and name before these
        // fields are switched.
        awaitVersion().await()
        sequence = storedSequence
        sourceName = name
        val loaded = storage.loadTransforms(storedSequence, name)
        // Replaces the map without calling markDirty, so loading by itself schedules no write.
        synchronized(templatesLock) {
            templates.clear()
            templates.putAll(loaded)
        }
    }

    fun removeTemplate(transformId: String): Boolean {
        val removed =
            synchronized(templatesLock) {
                templates.remove(transformId) != null
            }
        if (removed) markDirty()
        return removed
    }

    fun replaceAll(transforms: Map<String, Transform>) {
        synchronized(templatesLock) {
            templates.clear()
            templates.putAll(transforms)
        }
        markDirty()
    }

    private suspend fun persist() {
        while (true) {
            updates.receive()
            // Wait until no update arrives within the debounce delay, unless a flush was requested.
            var ready = pending.getAndSet(false)
            while (!ready) {
                // Each further signal within 500 ms restarts the wait. For example, edits at 0 and
                // 200 ms wake the loop once, and the timeout at 700 ms ends the wait. A flush flag
                // seen during the wait also ends it.
                val received = withTimeoutOrNull(debounceDelayMs) { updates.receive() }
                ready = received == null || pending.getAndSet(false)
            }
            val mergedUpdates = updateCount.getAndSet(0)
            // This is read before the snapshot, so edits made after this point raise
            // requestVersion past it and their waiters stay queued for the next cycle.
            val targetGeneration = requestVersion.get()
            val snapshotStart = System.nanoTime()
            val snapshot = synchronized(templatesLock) { templates.toMap() }
            val snapshotTime = (System.nanoTime() - snapshotStart) / 1_000_000.0
            val timestamp = System.nanoTime()
            try {
                diskWriter.withLock {
                    // Saving dereferences sequence and sourceName, so loadSnapshot must run first.
                    // A null there throws, and the catch below logs it.
                    if (running.get()) {
                        storage.saveTransforms(
                            sequenceId = sequence!!,
                            sourceVideoName = sourceName!!,
                            transforms = snapshot,
                        )
                        val writeTime = (System.nanoTime() - timestamp) / 1_000_000.0
                        Log.d(
                            "packaging_template_performance",
                            "变换写盘：合并 $mergedUpdates 次更新，${snapshot.size} 条，快照 " +
                                "${String.format("%.2f", snapshotTime)}ms，写盘 " +
                                "${String.format("%.2f", writeTime)}ms",
                        )
                    }
                }
            } catch (throwable: Exception) {
                Log.e(
                    "packaging_template_performance",
                    "变换写盘失败：合并 $mergedUpdates 次更新，${snapshot.size} 条，${throwable.javaClass.simpleName}",
                )
            } finally {
                // Runs whether the write succeeded or not, so a failed write still releases its
                // waiters.
                releaseWaiters(targetGeneration)
            }
        }
    }

    private fun markDirty() {
        // The version is raised before the signal, so the writer woken here sees this change's
        // version when it reads requestVersion.
        requestVersion.incrementAndGet()
        updateCount.incrementAndGet()
        updates.trySend(Unit)
    }

    fun putTemplate(
        transformId: String,
        transform: Transform,
    ) {
        synchronized(templatesLock) {
            templates[transformId] = transform
        }
        markDirty()
    }
}
