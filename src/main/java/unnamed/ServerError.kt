/*
 * Wraps a server ErrorReason and the server's own message as a NetworkError, passing the reason's
 * numeric code and null to the base constructor. getDisplayMessage turns the reason into text for
 * the user, mostly from per-reason string resources, and falls back to a generic message that
 * embeds the code. The serverMessage is used only for equality, hashing and toString; it never
 * reaches the displayed text.
 */
package unnamed

import android.content.Context
import com.rennovel.foundation.R

class ServerError(val code2: ErrorReason, val serverMessage: String?) : NetworkError(code2.code, null) {

    /**
     * Each listed branch needs a matching string resource; reasons not listed fall to else and
     * show network_error_Unknown formatted with code2.code, so a code of 1234 appears inside that
     * message.
     */
    override fun getDisplayMessage(context: Context): String {
        return when(code2) {
            // The text comes from the given context's resources, so it follows that context's
            // configured language.
            ErrorReason.IllegalArgument -> context.getString(R.string.network_error_IllegalArgument)
            ErrorReason.TextCodeNotRequested -> context.getString(R.string.network_error_TextCodeNotRequested)
            ErrorReason.InvalidTextCode -> context.getString(R.string.network_error_InvalidTextCode)
            ErrorReason.RequestTooFrequent -> context.getString(R.string.network_error_RequestTooFrequent)
            ErrorReason.InvalidCredential -> context.getString(R.string.network_error_InvalidCredential)
            ErrorReason.AccountExist -> context.getString(R.string.network_error_AccountExist)
            ErrorReason.InvitationRequired -> context.getString(R.string.network_error_InvitationRequired)
            ErrorReason.InvalidRefreshToken -> context.getString(R.string.network_error_InvalidRefreshToken)
            ErrorReason.LoginElsewhere -> context.getString(R.string.network_error_LoginElsewhere)
            ErrorReason.NotSupported -> context.getString(R.string.network_error_NotSupported)
            ErrorReason.NoCloudSpaceFeature -> context.getString(R.string.network_error_NoCloudSpaceFeature)
            ErrorReason.CloudSpaceExpired -> context.getString(R.string.network_error_CloudSpaceExpired)
            ErrorReason.CloudSpaceStorageNotEnough -> context.getString(R.string.network_error_CloudSpaceStorageNotEnough)
            ErrorReason.LoginAccountCountLimit -> context.getString(R.string.network_error_LoginAccountCountLimit)
            ErrorReason.OneKeyLoginRegionNotSupported -> context.getString(R.string.network_error_OneKeyLoginRegionNotSupported)
            ErrorReason.OneKeyLoginUnavailable -> context.getString(R.string.network_error_OneKeyLoginUnavailable)
            ErrorReason.OneKeyLoginRejected47 -> context.getString(R.string.network_error_OneKeyLoginRejected47)
            ErrorReason.OneKeyLoginNotConfigured -> context.getString(R.string.network_error_OneKeyLoginNotConfigured)
            ErrorReason.LinkNotDetected -> context.getString(R.string.network_error_LinkNotDetected)
            ErrorReason.RestrictedUsage -> context.getString(R.string.network_error_RestrictedUsage)
            ErrorReason.UnsupportedLink -> context.getString(R.string.network_error_UnsupportedLink)
            ErrorReason.NoAudioDetected -> context.getString(R.string.network_error_NoAudioDetected)
            ErrorReason.FailToSendTextCode -> context.getString(R.string.network_error_FailToSendTextCode)
            ErrorReason.InvalidAccount -> context.getString(R.string.network_error_InvalidAccount)
            ErrorReason.AccountDeleted -> context.getString(R.string.network_error_AccountDeleted)
            // InvalidSpeaker reuses the InvalidAccount text, so both reasons read the same to the
            // user.
            ErrorReason.InvalidSpeaker -> context.getString(R.string.network_error_InvalidAccount)
            ErrorReason.FailToFetchWxToken -> context.getString(R.string.network_error_FailToFetchWxToken)
            ErrorReason.FailToFetchWxInfo -> context.getString(R.string.network_error_FailToFetchWxInfo)
            ErrorReason.FailToBindWx -> context.getString(R.string.network_error_FailToBindWx)
            ErrorReason.FailToCreateVideo -> context.getString(R.string.network_error_FailToCreateVideo)
            ErrorReason.NotEligibleBeta -> context.getString(R.string.network_error_NotEligibleBeta)
            // AccountInPolice likewise shares the AccountDeleted text.
            ErrorReason.AccountInPolice -> context.getString(R.string.network_error_AccountDeleted)
            ErrorReason.MerchandiseNotFound -> context.getString(R.string.network_error_MerchandiseNotFound)
            ErrorReason.BenefitNotFound -> context.getString(R.string.network_error_BenefitNotFound)
            ErrorReason.OrderNotFound -> context.getString(R.string.network_error_OrderNotFound)
            ErrorReason.BindAccountExists -> context.getString(R.string.network_error_BindAccountExists)
            ErrorReason.BindMobileNumberBound -> context.getString(R.string.network_error_BindMobileNumberBound)
            ErrorReason.ReferralCodeInvalid -> context.getString(R.string.network_error_ReferralCodeInvalid)
            ErrorReason.ReferralCodeExpired -> context.getString(R.string.network_error_ReferralCodeExpired)
            ErrorReason.AccountBanned -> context.getString(R.string.network_error_AccountBanned)
            // This reason returns a fixed literal rather than a resource, so it shows the same
            // text whatever the device locale.
            ErrorReason.InsufficientUrlQuota -> "提取次数不足"
            else -> context.getString(R.string.network_error_Unknown, code2.code)
        }
    }

    /**
     * Two errors are equal only when both the reason and the server message match, so the same
     * reason with different messages counts as distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerError) return false
        if (code2 != other.code2) return false
        return serverMessage == other.serverMessage
    }

    /**
     * Uses the same two fields as equals, with a null message contributing 0; a null message
     * therefore gives code2.hashCode() * 31.
     */
    override fun hashCode(): Int {
        return code2.hashCode() * 31 + (serverMessage?.hashCode() ?: 0)
    }

    /**
     * Prints code2 itself under the label code rather than code2.code.
     */
    override fun toString(): String {
        return "ServerError(code=$code2, serverMessage=$serverMessage)"
    }
}
