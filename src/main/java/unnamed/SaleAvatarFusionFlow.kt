/*
 * Holds two suspend entry points. The first loads an academy post into a shared state holder,
 * moving it through Loading and then to an error, the loaded post or MembershipRequired, depending
 * on status, whether the post is free, login and an svip membership check. The second gathers
 * image aspect ratios and option labels and sends a SaleAvatarFusionProjectCreateEvent to both
 * AnalyticsLogger and BiEventReporter.
 */
package unnamed

import android.net.Uri
import com.rennovel.foundation.network.request.DisplayMode
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarFusionProjectCreateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaleAvatarFusionFlow {
    suspend operator fun invoke(
        status: String,
        repository: SaleContent,
        state: MutableState2<Any?>,
        useCase: AcademyRepository,
        slotKey: String,
        slotToken: String,
        service: AvatarHolder,
    ): Any? {
        state.value = ControllerEvent.LoadState4.Loading
        // A thrown fetch error and a null post are treated alike as not found.
        val academyPost = runCatching {
            useCase.fetchAcademyPost(slotKey, slotToken)
        }.getOrNull()

        if (academyPost == null) {
            state.value = ControllerEvent.ErrorResult5("post not found")
            return Unit
        }

        // Only the advanced status with a non-free post is gated; an isFree of null or false both
        // count as not free here.
        if (status != "advanced" || academyPost.isFree == true) {
            state.value = ControllerEvent.LoadedState2(academyPost)
            return Unit
        }

        val currentUser = AuthManager.currentUser
        // A token is read only when a user is logged in; missing either yields MembershipRequired
        // without a network call.
        val token = currentUser?.let { ApiConfig.session.token }
        val userInfo = if (currentUser != null && token != null) {
            AcademyUserInfo(
                userId = currentUser.userId,
                token = token,
                avatarUrl = currentUser.avatarUrl,
            )
        } else {
            null
        }

        val nextState: Any? = if (userInfo == null) {
            MembershipRequired
        } else {
            val membershipResult = runCatching {
                service.fetchMembership(userInfo.token)
            }
            // A thrown membership fetch gives an error state, while a null membership is treated
            // as no VIP at all.
            if (membershipResult.isFailure) {
                ControllerEvent.ErrorResult5("membership check failed")
            } else {
                val membership = membershipResult.getOrNull()
                val vipStatus = membership?.let { value ->
                    val isTrial = value.grantType == "gift" || value.grantType == "trial" ||
                        value.subType == "trial_vip" || value.grantType == "trial"
                    val isSvip = value.isActive && value.planType == "svip" && !value.isExpired
                    val isVip = value.isActive && !value.isExpired && !isTrial
                    VipStatus(isVip, isSvip, isTrial)
                } ?: VipStatus(false, false, false)

                // Access needs svip and not trial: an active, unexpired svip plan with grantType
                // gift still gets MembershipRequired.
                if (!vipStatus.isSvip || vipStatus.isTrial) {
                    MembershipRequired
                } else {
                    ControllerEvent.LoadedState2(academyPost)
                }
            }
        }

        state.value = nextState
        return Unit
    }

    /**
     * A preset reports aspect 0.56 from String.format under the default locale; otherwise the
     * image's ratio is read off the main thread, and with neither it is null.
     */
    suspend operator fun invoke(
        presetPath: String?,
        imageUri: Uri?,
        outputTarget: DisplayMode,
        sourceUri: Uri,
        area: FusionTextMode?,
        state: String,
        useCase: String,
        service: String,
    ) {
        // preset avatar images are 9:16
        val aspect = presetPath?.let { String.format("%.2f", 0.5625f) }
            ?: imageUri?.let {
                withContext(Dispatchers.IO) {
                    AvatarFusionUtils.getImageAspectRatio(imageUri)
                }
            }
        val source = if (presetPath != null) "preset" else "upload"
        // An ordinal without a label throws.
        val wearType = when (outputTarget.ordinal) {
            0 -> "wearing"
            1 -> "holding"
            else -> throw NoWhenBranchMatchedException()
        }
        val sourceAspect = withContext(Dispatchers.IO) {
            AvatarFusionUtils.getImageAspectRatio(sourceUri)
        }
        val subtitleDeal = when (area?.ordinal) {
            null -> "empty"
            0 -> "remove_text"
            1 -> "front_gaze"
            2 -> "custom"
            else -> throw NoWhenBranchMatchedException()
        }
        val event = SaleAvatarFusionProjectCreateEvent(
            source,
            presetPath,
            wearType,
            aspect,
            sourceAspect,
            subtitleDeal,
            state,
            useCase,
            service,
        )
        AnalyticsLogger.log(event)
        BiEventReporter.sendEvent(event, SaleAvatarFusionProjectCreateEvent::class.java)
        return Unit
    }

}
