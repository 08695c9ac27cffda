/*
 * Single-method clock. now() returns the current time as a java.util.Date.
 */
package unnamed

import java.util.Date

/**
 * A clock the app reads the current time from (DateUtils.clock): the device clock, or TrueTimeClock
 * once it has synced with a time server.
 */
interface TimeSource {
    fun now(): Date
}
