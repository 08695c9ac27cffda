/*
 * Reports one project-creation tracking call per script item that has a response in
 * generator.taskMap. Each call passes that response's task id together with the item's locale code
 * and translated text.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarVideoGenerateUseCase.ScriptItem
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.bi.aiavatar.AudioSource
import com.rennovel.vlogger.android.orm.model.User

class ScriptAudioGenerator(
    val scripts: List<ScriptItem>,
    val generator: AiAvatarVideoGenerator,
    val user: User,
    val selectInfo: AiAvatarSelectInfo
) : suspend (c44) -> Unit {
    override suspend fun invoke(scope: c44) {
        // Only scripts that already have a created task are processed
        val pairs = ArrayList<Pair<ScriptItem, AiAvatarVideoTaskCreateResponse>>()
        for (item in scripts) {
            val response = generator.taskMap.get(item)
            if (response != null) {
                pairs.add(Pair(item, response))
            }
        }

        // Items keep their order from scripts. The audio source is always Tts, and the
        // background-music flag is true whenever generator.bgCreationParams is set, which gives
        // every tracked item the same flag.
        for ((item, response) in pairs) {
            val taskId = response.taskId
            val localeCode = item.getLocaleCode()
            val translatedText = item.getTranslatedText()
            val source = AudioSource.Tts
            val hasBgMusic = generator.bgCreationParams != null

            generator.trackProjectCreate(
                user,
                taskId,
                selectInfo,
                localeCode,
                translatedText,
                source,
                hasBgMusic
            )
        }
    }
}
