/*
 * Queues text-to-speech requests and hands them one at a time to a TtsManager2 worker, reusing
 * earlier output found in a disk cache. speak hashes the text with the resource path into a cache
 * key. On a hit it copies the cached file or reports its path; on a miss it builds a TtsRequest
 * that is processed at once when status is IDLE, or else queued. processRequest filters the text,
 * splits it into segments no longer than limitConfig.maxLength and pushes them into the worker's
 * queues. status, currentVoice and requestQueue are the shared state that playNext advances.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class TtsManager(val context: Context) {
    /**
     * Holds the request being processed and is reset to null when playNext finds the queue empty.
     */
    var currentVoice: TtsRequest? = null
    lateinit var status: TtsState
    var total = 0 //已提交文本的总字符数
    var pendingCount = 0

    val scope: CoroutineScope

    /**
     * Requests arriving while status is not IDLE wait here until playNext takes them in arrival
     * order.
     */
    private val requestQueue by lazy { LinkedBlockingQueue<TtsRequest>() }
    val limitConfig: ItemSource by lazy { ItemSource.create() }
    private val fileWorker by lazy { TtsManager2(context) }

    /**
     * Its value.session is the cache that speak searches by cache key.
     */
    private val cacheHolder by lazy {
        SessionHolder()
    }

    init {
        status = TtsState.IDLE
        // 将协程运行在单线程中
        val executorService = Executors.newSingleThreadExecutor()
        val main = MainDispatchers.paintSlotB()
        scope = CoroutineScope(executorService.asCoroutineDispatcher() + main)
    }

    @Throws(InterruptedException::class)
    fun playNext() {
        // The size check keeps take() from blocking on an empty queue.
        if (requestQueue.size > 0) {
            val request = requestQueue.take()
            currentVoice = request
            status = TtsState.PENDING
            processRequest(request)
        } else {
            status = TtsState.IDLE
            currentVoice = null
        }
    }

    fun processRequest(request: TtsRequest) {
        val text = request.text
        val listener = request.listener
        val cacheKey = request.cacheKey

        // Each rejection path reports an error to the listener and then calls playNext, so a bad
        // request does not stall the requests queued after it.
        if (text.isEmpty() || cacheKey.isEmpty()) {
            listener?.onPlayerError(
                TtsErrorCode.TEXT_IS_EMPTY.code,
                TtsErrorCode.TEXT_IS_EMPTY.message
            )
            playNext()
            return
        }
        val textList = ArrayList<String>()
        val cleaned = Pattern.compile("").matcher(text).replaceAll("")
        val builder = StringBuilder()
        // A character is kept if its code lies in one of the four inclusive ranges, if isCnChar
        // accepts it, or if it is whitespace. For example, code 65 falls in 33..126 and is kept.
        cleaned.forEach { c ->
            val ranges = arrayOf(
                8216 to 8223, 12288 to 12351,
                33 to 126, 65281 to 65374
            )
            if (ranges.any { c.code in it.first..it.second } || c.isCnChar() || c.isWhitespace()) {
                builder.append(c)
            }
        }
        val filtered = builder.toString()
        // Cut positions found in normalized are later applied to filtered at the substring call,
        // so both strings must keep the same length.
        val normalized = Pattern.compile("").matcher(filtered).replaceAll(" ")
        val matched = Pattern.compile("").matcher(normalized).find()
        // 对有效文本进行切割
        val splitResult: Pair<List<String>, Boolean>
        if (matched) {
            val breakPoints = ArrayList<Int>()
            val cutPoints = ArrayList<Int>()
            // The leading -1 makes the first segment start at index 0, since a cut is placed one
            // past a break point.
            breakPoints.add(-1)
            var index = 0
            while (index < normalized.length) {
                index = normalized.indexOf(" ", index)
                if (index == -1) {
                    break
                }
                breakPoints.add(index)
                index++
            }
            // When the text has no spaces and is longer than maxLength, this block is skipped.
            // cutPoints then stays empty, no segment is produced, and the request ends with
            // TEXT_OUT_OF_RANGE.
            if (breakPoints.size != 1 || normalized.length <= limitConfig.maxLength) {
                breakPoints.add(normalized.length - 1)
                val lastIndex = breakPoints.size - 1
                var current = 0
                // This first pass checks every gap between neighbouring break points. If any gap
                // exceeds maxLength, it breaks out with cutPoints empty, because that stretch
                // cannot fit in one segment.
                while (true) {
                    if (current >= lastIndex) {
                        cutPoints.add(0)
                        var start = 0
                        // Greedy cut: from start, the first break point more than maxLength away
                        // ends the segment after the break point before it, and scanning resumes
                        // from that one. Example with maxLength 10, length 20 and spaces at 4, 9
                        // and 14: breakPoints are -1, 4, 9, 14, 19. The distance from -1 reaches
                        // 15 at index 3, so a cut falls at 10, and cutPoints end as 0, 10, 20.
                        while (start < breakPoints.size) {
                            val size = breakPoints.size
                            for (end in start until size) {
                                if (breakPoints[end] - breakPoints[start] > limitConfig.maxLength) {
                                    cutPoints.add(breakPoints[end - 1] + 1)
                                    start = end - 2
                                    break
                                }
                            }
                            start++
                        }
                        // The final cut at the full length makes the last segment run to the end
                        // of the text.
                        cutPoints.add(normalized.length)
                        break
                    }
                    val next = current + 1
                    if (breakPoints[next] - breakPoints[current] > limitConfig.maxLength) {
                        break
                    }
                    current = next
                }
            }
            val lastCut = cutPoints.size - 1
            var cut = 0
            // Each neighbouring pair of cut points yields one segment. A segment that fails the
            // pattern check is logged and dropped rather than stopping the split.
            while (cut < lastCut) {
                val from = cutPoints[cut]
                cut++
                val segment = filtered.substring(from, cutPoints[cut])
                if (Pattern.compile("").matcher(segment).find()) {
                    textList.add(segment)
                    continue
                }
                Logger.warn(LOG, TtsErrorCode.TEXT_IS_UNPRONOUNCEABLE.message + " " + segment)
            }
            // Logs a warning that includes maxLength when every segment was dropped or none were
            // cut.
            if (textList.size == 0) {
                Logger.warn(
                    LOG,
                    "\u6587\u672c\u6821\u9a8c\u5931\u8d25\uff0c\u8fde\u7eed" + limitConfig.maxLength +
                        "\u4e2a\u5b57\u7b26\u4e2d\u6ca1\u6709\u6807\u70b9\u7b26\u53f7\u6216\u6587\u672c\u4e3a\u7a7a\uff01"
                )
            }
            // The flag records whether splitting ran; with no segments, it decides between
            // TEXT_OUT_OF_RANGE (true) and TEXT_IS_UNPRONOUNCEABLE (false) below.
            splitResult = Pair(textList, true)
        } else {
            Logger.warn(LOG, TtsErrorCode.TEXT_IS_UNPRONOUNCEABLE.message)
            splitResult = Pair(textList, false)
        }

        val (segments, isSuccess) = splitResult

        if (segments.isEmpty()) {
            if (isSuccess) {
                listener?.onPlayerError(
                    TtsErrorCode.TEXT_OUT_OF_RANGE.code,
                    TtsErrorCode.TEXT_OUT_OF_RANGE.message
                )
                playNext()
                return
            } else {
                listener?.onPlayerError(
                    TtsErrorCode.TEXT_IS_UNPRONOUNCEABLE.code,
                    TtsErrorCode.TEXT_IS_UNPRONOUNCEABLE.message
                )
                playNext()
                return
            }
        }

        request.segments = segments

        val worker = fileWorker
        val taskQueue = worker.taskQueue
        val requestSegments = request.segments
        if (requestSegments != null && requestSegments.isNotEmpty()) {
            // The worker receives the request before its segments, so it can see which request
            // they belong to.
            worker.task = request
            // Removes any earlier output under this cache key before new segments are produced.
            File(TtsManager2.TTS_DIR + cacheKey).deleteRecursively()
            request.segments?.let { list ->
                // 将任务压入队列
                for (segment in list) {
                    taskQueue.add(segment)
                }
                // 取出首位进行第一次尝试播放
                if (taskQueue.size > 0) {
                    // Only the first segment moves to lazyQueue; the rest stay in taskQueue.
                    worker.lazyQueue.value.add(taskQueue.take())
                }
            }
        }
    }

    companion object {
        @JvmField
        val LOG = LogTag.TTS

        @JvmField
        val CACHE_DIR = AppFolders.getExternalFolder().path + ""

        @JvmStatic
        fun speak(
            ttsManager: TtsManager, text: String, currentResource: ResourcePath,
            destPath: String, listener: AvatarSpeechPlayer?, onProgressMainThread: Boolean = false, onlySave: Boolean = false
        ) {
            // The key is the MD5 hex of the text joined with the resource path, so the same text
            // under another resource gets a different key.
            val cacheKey = ("$text${currentResource.fullPath}").md5().hex()
            // A null session, a missing entry, a stored path whose file no longer exists, or an
            // IOException all count as a cache miss.
            val cacheFile: String? = ttsManager.cacheHolder.value.session?.run {
                var path: String? = null
                try {
                    val snapshot = get(cacheKey)
                    if (snapshot != null) {
                        path = snapshot.readAll()
                        snapshot.close()
                        if (!File(path).exists()) {
                            path = null
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                path
            }

            if (cacheFile != null) {
                // On a hit with main-thread delivery, the listener gets only the cached path
                // through onPlayerSaveFinish and nothing is copied to destPath. Otherwise the file
                // is copied and onPlayerFinish runs on scope.
                if (onProgressMainThread) {
                    listener?.apply {
                        //送出主线程
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            listener.onPlayerSaveFinish(cacheFile)
                        }
                    }
                } else {
                    Logger.debug(
                        LOG,
                        "use cache file"
                    )
                    copyFile(cacheFile, destPath)
                    ttsManager.scope.launch {
                        listener?.onPlayerFinish()
                    }
                }
                // A cache hit creates no request, so total and the queue are left unchanged.
                return
            }


            TtsRequest(
                currentResource,
                text = text,
                cacheKey = cacheKey,
                dest = destPath,
                listener = listener,
                postToMain = onProgressMainThread,
                onlySave = onlySave
            ).also {
                // total grows only for texts that missed the cache.
                ttsManager.total += text.length
                Logger.debug(
                    LOG,
                    "TtsStatus: ${ttsManager.status}"
                )
                // Only an IDLE manager starts the request at once; otherwise it waits in
                // requestQueue for playNext.
                if (ttsManager.status == TtsState.IDLE) {
                    ttsManager.currentVoice = it
                    ttsManager.status = TtsState.PENDING
                    ttsManager.processRequest(it)
                } else {
                    ttsManager.requestQueue.add(it)
                }
            }
        }

        @JvmStatic
        fun copyFile(src: String, dest: String): Boolean {
            val source = src
            val target = dest
            // Copying a file onto itself is treated as success without touching it.
            if (target == source) return true

            val tempModeFile = File(target)
            tempModeFile.parentFile?.apply {
                if (!exists()) {
                    Logger.info(
                        LOG,
                        "creating folder: %s", this@apply
                    )
                    mkdirs()
                }
            }
            // Files.copy without a replace option fails on an existing target, so an existing
            // destination is deleted first.
            if (tempModeFile.exists()) {
                tempModeFile.delete()
            }
            // Any IOException, including a parent folder that could not be created, is logged and
            // returned as false.
            return try {
                val cachePath = Paths.get(source)
                val destPath = Paths.get(target)
                Files.copy(cachePath, destPath)
                true
            } catch (e: IOException) {
                Logger.error(LOG, "Fail to move the file to %s (%s)", target, e.toString())
                Logger.exception(LOG, "copyCachedFile", e)
                false
            }
        }
    }
}
