/*
 * Looks up the stored removal record for recordId, turns its effect into a feature label and
 * reports the job's feedback twice: to AnalyticsLogger.logFeedback, and to
 * BiEventReporter.sendEvent with the AIRemovalFeedback class. The lookup goes through
 * PlaybackTimer.databaseRepository and is keyed by the id's decimal string. Nothing is reported
 * when the record is missing, its effect is null or the effect maps to no feature label.
 */
package unnamed

import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.airemoval.AIRemovalFeedback

/**
 * Reports feedback on a finished AI removal job to analytics.
 */
class AiRemovalFeedbackSender(
        private val recordId: Long,
        private val incorrect: Boolean,
        private val taskId: String,
        private val inputUrl: String?,
        private val outputUrl: String?
) {
        suspend fun send() {
                val repository = PlaybackTimer.databaseRepository()
                val record = repository.queryByName(recordId.toString())
                if (record == null) {
                        return
                }
                val effect = record.effect
                if (effect == null) {
                        return
                }

                val isBlurRemoval = effect == RemovalType.BlurRemoval

                val feature =
                        when (RemovalTypeMapping.enumSwitchMapping0[effect.ordinal]) {
                                1, 5 -> "watermark"
                                2 -> "text"
                                3 -> "blur"
                                4 -> "package"
                                else -> {
                                        Logger3.logUnreachable()
                                        return
                                }
                        }

                // URLs are only reported for removals other than blur removal.
                val originalUrl = if (isBlurRemoval) null else inputUrl
                val resultUrl = if (isBlurRemoval) null else outputUrl

                // The last argument is the negation of incorrect, so incorrect = true is sent as
                // false.
                val feedback =
                        AIRemovalFeedback(
                                taskId,
                                feature,
                                originalUrl,
                                resultUrl,
                                !incorrect
                        )

                AnalyticsLogger.logFeedback(feedback)
                BiEventReporter.sendEvent(
                        feedback,
                        AIRemovalFeedback::class.java
                )
        }
}
