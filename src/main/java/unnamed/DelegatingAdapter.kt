/*
 * Adapts one untyped delegate object to many unrelated interfaces, so that a single class can
 * stand in for an animation, a list helper, a download callback, a transcode callback, a log
 * cleaner and more. Each secondary constructor wraps one kind of object as the delegate. Each
 * method casts the delegate to the one type it needs, so only the methods matching the constructor
 * used will work; any other method throws ClassCastException. The delegate is the only state, and
 * it is never reassigned.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager

import androidx.recyclerview.widget.RecyclerView

import ch.qos.logback.classic.android.SQLiteAppender
import ch.qos.logback.classic.android.SQLiteLogCleaner
import ch.qos.logback.classic.db.SQLBuilder
import ch.qos.logback.core.net.server.Client
import ch.qos.logback.core.net.server.ClientVisitor
import ch.qos.logback.core.util.Duration

import com.google.android.material.behavior.SwipeDismissBehavior
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.cloudspace.VideoTaskState

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry

import kotlin.collections.Grouping

class DelegatingAdapter(val delegate: Any?) :
    HttpCallback, BinderIdReader, Grouping<Any?, String>, FloatSpecs, ItemChangeListener, SQLiteLogCleaner, ValueProvider,
    ClientVisitor<Client>, ViewCommand, TranscodeCallback, KeySource, VectorAnimation, MultiValueSink, ChildBoundsCallback {

    /**
     * With a threshold vector, the specs come from a nested adapter built by the vector
     * constructor, which holds one spring spec per component; without one, a uniform spec pair is
     * used. Either way the resulting VectorFloatAnimation becomes the delegate, which the mix,
     * interpolate, blend and estimateCost methods rely on.
     */
    constructor(first: Float, second: Float, threshold: FloatVector?) : this(
        VectorFloatAnimation(
            if (threshold != null) DelegatingAdapter(threshold, first, second) else UniformSpringSpecs(first, second)
        )
    )

    /**
     * The delegate is a ten-element array, and every Slot in it is built from the same value.
     */
    constructor(value: Int) : this(Array(10) { Slot(value) })

    constructor(group: ViewGroup) : this(group.overlay)

    constructor(view: View) : this(
        when {
            // On API 30 and newer, the controller's view property is also assigned after
            // construction; the compat controller gets the view only through its constructor.
            Build.VERSION.SDK_INT >= 30 -> ViewControllerApi30(view).also { it.view = view }
            else -> ViewControllerCompat(view)
        }
    )

    constructor(context: Context) : this(context.getSharedPreferences("player_media_cache_expiry", Context.MODE_PRIVATE))

    /**
     * Casting to Any makes this call resolve to the primary constructor instead of calling this
     * same constructor again.
     */
    constructor(cache: CandidateCache) : this(cache as Any)
    /**
     * With no core threads, an unbounded maximum and a SynchronousQueue handoff, each task runs on
     * an idle thread or a newly created one. Idle threads end after 60 seconds.
     */
    constructor(threadFactory: WorkerThreadFactory) : this(ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory))
    constructor() : this(StateHolder())

    /**
     * Builds one spec per component of the vector: for a vector of size 3, specs 0 to 2 each get
     * first, second and the matching component.
     */
    constructor(vector: FloatVector, first: Float, second: Float) : this(Array(vector.size()) { SpringFloatSpec(first, second, vector.get(it)) })

    /**
     * Works only on an adapter built by the vector constructor above; an index outside the
     * vector's size throws.
     */
    override operator fun get(index: Int): FloatSpec {
        val array = delegate as Array<SpringFloatSpec>
        return array[index]
    }

    /**
     * The target position comes from postInfo, or from the item view's current layout when
     * postInfo is null. A removed holder, or one whose position did not change, is reset and
     * queued as a pending removal. Otherwise the view is moved and a move animation is requested.
     * For example, pre (10,20) with a view still at (10,20) takes the first branch.
     */
    fun animatePersistence(holder: androidx.recyclerview.widget.j, preInfo: ItemBounds, postInfo: ItemBounds?) {
        val rv = delegate as RecyclerView
        rv.b.j(holder)
        rv.f(holder)
        holder.setIsRecyclable(false)
        val animator = rv.L as ListItemAnimator
        val oldLeft = preInfo.left
        val oldTop = preInfo.top
        val newLeft: Int
        val newTop: Int
        val item = holder.itemView
        if (postInfo == null) {
            newLeft = item.left
            newTop = item.top
        } else {
            newLeft = postInfo.left
            newTop = postInfo.top
        }
        val changed: Boolean
        if (holder.isRemoved || (oldLeft == newLeft && oldTop == newTop)) {
            animator.resetAnimation(holder)
            animator.pendingRemovals.add(holder)
            changed = true
        } else {
            // Keeps the view's size while moving it: a width of 100 at newLeft 40 gives a right
            // edge of 140.
            item.layout(newLeft, newTop, newLeft + item.width, newTop + item.height)
            changed = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop)
        }
        if (changed) {
            rv.U()
        }
    }

    /**
     * The entry name goes through ZipEntryNames.check before it is appended to the delegate
     * directory. A directory /data/x and the name a/b.txt give /data/x/a/b.txt.
     */
    fun resolveEntryPath(entry: ZipEntry): String {
        val name = entry.name
        ZipEntryNames.check(name)
        val dir = delegate as File
        return dir.absolutePath + File.separator + name
    }

    override fun keys(): Set<*> {
        val store = delegate as KeyValueStore
        // The keys are read from a snapshot of the store, not from the live store.
        return (KeyValueStores.snapshot(store) as StoreSnapshot).keys()
    }

    override fun isActive(): Boolean = false

    override fun estimateCost(first: FloatVector, second: FloatVector, third: FloatVector): Long {
        val animation = delegate as VectorFloatAnimation
        return animation.estimateCost(first, second, third)
    }

    @Throws(RemoteException::class)
    override fun getDeviceId(binder: IBinder): String {
        val source = delegate as BinderIdSource
        try {
            return source.readId(binder)
        } catch (e: BinderReadException) {
            throw e
        } catch (e: RemoteException) {
            throw e
        } catch (e: Exception) {
            // any other failure is reported as a read failure
            throw BinderReadException(e)
        }
    }

    override fun setProgress(progress: Float) {
        val task = delegate as TranscodeTask
        // Progress is forwarded only while the task is Transcoding; it is dropped in any other
        // state or when there is no listener.
        if (task.currentState() == VideoTaskState.Transcoding) {
            task.listener?.onProgress(progress)
        }
    }

    override fun getDecoratedStart(view: View): Int {
        val params = view.getLayoutParams() as ItemLayoutParams
        // The result is f.B(view) less the left margin, so 120 with a margin of 8 gives 112.
        return androidx.recyclerview.widget.f.B(view) - params.leftMargin
    }

    /**
     * A successful response is streamed into a temporary file, moved to the task's target, and
     * then a completion update is sent. A failure while streaming deletes the temporary file and
     * posts a failure. An unsuccessful response posts a failure without reading the body. The task
     * key is removed from activeDownloads once either branch finishes normally.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val task = delegate as DownloadTask

        val responseCode = response.code
        val body: HttpBody? = response.body

        if (response.isSuccessful()) {
            val cacheDir = MediaDownloader.applicationContext.cacheDir
            // A random UUID name keeps concurrent downloads sharing the cache directory from
            // writing to the same file.
            val tmpFileName = "${UUID.randomUUID()}.tmp"
            val tempFile = File(cacheDir, tmpFileName)
            runCatching {
                val fileLength = body?.contentLength()
                // A null body or stream leaves the temporary file empty, and the code still takes
                // the success path.
                FileOutputStream(tempFile).use { outputStream ->
                    body?.byteStream()?.use { inputStream ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        var overallCopied = 0L
                        var count: Int

                        // Each chunk of up to DEFAULT_BUFFER_SIZE bytes submits a ProgressUpdate
                        // carrying the running total. For a 20,000-byte body read in full chunks,
                        // the totals are 8192, 16384 and 20000. Updates are delivered on the
                        // dispatcher's executor, not on this thread.
                        while (inputStream.read(buffer).also { count = it } != -1) {
                            outputStream.write(buffer, 0, count)
                            overallCopied += count

                            val dispatcher = MediaDownloader.dispatcher
                            val progress = ProgressUpdate(task, fileLength, overallCopied)
                            dispatcher.executor.submit(Runnable { dispatcher.deliver(progress) })
                        }
                    }
                }
            }.onSuccess {
                val tmpFile = tempFile
                val finalFile = task.targetFile
                // fall back to copying when the rename fails, e.g. across file systems
                if (!tmpFile.renameTo(finalFile)) {
                    // copyTo is called without overwrite, so it throws if the target file already
                    // exists.
                    tmpFile.copyTo(finalFile)
                }
                // After a successful rename, the temporary file no longer exists; this delete
                // matters after the copy fallback.
                tmpFile.delete()
                val dispatcher = MediaDownloader.dispatcher
                val completion = CompletionUpdate(task)
                dispatcher.executor.submit(Runnable { dispatcher.deliver(completion) })
            }.onFailure { throwable ->
                tempFile.delete()
                // The message combines the HTTP code with the message of the throwable from
                // streaming.
                val exception = IOException("Download failed, response code: $responseCode, error: ${throwable.message}")
                MediaDownloader.dispatcher.post(FailureUpdate(task, exception))
            }
        } else {
            val error = IOException("Download failed, response code: $responseCode")
            MediaDownloader.dispatcher.post(FailureUpdate(task, error))
        }

        MediaDownloader.activeDownloads.remove(task.key)
    }

    override fun get(): Any {
        val context = (delegate as ValueProvider).get() as Context
        // Builds a new EventSchemaManager on every call, with schema version 4 and the Context
        // read from the delegate provider.
        return EventSchemaManager(context, "com.google.android.datatransport.events", 4)
    }

    override fun setTag(tag: String) {
        (delegate as ItemChangeListener?)?.setTag(tag)
    }

    override fun getStartAfterPadding(): Int {
        val manager = delegate as androidx.recyclerview.widget.f
        return manager.J()
    }

    override fun putAll(name: String, values: Iterable<*>) {
        val store = delegate as KeyValueStore
        // The cast is unchecked, so a non-String element throws during the mapping below, before
        // the store is written. The name is encoded with false and each value with true.
        val listOfStrings = values as Iterable<String>
        store.putAll(KeyEncoder.encode(name, false), listOfStrings.map { KeyEncoder.encode(it, true) })
    }

    /**
     * Each element is its own key. Together with sourceIterator, this lets Grouping operations
     * group equal strings: ["a","b","a"] with eachCount gives {a=2, b=1}.
     */
    override fun keyOf(element: Any?): String {
        return element as String
    }

    override fun mix(first: FloatVector, second: FloatVector, third: FloatVector): FloatVector {
        val animation = delegate as VectorFloatAnimation
        return animation.mix(first, second, third)
    }

    override fun onTranscodeFailed(error: TranscodeError) {
        val task = delegate as TranscodeTask
        // Once the task is in Error, repeated failures are neither logged nor reported again.
        if (task.currentState() != VideoTaskState.Error) {
            AppLog.log(LogCategory.CloudSpace, "VideoTranscoder onFailure error code = ${error.code.toInt()} error message = ${error.message}")
            task.updateState(VideoTaskState.Error)
            task.listener?.let { TranscodeListener.notifyState(it, task.currentState()) }
        }
    }

    /**
     * Only when behavior.w(view) is true is the view pushed one full width sideways and made
     * transparent. Dismissal direction 0 under RTL, or 1 under LTR, moves it left; other
     * combinations move it right. For example, width 300, direction 1 and LTR give an offset of
     * -300.
     */
    override fun accepts(view: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        return if (behavior.w(view)) {
            val isRtlHorizontalLayout = view.layoutDirection == 1
            val dismissalDirection = behavior.d
            val towardsLeft = (dismissalDirection == 0.toByte() && isRtlHorizontalLayout) ||
                    ((dismissalDirection == 1.toByte()) && !isRtlHorizontalLayout)
            val sign = if (towardsLeft) (-1) else 1
            view.offsetLeftAndRight(sign * view.width)
            view.alpha = 0f
            true
        } else {
            false
        }
    }

    override fun onSuccess() {
        val task = delegate as TranscodeTask
        // The transition to Finished happens at most once; later calls make no change and send no
        // notification.
        if (task.currentState() != VideoTaskState.Finished) {
            task.updateState(VideoTaskState.Finished)
            task.listener?.let { TranscodeListener.notifyState(it, task.currentState()) }
        }
    }

    override fun interpolate(time: Long, first: FloatVector, second: FloatVector, third: FloatVector): FloatVector {
        val animation = delegate as VectorFloatAnimation
        return animation.interpolate(time, first, second, third)
    }

    /**
     * The cutoff is the current time less the duration. At 1,000,000 ms with a duration of 60,000
     * ms, the cutoff is 940,000. The statement is built from the appender's name resolver and runs
     * directly on the given database.
     */
    override fun performLogCleanup(database: SQLiteDatabase, duration: Duration) {
        val cutOff = System.currentTimeMillis() - duration.milliseconds
        val appender = delegate as SQLiteAppender
        val s = SQLBuilder.buildDeleteExpiredLogsSQL(
            appender.dbNameResolver, cutOff)
        database.execSQL(s)
    }

    override fun onFailure(call: HttpCall, exception: IOException) {
        val task = delegate as DownloadTask
        // The key is removed before the failure is posted, the reverse of the order used in
        // onResponse.
        MediaDownloader.activeDownloads.remove(task.key)
        MediaDownloader.dispatcher.post(FailureUpdate(task, exception))
    }

    override fun getEndAfterPadding(): Int {
        val manager = delegate as androidx.recyclerview.widget.f
        return manager.n - manager.K()
    }

    /**
     * Returns NOT_MATCHED early when the required list is empty or holds a null, before the cache
     * is touched. Candidates are checked in order, and the first one whose fingerprint satisfies
     * every required fingerprint wins, returning its reference. If no candidate matched and any
     * lookup failed, the result is UNKNOWN; otherwise it is NOT_MATCHED. For example, a failed
     * load, then a mismatch, then a match gives MATCHED; if the third also mismatched, the result
     * would be UNKNOWN.
     */
    suspend fun findMatch(
        candidates: ArrayList<MatchCandidate>,
        required: List<Fingerprint?>,
        loader: suspend (MatchCandidate) -> CandidateData
    ): MatchResult {
        val cache = delegate as CandidateCache
        if (required.isEmpty()) return MatchResult(MatchStatus.NOT_MATCHED)
        if (required.any { it == null }) return MatchResult(MatchStatus.NOT_MATCHED)
        var unknown = false
        for (candidate in candidates) {
            // a failed lookup or load leaves the outcome undecided instead of aborting the search
            val data = try {
                // The loader runs only on a cache miss, and its result is stored. A throw from
                // store also counts as a failed lookup.
                cache.lookup(candidate) ?: loader(candidate).also { cache.store(candidate, it) }
            } catch (e: CancellationException) {
                // This is rethrown before the general catch so that coroutine cancellation is not
                // turned into an UNKNOWN result.
                throw e
            } catch (e: Exception) {
                unknown = true
                continue
            }
            val value = data.fingerprint
            var match = MatchStatus.MATCHED
            for (x in required) {
                if (x == null || !FingerprintMatcher.matches(x, value)) {
                    match = MatchStatus.NOT_MATCHED
                    break
                }
            }
            if (match == MatchStatus.MATCHED) {
                return MatchResult(MatchStatus.MATCHED, candidate.reference)
            }
        }

        return MatchResult(if (unknown) MatchStatus.UNKNOWN else MatchStatus.NOT_MATCHED)
    }

    override fun sourceIterator(): Iterator<Any?> {
        val source = delegate as Iterable<*>
        return source.iterator()
    }

    override fun getChildAt(i: Int): View {
        val manager = delegate as androidx.recyclerview.widget.f
        return manager.v(i)
    }

    override fun blend(time: Long, first: FloatVector, second: FloatVector, third: FloatVector): FloatVector {
        val animation = delegate as VectorFloatAnimation
        return animation.blend(time, first, second, third)
    }

    fun notifyVisibilityChanged(view: View, id: Int, isVisible: Boolean) {
        val manager = delegate as AutofillManager
        manager.notifyViewVisibilityChanged(view, id, isVisible)
    }

    /**
     * The delegate is the event being sent, and it must be Serializable. A client without a queue
     * causes an IllegalStateException.
     */
    override fun visit(client: Client) {
        val eventClient = client as EventClient
        val event = delegate as Serializable
        val queue = eventClient.eventQueue
        if (queue != null) {
            queue.offer(event)
            return
        }
        error("client has no event queue")
    }

    override fun getDecoratedEnd(view: View): Int {
        val params = view.getLayoutParams() as ItemLayoutParams
        // The result is f.E(view) plus the right margin.
        return androidx.recyclerview.widget.f.E(view) + params.rightMargin
    }

    /**
     * Returns silently when no overlay has the label. Playback is paused only if it is playing.
     * Position shifts by dx and dy, and rotation adds the delta with no limit.
     */
    fun moveOverlay(label: String, dx: Double, dy: Double, scaleFactor: Double, rotationDelta: Double) {
        val activity = delegate as VideoPlayerActivity
        val target = activity.viewModel.overlayStore.items.find { it.id == label } ?: return
        val player = activity.viewModel.player
        if (player != null && player.playWhenReady) {
            player.pause()
        }

        val transform = target.transform
        val oldPos = transform.position
        val oldScale = transform.scale

        val newX = oldPos.x + dx
        val newY = oldPos.y + dy
        val newPos = OverlayPosition(newX, newY)

        val minScale = 0.05
        val maxScale = 20.0

        val proposedScaleX = oldScale.x * scaleFactor
        // Each axis is clamped to [0.05, 20] on its own. For example, scale (0.1, 4) with factor
        // 0.25 becomes (0.05, 1.0), because 0.025 is raised to the minimum.
        val newScaleX = proposedScaleX.coerceIn(minScale, maxScale)
        val newScale = OverlayScale(newScaleX, (oldScale.y * scaleFactor).coerceIn(minScale, maxScale))

        val newRotation = transform.rotation.angle + rotationDelta
        val updatedOverlay = transform.copy(scale = newScale, position = newPos, rotation = OverlayRotation(newRotation))

        // The store update and the render are timed separately in nanoseconds, and both times are
        // recorded together.
        val updateStart = System.nanoTime()
        val overlayStore = activity.viewModel.overlayStore
        overlayStore.update(label) { overlay -> overlayStore.applyTransform(overlay, updatedOverlay) }
        val updateNanos = System.nanoTime() - updateStart

        val renderStart = System.nanoTime()
        activity.renderOverlays(activity.viewModel.overlaySnapshot())
        EditTimingTracker.record(updateNanos, System.nanoTime() - renderStart, "")
    }

    override fun onItemsChanged(first: ArrayList<*>, second: ArrayList<*>, third: ArrayList<*>) {
        (delegate as ItemChangeListener?)?.onItemsChanged(first, second, third)
    }

    /**
     * A holder whose earlier position differs from its new one gets a move animation. Otherwise it
     * is reset, made fully transparent and queued as a pending addition. For example, pre (0,0)
     * and post (0,50) take the move branch.
     */
    fun animateAddition(holder: androidx.recyclerview.widget.j, preInfo: ItemBounds?, postInfo: ItemBounds) {
        val rv = delegate as RecyclerView
        holder.setIsRecyclable(false)
        val animator = rv.L as ListItemAnimator
        val changed = if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)
        } else {
            animator.resetAnimation(holder)
            holder.itemView.alpha = 0f
            animator.pendingAdditions.add(holder)
            true
        }
        if (changed) rv.U()
    }
}
