/*
 * A suspend lambda whose kind byte picks one of three bodies, each a step machine keyed on label
 * that records the next step before every suspending call so a resume re-enters at the right
 * point. Kind 0 loads the cloud space videos, sets CloudSpaceVideoTaskManager.loaded, then sends
 * the current spaceList on spaceListEvents. Kind 1 syncs user info, then refreshes SDK secrets.
 * Kind 2 refreshes the access token and, only when a session exists, syncs user info and refreshes
 * SDK secrets. invoke builds a fresh instance with the same kind through create and runs it from
 * label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda body: kind 0 loads the cloud space list, kinds 1 and 2 refresh the account data
class CloudSpaceLoadLambda(
    arity: Int,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambda(arity, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Step counter: 0 means not yet started. Any value outside the steps a kind uses makes
     * invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var label: Byte = 0

    /**
     * The value argument is ignored. The copy always gets arity 2 and this instance's kind, and a
     * label of 0, so each invocation runs with its own step state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> CloudSpaceLoadLambda(2, continuation, 0)
            1 -> CloudSpaceLoadLambda(2, continuation, 1)
            else -> CloudSpaceLoadLambda(2, continuation, 2)
        } as Continuation<Unit>
    }

    /**
     * p1 is passed to create, which ignores it; p2 must be a Continuation, or the cast throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as CloudSpaceLoadLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                when (label.toInt()) {
                    0 -> {
                        // On a first run or a resume, getOrThrow rethrows any failure delivered in
                        // result before the next step runs.
                        result.getOrThrow()
                        AppLogger.d(CloudSpaceVideoTaskManager.TAG, "load cloud video space list at initialize")
                        label = 1
                        // Label is set to 1 first, so a resume after the load suspends lands in
                        // the branch below and falls through to the send.
                        if (CloudSpaceVideoTaskManager.loadCloudSpaceVideos(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    // Reached only after the send has suspended and resumed; the body is complete.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Set only after the load returns or resumes, so a failed load leaves loaded
                // unchanged.
                CloudSpaceVideoTaskManager.loaded = true
                val spaceListEvents = CloudSpaceVideoTaskManager.spaceListEvents
                val spaceList = CloudSpaceVideoTaskManager.spaceList
                label = 2
                if (spaceListEvents.send(spaceList, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Label 1 resumes into the branch below, which falls through to the
                        // secrets refresh.
                        if (AuthManager.syncUserInfo(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 2
                if (AuthManager.refreshSdkSecrets(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                // Kind 2 uses four steps: 0 start, 1 after the token refresh, 2 after the user
                // sync, 3 after the secrets refresh. For example, a resume at label 2 skips
                // straight to the secrets refresh.
                val currentLabel = label.toInt()
                if (currentLabel == 3) {
                    result.getOrThrow()
                    return Unit
                }
                if (currentLabel != 2) {
                    when (currentLabel) {
                        0 -> {
                            result.getOrThrow()
                            label = 1
                            if (AuthManager.refreshAccessToken(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Nothing more to sync without a session
                    if (AuthManager.currentSession == null) {
                        return Unit
                    }
                    label = 2
                    if (AuthManager.syncUserInfo(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    result.getOrThrow()
                }
                // Both paths reach this step: a fresh run after the user sync, or a resume at
                // label 2.
                label = 3
                if (AuthManager.refreshSdkSecrets(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
