/*
 * Starts AI avatar generation for a user's query. It resets service.ori to NONE, then calls
 * generateAvatar with the fixed ZH_CN language, a null argument and an audio source chosen from
 * isRecord.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.bi.aiavatar.AudioSource
import com.rennovel.vlogger.android.orm.model.User

class SelectAiAvatarCoroutine(
    private val service: AiAvatarViewModel,
    private val selectInfo: AiAvatarSelectInfo,
    private val isRecord: Boolean
) {

    suspend operator fun invoke(query: String, user: User) {
        service.ori.value = LoadingState.NONE
        val service = this.service
        val selectInfo = this.selectInfo
        val language = AvatarLanguage.ZH_CN
        val mode = if (isRecord) AudioSource.Record else AudioSource.Upload
        var isManual = true
        // isManual stays true only when service.cha is non-null.
        if (this.service.cha == null) {
            isManual = false
        }
        service.generateAvatar(
            user,
            query,
            selectInfo,
            language,
            null,
            mode,
            isManual
        )
    }
}
