package unnamed

import com.rennovel.foundation.network.response.UserType

/**
 * Serializer of [UserType] (user_type in every BI event): the wire form is the entry's rawValue, and
 * a JSON string no entry carries decodes to [UserType.FREE] instead of failing.
 */
object UserTypeSerializer : EnumWithDefaultSerializer<UserType>(UserType.generatedSerializer(), UserType.entries, UserType.FREE)
