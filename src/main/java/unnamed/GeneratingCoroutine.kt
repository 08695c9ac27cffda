/*
 * A suspend block over a TaskScope that runs one of two actions, chosen by kind. Kind 1 checks the
 * generation quota for the current VIP level through QuotaGate, then calls the stored two-argument
 * function with sizeB and the type from the FusionGeneratingArgs. Kind 0 marks a
 * FlingAnimationState as running and executes a CoroutineBlock on its engine with the scroll
 * adjuster, the target, sizeB and the scope's job. It then flushes the pending deferred. The
 * finally block closes that deferred and clears both animation flags whether the run returns, is
 * cancelled or throws.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.android.shoppinghost.photoblend.generating.FusionGeneratingArgs
import java.util.concurrent.CancellationException

class GeneratingCoroutine : suspend (TaskScope) -> Unit {
    /**
     * Selects the branch in invoke: the animation constructor stores 0 and the generation
     * constructor stores 1, and any non-zero value takes the generation branch.
     */
    val kind: Byte
    val subject: Any?
    val partner: Any?
    val sizeB: Long
    val payload: Any?
    val extra: Any?

    private constructor(kind: Byte, subject: Any?, partner: Any?, sizeB: Long, payload: Any?, extra: Any?) {
        this.kind = kind
        this.subject = subject
        this.partner = partner
        this.sizeB = sizeB
        this.payload = payload
        this.extra = extra
    }

    constructor(
        linkDataScope: FlingAnimationState,
        ownerScope: ScrollOffsetAdjuster,
        cursorOffset: ScrollTarget,
        contentPad: Long
    ) : this(0, linkDataScope, ownerScope, contentPad, cursorOffset, null)

    constructor(
        ownerScope: Context,
        event: ImageGenerationController,
        datePickerController: (Any?, Any?) -> Any?,
        dateRepository: Long,
        meetingListViewModel: FusionGeneratingArgs
    ) : this(1, event, ownerScope, dateRepository, datePickerController, meetingListViewModel)

    override suspend fun invoke(scope: TaskScope) {
        if (kind.toInt() != 0) {
            val context = partner as Context
            val quotaInfo = ImageGenerationController.quotaForCurrentVip()
            QuotaGate.ensure(context, quotaInfo)
            @Suppress("UNCHECKED_CAST")
            (payload as (Any?, Any?) -> Any?).invoke(sizeB, (extra as FusionGeneratingArgs).type)
            return
        }
        val scaleAnimationImpl = subject as FlingAnimationState
        val deferred = scaleAnimationImpl.pending
        val job = JobChecker.jobOf(scope.coroutineContext)
        // Set only on cancellation, so close in finally receives it; it stays null on normal
        // completion or any other exception.
        var cancellationException: CancellationException? = null
        try {
            scaleAnimationImpl.animationRunning = true
            scaleAnimationImpl.engine.execute(
                InputSource2.Default,
                CoroutineBlock(
                    partner as ScrollOffsetAdjuster,
                    scaleAnimationImpl,
                    payload as ScrollTarget,
                    sizeB,
                    job,
                    null
                ),
            )
            deferred.flush()
        } catch (e2: CancellationException) {
            cancellationException = e2
            throw e2
        } finally {
            // These run in finally, so the flags are cleared and the deferred is closed even when
            // execute throws.
            scaleAnimationImpl.animationRunning = false
            deferred.close(cancellationException)
            scaleAnimationImpl.animating = false
        }
    }
}
