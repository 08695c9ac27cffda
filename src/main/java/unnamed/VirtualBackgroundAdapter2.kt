/*
 * Drives a RecyclerView list of virtual background assets, optionally preceded by a "none" header
 * card. When hasHeader is set, adapter positions are item indices plus one. selectedPosition holds
 * the checked adapter position, or -1 for none. setSelectedPosition rebinds only the previous and
 * new rows. applySelection marks an item highlighted, moves the selection and forwards the choice
 * to the listener's VirtualBackgroundControlView. selectAsset maps an item back to its position by
 * id without touching the control view. items must be assigned before the adapter is queried.
 * mirrored is read when holders are created, and editMode is read when they are bound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.rennovel.foundation.network.response.VirtualBackgroundAsset
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView

/**
 * View type 0 is the header card and view type 1 is an asset tile.
 */
class VirtualBackgroundAdapter2: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * lateinit, so getItemCount or any bind before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items:List<VirtualBackgroundItem>
    /**
     * Swaps the card ratio between "86:62" and "62:86". It only affects holders created after it
     * changes.
     */
    var mirrored = false
    /**
     * Adds one leading row, shifting every item position by one.
     */
    var hasHeader = false
    var showBadge = false

    /**
     * Shows each tile's checkbox and hides the action button of the selected tile.
     */
    var editMode = false

    @JvmField
    var selectedPosition = 0
    /**
     * Does nothing when the position is unchanged. Otherwise it rebinds the old and new rows so
     * their checked state is redrawn.
     */
    fun setSelectedPosition(position: Int) {
        if (position != selectedPosition) {
            val oldPosition = selectedPosition
            selectedPosition = position
            // Skips -1, the value used for "nothing selected", because it is not a valid row to
            // notify.
            if (oldPosition >= 0) {
                notifyItemChanged(oldPosition)
            }
            if (selectedPosition >= 0) {
                notifyItemChanged(selectedPosition)
            }
        }
    }

    /**
     * Optional. When null, applySelection still highlights and selects the row but skips the
     * control view.
     */
    var listener: VirtualBackgroundAdapter? = null

    fun applySelection(position: Int, item: VirtualBackgroundItem?) {
        // Sets the flag that makes the bound tile show its container.
        item?.highlighted = true
        setSelectedPosition(position)
        val listener = listener ?: return
        // Assumes the listener's controlView is a VirtualBackgroundControlView. Any other type
        // throws ClassCastException here.
        val controlView = listener.controlView as VirtualBackgroundControlView

        // A null item clears the control view's selection. A non-null item is selected there, and
        // also toggled on when the control view has selection enabled.
        if (item == null) {
            controlView.clearSelection()
        } else {
            controlView.selectAsset(item)
            if (controlView.selectionEnabled) {
                controlView.toggleAssetSelection(item, true)
            }
        }
    }

    /**
     * Moves the selection to match an asset chosen outside the list. Unlike applySelection, it
     * does not call the control view.
     */
    fun selectAsset(item: VirtualBackgroundItem?, isNoneItem: Boolean) {
        if (item == null) {
            // A null item with isNoneItem means no row is checked. A null item without it checks
            // row 0, which is the "none" header when hasHeader is set.
            if (isNoneItem) {
                setSelectedPosition(-1)
            } else {
                setSelectedPosition(0)
            }

            return
        } else {
            // Matching is by id, so an equal asset from another list instance still finds its row.
            // The first match wins.
            val position = items.indexOfFirst { it.id == item.id }
            // An id not in items leaves nothing checked.
            if (position < 0) {
                setSelectedPosition(-1)
            } else {
                // With the header, the item at index 2 maps to adapter position 3.
                setSelectedPosition(position + if (hasHeader) 1 else 0)
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 10 items with a header gives 11 rows.
        return items.size + if (hasHeader) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        val headerCount = if (hasHeader) 1 else 0
        // Only position 0 can be the header type, and only when hasHeader is set. Every other
        // position is an asset tile.
        return if (position < headerCount) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holder always shows the "none" icon and title. It is checked when
        // selectedPosition equals its position.
        if (holder is CardViewHolder3) {
            val cardView = holder.cardView
            holder.imageView.setImageResource(R.drawable.ic_face_beauty_none_normal)
            holder.titleView.setText(R.string.camera_activity_virtual_background_none)
            cardView.isChecked = selectedPosition == position
            // The listener captures the bound position. A row moved without rebinding would report
            // its old position.
            cardView.setOnClickListener(WrappedClickListener(ActionDispatcher4(this, position, 0xa)))
        } else if (holder is CardItemViewHolder) {
            // Converts the adapter position back to an item index by removing the header row.
            val index = position - if (hasHeader) 1 else 0
            val item = items[index]

            val titleView = holder.titleView
            val coverImage = holder.coverImage
            val checkBox = holder.checkBox
            val actionButton = holder.actionButton

            val thumbnailUrl = item.thumbnailUrl()
            val imageLoader = ImageLoading.loaderFor(coverImage.context)
            val request = ImageRequestBuilder(coverImage.context)
            request.data = thumbnailUrl
            request.target(coverImage)
            request.placeholder(R.drawable.ic_img_default_thumb)
            // The image loads asynchronously into coverImage, showing the default thumbnail until
            // it arrives.
            imageLoader.enqueue(request.build())
            val selected = selectedPosition == position
            holder.cardView.isChecked = selected
            actionButton.isChecked = item.favorite
            // Only the selected tile outside edit mode shows the favorite toggle button.
            actionButton.visibility = if (selected && !editMode) View.VISIBLE else View.INVISIBLE
            // The plain favorite icon appears only on unselected favorites, so it never shows
            // alongside the toggle button on the selected tile.
            holder.iconImage.visibility = if (item.favorite && !selected) View.VISIBLE else View.INVISIBLE
            holder.label.visibility = if (item.isNew) View.VISIBLE else View.GONE

            coverImage.setOnClickListener(WrappedClickListener(ItemClickListener(this, position, item, 0)))
            actionButton.setOnClickListener(WrappedClickListener(ItemClickListener(this, position, item, 1)))

            checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
            // The old listener is removed before setting isChecked, so restoring a recycled row's
            // state does not fire a listener bound to another item.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = item.checked
            checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, item, 1))
            holder.container.visibility = if (item.highlighted) View.VISIBLE else View.GONE

            val isVideo = item.type == VirtualBackgroundAsset.Type.VIDEO
            titleView.visibility = if (isVideo) View.VISIBLE else View.GONE
            if (isVideo) {
                // A null duration counts as 0, and the Float is truncated, so 12.9 becomes 12
                // before formatting.
                titleView.text = DateUtils.formatDuration((item.duration ?: 0F).toInt())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 0) {
            val binding = VirtualBackgroundHeaderBinding.inflateVirtualBackgroundHeader(inflater, parent)
            // card ratio
            val cl = (binding.tileView as MaterialCardView).layoutParams as ConstraintLayout.LayoutParams
            // Same ratio rule as the asset tiles, so the header card matches their shape.
            cl.dimensionRatio = if (mirrored) "86:62" else "62:86"
            val root = binding.root as ConstraintLayout
            root.layoutParams =
                ItemLayoutParams(-1, -2).apply {
                    val margin =
                        parent.context.resources.getDimensionPixelSize(R.dimen.margin_tiny)
                    marginStart = margin
                    topMargin = margin
                    marginEnd = margin
                    bottomMargin = margin
                }
            return CardViewHolder3(binding)
        } else if (viewType != 1) {
            // An unexpected view type is only logged, and the method then reaches the final return
            // of null.
            Logger3.i("View type is not correct")
        } else {
            val view = inflater.inflate(R.layout.layout_virtual_bg, parent, false)
            // Tracks the ID being looked up, so the failure message names the first view missing
            // from the layout.
            var missingId = R.id.button_favorite_checked
            val favoriteButton = ViewLookup.find(R.id.button_favorite_checked, view) as MaterialButton?
            if (favoriteButton != null) {
                missingId = R.id.button_selected_checked
                val selectedBox = ViewLookup.find(R.id.button_selected_checked, view) as MaterialCheckBox?
                if (selectedBox != null) {
                    missingId = R.id.card_view_virtual_bg
                    val cardView = ViewLookup.find(R.id.card_view_virtual_bg, view) as MaterialCardView?
                    if (cardView != null) {
                        missingId = R.id.download_loading_view
                        if ((ViewLookup.find(R.id.download_loading_view, view) as CircularProgressIndicator?) != null) {
                            missingId = R.id.imageView_favorite_normal
                            val favoriteIcon = ViewLookup.find(R.id.imageView_favorite_normal, view) as ImageView?
                            if (favoriteIcon != null) {
                                missingId = R.id.image_view_virtual_bg
                                val backgroundImage = ViewLookup.find(R.id.image_view_virtual_bg, view) as ImageView?
                                if (backgroundImage != null) {
                                    missingId = R.id.layout_download_loading_view
                                    val loadingLayout = ViewLookup.find(R.id.layout_download_loading_view, view) as FrameLayout?
                                    if (loadingLayout != null) {
                                        missingId = R.id.textView_video_duration
                                        val durationView = ViewLookup.find(R.id.textView_video_duration, view) as MaterialTextView?
                                        if (durationView != null) {
                                            missingId = R.id.textview_new_label
                                            val newLabel = ViewLookup.find(R.id.textview_new_label, view) as TextView?
                                            if (newLabel != null) {
                                                val binding = TrackItemBinding(
                                                    view as ConstraintLayout, favoriteButton, selectedBox, cardView,
                                                    favoriteIcon, backgroundImage, loadingLayout, durationView, newLabel
                                                )
                                                // Applied to the card inside the tile, using the
                                                // same mirrored ratio as the header.
                                                val cl = cardView.layoutParams as ConstraintLayout.LayoutParams
                                                cl.dimensionRatio = if (mirrored) "86:62" else "62:86"
                                                return CardItemViewHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null. The resource name of
            // missingId identifies which view it was.
            ErrorHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        return null
    }
}
