/*
 * Drives four unrelated RecyclerView lists from one adapter, choosing layout, binding and item
 * count by the byte viewType fixed at construction rather than by RecyclerView's per-item view
 * type: 0 shows avatar cards, 1 cloud space video tasks, 2 avatar mark button rows, and any other
 * value VIP benefit cards. The list behind each mode lives in either items or data, so
 * getItemCount, onCreateViewHolder and onBindViewHolder must agree on which field a mode reads.
 * onCreateViewHolder inflates a layout and checks its required child views, onBindViewHolder fills
 * the holder and wires click listeners tagged with integer action codes, and onViewRecycled stops
 * benefit video playback through the VipBenefitViewModel kept in data.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.cloudspace.VideoTaskState
import com.rennovel.vlogger.android.orm.model.AvatarAsset
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MediaListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter-wide mode, set once in a constructor; every override switches on it, so all rows of
     * one adapter share one layout.
     */
    @JvmField
    val viewType: Byte

    /**
     * Row list for modes 1 and 3 (video tasks or benefit items); null after the Byte constructor
     * until a caller assigns it.
     */
    @JvmField
    var items: Any? = null

    /**
     * Row list for modes 0 and 2 (an ArrayList of AvatarItem or AvatarAsset), or the host/view
     * model object in modes 1 and 3.
     */
    @JvmField
    var data: Any? = null

    /**
     * Leaves items and data null, so for modes 0 and 2 the caller must assign data before the
     * RecyclerView asks for a count; casting null to a list throws.
     */
    constructor(viewModel: Byte) : super() {
        viewType = viewModel
    }

    /**
     * Benefit mode: the view model supplies card size and playback control, and dataList is read
     * as a list of BenefitItem.
     */
    constructor(viewModel: VipBenefitViewModel, dataList: List<*>) : super() {
        viewType = 3
        data = viewModel
        items = dataList
    }

    /**
     * Video mode starts with an empty task list, so getItemCount returns 0 until items is replaced
     * or filled.
     */
    constructor(host: CloudSpaceVideoHost) : super() {
        viewType = 1
        items = ArrayList<CloudSpaceVideoTask>()
        data = host
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only the benefit mode holds resources needing release; the other modes just take the
        // default path.
        if (viewType == 3.toByte()) {
            val benefitHolder = holder as BenefitViewHolder
            super.onViewRecycled(benefitHolder)

            val viewModel = data as VipBenefitViewModel
            val currentHolder = viewModel.currentHolder
            // Stops playback only when the recycled card is the one the view model marks as
            // playing, so scrolling other cards away leaves the video running.
            if (benefitHolder == currentHolder) {
                viewModel.stopVideo()
            }
            // Clearing the still image drops its bitmap reference while the holder sits in the
            // recycled pool.
            val card = benefitHolder.cardBinding
            (card.tertiary as ImageView).setImageDrawable(null)
        } else {
            super.onViewRecycled(holder)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder? {
        // The viewType parameter is ignored; the layout depends only on the adapter's own mode.
        when (this.viewType) {
            // This check comes first, so values 0 to 2 reach the branches below and every other
            // byte builds a benefit card.
            !in 0..2 -> {
                val viewModel = data as VipBenefitViewModel
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_vip_benefit_card, parent, false
                )

                // missingId is advanced before each lookup so that, when one fails, it names the
                // first child absent from the layout.
                var missingId = R.id.iv_vip_benefit_card_cover
                val cover = ViewFinder.findChildViewById<ImageView>(R.id.iv_vip_benefit_card_cover, view)
                if (cover != null) {
                    missingId = R.id.iv_vip_benefit_card_image
                    val image = ViewFinder.findChildViewById<ImageView>(R.id.iv_vip_benefit_card_image, view)
                    if (image != null) {
                        missingId = R.id.pv_vip_benefit_card_video
                        val player = ViewFinder.findChildViewById<PlayerView>(R.id.pv_vip_benefit_card_video, view)
                        if (player != null) {
                            val card = view as MaterialCardView

                            // The binding's slots are read back in onBindViewHolder as secondary
                            // for the cover, tertiary for the still image and quaternary for the
                            // player.
                            val cardBinding = AppStateHolder(card, cover, image, player, 17)

                            // Inflating with parent and attachToRoot false gives the card layout
                            // params from the parent, so this branch normally runs; the card then
                            // takes its width and height from the view model.
                            val layoutParams = card.layoutParams
                            if (layoutParams != null) {
                                layoutParams.width = viewModel.itemWidthLazy.value.toInt()
                                layoutParams.height = viewModel.carouselHeightLazy.value.toInt()
                                card.layoutParams = layoutParams

                                val holder = BenefitViewHolder(cardBinding)
                                return holder
                            }
                            // The null return after this report is only reached if the call
                            // returns.
                            Preconditions2.throwNullPointer(
                                "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
                            )
                            return null
                        }
                    }
                }
                Preconditions2.throwNullPointer(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
                return null
            }

            0.toByte() -> {

                val layoutId = R.layout.item_avatar
                val layoutInflater = LayoutInflater.from(parent.context)

                val view: View = layoutInflater.inflate(
                    layoutId, parent, false
                )

                return AvatarViewHolder(view)
            }

            1.toByte() -> {
                val inflater = LayoutInflater.from(parent.context)

                val layoutRes = R.layout.item_cloud_space_video

                val view = inflater.inflate(
                    layoutRes, parent, false
                )

                // Checks the required children in a fixed order; the first one not found decides
                // the reported id, and only when all are present is the holder built.
                val missingId = when {
                    ViewFinder.findChildViewById<MaterialButton>(R.id.button_download_video, view) == null ->
                        R.id.button_download_video
                    ViewFinder.findChildViewById<MaterialButton>(R.id.button_video_cancel_task, view) == null ->
                        R.id.button_video_cancel_task
                    ViewFinder.findChildViewById<MaterialButton>(R.id.button_video_menu, view) == null ->
                        R.id.button_video_menu
                    ViewFinder.findChildViewById<MaterialButton>(R.id.button_video_pause_task, view) == null ->
                        R.id.button_video_pause_task
                    ViewFinder.findChildViewById<MaterialButton>(R.id.button_video_retry_task, view) == null ->
                        R.id.button_video_retry_task
                    ViewFinder.findChildViewById<MaterialButton>(R.id.button_video_share, view) == null ->
                        R.id.button_video_share
                    ViewFinder.findChildViewById<MaterialButton>(R.id.button_video_start_task, view) == null ->
                        R.id.button_video_start_task
                    ViewFinder.findChildViewById<MaterialButton>(R.id.button_video_stats, view) == null ->
                        R.id.button_video_stats
                    ViewFinder.findChildViewById<ShapeableImageView>(R.id.image_video_thumbnail, view) == null ->
                        R.id.image_video_thumbnail
                    ViewFinder.findChildViewById<FrameLayout>(R.id.layout_video_info, view) == null ->
                        R.id.layout_video_info
                    ViewFinder.findChildViewById<FrameLayout>(R.id.layout_video_task_progress, view) == null ->
                        R.id.layout_video_task_progress
                    ViewFinder.findChildViewById<ProgressBar>(R.id.slider_video_task_progress, view) == null ->
                        R.id.slider_video_task_progress
                    ViewFinder.findChildViewById<TextView>(R.id.text_video_create_time, view) == null ->
                        R.id.text_video_create_time
                    ViewFinder.findChildViewById<TextView>(R.id.text_video_metadata, view) == null ->
                        R.id.text_video_metadata
                    ViewFinder.findChildViewById<TextView>(R.id.text_video_task_progress, view) == null ->
                        R.id.text_video_task_progress
                    ViewFinder.findChildViewById<TextView>(R.id.text_video_title, view) == null ->
                        R.id.text_video_title
                    else -> return CloudVideoViewHolder(view as ConstraintLayout)
                }
                Preconditions2.throwNullPointer(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
                return null
            }

            else -> {

                val layoutId = R.layout.item_modify_avatar_mark_button
                val layoutInflater = LayoutInflater.from(parent.context)

                val view: View = layoutInflater.inflate(
                    layoutId,
                    parent,
                    false
                )

                // Same required-child check as the video row, for the two buttons, icon and name
                // of a mark button row.
                val missingId = when {
                    ViewFinder.findChildViewById<MaterialButton>(R.id.button_remove_avatar_mark_button, view) == null ->
                        R.id.button_remove_avatar_mark_button
                    ViewFinder.findChildViewById<MaterialButton>(R.id.button_replace_avatar_mark_button, view) == null ->
                        R.id.button_replace_avatar_mark_button
                    ViewFinder.findChildViewById<ShapeableImageView>(R.id.imageView_modify_avatar_mark_button_icon, view) == null ->
                        R.id.imageView_modify_avatar_mark_button_icon
                    ViewFinder.findChildViewById<TextView>(R.id.textView_modify_avatar_mark_button_name, view) == null ->
                        R.id.textView_modify_avatar_mark_button_name
                    else -> return AvatarMarkButtonViewHolder(view as ConstraintLayout)
                }
                Preconditions2.throwNullPointer(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
                return null
            }

        }
    }

    override fun onBindViewHolder(
        genericHolder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (viewType) {

            // Video task row: loads the thumbnail, fills text, wires listeners, then picks visible
            // controls and progress styling from the task state.
            1.toByte() -> {
                val holder = genericHolder as CloudVideoViewHolder
                val task = (items as List<CloudSpaceVideoTask>)[position]
                val binding = holder
                val itemView = binding.itemLayout
                val deleteButton = binding.cancelTaskButton
                // These local names do not match the binding fields they hold: pauseButton is
                // startTaskButton, retryButton is pauseTaskButton, statsButton is menuButton, shareButton is statsButton,
                // settingsButton is shareButton and errorButton is retryTaskButton. Read the
                // listener codes and visibility branches below by the binding field, not the local
                // name.
                val pauseButton = binding.startTaskButton
                val retryButton = binding.pauseTaskButton
                val statsButton = binding.menuButton
                val shareButton = binding.statsButton
                val settingsButton = binding.shareButton
                val errorButton = binding.retryTaskButton
                val imageLoader = holder.itemView.context
                // Thumbnail source priority: an existing local file at thumbnailPath, else
                // cloudSpaceId as the load model, else null when both are empty.
                val thumbnail = if ((!task.thumbnailPath.isNullOrEmpty() && File(task.thumbnailPath).exists())) {
                    File(task.thumbnailPath)
                } else if (task.cloudSpaceId.isNullOrEmpty()) {
                    null
                } else {
                    task.cloudSpaceId
                }
                // Despite the name this is a pixel size, used for both thumbnail dimensions.
                val coverUrl = imageLoader.resources.let { resources ->
                    val dimenId = R.dimen.cloud_space_video_thumbnail_size
                    resources.getDimensionPixelSize(dimenId)
                }
                val createdAt = binding.thumbnail
                createdAt.load(thumbnail) {
                    size(coverUrl, coverUrl)
                    transformations(ThumbnailTransformation())
                }
                binding.titleText.setText(task.displayName)
                val fileName = binding.metadataText
                val fileFormat = imageLoader.getString(R.string.cloud_space_video_item_metadata)
                // Size text divides by 1024 while the value is at least 1024, up to three steps.
                // Example: 5242880 gives 5120, then 5 with MB, printed as 5.00MB; 3221225472
                // reaches 3 with GB; 500 stays 500.00B. Locale.US keeps the decimal point a dot.
                val rawFormat = task.sourceSize
                var value = rawFormat
                val metadata =
                    if (value >= 1024.0f) {
                        value /= 1024.0f
                        var unit: String
                        if (value >= 1024.0f) {
                            value /= 1024.0f
                            unit = "MB"
                        } else {
                            unit = "KB"
                        }
                        if (value >= 1024.0f) {
                            value /= 1024.0f
                            unit = "GB"
                        }
                        unit
                    } else {
                        "B"
                    }.let { unit ->
                        String.format(
                            Locale.US, "%.2f", value
                        ) + unit
                    }
                // createdAt is divided by 1000 and truncated to Int before formatting; the
                // metadata string resource takes the size text first and this text second.
                val formattedSize = DateFormatter.formatDuration((task.createdAt / 1000L).toInt())
                fileName.setText(fileFormat.format(metadata, formattedSize), TextView.BufferType.NORMAL)
                val dateFormat = binding.createTimeText
                // A new formatter per bind renders updatedAt in the device's current locale and
                // time zone, such as 2024 03.05 14:07 for that pattern.
                dateFormat.setText(
                    SimpleDateFormat(
                        "yyyy MM.dd HH:mm", Locale.getDefault()
                    ).apply { timeZone = TimeZone.getDefault() }.format(task.updatedAt)
                )
                // Each listener carries the task and an action code: 0 row, 1 statsButton, 2
                // shareButton, 3 menuButton, 4 cancelTaskButton, 5 retryTaskButton, 6
                // downloadButton; startTaskButton and pauseTaskButton use VideoActionClickListener
                // codes 0 and 1 with the binding.
                itemView.setOnClickListener(ClickDelegate(VideoItemClickListener(this, task, 0)))
                shareButton.setOnClickListener(ClickDelegate(VideoItemClickListener(this, task, 1)))
                settingsButton.setOnClickListener(ClickDelegate(VideoItemClickListener(this, task, 2)))
                binding.menuButton.setOnClickListener(ClickDelegate(VideoItemClickListener(this, task, 3)))
                pauseButton.setOnClickListener(ClickDelegate(VideoActionClickListener(this, task, binding, 0)))
                retryButton.setOnClickListener(ClickDelegate(VideoActionClickListener(this, task, binding, 1)))
                deleteButton.setOnClickListener(ClickDelegate(VideoItemClickListener(this, task, 4)))
                errorButton.setOnClickListener(ClickDelegate(VideoItemClickListener(this, task, 5)))
                val downloadButton = binding.downloadButton
                val playUrl = task.remoteUrl

                // The download button shows only when the task has no valid source, is not active
                // and has a non-empty remote URL.
                if (!task.hasValidSource() && !task.isActive() && !playUrl.isNullOrEmpty()) {
                    downloadButton.isVisible = true
                } else {
                    downloadButton.isVisible = false
                }
                downloadButton.setOnClickListener(ClickDelegate(VideoItemClickListener(this, task, 6)))
                val progressSlider = binding.progressBar
                val progressLabel = binding.progressText
                val infoLayout = binding.infoLayout
                val progressLayout = binding.taskProgressLayout
                // Holders are reused across tasks, so every state-dependent control is hidden
                // first and the branch below shows only its own; INVISIBLE keeps their layout
                // space.
                errorButton.isInvisible = true
                deleteButton.isInvisible = true
                statsButton.isInvisible = true
                pauseButton.isInvisible = true
                settingsButton.isInvisible = true
                shareButton.isInvisible = true
                retryButton.isInvisible = true
                infoLayout.isInvisible = true
                progressLayout.isInvisible = true
                // A non-null uploadState marks the row as a download and supplies the state;
                // otherwise the state is computed only when upload models exist, and stays null
                // with none.
                val uploadState = task.uploadState
                val isDownload: Boolean
                var state: VideoTaskState?
                if (uploadState != null) {
                    isDownload = true
                    state = uploadState.state
                } else {
                    isDownload = false
                    val _uploadModels = task.fileUploadModels2
                    if (_uploadModels == null || _uploadModels.isEmpty()) {
                        state = null
                    } else {
                        state = task.computeTaskState()
                    }
                }
                val iconSize = holder.itemView.context.resources
                // Despite the local names, cancelButton holds the secondary text color and
                // errorColor the primary color; they are the normal label and bar tint.
                val cancelButton = iconSize.getColor(R.color.secondary_text_color_alpha_100, null)
                val errorColor = iconSize.getColor(R.color.color_primary, null)
                // Progress fractions become whole percents by truncation: 0.456 gives 45. Download
                // rows use uploadState progress, defaulting to 0, and upload rows use
                // task.progress.
                val iconScale = uploadState?.progress ?: 0.0f
                val secondaryTextColor = (iconScale * 100.0f).toInt()
                val primaryColor = (task.progress * 100.0f).toInt()
                // A null state maps to -1, which falls to the finished layout; otherwise the
                // state's ordinal is translated through the mapping table.
                val resolvedProgress = when (state) {
                    null -> -1
                    else -> CloudTaskStateMapping.`$EnumSwitchMapping$0`[state.ordinal]
                }
                when (resolvedProgress) {
                    // Failure: shows retry and cancel, colors label and bar orange, and keeps the
                    // bar at the last reached percent.
                    1 -> {
                        errorButton.isVisible = true
                        deleteButton.isVisible = true
                        val errorProgressColor = iconSize.getColor(R.color.orange_bittersweet, null)
                        progressLabel.setTextColor(errorProgressColor)
                        progressLabel.setText(
                            iconSize.getString(
                                (if (isDownload) R.string.error_download_failed else R.string.error_upload_failed).toInt()
                            )
                        )
                        progressSlider.setProgress(if (isDownload) secondaryTextColor else primaryColor)
                        progressSlider.setProgressTintList(ColorStateList.valueOf(errorProgressColor))
                        progressLayout.isVisible = true
                    }

                    // Paused: shows cancel and start-task buttons, with the label formatted from
                    // the pause string and the current percent.
                    2 -> {
                        deleteButton.isVisible = true
                        pauseButton.isVisible = true
                        progressLabel.setTextColor(cancelButton)
                        val progressLabelText = if (isDownload) {
                            String.format(iconSize.getString((R.string.cloud_space_download_pause_text.toInt())), secondaryTextColor)
                        } else {
                            String.format(iconSize.getString((R.string.cloud_space_upload_pause_text.toInt())), primaryColor)
                        }

                        progressLabel.setText(progressLabelText)

                        progressSlider.setProgress(if (isDownload) secondaryTextColor else primaryColor)
                        progressSlider.setProgressTintList(ColorStateList.valueOf(errorColor))
                        progressLayout.isVisible = true
                    }

                    // In progress: shows cancel and pause-task buttons, with the label formatted
                    // from the downloading or uploading string and the percent.
                    3, 4 -> {
                        deleteButton.isVisible = true

                        retryButton.isVisible = true
                        val activeProgressText = if (isDownload) {
                            String.format(iconSize.getString((R.string.cloud_space_downloading_text.toInt())), secondaryTextColor)
                        } else {
                            String.format(iconSize.getString((R.string.cloud_space_uploading_text.toInt())), primaryColor)
                        }

                        progressLabel.setTextColor(cancelButton)
                        progressLabel.setText(activeProgressText)
                        progressSlider.setProgress(if (isDownload) secondaryTextColor else primaryColor)
                        progressSlider.setProgressTintList(ColorStateList.valueOf(errorColor))
                        progressLayout.isVisible = true
                    }

                    // Waiting: shows cancel and start-task buttons with an unformatted waiting
                    // label and an empty bar.
                    5, 6 -> {
                        deleteButton.isVisible = true
                        pauseButton.isVisible = true
                        progressLabel.setTextColor(cancelButton)
                        progressLabel.setText(
                            iconSize.getString(
                                if (isDownload) R.string.cloud_space_download_waiting_text.toInt() else R.string.cloud_space_upload_waiting_text.toInt()
                            )
                        )
                        progressSlider.setProgress(0)
                        progressSlider.setProgressTintList(ColorStateList.valueOf(errorColor))
                        progressLayout.isVisible = true
                    }

                    else -> {
                        // No active task state: the progress area stays hidden and the info layout
                        // with share, stats and menu buttons appears instead.
                        shareButton.isVisible = true
                        settingsButton.isVisible = true
                        statsButton.isVisible = true
                        infoLayout.isVisible = true
                    }
                }
            }
            // Avatar mark button row; the asset list is read from data, not items.
            2.toByte() -> {
                val holder = genericHolder as AvatarMarkButtonViewHolder
                val avatarAssetItem = (data as ArrayList<AvatarAsset>)[position]
                val itemView = holder.itemView
                val iconSize = itemView.context.resources
                val iconSize2 = iconSize.getDimensionPixelSize(
                    R.dimen.script_edit_activity_modify_avatar_mark_button_icon_size
                )

                // The icon is requested at a square pixel size from the dimen and drawn centered
                // without cropping; the placeholder shows until the thumbnail loads.
                with(holder.icon) {

                    scaleType = ImageView.ScaleType.CENTER_INSIDE

                    load(avatarAssetItem.thumbnail) {
                        placeholder(R.drawable.ic_mark_avatar)
                        size(iconSize2, iconSize2)
                        transformations(IconTransformation())
                    }
                }

                holder.name.text = avatarAssetItem.name
                holder.removeButton.setOnClickListener(ClickDelegate(AvatarMarkClickListener(this, avatarAssetItem, 0)))
                holder.replaceButton.setOnClickListener(ClickDelegate(AvatarMarkClickListener(this, avatarAssetItem, 1)))

                val replaceButton = holder.replaceButton
                // Replace is disabled only when the list holds a single asset at position 0: size
                // 1, position 0 gives false; size 2, position 0 gives true.
                val itemPosition = position > 0 || (data as ArrayList<*>).size > 1
                replaceButton.isEnabled = itemPosition

            }

            // Avatar card row; the avatar list is read from data.
            0.toByte() -> {
                val holder = genericHolder as AvatarViewHolder
                val avatarItem = (data as ArrayList<AvatarItem>)[position]
                val itemView = holder.itemView
                val thumbnail = holder.thumbnail
                val card = holder.card
                val avatarDisabledOverlay = holder.disabledOverlay
                val context = itemView.context

                with(thumbnail) {
                    load(avatarItem.asset.thumbnail) {
                        placeholder(R.drawable.ic_mark_avatar)
                    }
                }

                with(holder.title) {
                    text = avatarItem.asset.name
                }

                holder.paidBadge.isVisible = avatarItem.asset.isPaid

                val textColorResId: Int

                // Selected wins over disabled: a selected item gets a stroke and normal text even
                // if also flagged disabled, and only a disabled unselected item shows the overlay
                // and disabled color.
                when {
                    avatarItem.selected -> {
                        card.strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.stroke_width_tiny)
                        avatarDisabledOverlay.isGone = true
                        textColorResId = R.color.script_edit_activity_add_avatar_mark_button_item_color
                    }

                    avatarItem.disabled -> {
                        card.strokeWidth = 0
                        avatarDisabledOverlay.isGone = false
                        textColorResId = R.color.script_edit_activity_add_avatar_mark_button_item_disable_color
                    }

                    else -> {
                        card.strokeWidth = 0
                        avatarDisabledOverlay.isGone = true
                        textColorResId = R.color.script_edit_activity_add_avatar_mark_button_item_color
                    }
                }

                // Text color is set on every bind so a reused holder does not keep the previous
                // item's color.
                holder.title.setTextColor(context.getColor(textColorResId))

                itemView.setOnClickListener(ClickDelegate(AvatarItemClickListener(avatarItem, this, 0)))
            }

            else -> {
                // Benefit card row; holder.presenter keeps the bound item on the holder.
                val holder = genericHolder as BenefitViewHolder
                val data = this.items as List<BenefitItem>

                holder.presenter = data[position]

                // Only the exact type string video selects the player; every other type is shown
                // as a still image loaded from url.
                val isVideo = data[position].type == "video"

                val coverImageUrl = data[position].coverUrl
                val itemViewBinding = holder.cardBinding
                val videoView = itemViewBinding.quaternary as PlayerView
                val coverImageView = itemViewBinding.secondary as ImageView
                val imageView = itemViewBinding.tertiary as ImageView

                if (isVideo) {
                    imageView.isGone = true
                    videoView.isVisible = true
                    // In video mode the cover image shows only when coverUrl has non-blank text,
                    // else it is removed from layout.
                    if (coverImageUrl.isNotBlank() == true) {
                        coverImageView.isVisible = true
                        coverImageView.load(coverImageUrl)
                    } else {
                        coverImageView.isGone = true
                    }
                } else {
                    videoView.isGone = true
                    coverImageView.isGone = true
                    imageView.isVisible = true
                    imageView.load(data[position].url)
                }
            }
        }
    }

    /**
     * Linear scan of the task list for the first task whose numericId, as text, equals videoId:
     * numeric id 42 matches 42 but not 042. Nothing is notified when no task matches; the cast
     * requires the video mode's list.
     */
    fun notifyItemChangedById(videoId: String) {
        var targetIndex: Int = -1
        val iterator = (this.items as List<*>).iterator()

        for (index in iterator.withIndex()) {
            val cloudSpaceVideoTask = index
            if ((cloudSpaceVideoTask.value as CloudSpaceVideoTask).numericId.toString() == videoId) {
                targetIndex = cloudSpaceVideoTask.index
                break
            }

        }
        if (targetIndex >= 0) {
            notifyItemChanged(targetIndex)
        }

    }

    override fun getItemCount(): Int {
        val listSize: Int

        // Modes 0 and 2 count data and modes 1 and 3 count items, matching the fields each bind
        // branch indexes.
        when (viewType) {
            1.toByte() -> {
                listSize = (this.items as List<*>).size
            }

            2.toByte() -> {
                listSize = (this.data as ArrayList<*>).size
            }

            0.toByte() -> {
                listSize = (this.data as ArrayList<*>).size
            }

            else -> {
                listSize = (this.items as List<*>).size
            }
        }
        return listSize
    }
}
