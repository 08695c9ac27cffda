/*
 * Keeps the current user's set of pending new-badge ids in stateFlow, loaded from MMKV under a key
 * that ends with that user's id.
 */
package unnamed

import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.android.util.Constant

object BadgeStateStore {
    val stateFlow = StateFlowFactory.create(emptySet<String>())
    val stateHolder: Matcher2 = Matcher2(stateFlow)

    @Volatile
    var cachedUserId: String? = null

    fun refresh() {
        val currentId = currentUserIdOrUnknown()
        // Returns early while the user id is unchanged, so the store is read again only after the
        // user switches.
        if (cachedUserId == currentId) return
        cachedUserId = currentId
        val key = keyFor(Constant.Key.AI_AVATAR_NEW_BADGE_PENDING)
        val stored = MMKV.defaultMMKV().let { kv ->
            if (kv.c(key)) {
                kv.decodeString(key) as String
            } else {
                ""
            }
        }
        stateFlow.setValue(parseLines(stored))
    }

    fun saveSet(key: String, set: Set<String>) {
        SettingsStore.put(key, set.joinToString("\n"))
    }

    fun keyFor(base: Constant.Key): String {
        val userId = currentUserIdOrUnknown()
        return StringConcat.join(base.name, "_", userId)
    }

    /**
     * A null or blank id becomes "unknown", so every state without a usable id shares one key.
     */
    private fun currentUserIdOrUnknown(): String =
        SessionHolder.currentUser?.userId?.takeIf { it.isNotBlank() } ?: "unknown"

    /**
     * Splits on newlines and drops blanks and duplicates: "a\n\nb\na" yields {a, b}.
     */
    fun parseLines(raw: String): Set<String> =
        raw.split("\n")
            .filter { it.isNotBlank() }
            .toSet()
}
