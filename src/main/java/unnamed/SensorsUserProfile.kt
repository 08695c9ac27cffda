package unnamed

import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.LoginMethod
import kotlinx.serialization.Serializable

/**
 * Every field is optional and mutable; an absent key decodes as null.
 */
@Serializable
data class SensorsUserProfile(
    var uid: String? = null,
    var groupName: String? = null,
    var registerTime: String? = null,
    var mobileNumber: String? = null,
    var sharetraceSource: String? = null,
    var loginMethod: LoginMethod? = null,
    var userType: UserType? = null,
    var country: String? = null,
)
