/*
 * Keeps sync state in wrapped values that are exposed to observers as DelegatingFlow objects.
 * startSync encodes the entries and applied keys and hashes the result with SHA-256. If stored
 * highlights exist for that hash, they are reapplied at once. Otherwise the hash is recorded as
 * pending and a SyncEvent is emitted. completeSync later stores the returned values through
 * saveSession. saveSession creates a default session first when no session key exists yet.
 */
package unnamed

class SyncManager(
    private val entries: List<Any?>,
    private val version: Int?,
    cm: Highlights?,
    map: Map<String, TextStyle2>,
    s: String?,
    private val onSave: (Highlights, Map<String, Any?>?) -> Unit,
    private val onStart: () -> Unit,
    private val onFinish: () -> Unit,
    private val onSessionCreated: (Map<String, TextStyle2>, TextStyle2) -> Unit,
    private val onError: (Any?) -> Unit,
    private val onSyncEvent: (SyncEvent) -> Unit,
    private val onSessionExpired: () -> Unit,
    private val keySource: ScriptDataHelper?
) {
    private val enabled = true
    private val keyBuilder = TrackItemsEncoder

    private val lastSyncTimeMillis = ExportDialogs.nullSafeWrap(-1L)
    val lastSyncTimeFlow = DelegatingFlow(lastSyncTimeMillis)

    private val sessionState = ExportDialogs.nullSafeWrap(cm)
    private val sessionStateFlow = DelegatingFlow(sessionState)

    private val cachedMap = ExportDialogs.nullSafeWrap(map)
    val cachedMapFlow = DelegatingFlow(cachedMap)

    private val keyHash = ExportDialogs.nullSafeWrap(s)
    val keyHashFlow = DelegatingFlow(keyHash)

    /**
     * Starts empty. Its current value is passed as the applied keys to both the encoder and the
     * keyword matching.
     */
    private val keysState = ExportDialogs.nullSafeWrap(emptySet<Any?>())
    private val keysFlow = DelegatingFlow(keysState)

    private val pendingResult = ExportDialogs.nullSafeWrap(null as Any?)
    val pendingResultFlow = DelegatingFlow(pendingResult)

    /**
     * Holds the hash of the request sent by startSync. It is cleared only when completeSync
     * receives that same key, so a result for an older hash leaves a newer pending request in
     * place.
     */
    var pendingHash: String? = null
    var observer: ConfigValueFactory? = null

    fun completeSync(key: String, values: Map<String, Any?>) {
        saveSession(key, values)
        if (pendingHash == key) {
            pendingHash = null
        }
    }

    private fun saveSession(key: String, values: Map<String, Any?>) {
        // Without a current session key, the default session is created and used
        val sessionKey = keyHashFlow.upstream.value ?: run {
            createDefaultSession()
            "4d728463-3523-4462-99e4-04214015af50"
        }
        val aiHighlights = AiHighlights(key, values)
        // Matches are recomputed against the applied keys current at save time, not those used
        // when the request was sent.
        val appliedKeys = keysFlow.upstream.value
        val matches = VectorResourceUtils.matchKeywordSegments(
            keys = sessionKey,
            entries = entries,
            highlights = values,
            appliedKeys = appliedKeys
        )
        val highlights = Highlights(aiHighlights, matches)
        // Replacing sessionState also makes these values the cache that startSync checks on its
        // next call.
        sessionState.value = highlights
        onSave(highlights, null)
    }

    /**
     * Adding under the fixed key replaces any entry already stored with that key. The key is then
     * made current and the listener receives the new map and config.
     */
    private fun createDefaultSession() {
        val defaultConfig = UiDefaults.defaultTrackConfig()
        val updatedMap = cachedMapFlow.upstream.value + ("4d728463-3523-4462-99e4-04214015af50" to defaultConfig)
        cachedMap.value = updatedMap
        keyHash.value = "4d728463-3523-4462-99e4-04214015af50"
        onSessionCreated(updatedMap, defaultConfig)
    }

    /**
     * Without a keySource the result is DEFAULT. A null result from the quota load also becomes
     * DEFAULT.
     */
    suspend fun fetchOutcome(): SyncOutcome {
        if (keySource == null) {
            return SyncOutcome.DEFAULT
        }
        return (ScriptDataHelper.loadAiHighlightQuota() as SyncOutcome?) ?: SyncOutcome.DEFAULT
    }

    fun startSync() {
        val appliedKeys = keysFlow.upstream.value
        val key = keyBuilder.encodeItems(entries, appliedKeys)
        val bytes = ScriptDataHelper.toByteString(key)
        // Identical entries and applied keys always give the same hex digest, which lets the
        // digest serve as the cache key below.
        val hash = bytes.digest("SHA-256").hex()
        // Reuse the stored highlights when they were computed for the same text
        val cached = sessionStateFlow.upstream.value?.ai
        // An empty cached highlights map counts as a miss, so a fresh request is sent.
        if (cached != null && cached.captionsTextHash == hash && cached.highlights.isNotEmpty()) {
            saveSession(hash, cached.highlights)
            return
        }
        pendingHash = hash
        onSyncEvent(SyncEvent(key, hash))
    }
}
