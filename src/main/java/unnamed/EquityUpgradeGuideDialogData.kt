package unnamed

/**
 * What the equity upgrade guide dialog shows: a limit the user has reached (ImageCountLimit and the
 * video time and points limits). The dialog picks its content and event by the subtype.
 */
interface EquityUpgradeGuideDialogData
