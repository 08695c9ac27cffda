/*
 * Pairs an account identity with a name and display ID string.
 */
package unnamed

import com.rennovel.foundation.network.response.AuthFlowAccountIdentity

data class AuthFlowConfirmationAccountDisplay(
    val identity: AuthFlowAccountIdentity,
    val name: String,
    val displayId: String,
)
