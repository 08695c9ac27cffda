/*
 * Routes a view's layout changes to one of several screens, chosen by kind, and casts target to
 * the type that kind expects. Kinds 0 and 2 detect the soft keyboard and switch an edit fragment
 * between a typing layout and a normal layout. They act only when the detected state differs from
 * the one stored on that fragment. Kinds 1 and 4 react to changed bounds or size, and kind 3
 * places speaker avatars beside chip rows. Kind 5 forwards to the player control view, and any
 * other kind rescales the video player's title overlays to the view's new size. A kind paired with
 * a target of the wrong type fails at the cast.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.camera.view.PreviewView
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.imageview.ShapeableImageView
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.orm.model.AvatarAsset
import com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler
import com.rennovel.vlogger.android.view.control.TitleTransformControlView

/**
 * kind picks the branch in onLayoutChange and must match the runtime type of target; both are
 * fixed at construction.
 */
class SwitchingLayoutChangeListener(
    @JvmField val kind: Byte,
    @JvmField val target: Any,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind.toInt()) {
            0-> {  // case 0
                val fragment = this.target as ArProjectEditFragment
                val TAG = ArProjectEditFragment.TAG
                // Determine if keyboard is likely showing by checking visible window height relative to screen height
                val rect = Rect()
                // The visible frame is measured on every call, though only the pre-R path uses it.
                // For example, a root height of 2000 and a frame bottom of 1600 give 400, which is
                // above the 300 threshold, so the keyboard counts as shown.
                view!!.getWindowVisibleDisplayFrame(rect)
                val screenHeight = view.rootView.height
                val keypadHeight = screenHeight - rect.bottom

                // This threshold heuristic is used on pre-30 APIs, newer APIs ask the window insets for the IME
                val isKeyboardShown = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On R and above, a view with no root insets (not attached) ends the callback
                    // without changing anything.
                    val insets = view.rootWindowInsets ?: return@onLayoutChange
                    insets.isVisible(WindowInsets.Type.ime())
                } else {
                    // Fallback keyboard detection heuristic:
                    keypadHeight > screenHeight * 0.15
                }

                // isFirstLayout holds the last keyboard state seen here. Nothing changes unless
                // that state flips, so repeated layouts with the keyboard still open do no work.
                if (fragment.isFirstLayout != isKeyboardShown) {
                    fragment.isFirstLayout = isKeyboardShown
                    Logger.e(LogCategory.App, "script content input " + "keyboardVisibility : %s" , isKeyboardShown)
                    fragment.binding.bottomLayout.visibility =
                        if (fragment.isFirstLayout) View.GONE else View.VISIBLE
                    // actionButton shows only while pendingRefresh is set and the keyboard is
                    // hidden.
                    fragment.binding.actionButton.visibility =
                        if (!fragment.pendingRefresh || fragment.isFirstLayout) View.GONE else View.VISIBLE
                    // titleInputLayout is toggled only while titleInput lacks focus, so a focused
                    // title field is left visible.
                    if (!fragment.binding.titleInput.isFocused) {
                        fragment.binding.titleInputLayout.visibility =
                            if (fragment.isFirstLayout) View.GONE else View.VISIBLE
                    }

                    if (isKeyboardShown) {
                        fragment.projectViewModel.setLayoutMode(2)
                    } else {
                        // Closing the keyboard clears the selection to -1 in both the view model
                        // and the adapter; a null adapter is skipped.
                        fragment.projectViewModel.setLayoutMode(1)
                        fragment.projectViewModel.selectedPosition = -1
                        val adapter = fragment.scriptAdapter
                        if (adapter != null) {
                            adapter.selectPosition = -1
                        }
                        fragment.binding.panelView.visibility = View.VISIBLE
                    }
                    fragment.binding.contentInput.requestLayout()
                }

            }
            1-> {  // case 1
                val layoutManager = this.target as CarouselLayoutManager
                // Any move or resize posts the task, which runs it after the current layout pass
                // instead of inside it.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view!!.post(DispatchTask2(16, layoutManager))
                }

            }
            2-> {  // case 2
                val fragment = this.target as HostProjectEditFragment
                val DEFAULT_FLAGS = HostProjectEditFragment.DEFAULT_FLAGS
                // Determine if keyboard is visible based on window insets and viewport height.
                val rect = Rect()
                view!!.getWindowVisibleDisplayFrame(rect)
                val screenHeight = view.rootView.height
                val keypadHeight = screenHeight - rect.bottom

                val isKeyboardShown = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val insets = view.rootWindowInsets ?: return@onLayoutChange
                    insets.isVisible(WindowInsets.Type.ime())
                } else {
                    // Fallback keyboard detection heuristic:
                    keypadHeight > screenHeight * 0.15
                }

                // scriptReady holds the last keyboard state and is written after the UI updates.
                // The updates read isKeyboardShown directly, so that order does not change their
                // result.
                if (fragment.scriptReady != isKeyboardShown) {
                    fragment.scriptViewModel.setLayoutMode(if (isKeyboardShown) 2 else 1)
                    fragment.binding.bottomLayout.visibility =
                        if (isKeyboardShown) View.GONE else View.VISIBLE
                    fragment.binding.actionButton.visibility =
                        if (!fragment.teleprompterActive || isKeyboardShown) View.GONE else View.VISIBLE
                    // Unlike kind 0, titleInputLayout is toggled here only while contentInput is
                    // focused.
                    if (fragment.binding.contentInput.isFocused) {
                        fragment.binding.titleInputLayout.visibility =
                            if (isKeyboardShown) View.GONE else View.VISIBLE
                    }
                    // On close, focus leaves both inputs and composeView is made visible.
                    if (!isKeyboardShown) {
                        fragment.binding.titleInput.clearFocus()
                        fragment.binding.contentInput.clearFocus()
                        fragment.binding.composeView.visibility = View.VISIBLE
                    }
                    fragment.scriptReady = isKeyboardShown
                    fragment.binding.contentInput.requestLayout()
                }

            }
            3-> {  // case 3
                val fragment = this.target as MaskScriptFragment
                var preRow = -1
                // Every existing avatar view is hidden first. The hidden views then serve as a
                // pool reused in child order, so views beyond the number of speaker slots stay
                // hidden.
                val collectionSize = fragment.binding.avatarContainer.childCount
                for (boxEntity in 0 until collectionSize) {
                    fragment.binding.avatarContainer.getChildAt(boxEntity).visibility =
                        View.GONE
                }
                val avatarSlotList = fragment.scriptViewModel.dialogItems.getValue() as List<*>
                // firstMargin is the running top margin in pixels. It starts at 4 dp and grows by
                // 36 dp for each new chip row and by marginSmall for each selected slot.
                var firstMargin =
                    SocialPlatformIcons.dpToPx(fragment.requireContext(), 4f)
                val sizeOfAnimate = SocialPlatformIcons.dpToPx(
                    fragment.requireContext(),
                    36f
                )

                for (avatarSlot in 0 until avatarSlotList.size) {
                    val slot = avatarSlotList[avatarSlot] as ScriptDialogItem
                    // Only slots with showSpeaker get an avatar view, but every slot still
                    // advances the margin below.
                    if (slot.showSpeaker) {
                        var boxEntityView: ShapeableImageView? = null
                        for (boxEntity in 0 until fragment.binding.avatarContainer.childCount) {
                            val child: ShapeableImageView =
                                fragment.binding.avatarContainer.getChildAt(boxEntity) as ShapeableImageView
                            if (child.visibility == View.GONE) {
                                child.visibility = View.VISIBLE
                                boxEntityView = child
                                break
                            }
                        }

                        // When no hidden view is left, a new one is created with the fragment's
                        // shape and added, so the pool grows to the largest count seen.
                        if (boxEntityView == null) {
                            boxEntityView =
                                ShapeableImageView(fragment.requireContext())
                            boxEntityView.setShapeAppearanceModel(fragment.shapeAppearanceModel)
                            val layoutParams =
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                )
                            layoutParams.topMargin = firstMargin
                            fragment.binding.avatarContainer.addView(boxEntityView, layoutParams)
                        } else {
                            val layoutParams =
                                boxEntityView.layoutParams as FrameLayout.LayoutParams
                            layoutParams.topMargin = firstMargin
                        }

                        val context = boxEntityView.context
                        // Avatar slots load their icon by URL at the dimen size, with the
                        // placeholder shown while it loads; an avatarId with no asset gets the
                        // placeholder only. Host slots get a fixed icon, and their click listener
                        // is removed, because a reused view may still carry one from an earlier
                        // avatar slot.
                        if (slot.isAvatar) {
                            var avatar: AvatarAsset? = null
                            avatar = fragment.markViewModel.findAvatarAsset(slot.avatarId)
                            if (avatar != null) {
                                val dimensionPixelSize = RecorderApp.instance.applicationContext
                                    .getResources()
                                    .getDimensionPixelSize(R.dimen.script_edit_activity_avatar_dialog_icon_size)
                                val builder = ImageRequestBuilder(context)
                                builder.data = avatar.iconUrl
                                builder.placeholder(R.drawable.ic_script_dialog_avatar)
                                builder.size(dimensionPixelSize, dimensionPixelSize)
                                builder.target(boxEntityView)
                                val request = builder.build()
                                SystemUtils.getInstance(context).enqueue(request)
                            } else {
                                boxEntityView.setImageResource(R.drawable.ic_script_dialog_avatar)
                            }

                            boxEntityView.setOnClickListener(
                                ClickListenerWrapper(
                                    ScriptMarkTask(
                                        fragment,
                                        11
                                    )
                                )
                            )
                        } else {
                            boxEntityView.setImageResource(R.drawable.ic_script_dialog_host)
                            boxEntityView.setOnClickListener(null)
                        }
                    }

                    // The chip at the slot's index gives the row, so chipGroup needs at least as
                    // many children as dialogItems, each tagged with an Int under row_index_key.
                    // Example: three speaker slots on rows 0, 0 and 1, none selected, get top
                    // margins of 4, 40 and 40 dp.
                    val chip = fragment.binding.chipGroup.getChildAt(avatarSlot) as Chip
                    val rowIndex = chip.getTag(R.id.row_index_key) as Int
                    if (rowIndex != preRow) {
                        preRow = rowIndex
                        firstMargin += sizeOfAnimate
                    }

                    if (slot.isSelected) {
                        val smallMarginIfSelected = fragment.marginSmall
                        firstMargin += smallMarginIfSelected
                    }
                }

                // Once placement is done, internalClickDispatcher is taken off chipGroup and stops
                // receiving its layout callbacks.
                fragment.binding.chipGroup.removeOnLayoutChangeListener(
                    fragment.internalClickDispatcher
                )
            }
            4-> {  // case 4
                val previewView = this.target as PreviewView
                val internalReceiver: Int = PreviewView.m
                // Only a change in width or height gets past this check; a pure move does nothing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    previewView.a()
                    ThreadChecks.checkMainThread()
                    previewView.getViewPort()
                }

            }
            5-> {  // case 5
                val controlView = this.target as StyledPlayerControlView
                // Passes the full set of new and old bounds to StyledPlayerControlView.c
                // unchanged.
                StyledPlayerControlView.c(controlView, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
            }
            else-> {  // else
                val activity = this.target as VideoPlayerActivity
                val videoWidth = view!!.width
                val videoHeight = view.height
                val handler: EffectsPreviewHandler = activity.effectsPreviewHandler
                // mScale maps view pixels to video pixels; for example, a 1920-wide video in a
                // 960-wide view gives 2.
                val stock = (handler.viewModel.videoSize().first as Number).toFloat() * 1.0f
                val floatWidth = videoWidth.toFloat()
                val mScale = stock / floatWidth
                val hostTitleControlView: TitleTransformControlView =
                    handler.titleControlView
                // The new view size and scale are stored on the control view before any title is
                // updated.
                hostTitleControlView.viewWidth = videoWidth
                hostTitleControlView.viewHeight = videoHeight
                hostTitleControlView.viewScale = mScale

                for (titleView in hostTitleControlView.titleViews) {
                    // These ratios use the old parent size, so they must be taken before
                    // parentWidth and parentHeight are overwritten; for example, a view growing
                    // from 540 to 1080 wide gives widthScale 2.
                    val widthScale = floatWidth * 1.0f / titleView.parentWidth
                    val heightScale = videoHeight * 1.0f / titleView.parentHeight
                    titleView.parentWidth = videoWidth
                    titleView.parentHeight = videoHeight

                    // temp is the old renderScale divided by the new scale, and both the font size
                    // and the inner box scale by it. For example, a renderScale of 1 with a new
                    // mScale of 2 gives 0.5, so a 40 px font becomes 20 px.
                    val temp = titleView.renderScale / mScale
                    titleView.renderScale = mScale
                    titleView.fontSize *= temp

                    val binding = titleView.viewHolder
                    binding.tertiary.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, titleView.fontSize
                    )

                    // Margins are taken off before scaling and added back afterwards, so only the
                    // inner box changes size while the margins keep their pixel size.
                    val horizontalMargin = titleView.horizontalMargin
                    val doubleHorizontalMargin = (horizontalMargin * 2).toFloat()
                    val sw = titleView.boxWidth - doubleHorizontalMargin
                    val verticalMargin = titleView.verticalMargin
                    val doubleVerticalMargin = (verticalMargin * 2).toFloat()
                    val sh = titleView.boxHeight - doubleVerticalMargin
                    titleView.boxWidth = sw * temp + doubleHorizontalMargin
                    titleView.boxHeight = temp * sh + doubleVerticalMargin
                    // The centre comes from the old position and the old inner size, then is
                    // scaled to the new parent size. The position is reset from it so the resized
                    // box stays centred on that point.
                    val mCenterX = sw / 2f + (titleView.positionX + horizontalMargin)
                    val mCenterY = sh / 2f + (titleView.positionY + verticalMargin)
                    titleView.positionX = mCenterX * widthScale - titleView.boxWidth / 2f
                    titleView.positionY = mCenterY * heightScale - titleView.boxHeight / 2f
                    // Padding is recomputed from the config text sizes divided by the new scale,
                    // not scaled from the old padding.
                    titleView.paddingHorizontal =
                        titleView.titleTextViewConfig.subtitleTextSize / mScale
                    titleView.paddingVertical =
                        titleView.titleTextViewConfig.captionTextSize / mScale
                    binding.tertiary.viewSizeScale = mScale
                    titleView.layoutParams.width = titleView.boxWidth.toInt()
                    titleView.layoutParams.height = titleView.boxHeight.toInt()
                    binding.primary.requestLayout()
                    binding.primary.addOnLayoutChangeListener(titleView.layoutChangeListener)
                }
            }
        }
    }
}
