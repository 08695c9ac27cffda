/*
 * Handles the cloud space screen's events through one function object, with caseId choosing the
 * behaviour: showing storage status, checking list positions, handling transcode, download and
 * upload events, reporting upload and delete results, and opening screens on clicks. Each case
 * casts the untyped argument to the type it expects, so a wrong argument throws
 * ClassCastException. The cases share state only through the fragment's binding, its view models
 * and its videoListAdapter. Case 1 returns a Boolean and every other case returns Unit.
 */
package unnamed

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.VipCenterActivity
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.TutorialClickType
import com.rennovel.vlogger.android.cloudspace.VideoTaskError
import com.rennovel.vlogger.android.cloudspace.VideoTaskState
import com.rennovel.vlogger.android.view.dialog.DialogHelper

/**
 * Callbacks of the cloud space screen; [caseId] selects which one this instance handles.
 */
class CloudSpaceUpdateAction(
    val fragment: CloudSpaceFragment,
    val caseId: Byte,
) : (Any?) -> Any? {
    /**
     * The result of the `when` is the return value, which is a Boolean in case 1 and Unit in all
     * other cases, including the early `return Unit` exits.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> {
                // Redraws the storage bar and the text, then sets the membership area for
                // whichever user type is current.
                val cloudStatus = arg as UserCloudSpaceResponse

                Logger.debug(
                    CloudSpaceFragment.SOURCE,
                    "on user cloud space info update ${cloudStatus.usedSize.formatSize()}"
                )

                // The template gets used and total sizes in that order, both passed through
                // formatSize.
                val showPrompt = String.format(
                    fragment.getString(R.string.cloud_space_video_user_storage),
                    cloudStatus.usedSize.formatSize(),
                    cloudStatus.totalSize.formatSize(),
                )

                val spannableString = SpannableString(showPrompt)
                val errorColor = fragment.resources.getColor(R.color.orange_bittersweet, null)

                // Over quota, the text is coloured from offset 2 up to, but not including, the
                // first '/'. The bar is pinned at 100 and tinted orange, because the ratio would
                // go past 100.
                if (cloudStatus.usedSize > cloudStatus.totalSize) {
                    spannableString.setSpan(
                        ForegroundColorSpan(errorColor),
                        2,
                        spannableString.indexOf('/'),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Set here instead of computed, so the bar never shows more than 100.
                    fragment.binding.storageProgress.progress = 100
                    fragment.binding.storageProgress.progressTintList = ColorStateList.valueOf(errorColor)
                } else {
                    // Example: 300 used of 1000 gives 0.3 × 100 = 30. When both sizes are 0 the
                    // float division gives NaN, and toInt turns it into 0.
                    fragment.binding.storageProgress.progress =
                        (cloudStatus.usedSize * 1f / cloudStatus.totalSize * 100f).toInt()
                    fragment.binding.storageProgress.progressTintList =
                        ColorStateList.valueOf(fragment.resources.getColor(R.color.color_primary, null))
                }

                fragment.binding.storageText.text = spannableString
                fragment.binding.storageLoading.container.visibility = View.INVISIBLE

                // Reads the membership cached in the view model; it may be null if none has loaded
                // yet.
                val membership = fragment.viewModel.membership.value

                // A null membership or any type other than Vip, Trial and TrialVip falls to the
                // else branch, which uses the free-user layout.
                when (membership?.userType) {
                    UserType.Vip -> {
                        fragment.binding.upgradeView.visibility = View.INVISIBLE
                        fragment.binding.vipBadge.visibility = View.VISIBLE
                        fragment.binding.userTypeText.text = fragment.getString(R.string.cloud_space_vip_user_text)
                        fragment.binding.userTypeText.setTextColor(
                            fragment.resources.getColor(
                                R.color.secondary_text_color_alpha_100,
                                null
                            )
                        )

                        // Permanent members see the permanent label. Other members see the expiry
                        // date, taken from the cloud response first and from membership.expireDate
                        // when the response has none.
                        fragment.binding.expireText.text = String.format(
                            fragment.getString(R.string.user_center_vip_expired),
                            if (membership!!.permanent) {
                                fragment.getString(R.string.general_permanent_vip)
                            } else {
                                DateUtils.formatDotDate(cloudStatus.expiredDate ?: membership.expireDate)
                            }
                        )
                    }

                    // Trial users keep the upgrade entry visible and get no VIP badge.
                    UserType.Trial, UserType.TrialVip -> {
                        fragment.binding.upgradeView.visibility = View.VISIBLE
                        fragment.binding.vipBadge.visibility = View.INVISIBLE
                        fragment.binding.userTypeText.text =
                            fragment.getString(R.string.cloud_space_trial_vip_user_text)
                        fragment.binding.userTypeText.setTextColor(
                            fragment.resources.getColor(
                                R.color.secondary_text_color_alpha_100,
                                null
                            )
                        )

                        // A missing value counts as 0. Only Int.MAX_VALUE leads to an expiry date;
                        // every other value clears the line, as case 7 also does.
                        val trialDaysLeft = fragment.membershipViewModel.trialDaysLeft.value ?: 0
                        fragment.binding.expireText.text = if (trialDaysLeft == Int.MAX_VALUE) {
                            String.format(
                                fragment.getString(R.string.user_center_vip_expired),
                                DateUtils.formatDotDate(cloudStatus.expiredDate ?: membership!!.expireDate)
                            )
                        } else {
                            null
                        }
                    }

                    else -> {
                        // Free users always see the upgrade entry. The text below depends on
                        // whether they are over quota during a grace period.
                        fragment.binding.upgradeView.visibility = View.VISIBLE
                        fragment.binding.vipBadge.visibility = View.INVISIBLE

                        // The warning shows only when both a grace period remains and usage is
                        // over quota. Otherwise the plain free-user label is shown.
                        if (cloudStatus.gracePeriod > 0L && cloudStatus.usedSize > cloudStatus.totalSize) {
                            // The time is treated as seconds and truncated to the largest whole
                            // unit. For example, 90000 s is more than 86400, giving 1 day. Exactly
                            // 86400 s is not more than 86400 and falls through to 24 hours.
                            // Exactly 3600 s gives 60 minutes. Under 60 s gives 0 minutes.
                            val changeGraceText = { time: Long ->
                                when {
                                    time > 24 * 60 * 60 -> {
                                        String.format(
                                            ResourceStrings.getString(R.string.general_days),
                                            (time / (24 * 60 * 60)).toString()
                                        )
                                    }

                                    time > 60 * 60 -> {
                                        String.format(
                                            ResourceStrings.getString(R.string.general_hours),
                                            (time / (60 * 60)).toString()
                                        )
                                    }

                                    else -> {
                                        String.format(
                                            ResourceStrings.getString(R.string.general_minutes),
                                            (time / 60).toString()
                                        )
                                    }
                                }
                            }

                            // The formatted remaining time is inserted into the out-of-range
                            // template. The text is coloured orange to match the over-quota bar.
                            val gracePeriodText = String.format(
                                fragment.getString(R.string.cloud_space_free_user_storage_out_of_range_text),
                                changeGraceText(cloudStatus.gracePeriod)
                            )

                            fragment.binding.userTypeText.text = gracePeriodText
                            fragment.binding.userTypeText.setTextColor(
                                fragment.resources.getColor(
                                    R.color.orange_bittersweet,
                                    null
                                )
                            )
                        } else {
                            fragment.binding.userTypeText.text =
                                fragment.getString(R.string.cloud_space_free_user_text)
                            fragment.binding.userTypeText.setTextColor(
                                fragment.resources.getColor(
                                    R.color.secondary_text_color_alpha_100,
                                    null
                                )
                            )
                        }

                        // Free users have no expiry line, so any text left from an earlier
                        // membership state is cleared.
                        fragment.binding.expireText.text = null
                    }
                }

                Unit
            }

            1 -> {
                val position = arg as Int
                // True only for the last adapter position. The `!!` means this throws if the
                // adapter is not set.
                position == fragment.videoListAdapter!!.items.size - 1
            }

            2 -> {
                // A null event, or one of another subtype, is ignored.
                val event = arg as ProgressEvent?
                if (event is VideoStateUpdated) {
                    val videoBean = event.video
                    if (event.videoTaskState == VideoTaskState.Finished) {
                        Logger.info(
                            CloudSpaceFragment.SOURCE,
                            "video transcode finished : %s",
                            videoBean.sourcePath
                        )
                        fragment.tutorialListener?.f(false, false)
                        val callback = VideoTranscodeCallback(fragment, event, 0)
                        // addVideo may return null, in which case nothing is observed. Otherwise
                        // the result is observed with viewLifecycleOwner, so the observer stops
                        // when the fragment's view is destroyed.
                        val addNewVideo = fragment.viewModel.addVideo(videoBean)
                        if (addNewVideo != null) {
                            observeWithOwner(
                                addNewVideo,
                                fragment.viewLifecycleOwner,
                                ObserverWrapper(callback, 0)
                            )
                        }
                    }
                } else if (event is TranscodeErrorState) {
                    Logger.debug(CloudSpaceFragment.SOURCE, "video transcode error output file: %s")
                    // A transcode error shows the failure dialog, wired to the same callback class
                    // with case 1.
                    DialogHelper.createVideoTranscodeFailDialog(
                        fragment.requireContext(),
                        VideoTranscodeCallback(fragment, event, 1)
                    ).k(fragment.parentFragmentManager, null)
                }
                Unit
            }

            3 -> {
                // Download events: every subtype is logged, and afterwards the matching list row
                // is refreshed.
                val event = arg as VideoTaskEvent
                when (event) {
                    is VideoTaskStateEvent -> {
                        Logger.debug(
                            CloudSpaceFragment.SOURCE,
                            "update video [${event.videoLocalId}] download state ${event.state}"
                        )
                        // The download-failed toast is shown for every state event, whatever its
                        // state.
                        ToastBuilder().apply { messageRes = R.string.error_download_failed }
                            .show(fragment.context)
                    }

                    is VideoStateUpdatedEvent -> {
                        Logger.debug(
                            CloudSpaceFragment.SOURCE,
                            "update video [${event.videoLocalId}] download state ${event.videoTaskState}"
                        )
                    }

                    is VideoProgressEvent -> {
                        Logger.verbose(
                            CloudSpaceFragment.SOURCE,
                            "update video [${event.videoLocalId}] download progress : ${event.percent}"
                        )
                    }
                }

                // Refreshes the row by video id; this does nothing while the adapter is null.
                fragment.videoListAdapter?.notifyItemChangedById(event.videoLocalId)
                Unit
            }

            4 -> {
                // Upload events: every subtype is logged, and the row is refreshed unless the
                // upload was canceled.
                val event = arg as VideoTaskEvent
                when (event) {
                    is VideoTaskStateEvent -> {
                        Logger.debug(
                            CloudSpaceFragment.SOURCE,
                            "update video [${event.videoLocalId}] upload state ${event.state}"
                        )

                        // A missing source file gets its own message, and any other error gets the
                        // generic upload-failed toast.
                        if (event.error == VideoTaskError.FileNotFoundError) {
                            ToastBuilder().apply {
                                messageRes = R.string.toast_video_upload_fail_reason_is_file_no_exist
                            }.show(fragment.context)
                        } else {
                            ToastBuilder().apply { messageRes = R.string.error_upload_failed }
                                .show(fragment.context)
                        }
                    }

                    is VideoStateUpdatedEvent -> {
                        val state = event.videoTaskState
                        val videoLocalId = event.videoLocalId
                        Logger.debug(CloudSpaceFragment.SOURCE, "update video [$videoLocalId] upload state $state")
                        // On cancel, the view model's cancel result is observed with the view
                        // lifecycle. The early return skips the row refresh below, leaving the
                        // update to that observer.
                        if (state == VideoTaskState.Canceled) {
                            val cancelResult = fragment.viewModel.cancelUpload(videoLocalId)
                            if (cancelResult != null) {
                                observeWithOwner(
                                    cancelResult,
                                    fragment.viewLifecycleOwner,
                                    CancelUploadCallback(fragment, 0)
                                )
                            }
                            return Unit
                        }
                        // A finished upload is reported to the view model before the row is
                        // refreshed.
                        if (state == VideoTaskState.Finished) {
                            fragment.viewModel.finishUpload(videoLocalId)
                        }
                    }

                    is VideoProgressEvent -> {
                        Logger.verbose(
                            CloudSpaceFragment.SOURCE,
                            "update video [${event.videoLocalId}] upload progress : ${event.percent}"
                        )
                    }
                }

                fragment.videoListAdapter?.notifyItemChangedById(event.videoLocalId)
                Unit
            }

            5 -> {
                // Only error results produce feedback; success and null produce none.
                val result = arg as CloudSpaceUploadResult?
                if (result is ErrorVideoResult) {
                    val error = result.error
                    // Server errors show their own localized message, and any other error gets the
                    // generic upload-failed text.
                    if (error is ServerError) {
                        ToastBuilder().apply {
                            message = error.localizedMessage(fragment.requireContext())
                        }.show(fragment.context)
                    } else {
                        ToastBuilder().apply { messageRes = R.string.error_upload_failed }
                            .show(fragment.context)
                    }
                }
                Unit
            }

            6 -> {
                // The cast only checks the type, since any membership change reloads the storage
                // info.
                arg as Membership?
                Logger.debug(CloudSpaceFragment.SOURCE, "load user cloud space info on membership")
                fragment.viewModel.loadUserCloudSpaceInfo()
                Unit
            }

            7 -> {
                // This mirrors the trial rule in case 0: only Int.MAX_VALUE keeps the expiry line,
                // and null or any other count clears it.
                val trialDaysLeft = arg as Int?
                if (trialDaysLeft != null && trialDaysLeft == Int.MAX_VALUE) {
                    return Unit
                }
                fragment.binding.expireText.text = null
                Unit
            }

            8 -> {
                val position = arg as Int
                // A non-negative position marks a successful delete. The empty view is updated
                // from the remaining videos before the row is removed.
                if (position >= 0) {
                    fragment.binding.emptyView.visibility =
                        if (fragment.viewModel.currentVideos().isNotEmpty()) View.GONE else View.VISIBLE
                    val adapter = fragment.videoListAdapter
                    if (adapter != null && position >= 0) {
                        adapter.notifyItemRemoved(position)
                    }
                    ToastBuilder().apply { messageRes = R.string.toast_delete_success }
                        .show(fragment.context)
                } else {
                    ToastBuilder().apply { messageRes = R.string.error_delete_failed }
                        .show(fragment.context)
                }
                Unit
            }

            9 -> {
                // Cases 9 and 10 both open the VIP center with the CloudSpace source.
                arg as View
                VipCenterActivity.launchVipCenter(
                    fragment.requireContext(),
                    MembershipCenterPageVisit.Source.CloudSpace
                )
                Unit
            }

            10 -> {
                arg as View
                VipCenterActivity.launchVipCenter(
                    fragment.requireContext(),
                    MembershipCenterPageVisit.Source.CloudSpace
                )
                Unit
            }

            else -> {
                // Any caseId from 11 upward ends here and opens the cloud space tutorial.
                arg as View
                WebViewActivity.openTutorialClick(
                    fragment.requireContext(),
                    TutorialType.CLOUD_SPACE,
                    TutorialClickType.RegularTutorialClick
                )
                Unit
            }
        }
    }
}
