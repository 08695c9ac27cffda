/*
 * Repeatedly measures a project's safe area and applies corrections until a round yields none,
 * measurement fails, or maxRounds is reached. Each round fetches a snapshot from the source,
 * passes it with the previous round's measurements to the measurer, and carries the corrected
 * project into the next round. The source is released on every exit.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

object SafeAreaCorrector {

    suspend fun correct(
        project: TeditProject,
        source: CoroutineSource,
        logger: PackagingTemplateLogger,
        logPrefix: String,
        maxRounds: Int,
        measurer: MeasurePolicy2
    ): TeditProject {
        var currentProject = project
        var builtRounds = 0
        var correctedRounds = 0
        // Starts false, so the first round always uses a suspending build.
        var canUseCallback = false
        var previousMeasurements: List<*> = emptyList<Any?>()

        try {
            repeat(maxRounds) {
                val snapshot = runCatching {
                    (if (canUseCallback) source.fetchWithCallback(currentProject) else null)
                        ?: run {
                            builtRounds++
                            source.fetchSuspending(currentProject)
                        }
                }.getOrElse { error ->
                    logger.logWarning(
                        PackagingTemplateModule.APPLY,
                        "$logPrefix 安全区测量失败，跳过纠正：cause=${error::class.simpleName}"
                    )
                    // Any fetch failure returns the last project already reached.
                    return currentProject
                }

                if (snapshot.canvasWidthPx <= 0) return currentProject

                val outcome = measurer.measure(currentProject, snapshot, previousMeasurements)
                previousMeasurements = snapshot.measurements
                correctedRounds++
                if (outcome.corrections.isEmpty()) {
                    // correctedRounds includes the round that found nothing. For example,
                    // corrections in rounds 1 and 2 and none in round 3 logs rounds=2.
                    if (correctedRounds > 1) {
                        logger.logDebug(
                            PackagingTemplateModule.APPLY,
                            "$logPrefix 安全区纠正收敛：rounds=${correctedRounds - 1} builds=$builtRounds"
                        )
                    }
                    return currentProject
                }

                logger.logDebug(
                    PackagingTemplateModule.APPLY,
                    "$logPrefix 安全区纠正第 $correctedRounds 轮：canvas=${snapshot.canvasWidthPx}x${snapshot.canvasHeightPx} " +
                        outcome.corrections.joinToString(prefix = "[", postfix = "]") {
                            "${it.role.name}:${it.action.name}"
                        }
                )
                // 出现过 WRAPPED 纠正之后不再复用回调结果，改用挂起构建。
                canUseCallback = outcome.corrections.none { it.action == ASR.WRAPPED }
                currentProject = outcome.project
            }
        } finally {
            // NonCancellable lets release run even after cancellation, and any release failure is
            // ignored.
            runCatching { withContext(NonCancellable) { source.release() } }
        }

        // Reached only when every round produced corrections. A maxRounds of zero or less returns
        // the input project with this warning.
        logger.logWarning(
            PackagingTemplateModule.APPLY,
            "$logPrefix 安全区纠正到达轮数上限 $maxRounds，保留最后一轮结果（建轨 $builtRounds 次）"
        )
        return currentProject
    }
}
