package unnamed

/**
 * Listener type of ScriptMatchIssueReportView.listener. No caller in the app invokes a member of
 * it, so it declares none.
 */
interface ReportListener
