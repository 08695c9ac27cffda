/*
 * Acts as a zero-argument factory that returns a new AiAvatarGenerateContract on every call.
 */
package unnamed

object AiAvatarGenerateContractFactory : Function0<AiAvatarGenerateContract> {
    override fun invoke(): AiAvatarGenerateContract {
        val container = AiAvatarGenerateContract()
        return container
    }
}
