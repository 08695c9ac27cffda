/*
 * Contract for passing stored BI events and retention days on; AnalyticsLogger implements it by
 * sending each event to its tracker.
 */
package com.rennovel.vlogger.android.bi

import unnamed.SensorsEvent

/**
 * Receives each event BiEventReporter has stored (and that is not marked SensitiveData), with its
 * id and serialized payload.
 */
interface BiEventForwarder {
    fun logEvent(event: SensorsEvent, id: String, payload: String)

    /** The user was retained [day] days after the install (0: the install day itself). */
    fun logRetentionDay(day: Int)
}
