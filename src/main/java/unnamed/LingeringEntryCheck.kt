/*
 * One yes-or-no test over a logback tracker Entry and a timestamp; the file-level suppressions let
 * this file name Entry despite its visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import ch.qos.logback.core.spi.AbstractComponentTracker.Entry

/**
 * Tells whether a tracked component entry has lingered long enough, at the given time, to be
 * removed.
 */
interface LingeringEntryCheck {
    fun accept(entry: Entry<Any?>, timestamp: Long): Boolean
}
