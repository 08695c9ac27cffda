package unnamed

import com.rennovel.vlogger.android.aiavatar.introduction.AvatarIntroductionActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the avatar list if it is not cached yet and shows the AI avatar dialog once;
 * the activity's loading flag is cleared in every case.
 */
class AvatarDialogLambda(private val activity: AvatarIntroductionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The fetched list is stored on the activity, so later runs skip the fetch.
            val avatars = activity.avatars ?: AvatarIntroductionSource.fetchAvatars().also { activity.avatars = it }
            val config = AvatarIntroductionSource.toBannerConfig(avatars) ?: return
            // A FragmentManager throws if a dialog is shown after its state is saved, so the
            // dialog is not shown then.
            if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
                return
            }
            // The tag check keeps a second copy of the dialog from opening.
            if (activity.supportFragmentManager.findFragmentByTag("ai_avatar_dialog") != null) {
                return
            }
            AIAvatarSecondaryPagePopup().apply {
                banner = config
                clickListener = ComposeLambda5(config.target, config, 27)
                show(activity.supportFragmentManager, "ai_avatar_dialog")
            }
        } finally {
            // This also runs on early returns and exceptions, so a later load can start.
            activity.loadStarted = false
        }
    }
}
