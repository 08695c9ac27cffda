package unnamed

import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.LoginMethod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Every field is optional and mutable; an absent key decodes as null.
 */
@Serializable(with = SensorsUserProfileSerializer::class)
data class SensorsUserProfile(
    @JvmField
    var uid: String? = null,
    @JvmField
    var groupName: String? = null,
    @JvmField
    var registerTime: String? = null,
    @JvmField
    var mobileNumber: String? = null,
    @JvmField
    var sharetraceSource: String? = null,
    @JvmField
    var loginMethod: LoginMethod? = null,
    @JvmField
    var userType: UserType? = null,
    @JvmField
    var country: String? = null,
)
{
    /**
     * SensorsEventTracker.reportUserProfile's form: it sets the user type and the phone number
     * (mobile_number) and leaves the other fields null; defaults is the mask it has already applied.
     */
    constructor(
        uid: String?,
        groupName: String?,
        registerTime: String?,
        sharetraceSource: String?,
        country: String?,
        userType: UserType?,
        mobileNumber: String?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(
        uid = uid,
        groupName = groupName,
        registerTime = registerTime,
        mobileNumber = mobileNumber,
        sharetraceSource = sharetraceSource,
        userType = userType,
        country = country,
    )

    companion object {
        /** Slot 5: the login method's enum serializer, read by SensorsUserProfileSerializer. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { LoginMethod.serializer() },
            null, null,
        )
    }
}
