/*
 * Turns the callback-based OAID request into a suspend call. fetchOaid stores its continuation in
 * a field and asks the provider from OaidProviderHelper. The callbacks resume that continuation
 * with the id, null or an exception. A second fetch while one is pending overwrites the stored
 * continuation.
 */
package unnamed

import android.content.Context
import com.rennovel.foundation.util.HardwareUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.isActive
import unnamed.LogCategory as LogTag
import unnamed.OaidProviderHelper as PpsOaidManager

class OaidFetcher(var continuation: Continuation<String?>? = null) : OaidListener {

    suspend fun fetchOaid(context: Context): String? {
        Logger5.debug(LogTag.Ads, "getOaid")
        if (!PpsOaidManager.resolveOaidProvider(context).isSupported()) {
            ErrorThrowers.throwUnsupportedOperation()
            return null
        }
        return suspendCoroutine { continuation ->
            this.continuation = continuation
            // The provider is resolved again here; the answer arrives through this object's
            // callbacks.
            PpsOaidManager.resolveOaidProvider(context).requestOaid(this)
        }
    }

    fun onOaidComplete(oaid: String) {
        Logger5.info(LogTag.Ads, "onOAIDGetComplete $oaid")
        // A value that HardwareUtil flags as an invalid serial is delivered as null.
        val oaid = if (HardwareUtil.isInvalidSerial(oaid)) null else oaid
        val continuation = continuation
        if (null != continuation) {
            continuation.resume(oaid)
        }
        // Clearing the field stops a later callback from resuming the same continuation twice,
        // which would throw.
        this.continuation = null
    }

    fun onOaidError(error: Exception?) {
        Logger5.warning(LogTag.Ads, "onOAIDGetError $error")
        val continuation = continuation
        if (null != continuation) {
            continuation.resumeWithException(error!!)
        }
        this.continuation = null
    }

    /**
     * Resumes with null only while the stored continuation's context is active; it expects a
     * stored continuation and leaves the field set.
     */
    override fun onDetectError(error: Exception) {
        Logger5.warning(LogTag.Util, "Error detecting language: ${error.message}")
        val continuation = this.continuation
        if (continuation!!.context.isActive) {
            continuation.resume(null)
        }
    }

}
