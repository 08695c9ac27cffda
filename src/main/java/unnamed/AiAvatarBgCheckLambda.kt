/*
 * Turns a file into an image URL and passes that URL to MiscHelper.findByCode. The buddy tag picks
 * the route: the background-replacement tag goes through UsageCheck.evaluate and then the user's
 * avatar projects, and any other tag uses AiAvatarProject.fetchForName.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User

// Looks up the language code for the file and tells whether it is ZH_CN; any failure counts as false
class AiAvatarBgCheckLambda(private val avatarProvider: AiAvatarBuddyProvider) {
    suspend operator fun invoke(
        currentFile: String?,
        buddyTag: String?
    ): Boolean {
        currentFile ?: return false
        val language = runCatching {
            val ac = if (buddyTag == "AI_AVATAR_BG_REPLACEMENT") {
                val template = UsageCheck.evaluate(currentFile)
                template?.imageUrl ?: run {
                    // When the template gives no image URL, its avatar id is looked up in the
                    // current user's projects. With no signed-in user the URL is null.
                    val avatarId = template?.avatarId
                    val currentUser: User? = UserSession.currentUser
                    if (currentUser != null) {
                        AiAvatarProject.fetchForUser(currentUser)
                            .firstOrNull { it.id == avatarId }?.imageUrl
                    } else {
                        null
                    }
                }
            } else {
                AiAvatarProject.fetchForName(currentFile)?.imageUrl
            }
            MiscHelper.findByCode(ac)
        }.getOrNull()
        return language == AvatarLanguage.ZH_CN
    }
}
