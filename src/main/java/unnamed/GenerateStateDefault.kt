/*
 * Provides one shared default GenerateState instance through the companion's DEFAULT field.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.avatargenerate.usecase.AiAvatarGenerateLoopUseCase.GenerateState

class GenerateStateDefault : GenerateState() {
    companion object {
        val DEFAULT = GenerateStateDefault()
    }
}
