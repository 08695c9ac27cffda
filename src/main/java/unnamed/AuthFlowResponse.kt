/*
 * Holds an authentication flow response in which status is the only required field and every other
 * field defaults to null. The element order is shared by the mask bits of the secondary
 * constructor and by the slots of the companion's childSerializers array, so adding or moving a
 * property shifts both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.response.AuthFlowAction
import com.rennovel.foundation.network.response.AuthFlowConflictType
import com.rennovel.foundation.network.response.AuthFlowProvider
import com.rennovel.foundation.network.response.AuthFlowStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Element i uses mask bit 1 shl i: flowToken 0x1, status 0x2, expiresIn 0x4, and so on up to
 * session 0x800. The status check sits inside flowToken's also block, so it runs before status!!.
 * With seen0 = 0x1, 0x1 and 0x2 is 0, so throwMissingFieldException fires; with seen0 = 0x3 both
 * fields are kept. A cleared bit gives null even when a non-null argument was passed.
 */
@Serializable(with = AuthFlowResponseSerializer::class)
data class AuthFlowResponse(
    @JvmField
    val flowToken: String? = null,
    @JvmField
    val status: AuthFlowStatus,
    @JvmField
    val expiresIn: Int? = null,
    @JvmField
    val availableActions: List<AuthFlowAction>? = null,
    @JvmField
    val missingProvider: AuthFlowProvider? = null,
    @JvmField
    val providerProfile: AuthFlowProviderProfile? = null,
    @JvmField
    val currentAccount: AccountInfo? = null,
    @JvmField
    val targetAccount: AccountInfo? = null,
    @JvmField
    val conflictType: AuthFlowConflictType? = null,
    @JvmField
    val accounts: List<AccountInfo>? = null,
    @JvmField
    val gift: AuthFlowGift? = null,
    @JvmField
    val session: AuthFlowSession? = null
) {
    /**
     * Constructor of AuthFlowResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        flowToken: String?,
        status: AuthFlowStatus?,
        expiresIn: Int?,
        availableActions: List<AuthFlowAction>?,
        missingProvider: AuthFlowProvider?,
        providerProfile: AuthFlowProviderProfile?,
        currentAccount: AccountInfo?,
        targetAccount: AccountInfo?,
        conflictType: AuthFlowConflictType?,
        accounts: List<AccountInfo>?,
        gift: AuthFlowGift?,
        session: AuthFlowSession?,
    ) : this(
        flowToken = (if ((seen0 and 0x1) != 0) flowToken else null).also { if ((seen0 and 0x2) != 0x2) throwMissingFieldException(seen0, 0x2, AuthFlowResponseSerializer.INSTANCE.descriptor) },
        status = status!!,
        expiresIn = if ((seen0 and 0x4) != 0) expiresIn else null,
        availableActions = if ((seen0 and 0x8) != 0) availableActions else null,
        missingProvider = if ((seen0 and 0x10) != 0) missingProvider else null,
        providerProfile = if ((seen0 and 0x20) != 0) providerProfile else null,
        currentAccount = if ((seen0 and 0x40) != 0) currentAccount else null,
        targetAccount = if ((seen0 and 0x80) != 0) targetAccount else null,
        conflictType = if ((seen0 and 0x100) != 0) conflictType else null,
        accounts = if ((seen0 and 0x200) != 0) accounts else null,
        gift = if ((seen0 and 0x400) != 0) gift else null,
        session = if ((seen0 and 0x800) != 0) session else null,
    ) {
    }

    /**
     * childSerializers has twelve slots, one per element. Slot 3 (availableActions) and slot 9
     * (accounts) hold list serializers, and every other slot is null.
     */
    companion object {
        /**
         * Each list serializer is built only on first access. In PUBLICATION mode, concurrent
         * first readers may each build one, and the first stored result is the one returned to all
         * of them.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(DefaultAuthFlowState.DEFAULT) },
            null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AuthFlowAccountSerializer.INSTANCE) },
            null, null,
        )
    }
}
