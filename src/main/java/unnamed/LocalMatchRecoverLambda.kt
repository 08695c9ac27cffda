/*
 * Runs LocalMatchManager.recover, passing true when variant is 0 and false for any other value.
 */
package unnamed

import com.rennovel.vlogger.android.script.LocalMatchManager

class LocalMatchRecoverLambda(
    val manager: LocalMatchManager,
    val variant: Byte
) {

    suspend fun run() {
        if (variant.toInt() == 0) {
            manager.recover(true)
        } else {
            manager.recover(false)
        }
    }
}
