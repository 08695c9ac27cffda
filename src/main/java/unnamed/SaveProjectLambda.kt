/*
 * Before its single suspending repository call, each kind derives a risk label from the view model
 * state and stores it in risk with started set to true, so a resume restores the label instead of
 * recomputing it. Kind 0 passes the mode and scriptId to scriptRepository.first, logs a
 * "create_new" confirm result with entry and mode names, and posts a TaskDispatcher holding the
 * returned ScriptRef to the main thread. Kind 1 passes stateHolder.id and scriptId to
 * scriptRepository.overwrite and logs "overwrite" with no mode name. It then posts a dispatcher
 * holding a ScriptRef built from that id and the mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda body: kind 0 saves the script as a new project, kind 1 overwrites the existing one
class SaveProjectLambda(
    @JvmField val self: ProhibitedCheckViewModel,
    @JvmField val himself: ProjectMode,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    // Risk label kept across the suspension point
    lateinit var risk: String

    /**
     * False until the repository call is issued. risk is read only when this is true, so the
     * lateinit property is always set before it is read.
     */
    @JvmField
    var started: Boolean = false

    /**
     * The value argument is ignored; the copy shares self and himself and starts with started
     * false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> SaveProjectLambda(self, himself, continuation, 0)
            else -> SaveProjectLambda(self, himself, continuation, 1)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SaveProjectLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Worked cases: an unchanged state gives "unchecked_after_edit", which wins even when
        // violations exist. A changed state with HAS_VIOLATIONS gives "has_risk". Any other state
        // keeps "no_risk".
        var riskLabel = "no_risk"
        when (kind.toInt()) {
            0 -> {
                val dependencies = self.dependencies
                val createdRef: Any?
                if (started) {
                    riskLabel = risk
                    createdRef = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val riskState = self.getState()
                    if (riskState.isUnchanged()) {
                        riskLabel = "unchecked_after_edit"
                    } else if (riskState.violationLevel == ViolationLevel.HAS_VIOLATIONS) {
                        riskLabel = "has_risk"
                    }
                    val scriptRepository = dependencies.scriptRepository
                    val scriptId = self.getState().scriptId
                    // Saved before the call so that both the label and the started flag survive a
                    // suspension.
                    risk = riskLabel
                    started = true
                    createdRef = (scriptRepository.first as Function3<Any?, Any?, Any?, Any?>)
                        .invoke(himself, scriptId, this)
                    if (createdRef === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // On both the direct and the resumed paths, the repository's value must be a
                // ScriptRef, or the cast throws ClassCastException.
                val scriptRef = createdRef as ScriptRef
                val analytics = dependencies.analytics
                val isDirty = self.isDirty
                val isPaused = self.isPaused
                // Exhaustive over the two EntrySource constants, so a new constant would stop this
                // from compiling.
                val entry = when (self.stateHolder.source) {
                    EntrySource.HOME -> "home"
                    EntrySource.SCRIPT_EDIT -> "script_edit"
                }
                val modeName = when (himself) {
                    ProjectMode.AI_TELEPROMPTER -> "ai_teleprompter"
                    ProjectMode.AR_CO_SHOOT -> "ar_co_shoot"
                    ProjectMode.AR_SINGLE_SHOOT -> "ar_single_shoot"
                }
                analytics.logProhibitedConfirmResult("create_new", riskLabel, entry, modeName, isDirty, isPaused)
                val industryCatalog = dependencies.industryCatalog
                // The dispatcher runs through runOnMainThread rather than on the coroutine's own
                // thread.
                industryCatalog.runOnMainThread(TaskDispatcher(industryCatalog, scriptRef, 11))
                return Unit
            }
            else -> {
                val stateHolder = self.stateHolder
                val dependencies = self.dependencies
                if (started) {
                    riskLabel = risk
                    // The overwrite's value is never used; on resume it is only checked for
                    // failure.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val riskState = self.getState()
                    if (riskState.isUnchanged()) {
                        riskLabel = "unchecked_after_edit"
                    } else if (riskState.violationLevel == ViolationLevel.HAS_VIOLATIONS) {
                        riskLabel = "has_risk"
                    }
                    val scriptRepository = dependencies.scriptRepository
                    val id = stateHolder.id
                    val scriptId = self.getState().scriptId
                    risk = riskLabel
                    started = true
                    val overwriteResult = (scriptRepository.overwrite as Function3<Any?, Any?, Any?, Any?>)
                        .invoke(id, scriptId, this)
                    if (overwriteResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val analytics = dependencies.analytics
                val isDirty = self.isDirty
                val isPaused = self.isPaused
                val entry = when (stateHolder.source) {
                    EntrySource.HOME -> "home"
                    EntrySource.SCRIPT_EDIT -> "script_edit"
                }
                // Overwrites pass null for the mode name, unlike creations.
                analytics.logProhibitedConfirmResult("overwrite", riskLabel, entry, null, isDirty, isPaused)
                val industryCatalog = dependencies.industryCatalog
                // Built from the existing id and mode, not from the repository's return value.
                val scriptRef = ScriptRef(stateHolder.id, himself)
                industryCatalog.runOnMainThread(TaskDispatcher(industryCatalog, scriptRef, 11))
                return Unit
            }
        }
    }
}
