/*
 * Tracks a user's enrollment in a fake-door waitlist experiment. refreshPool turns the user's
 * experiment variant into a WaitlistPool and reloads any reservation saved under per-user store
 * keys, then publishes both through the state flow. joinWaitlist returns the reservation already
 * in state if there is one; otherwise it checks the user, the experiment flag and the contact
 * text, and writes the type id and contact under those same keys. Call refreshPool first, because
 * joinWaitlist carries over whatever pool the state holds.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
    Manages fake-door waitlist enrollment state for the Account tools section.
 */
class AccountWaitlistViewModel(
    private val repository: WaitlistExperiments,
    private val scope: ApplicationScope,
) {
    /**
     * Holds no pool and no reservation until refreshPool runs.
     */
    private val _state = MutableStateFlow(FakeDoorEntryState(null, null))
    val state: StateFlow<FakeDoorEntryState> = _state.asStateFlow()

    /**
     * Last pool reported to analytics, so the profile property is written only when the resolved
     * pool changes.
     */
    private var currentPool: WaitlistPool? = null

    /**
        Loads the eligible pool and any stored prior reservation.
     */
    suspend fun refreshPool() {
        val userId = repository.currentUserId
        // With no signed-in user no variant is requested, and the pool stays null.
        val pool = if (userId == null) {
            null
        } else {
            val variant = repository.getVariant("account-tools-waitlist-76")
            // A variant that matches no pool id gives null, which also suppresses the
            // stored-reservation lookup below.
            WaitlistPool.entries.firstOrNull { it.id == variant }
        }
        // The lookup needs both a user and a pool; otherwise the published result is cleared to
        // null.
        val result = if (userId != null && pool != null) findStoredReservation(userId) else null
        _state.value = FakeDoorEntryState(pool, result)
        if (pool != null && currentPool !== pool) {
            currentPool = pool
            SensorsDataAPI.sharedInstance().profileSet("account_tools_waitlist_pool", pool.id)
        }
    }

    /**
        Records the waitlist entry locally, reusing a stored reservation when one exists.
     */
    suspend fun joinWaitlist(
        requestType: WaitlistEntry,
        contact: String,
    ): Any {
        // A reservation already in state is returned before the user, flag or content checks run,
        // so a repeated join never rewrites the store.
        val existing = _state.value.result
        if (existing != null) return Success(existing)
        val userId = repository.currentUserId
            ?: return Failure(FailureReason.UNKNOWN)
        if (!ExperimentFlags.isEnabled("account-tools-waitlist-76")) return Failure(FailureReason.EXPERIMENT_CLOSED)

        val contactError = ContentValidator.validate(requestType, contact)
        if (contactError != null) {
            return Failure(FailureReason.INVALID_CONTENT)
        }

        // A stored reservation wins over the new arguments, and the two keys are written only when
        // none exists. For example, if a reservation is stored with another contact, it is
        // returned unchanged and the new contact is dropped.
        val result = findStoredReservation(userId) ?: FakeDoorReservation(requestType, contact).also {
            writeToStore(typeKey(userId), requestType.id)
            writeToStore(contentKey(userId), contact)
        }
        // Keeps the current pool and replaces only the result.
        _state.update { FakeDoorEntryState(it.pool, result) }
        return Success(result)
    }

    private fun findStoredReservation(userId: String): FakeDoorReservation? {
        // An unknown or missing type id leaves the type null.
        val type = WaitlistEntry.entries.firstOrNull { it.id == readFromStore(typeKey(userId)) }
        val content = readFromStore(contentKey(userId))
        // Both parts must be present, so a half-written entry counts as no reservation.
        if (type == null || content == null) return null
        return FakeDoorReservation(type, content)
    }

    /**
     * The user id in the key keeps each user's entries separate.
     */
    private fun typeKey(userId: String) =
        "fake_door.account-tools-waitlist-76.$userId.type"

    private fun contentKey(userId: String) =
        "fake_door.account-tools-waitlist-76.$userId.content"
}
