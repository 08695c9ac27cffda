/*
 * Bundles several actions on a NonAITeleprompterService into one Function0, with the kind byte
 * choosing the action. Kinds 0, 1, 3 and 5 act on the service's dialog or view model and return
 * Unit. Kind 4 checks audio readiness and returns a Boolean, and kinds 2 and the default each
 * build a new model from the service's application.
 */
package unnamed

import android.app.Service
import android.content.Intent
import com.rennovel.vlogger.android.teleprompter.hover.AIHoverTeleprompterPreActivity
import com.rennovel.vlogger.android.teleprompter.hover.NonAITeleprompterService
import java.util.Objects
import kotlin.Unit
import kotlin.jvm.functions.Function0

class ServiceAction(private val service: NonAITeleprompterService, private val kind: Byte) : Function0<Any> {
	override fun invoke(): Any {
		when (this.kind.toInt()) {
			0 -> (this.service as NonAITeleprompterService).dialog.show()
			1 -> (this.service as NonAITeleprompterService).dialog.dismiss()
			2 -> return TelePrompterViewModel(Objects.requireNonNull((this.service as NonAITeleprompterService).application))
			3 -> (this.service as NonAITeleprompterService).viewModel.incrementBiCounters()
			// If audio is not ready, it opens the pre-activity for this projectId, removes the
			// foreground notification, stops the service and returns false. FLAG_ACTIVITY_NEW_TASK
			// is required because the activity is started from a Service context.
			4 -> if (!(this.service as NonAITeleprompterService).isAudioReady) {
				val service = this.service as NonAITeleprompterService
				service.startActivity(
					Intent(service, AIHoverTeleprompterPreActivity::class.java).putExtra(
						"script_id",
						service.projectId
					).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
				)
				service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
				service.stopSelf()
				return false
			} else {
				return true
			}

			// Settings are saved and matching is turned off every time. The countdown (-1), resume
			// count (0) and session flag are reset only if a session had started, and
			// scriptSession is always cleared.
			5 -> {
				(this.service as NonAITeleprompterService).viewModel.saveSettings()
				(this.service as NonAITeleprompterService).viewModel.matchingEnabled = false
				if ((this.service as NonAITeleprompterService).viewModel.sessionStarted) {
					(this.service as NonAITeleprompterService).viewModel.stopMatch()
					(this.service as NonAITeleprompterService).dialog.countdownValue.setValue(-1)
					(this.service as NonAITeleprompterService).dialog.resumeCount.setValue(0)
					(this.service as NonAITeleprompterService).viewModel.sessionStarted = false
				}
				(this.service as NonAITeleprompterService).scriptSession = null
			}

			else -> return TeleprompterAppModel(Objects.requireNonNull((this.service as NonAITeleprompterService).application))
		}
		return Unit
	}
}
