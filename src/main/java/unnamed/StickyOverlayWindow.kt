/*
 * Turns an overlay's content to follow screen orientation. applyRotation picks the angle for the
 * new orientation: it handles the portrait cases in place and sends the landscape cases to
 * rotateView. rotateView also swaps the content's width and height and shifts the view so the
 * turned content stays over the same area. The rotation field remembers the last orientation
 * applied, so a repeated call with the same value does nothing.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

abstract class StickyOverlayWindow(context: Context, viewBinding: fue) :
    FloatingDialog(context, viewBinding) {

    /**
     * Last orientation applied; null until the first change, so the first call with any
     * orientation passes the equality check.
     */
    var rotation : ScreenOrientation? = null

    fun applyRotation(previousOrientation: ScreenOrientation, screenOrientation: ScreenOrientation) {
        log(
            LogCategory.Script,
            "StickyOverlayWindow rotate from " + previousOrientation.value + " to " + screenOrientation.value
        )
        // Changes are skipped while the window, taken as a HoverTeleprompterWindow, is playing;
        // rotation is not updated then, so the same orientation can still be applied on a later
        // call.
        if (screenOrientation != rotation && !((this as HoverTeleprompterWindow).isPlaying)) {
            when (screenOrientation) {
                ScreenOrientation.Portrait -> {
                    (contentHolder as StickyOverlayBinding).apply {
                        val flipLayout = contentView
                        flipLayout.rotation = 0f
                        // Translations are reset because rotateView adds to them; coming back from
                        // landscape must undo that shift as well as the swapped size.
                        flipLayout.translationX = 0f
                        flipLayout.translationY = 0f
                        //父容器 全屏
                        val flipParams = flipLayout.layoutParams as ViewGroup.LayoutParams
                        flipParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        flipParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // 刷新子View
                        flipLayout.let {
                            flipLayout.layoutParams = flipParams
                            flipLayout.invalidate()
                        }
                        backgroundView.rotation = 0f
                    }
                }

                ScreenOrientation.ReversePortrait -> {
                    (contentHolder as StickyOverlayBinding).apply {
                        val flipLayout = contentView
                        flipLayout.rotation = 180f
                        flipLayout.translationX = 0f
                        flipLayout.translationY = 0f
                        //父容器 全屏
                        val flipParams = flipLayout.layoutParams as ViewGroup.LayoutParams
                        flipParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        flipParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // 刷新子View
                        flipLayout.let {
                            flipLayout.layoutParams = flipParams
                            flipLayout.invalidate()
                        }
                        backgroundView.rotation = 180f
                    }
                }

                ScreenOrientation.ReverseLandscape -> {
                    rotateView(true)
                }

                ScreenOrientation.Landscape -> {
                    rotateView(false)
                }

                else -> {}
            }
            // Recorded even for orientations that the when leaves untouched.
            rotation = screenOrientation
        }
    }

    fun rotateView(clockwise: Boolean) {
        (contentHolder as StickyOverlayBinding).let {
            val flipLayout = it.contentView
            //记录宽高替换
            val width =  flipLayout.width
            val height =  flipLayout.height

            // Already sideways: the size and offset were set by an earlier call, so only the angle
            // flips between 90 and 270.
            if (flipLayout.rotation == 90f || flipLayout.rotation == 270f) {
                flipLayout.rotation = if (clockwise) 270f else 90f
                it.backgroundView.rotation = if (clockwise) 270f else 90f
                return
            }
            flipLayout.rotation = if (clockwise) 270f else 90f
            //设置偏移量
            flipLayout.translationY+= -((width - height) / 2 ).toFloat()
            flipLayout.translationX+= -((height - width) / 2 ).toFloat()
            //父容器宽高替换成逻辑宽高
            (flipLayout.layoutParams as ViewGroup.LayoutParams).let { params ->
                params.height = width
                // With those numbers the params become 1920 wide and 1080 high, so the turned view
                // spans the swapped area.
                params.width = height
                flipLayout.layoutParams =  params //更新
                flipLayout.invalidate()
                // 同步更新背景视图的旋转角度，保持与内容区域一致
                it.backgroundView.rotation = if (clockwise) 270f else 90f
            }
        }
    }
}
