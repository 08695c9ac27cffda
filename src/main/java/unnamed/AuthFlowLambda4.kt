/*
 * Runs one of two unrelated suspend jobs, chosen by which constructor built the object. The first
 * constructor stores auth-flow dependencies and a phase byte. Phases 0 and 1 need a session id
 * from the fragment: they build a request lambda, run it through `fragment.runRequest` and pass
 * the result to `AuthFlowResultHandler.handle`. Phase 2 sends a string body the same way but does
 * not need a session. The second constructor fixes the phase at 3, which restores a saved list
 * selection once by finding the entry, updating several state holders and scrolling to it.
 */
package unnamed

import android.content.Context
import com.rennovel.foundation.network.response.AuthFlowAccountIdentity
import com.rennovel.foundation.network.response.AuthFlowAction

class AuthFlowLambda4 : suspend (CoroutineScopeHandle) -> Unit {
    // 0, 1 and 2 run an auth flow request; any other value restores a list selection
    private val renamePhase: Byte

    /**
     * Each constructor fills only its own group of lateinit fields. Reading a field from the other
     * group throws, so the branch taken in invoke must match the constructor used.
     */
    private lateinit var fragment: AuthFlowSession2
    /**
     * Cast in invoke according to phase: AuthFlowAction for 0, AuthFlowAccountIdentity for 1 and
     * String for 2. A value of the wrong type makes invoke throw ClassCastException.
     */
    private var templateDetails: Any? = null
    private lateinit var contextSource: Context
    private lateinit var ownerTag: androidx.fragment.app.q
    private lateinit var loginState: MutableValue
    private lateinit var authState: MutableValue
    private lateinit var isLoggedInState: MutableValue

    private var selectedId: String? = null
    private lateinit var entries: List<*>
    private lateinit var onOffsetSelected: (Long) -> Unit
    private lateinit var listState: ListScrollState
    /**
     * Holds a Boolean guard that stops the selection from being restored more than once.
     */
    private lateinit var handledState: MutableValue
    private lateinit var indexState: IntStateHolder
    private lateinit var offsetState: LongStateHolder
    private lateinit var secondIndexState: IntStateHolder
    private lateinit var visibleState: MutableValue
    private lateinit var eventState: MutableValue

    constructor(
        fragment: AuthFlowSession2,
        templateDetails: Any?,
        contextSource: Context,
        ownerTag: androidx.fragment.app.q,
        loginState: MutableValue,
        authState: MutableValue,
        isLoggedInState: MutableValue,
        renamePhase: Byte
    ) {
        this.renamePhase = renamePhase
        this.fragment = fragment
        this.templateDetails = templateDetails
        this.contextSource = contextSource
        this.ownerTag = ownerTag
        this.loginState = loginState
        this.authState = authState
        this.isLoggedInState = isLoggedInState
    }

    constructor(
        selectedId: String?,
        entries: List<*>,
        onOffsetSelected: (Long) -> Unit,
        listState: ListScrollState,
        handledState: MutableValue,
        indexState: IntStateHolder,
        offsetState: LongStateHolder,
        secondIndexState: IntStateHolder,
        visibleState: MutableValue,
        eventState: MutableValue
    ) {
        // Any phase other than 0, 1 or 2 reaches the else branch of invoke, so 3 selects the list
        // restore.
        this.renamePhase = 3
        this.selectedId = selectedId
        this.entries = entries
        this.onOffsetSelected = onOffsetSelected
        this.listState = listState
        this.handledState = handledState
        this.indexState = indexState
        this.offsetState = offsetState
        this.secondIndexState = secondIndexState
        this.visibleState = visibleState
        this.eventState = eventState
    }

    override suspend fun invoke(scope: CoroutineScopeHandle) {
        when (renamePhase) {
            0.toByte() -> {
                val sessionId = fragment.sessionId
                // Without a session, no request runs, but the missing-session result still goes to
                // the handler, so the login and auth states are updated either way.
                val result = if (sessionId == null) {
                    AuthFlowSession2.missingSessionResult()
                } else {
                    fragment.runRequest(
                        ActionRequestLambda(fragment, sessionId, templateDetails as AuthFlowAction?, null, 1)
                    )
                }
                AuthFlowResultHandler.handle(contextSource, ownerTag, loginState, authState, isLoggedInState, result)
            }
            1.toByte() -> {
                val sessionId = fragment.sessionId
                val result = if (sessionId == null) {
                    AuthFlowSession2.missingSessionResult()
                } else {
                    fragment.runRequest(
                        IdentityRequestLambda(fragment, sessionId, templateDetails as AuthFlowAccountIdentity?, null, 1)
                    )
                }
                AuthFlowResultHandler.handle(contextSource, ownerTag, loginState, authState, isLoggedInState, result)
            }
            // The body is wrapped in StringRequestBody and sent without a session check.
            2.toByte() -> {
                val result = fragment.runRequest(
                    BodyRequestLambda(fragment, StringRequestBody(templateDetails as String?), null, 1)
                )
                AuthFlowResultHandler.handle(contextSource, ownerTag, loginState, authState, isLoggedInState, result)
            }
            else -> {
                val selected = selectedId ?: return
                // The value is cast to Boolean, so a null value here throws instead of being
                // treated as false.
                if (handledState.value as Boolean) return
                // For example, with entry ids a, b and c and a selected id of b, index is 1.
                val index = entries.indexOfFirst { (it as ListEntry).id == selected }
                // An unknown id changes nothing and leaves handledState false, so a later run with
                // updated entries can still restore the selection.
                if (index < 0) return
                val entry = entries[index] as ListEntry
                handledState.value = true
                indexState.update(index)
                offsetState.update(entry.offset)
                // The callback receives the same offset just stored in offsetState.
                onOffsetSelected(entry.offset)
                secondIndexState.update(index)
                visibleState.value = true
                eventState.value = IndexEvent(index)
                // The list scrolls only after all index, offset, visibility and event states point
                // at the restored entry.
                ListScrollState.scrollToIndex(listState, index)
            }
        }
    }
}
