/*
 * Holds the visibility and badge flags for each row of an entry list, plus an optional WeChat
 * binding row.
 */
package unnamed

data class MineEntryListState(
    val activityCardVisible: Boolean,
    val showInvitationCodeEntry: Boolean,
    val hasAvailableCoupon: Boolean,
    val wechatBinding: WechatBindingRowState?,
    val showVipCustomerService: Boolean,
    val vipDatabaseHasNewContent: Boolean,
    val showTrainingCamp: Boolean,
)
