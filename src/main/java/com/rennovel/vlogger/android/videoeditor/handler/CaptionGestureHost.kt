/*
 * Decides, on each ACTION_DOWN in the preview, whether this container gives up the touch so that
 * views beneath it handle it instead. It reads the clip-art overlay and view model through
 * EffectsPreviewHandler and converts the touch point to image coordinates with the overlay's fit
 * scale. It returns false in two cases: the point is near the selected clip art's rotate handle,
 * or it hits a clip art outside the current selection and OverlayTypeResolver gives the point to
 * OVERLAY. Every other event, including moves and ups, goes through normal FrameLayout dispatch.
 */
package com.rennovel.vlogger.android.videoeditor.handler

import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import unnamed.ClipArtHitTester
import unnamed.OverlayHit
import unnamed.OverlayType
import unnamed.OverlayTypeResolver

/**
 * 预览区字幕手势承载视图。
 *
 * 手指按下时判断落点归属：落在选中贴纸的旋转手柄附近，或贴纸与文字重叠且裁决归贴纸时，
 * 不消费该事件，交由下层视图处理。
 */
internal class CaptionGestureHost(
    private val handler: EffectsPreviewHandler,
    activity: VideoPlayerActivity
) : FrameLayout(activity) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            val x = ev.x
            val y = ev.y

            val clipArtView = handler.clipArtOverlay

            if (clipArtView != null) {
                // 落点靠近选中贴纸的旋转手柄时不拦截
                val fitScale = clipArtView.getFitScale()
                // This is null when the overlay has no fit scale, and that case counts as not near
                // the handle, as does having no selected clip art.
                val isNearRotateHandle = fitScale?.let { sc ->
                    val selected = clipArtView.findSelectedClipArt()
                    if (selected != null) {
                        val (imgX, imgY) = clipArtView.toImageCoords(x, y, sc)
                        clipArtView.isNearRotateHandle(selected, imgX, imgY, sc)
                    } else false
                } ?: false

                if (isNearRotateHandle) {
                    // Declining ACTION_DOWN means the parent stops sending this gesture here and
                    // offers it to the views beneath.
                    return false
                }

                // 找出落点处的贴纸
                val hitResult = clipArtView.getFitScale()?.let { sc ->
                    clipArtView.toImageCoordsOrNull(x, y, sc)
                }?.let { (imgX, imgY) ->
                    ClipArtHitTester.findTopHit(clipArtView.clipArts.map { it.first }, imgX, imgY)
                }

                if (hitResult != null) {
                    val id = hitResult.id
                    // The hit id is looked up among the data holder's audioItems only to read its
                    // createdTime. With no match, dispatch proceeds normally.
                    val sticker = handler.viewModel.dataHolder.audioItems.firstOrNull { it.id == id }
                    if (sticker != null) {
                        val createdTime = sticker.createdTime
                        val coords = clipArtView.getFitScale()?.let { sc ->
                            clipArtView.toImageCoordsOrNull(x, y, sc)
                        }
                        if (coords != null) {
                            val (imgX, imgY) = coords
                            // A hit inside the current selection skips arbitration and falls
                            // through to normal dispatch.
                            if (!handler.isHitInSelection(clipArtView, imgX, imgY)) {
                                // 同一点上的文字与贴纸按裁决结果决定归属
                                val textHit = handler.findTextHit(imgX, imgY)
                                // With no text hit, listOfNotNull leaves the overlay hit alone for
                                // the resolver to judge.
                                val owner = OverlayTypeResolver.resolve(
                                    listOfNotNull(textHit, OverlayHit(OverlayType.OVERLAY, createdTime))
                                )
                                Log.d(
                                    "packaging_template_selection",
                                    "预览命中裁决：点中贴纸 id=$id created=$createdTime，同点文字 created=${textHit?.createdTime}，这一下归 $owner"
                                )
                                if (owner == OverlayType.OVERLAY) {
                                    return false
                                }
                            }
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
