/*
 * Picks the BI source for a membership-center visit from the state that led there.
 */
package unnamed

import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit

/** Maps [MembershipState] variants to the [MembershipCenterPageVisit.Source] BI value. */
object MembershipSourceMapper {
    /**
     * Duration-related states map to the duration popup. Usage-count exhaustion, `UnlimitedState`
     * and `PointsUsage` all map to the count popup.
     */
    fun toVisitSource(state: MembershipState): MembershipCenterPageVisit.Source {
        return when (state) {
            is DurationShortageState -> MembershipCenterPageVisit.Source.AiRemovalDurationInsufficientPopup
            is ExhaustedState -> when (state.entitlementKind) {
                EntitlementKind.DURATION -> MembershipCenterPageVisit.Source.AiRemovalDurationInsufficientPopup
                EntitlementKind.USAGE_COUNT -> MembershipCenterPageVisit.Source.AiRemovalCountInsufficientPopup
            }
            UnlimitedState, is PointsUsage -> MembershipCenterPageVisit.Source.AiRemovalCountInsufficientPopup
        }
    }
}
