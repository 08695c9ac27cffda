/*
 * A single callable object that picks its action by kind, casting target and the single argument
 * to the types that action needs. Kinds 0 to 10 each handle one callback: launching a
 * storage-permission request, completing or cancelling pending work, ending the OAID wait,
 * forwarding a result, setting a flag, dismissing a dialog, or applying a matrix or a subtitle
 * style. Any other kind cancels a UnitSignalFuture, but only when given a non-null throwable. If
 * kind and target type do not match, the cast throws ClassCastException.
 */
package unnamed

import android.view.View
import com.bytedance.applog.AppLog
import com.rennovel.vlogger.android.aicover.AiCoverResultActivity
import com.rennovel.vlogger.android.entity.SubtitleStyle
import com.rennovel.vlogger.android.prohibitedword.ProhibitedWordHomeActivity
import com.rennovel.vlogger.android.view.StyledTextView
import java.util.concurrent.CancellationException

class LambdaDispatcher3(val kind: Byte, var target: Any?) : Function1<Any?, Unit> {
    /**
     * With kind 6 and a null target, invoke still casts the argument to Boolean, but the safe call
     * skips the assignment until target is set.
     */
    constructor() : this(6.toByte(), null)

    override fun invoke(p1: Any?) {
        when (kind.toInt()) {
            0 -> {
                val list = p1 as List<String>; 
                (target as AiCoverResultActivity).requestStoragePermissionLauncher.launch(list.toTypedArray<String>())
            }
            
            1 -> {
                val e = p1 as Throwable?; 
                (target as PendingCompletion).complete(null)
            }
            
            2 -> {
                val e = p1 as Throwable?; 
                (target as Cancellable2).cancel()
            }
            
            3 -> {
                val e = p1 as Throwable?; 
                Logger5.d(AdsIdentifierTracker.LOG_CATEGORY, "getOaid timeout $e")
                // Clears the stored continuation and removes the tracker as an AppLog OAID
                // observer once the timeout arrives.
                val self = this.target as AdsIdentifierTracker; 
                self.oaidContinuation = null
                AppLog.getInstance().removeOaidObserver(self)
            }
            
            4 -> {
                val dp = p1 as OperationResult
                (target as MultiRoleHolder).invokeOnce(dp)
            }
            
            5 -> {
                val e = p1 as Throwable?
                (target as ProhibitedWordHomeActivity).homeState = null
            }
            
            6 -> {
                p1 as Boolean
                (target as FlagHolder?)?.enabled = p1
            }
            
            7 -> {
                p1 as View
                val dialog = target as SpeechToTextDialogFragment
                dialog.dismissInternal(false, false)
                dialog.onCancelAction()
            }
            
            8 -> {
                val matrix = (p1 as Matrix3).values
                val accessor = target as ChildLayerAccessor
                // The matrix is applied through the root node only while the accessor is attached.
                // For a detached accessor the call does nothing.
                if (accessor.isAttached()) {
                    Scm.getRootNode(accessor).applyMatrix(accessor, matrix)
                }
            }

            9 -> {
                val view = p1 as StyledTextView;
                view.setStyle((target as SubtitleStyle).style)
            }

            10 -> {
                val e = p1 as Throwable?
                (target as Cancelable).cancel()
            }

            else -> {
                // A null throwable leaves the future untouched. Otherwise the future is cancelled
                // with a CancellationException carrying the throwable's message.
                val e = p1 as Throwable?
                if (e != null) {
                    (target as UnitSignalFuture).cancel(CancellationException(e.message))
                }
            }
        }
    }
}
