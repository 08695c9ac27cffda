/*
 * Reports one usage figure to the repository and, when the figure crosses a limit, fetches
 * membership status and refreshes the grayscale strategy with its user type. callerEvent picks the
 * field: 0 sends callerEvent2 as UsageAllowanceRequest's first argument, 1 sends it as
 * recordCount, and any other value sends it as teleprompterCount. All state read here lives on
 * UsageAllowanceManager.
 */
package unnamed

/**
 * 上报用量，必要时重新获取会员状态并刷新
 */
class AllowanceCheckLambda ( private val callerEvent2: Int,  private val callerEvent: Byte,) {

    suspend fun run() {
        // Any byte other than 0 or 1, such as 2 or -1, falls to the teleprompter branch.
        when(callerEvent.toInt()) {
            0 -> {
                // The report is sent first, and the steps below run whatever it returns.
                UsageAllowanceManager.repository.isResponseSuccessful(
                    UserUsageAllowanceRequest(
                        allowance = UsageAllowanceRequest(
                            callerEvent2,
                        )
                    )
                )
                ErrorUtils.logWithValue(
                    callerEvent2,
                    UsageAllowanceManager.logTag, "overallAllowanceRequest remainingTime "
                )
                // Positive values stop after logging; only 0 or a negative value goes on to
                // refresh the strategy.
                if (callerEvent2 > 0) return
                val mb = UsageAllowanceManager.fetchMembershipStatus()
                if (mb != null) {
                    UsageAllowanceManager.refreshGrayscaleStrategy(mb.userType)
                }
            }

            1 -> {
                UsageAllowanceManager.repository
                    .isResponseSuccessful(UserUsageAllowanceRequest(
                        allowance = UsageAllowanceRequest( recordCount = callerEvent2 ) ) )
                val max = UsageAllowanceManager.remoteUsageMax
                // Example: with remoteUsageMax 10, a count of 10 refreshes and then logs, while 9
                // only logs; a null limit never refreshes.
                if (max != null && callerEvent2 >= max) {
                    val mb = UsageAllowanceManager.fetchMembershipStatus()
                    if (mb != null) {
                        UsageAllowanceManager.refreshGrayscaleStrategy(mb.userType)
                    }
                    ErrorUtils.logWithValue(
                        callerEvent2,
                        UsageAllowanceManager.logTag, "overallAllowanceRequest recordCount "
                    )
                    // Returning here keeps the count from being logged a second time below.
                    return
                }
                ErrorUtils.logWithValue(
                    callerEvent2,
                    UsageAllowanceManager.logTag, "overallAllowanceRequest recordCount "
                )
            }

            else -> {
                UsageAllowanceManager.repository.isResponseSuccessful(
                    UserUsageAllowanceRequest(
                        allowance = UsageAllowanceRequest(
                            teleprompterCount = callerEvent2,
                        )
                    )
                )
                val max = UsageAllowanceManager.remoteBlurUsageMax
                // Same rule as the record branch, measured against remoteBlurUsageMax instead.
                if (max != null && callerEvent2 >= max) {
                    val mb = UsageAllowanceManager.fetchMembershipStatus()
                    if (mb != null) {
                        UsageAllowanceManager.refreshGrayscaleStrategy(mb.userType)
                    }
                    ErrorUtils.logWithValue(
                        callerEvent2,
                        UsageAllowanceManager.logTag, "overallAllowanceRequest teleprompterCount "
                    )
                    return
                }
                ErrorUtils.logWithValue(
                    callerEvent2,
                    UsageAllowanceManager.logTag, "overallAllowanceRequest teleprompterCount "
                )
            }
        }
    }
}
