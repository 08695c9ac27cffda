package unnamed

/**
 * The verdict on which paid-feature sheet to show for a project's usage (SubscriptionUtils.buildSelection):
 * ShowSvipSheet or ShowQuotaSheet, or none yet.
 */
interface Judgement
