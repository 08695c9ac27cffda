/*
 * Exposes one shared idle instance of the generate-loop state as a static Java field.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.avatargenerate.usecase.AiAvatarGenerateLoopUseCase

class IdleGenerateState : AiAvatarGenerateLoopUseCase.GenerateState() {
    companion object {
        @JvmField
        val IDLE = IdleGenerateState()
    }
}
