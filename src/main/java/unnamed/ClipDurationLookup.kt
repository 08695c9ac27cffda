/*
 * Finds the current user's model whose projectId equals targetId and returns its duration in a
 * form chosen by variant: a ClipDuration for 0, raw milliseconds for 1, whole seconds for any
 * other value.
 */
package unnamed

import kotlin.math.ceil

/**
 * Recherche, parmi les modèles de l'utilisateur courant, celui dont l'identifiant vaut [targetId].
 * Le résultat dépend de [variant].
 */
class ClipDurationLookup(private val variant: Byte, private val targetId: String) {

    suspend fun invokeSuspend(): Any? {
        val user = AuthManager.currentUser
        // Without a user each variant gives its empty result: a default ClipDuration, null, or 0.
        if (user == null) {
            return when (variant) {
                0.toByte() -> ClipDuration()
                1.toByte() -> null
                else -> 0
            }
        }

        val projectsForUser =
            UserDaoAccessor.insertUser(user)

        val targetModel = projectsForUser.firstOrNull { model ->
            model.projectId == targetId
        }

        // Rounds milliseconds up and clamps negatives to 0, e.g. 1500 → 2, 1000 → 1, null → 0.
        fun Long?.secondsOf(): Int = this?.let { ceil((it / 1000.0)).toInt().coerceAtLeast(0) } ?: 0

        return when (variant) {
            0.toByte() -> targetModel?.let {
                ClipDuration(
                    duration = it.durationMs.secondsOf(),
                    title = it.customName ?: it.name
                )
            } ?: ClipDuration()
            1.toByte() -> targetModel?.durationMs
            else -> targetModel?.durationMs.secondsOf()
        }
    }
}
