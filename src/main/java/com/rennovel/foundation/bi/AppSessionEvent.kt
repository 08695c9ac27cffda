/*
 * A session event whose fields callers fill in after construction. The id and type overrides read
 * and write the lateinit eventId and eventType.
 */
package com.rennovel.foundation.bi

import kotlinx.serialization.Serializable
import unnamed.AttributionAnnotation

@Serializable
@AttributionAnnotation
internal class AppSessionEvent : AppLifeCycleEvent() {
    /**
     * Has no default, so reading it or serializing before it is assigned throws.
     */
    lateinit var sessionName: String
    var startTime: Long = 0

    var isForeground = false

    var sessionCount = 0

    var isNewSession = false

    var durationSeconds = 0

    var endTime: Long = 0

    lateinit var eventId: String

    /**
     * Reading id before eventId is set throws.
     */
    override var id: String
        get() = eventId
        set(eventId) {
            this.eventId = eventId
        }

    lateinit var eventType: String

    override var type: String
        get() = eventType
        set(eventType) {
            this.eventType = eventType
        }
}
