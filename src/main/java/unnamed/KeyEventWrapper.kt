/*
 * Wraps a platform KeyEvent so that equality, hashing and text form all delegate to the wrapped
 * event.
 */
package unnamed

import android.view.KeyEvent

class KeyEventWrapper(
    @JvmField
    val nativeKeyEvent: KeyEvent
) {
    override fun equals(other: Any?): Boolean {
        // Only another wrapper can be equal; a bare KeyEvent compares false even when it is the
        // same event.
        return if (other is KeyEventWrapper) {
            nativeKeyEvent == other.nativeKeyEvent
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
