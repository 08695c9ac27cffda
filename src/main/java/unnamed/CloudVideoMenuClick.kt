/*
 * Handles taps from a cloud-space video list: each instance binds one video to an opcode, and
 * invoke casts the adapter's holder to CloudSpaceFragmentHolder and runs the chosen action in that
 * fragment's scope. The actions run a video action callback, open share or statistic web pages
 * after a VIP check, place the per-video popup menu next to a tapped view, confirm cancelling a
 * transfer, retry a transfer, or open the video. Only opcode 3 reads p1, which must then be the
 * anchor View; invoke always returns Unit.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.cpiz.android.bubbleview.R.style
import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent
import com.rennovel.vlogger.android.view.dialog.DialogHelper

/**
 * Opcodes above 5 fall to the else branch and open the video.
 */
class CloudVideoMenuClick(
	val host: MediaListAdapter,
	val video: CloudSpaceVideoTask,
	val opcode: Byte,
) : Function1<Any, Any> {

	override fun invoke(p1: Any): Any {
		@Suppress("CyclomaticComplexMethod")
		when (opcode) {
			0.toByte() -> {
				val holder = host.holder as CloudSpaceFragmentHolder
				with(holder.fragment) {
					runAction(VideoActionCallback(holder.fragment, video, 2))
				}
			}
			1.toByte() -> {
				val holder = host.holder as CloudSpaceFragmentHolder
				with(holder.fragment) {
					// The share page opens only if checkVipAccess passes for the share source; the
					// builder gets "space" and "share" through a and the object_id pair from
					// video.objectId through b.
					if (checkVipAccess(VipRewardDialogEvent.Source.CloudSpaceShareVideo)) {
						val urlBuilder = WebUrls.baseUrl().f()
						urlBuilder.a("space")
						urlBuilder.a("share")
						urlBuilder.b("object_id", video.objectId)
						WebViewActivity.start(requireContext(), urlBuilder.f())
					}
				}
			}
			2.toByte() -> {
				val holder = host.holder as CloudSpaceFragmentHolder
				with(holder.fragment) {

					// Same flow as share, but with the analyze source and the "statistic" segment.
					if (checkVipAccess(VipRewardDialogEvent.Source.CloudSpaceAnalyzeVideo)) {
						val urlBuilder = WebUrls.baseUrl().f()
						urlBuilder.a("space")
						urlBuilder.a("statistic")
						urlBuilder.b("object_id", video.objectId)
						WebViewActivity.start(requireContext(), urlBuilder.f())
					}

				}
			}
			3.toByte() -> {
				val view = p1 as View
				val holder = host.holder as CloudSpaceFragmentHolder
				with(holder.fragment) {
					val popupWindow = videoMenuWindow
					val marginToScreen = popupWindow.a
					val bubbleView = popupWindow.b
					// The window is dismissed first, then measured again and shown at the new
					// anchor.
					popupWindow.dismiss()
					val screenWidth = Resources.getSystem().displayMetrics.widthPixels
					val screenHeight = Resources.getSystem().displayMetrics.heightPixels
					// Walk up the context chain to the hosting activity
					var context: Context = view.context
					var activity: Activity? = null
					while (context is ContextWrapper) {
						if (context is Activity) {
							activity = context
							break
						}
						context = context.baseContext
					}
					// Navigation bar height: how much taller the real display is than the usable area
					val safeBottomPad = if (activity != null) {
						val defaultDisplay: Display = activity.windowManager.defaultDisplay
						val point = Point()
						defaultDisplay.getSize(point)
						val usableHeight = point.y
						defaultDisplay.getRealSize(point)
						val realHeight = point.y
						// E.g. getSize height 2200 and getRealSize height 2340 give 140; equal
						// heights or no activity in the chain give 0.
						if (realHeight > usableHeight) realHeight - usableHeight else 0
					} else {
						0
					}
					val location = IntArray(2)
					view.getLocationInWindow(location)
					val anchorRect = Rect(
						location[0],
						location[1],
						location[0] + view.width,
						location[1] + view.height,
					)
					// The bubble may span the screen width less the margin on both sides; e.g.
					// width 1080 and margin 24 allow 1032, used as an AT_MOST bound.
					val maxBubbleWidth = screenWidth - marginToScreen * 2
					val contentView = popupWindow.contentView.apply {
						measure(
							View.MeasureSpec.makeMeasureSpec(maxBubbleWidth, View.MeasureSpec.AT_MOST),
							View.MeasureSpec.makeMeasureSpec(screenHeight - marginToScreen * 2, View.MeasureSpec.AT_MOST),
						)
					}
					val bubbleWidth = contentView
						.run {
							measuredWidth to measuredHeight
						}
						.also {
							Log.d("BubblePopupWindow", String.run { format("w:%d, h:%d", it.first, it.second) })
						}
						.first
					val screenMargin = marginToScreen
					val xOffset: Int
					val screenGravity: Int
					when {
						// A bubble centred on the anchor that would cross the left margin is
						// pinned left, one crossing the right margin is pinned right, else it is
						// centred with an offset from screen centre. E.g. width 1080, margin 24,
						// bubble 400: anchor centre 150 is below 224, giving LEFT and offset 24;
						// centre 600 gives CENTER_HORIZONTAL and offset -540 + 600 = 60.
						anchorRect.centerX() < screenMargin + bubbleWidth / 2 -> {
							screenGravity = Gravity.LEFT
							xOffset = screenMargin
						}
						screenWidth - anchorRect.centerX() < screenMargin + bubbleWidth / 2 -> {
							screenGravity = Gravity.RIGHT
							xOffset = screenMargin
						}
						else -> {
							screenGravity = Gravity.CENTER_HORIZONTAL
							xOffset = -screenWidth / 2 + anchorRect.centerX()
						}
					}
					// CENTER_VERTICAL makes the offset relative to screen centre, less half the
					// navigation bar; e.g. centre y 1500, pad 140, height 2200 gives 1500 - 70 -
					// 1100 = 330.
					val anchoredYOffset = anchorRect.centerY() - safeBottomPad / 2 - screenHeight / 2

					val animationStyle = style.AnimationArrowNone
					val arrowDirection = co2.None
					val arrowOffset = 0F
					val arrowPosPolicy = do2.TargetCenter
					val anchor = view

					with(popupWindow) {

						width = ViewGroup.LayoutParams.WRAP_CONTENT
						height = ViewGroup.LayoutParams.WRAP_CONTENT
						setAnimationStyle(animationStyle)

						// Width stays WRAP_CONTENT unless the measured width exceeds the cap.
						if (bubbleWidth > maxBubbleWidth) {
							width = maxBubbleWidth
						}
					}

					// The arrow gets no direction and no offset and targets the anchor's centre.
					bubbleView.let { arrowView ->

						arrowView.setArrowDirection(arrowDirection)
						arrowView.setArrowPosPolicy(arrowPosPolicy)
						arrowView.setArrowTo(anchor)
						arrowView.setArrowPosDelta(arrowOffset)
					}
					popupWindow.showAtLocation(
						view,
						screenGravity or Gravity.CENTER_VERTICAL,
						xOffset,
						anchoredYOffset,
					)
					// Button state is refreshed on every show: a downloaded video disables
					// download and shows the downloaded label, and the download, rename and delete
					// listeners are rebound to this video with codes 0, 1 and 2.
					val downloadButton = videoMenuBinding.downloadButton as MaterialButton
					val isDownloaded = video.isDownloaded()
					downloadButton.isEnabled = !isDownloaded
					downloadButton.setText(
						if (isDownloaded) R.string.cloud_space_downloaded else R.string.general_download,
					)
					downloadButton.setOnClickListener(VideoMenuClickListener(this, video, 0))
					(videoMenuBinding.renameButton as MaterialButton)
						.setOnClickListener(VideoMenuClickListener(this, video, 1))
					(videoMenuBinding.deleteButton as MaterialButton)
						.setOnClickListener(VideoMenuClickListener(this, video, 2))
				}
			}
			4.toByte() -> {
				val holder = host.holder as CloudSpaceFragmentHolder
				with(holder.fragment) {
					val builder: Builder = DialogHelper.newBuilder()
					// Only upload and download set title, message and confirm callback; for any
					// other transfer type the dialog is still built and shown without them.
					when (viewModel.transferTypeOf(video)) {
						TransferType.Upload -> {
							builder.titleRes = R.string.dialog_title_cancel_video_upload
							builder.messageRes = R.string.dialog_message_cancel_video_upload
							// CancelTransferCallback gets code 1 for upload and 0 for download.
							builder.onConfirm = CancelTransferCallback(this, video, 1)
						}
						TransferType.Download -> {
							builder.titleRes = R.string.dialog_title_cancel_video_download
							builder.messageRes = R.string.dialog_message_cancel_video_download
							builder.onConfirm = CancelTransferCallback(this, video, 0)
						}
						else -> {
							Unit
						}
					}

					builder.build().showSafely(parentFragmentManager, null)
				}
			}
			5.toByte() -> {
				val holder = host.holder as CloudSpaceFragmentHolder
				with(holder.fragment) {
					when (viewModel.transferTypeOf(video)) {
						TransferType.Upload -> {
							// Each retry first checks canTransfer for its type; a non-null upload
							// retry result is given to its e with viewLifecycleOwner and an
							// observer wrapping this fragment.
							if (canTransfer(TransferType.Upload)) {
								viewModel.retryUpload(video)?.let {
									it.e(
										viewLifecycleOwner,
										LiveDataObserver(FragmentObserverCallback(this, 5), 9),
									)
								}
							}
						}
						TransferType.Download -> {
							if (canTransfer(TransferType.Download)) {
								viewModel.apply {
									// A download retry logs the video id, then calls retryDownload
									// on the view-model's transferRepository.
									ErrorUtils.log("retry download video id ", video.id.toString(), TranscodeViewModel.logger)
									transferRepository.retryDownload(video)
								}
							}
						}
						else -> {
							Unit
						}
					}

				}
			}
			else -> {
				val holder = host.holder as CloudSpaceFragmentHolder
				with(holder.fragment) {
					openVideo(video)
				}
			}
		}
		return Unit
	}
}
