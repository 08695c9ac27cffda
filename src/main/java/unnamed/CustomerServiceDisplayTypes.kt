/*
 * Maps a stored string to a CustomerServiceDisplayType and exposes that enum's serializer.
 */
package unnamed

import com.rennovel.vlogger.android.util.CustomerServiceDisplayType
import kotlinx.serialization.KSerializer

object CustomerServiceDisplayTypes {
    /**
     * Null or unmatched values fall back to Dashboard, and the first entry whose value matches
     * wins.
     */
    fun fromValue(value: String?): CustomerServiceDisplayType {
        return CustomerServiceDisplayType.entries.firstOrNull { it.value == value }
            ?: CustomerServiceDisplayType.Dashboard
    }

    fun serializer(): KSerializer<CustomerServiceDisplayType> = CustomerServiceDisplayType.serializer()
}
