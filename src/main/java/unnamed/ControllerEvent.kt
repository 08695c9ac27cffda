/*
 * StartEvent is a data object, so every start event is one equal value; ExecuteEvent wraps a
 * single GeneratedScript.
 */
package unnamed

/**
 * One step of an AI copy request as the view model receives it: the request started ([StartEvent]),
 * was refused before sending ([Rejected]), streams text ([Streaming]), produced a script
 * ([ExecuteEvent]), failed ([FailedResult]) or hit the quota ([QuotaBlocked]).
 */
sealed interface ControllerEvent

data object StartEvent : ControllerEvent

data class ExecuteEvent(val script: GeneratedScript) : ControllerEvent
