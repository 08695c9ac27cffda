package unnamed

/**
 * One entry of ScriptLayout's ranges, sorted by where it starts in the script: a stretch of host
 * text ([HostRanges]) or an avatar dialog ([Avatar2]).
 */
sealed interface HostRangeSpec
