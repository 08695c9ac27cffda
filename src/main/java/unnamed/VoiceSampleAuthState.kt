/*
 * Keeps per-user voice-sample authorization data. It loads this data from preferences at
 * construction and publishes a derived AuthUiState through stateFlow after every load or save.
 * Each field is read and written under a key built by scopedKey, and refreshOnUserChange reloads
 * everything when the signed-in user id changes. Callers change the fields, then call saveToStore
 * to persist and publish them.
 */
package unnamed

import com.tencent.mmkv.MMKV

class VoiceSampleAuthState {
    var userId: String = AuthManager.currentUser?.userId ?: "guest"
    var authStatus: AuthResult = AuthResult.Unknown
    var declineCount = 0
    var successfulExportCount = 0
    var popupLastShownAtExportCount = 0
    var hasCollectedSamples = false
    val stateFlow = StateFlows.create(AuthUiState(AuthResult.Unknown, false, false))
    val stateFlowWrapper = DelegatingFlow(stateFlow)

    /**
     * This runs after the property initializers above, so stateFlow already exists when
     * loadFromStore publishes.
     */
    init {
        loadFromStore()
    }

    fun loadFromStore() {
        // Keys are scoped per user as "<userId>/<key>" when a user is signed in
        val statusKey = scopedKey("voiceSampleAuth.authStatus")
        val mmkv = MMKV.defaultMMKV()
        val storedStatus: String? = if (mmkv.containsKey(statusKey)) mmkv.decodeString(statusKey) else null
        // A missing key, or a stored name that matches no AuthResult, falls back to Unknown
        // instead of throwing.
        authStatus = storedStatus
            ?.let { runCatching { AuthResult.valueOf(it) }.getOrNull() }
            ?: AuthResult.Unknown
        declineCount = (PreferenceKeys.get(scopedKey("voiceSampleAuth.declineCount"), 0) as Number).toInt()
        successfulExportCount =
            (PreferenceKeys.get(scopedKey("voiceSampleAuth.successfulExportCount"), 0) as Number).toInt()
        popupLastShownAtExportCount =
            (PreferenceKeys.get(scopedKey("voiceSampleAuth.popupLastShownAtExportCount"), 0) as Number).toInt()
        hasCollectedSamples = PreferenceKeys.get(scopedKey("voiceSampleAuth.hasCollectedSamples"), false) as Boolean
        publishState()
    }

    fun saveToStore() {
        PreferenceWriter.put(scopedKey("voiceSampleAuth.authStatus"), authStatus.name)
        PreferenceWriter.put(scopedKey("voiceSampleAuth.declineCount"), declineCount)
        PreferenceWriter.put(scopedKey("voiceSampleAuth.successfulExportCount"), successfulExportCount)
        PreferenceWriter.put(
            scopedKey("voiceSampleAuth.popupLastShownAtExportCount"),
            popupLastShownAtExportCount
        )
        PreferenceWriter.put(scopedKey("voiceSampleAuth.hasCollectedSamples"), hasCollectedSamples)
        publishState()
    }

    /** The key under which load and save keep a value for the signed-in user. */
    private fun scopedKey(key: String): String {
        val uid = AuthManager.currentUser?.userId
        // When no user is signed in, the bare key is used, so guest data is not stored under the
        // "guest" id that userId falls back to.
        return (if (uid != null) CommonHelpers.join(uid, "/$key") else key).toString()
    }

    fun refreshOnUserChange() {
        val nextUserId = AuthManager.currentUser?.userId ?: "guest"
        // The same id returns early. A new id reloads every field from that user's keys and
        // republishes the state.
        if (nextUserId == userId) return
        userId = nextUserId
        loadFromStore()
    }

    fun publishState() {
        stateFlow.updateState(
            null,
            AuthUiState(
                authStatus = authStatus,
                canUseLocalVoiceResult = authStatus == AuthResult.Granted,
                hasCollectedSamples = hasCollectedSamples
            )
        )
    }
}
