// Stand-in for Tencent's Shiply resource hub SDK (ResHub, com.tencent.rdelivery.reshub), which no
// registry serves; the app fetches remote resources by id through it (AssetDownloader.downloadAsset).
// Only the members AssetDownloader calls, under the names it uses. Nothing here sets the hub up
// (the SDK's set-up flow and its delivery service are not part of this build), so a download first
// finds the hub not initialized; past that, a session answers only from what its storage holds,
// and a request for anything else ends with nothing delivered.
package com.tencent.rdelivery.reshub

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.LogCategory
import unnamed.Logger5

/** The hub: its parts stay null until the SDK is set up, and one session per app key. */
object ResHub {
    @JvmField
    val lock = Any()

    @Volatile
    var storage: ResourceStorage? = null

    @Volatile
    var cacheIndex: Map<String, ResourceInfo>? = null

    @Volatile
    var loader: ResourceLoader? = null

    @Volatile
    var session: ResourceSession? = null

    /** The sessions by app key. */
    val sessionMap: MutableMap<String, ResourceSession> = ConcurrentHashMap()

    /** The app's shared session. */
    object SessionHolder {
        /** Makes the hub's shared session the one its parts belong to, if there is none yet. */
        fun init() {
            if (ResHub.session == null) {
                ResHub.session = ResourceSession(SessionConfig(0, 1))
            }
        }
    }
}

/** An SDK error, reported with its code (10002: the hub is not initialized). */
class CommonError {
    var code: Int = 0
}

fun reportError(error: CommonError) {
    Logger5.e(LogCategory.Service, "ResHub error %d", error.code)
}

class SessionConfig(val env: Int, val mode: Int)

/** A resource as stored on the device: where its files are. */
class ResourceInfo(val resId: String, val path: String?)

/** The resources a session holds on the device, by id. */
class ResourceStorage {
    private val local = ConcurrentHashMap<String, ResourceInfo>()

    fun getLocal(resId: String): ResourceInfo? = local[resId]

    fun delLocal(resId: String) {
        local.remove(resId)
    }
}

/** The ids waiting to be loaded. */
class ResourceLoader {
    val queue: MutableList<String> = CopyOnWriteArrayList()

    fun findEntry(resId: String): String? = queue.firstOrNull { it == resId }
}

class ResourceSession(val config: SessionConfig) {
    val storage = ResourceStorage()
    val loader = ResourceLoader()

    /** Resources looked up in this session (null where nothing was stored). */
    val wq: MutableList<ResourceInfo?> = CopyOnWriteArrayList()

    /** Told about the requests of this session; nobody listens in this build. */
    val sessionListener: Any? = null

    val requestManager = RequestManager(this)

    fun createSession(resId: String): ResourceQuery = ResourceQuery(this, resId)

    fun getLocalInfo(resId: String): ResourceInfo? = storage.getLocal(resId)
}

/** A look-up of one resource id in a session. */
class ResourceQuery(private val session: ResourceSession, private val resId: String) {
    /** The stored resource (when [includeLocal]) and whether it was found. */
    fun getResourceInfo(includeLocal: Boolean): Pair<ResourceInfo?, Boolean> {
        val info = if (includeLocal) session.storage.getLocal(resId) else null
        return Pair(info, info != null)
    }
}

class RequestTiming {
    var startTime: Long = 0L
}

class ResourceRequest(
    val config: SessionConfig,
    val resId: String,
    val storage: ResourceStorage,
    val wq: MutableList<ResourceInfo?>,
    val localInfo: ResourceInfo?,
) {
    val timing = RequestTiming()
    var mode: Int = 0
    var listener: Any? = null
}

/** A caller waiting for a resource: resumed with its local path, or null when none came. */
class DownloadRequest(
    val resId: String,
    val continuation: CancellableContinuation<String?>,
    val onProgress: (Float) -> Unit,
)

class PendingDownload(
    val requestManager: RequestManager,
    val request: ResourceRequest,
    val downloadRequest: DownloadRequest,
)

/** Runs a session's requests: only what its storage holds can be handed out. */
class RequestManager(val session: ResourceSession) {
    fun enqueue(resId: String, pending: PendingDownload) {
        val path = pending.request.storage.getLocal(resId)?.path
        if (path == null) {
            Logger5.w(LogCategory.Service, "ResHub: no delivery service; nothing delivered for %s", resId)
        } else {
            pending.downloadRequest.onProgress(1f)
        }
        pending.downloadRequest.continuation.resume(path)
    }
}
