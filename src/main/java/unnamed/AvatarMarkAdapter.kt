/*
 * Adapts a list of MarkItem entries into a RecyclerView row of mark buttons, with an optional host
 * button at position 0 and avatar buttons elsewhere. getItemViewType returns type 0 only for that
 * first host slot, and onCreateViewHolder inflates the matching layout. onBindViewHolder colors
 * each card from the item's selected flag and sizes it to a quarter of the usable screen width.
 * Taps pass the bound item to scriptMarkTask, and setSelectedAvatars rewrites the flags and
 * rebinds every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.rennovel.vlogger.R
import java.util.Objects

class AvatarMarkAdapter(val showHostItem: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read directly by getItemCount and onBindViewHolder; changing it needs a notify
     * call before the views update.
     */
    var items = ArrayList<MarkItem>()
    var scriptMarkTask: ScriptMarkTask? = null
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && this.showHostItem) {
            0
        } else {
            1
        }
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Recounts on each read by filtering items for SpeakerType.AVATAR, which builds a new list
     * every time.
     */
    val avatarCount: Int
        get() = items.filter { markItem: MarkItem -> markItem.type == SpeakerType.AVATAR }.size

    /**
     * The number of ids picks the mode: an empty list clears every flag, two or more ids set every
     * flag, and a single id sets each flag by comparing it with that item's asset id.
     */
    fun setSelectedAvatars(selectedAvatarsIds: ArrayList<String>) {
        when (selectedAvatarsIds.size) {
            0 -> {
                for (markItem in this.items) {
                    markItem.selected = false
                }
            }

            1 -> {
                for (markItem2 in this.items) {
                    markItem2.selected = markItem2.asset?.id != selectedAvatarsIds[0]
                }
            }

            else -> {
                for (markItem3 in this.items) {
                    markItem3.selected = true
                }
            }
        }
        // Refreshes the whole list because any number of flags may have changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val markItem = this.items[position]
        val cardView = holder.itemView as MaterialCardView
        // The listener is replaced on every bind and captures the item at this position; with no
        // scriptMarkTask the tap does nothing.
        holder.itemView.setOnClickListener { _: View? -> this.scriptMarkTask?.callApply(markItem) }
        val transparentColor = context.getColor(R.color.color_transparent)
        val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.script_edit_activity_script_mark_button_stroke_width)
        if (holder is AvatarMarkViewHolder) {
            val imageView = holder.imageView
            val thumbnailUrl = markItem.asset?.thumbnail
            // A null or empty thumbnail falls back to the avatar placeholder without a load
            // request.
            if (thumbnailUrl != null && thumbnailUrl.isNotEmpty()) {
                val iconSize = context.resources.getDimensionPixelOffset(R.dimen.script_edit_activity_script_mark_button_icon_size)
                val imageLoader  = SystemUtils.getInstance(imageView.context)
                val builder = ImageRequestBuilder(imageView.context)
                builder.url(thumbnailUrl)
                builder.into(imageView)
                builder.resize(iconSize, iconSize)
                builder.placeholder(R.drawable.ic_mark_avatar)
                builder.transform(BitmapProcessor2())
                imageLoader.load(builder.build())
            } else {
                imageView.setImageResource(R.drawable.ic_mark_avatar)
            }
            // Avatar cards show selection through fill color and tint and have no card stroke; the
            // outline is drawn on the image instead.
            cardView.setCardBackgroundColor(if (markItem.selected) context.getColor(R.color.script_edit_activity_avatar_mark_button_background) else context.getColor(R.color.script_edit_activity_avatar_mark_button_disable_background))
            cardView.strokeWidth = 0
            val avatarMarkTextColor = if (markItem.selected) context.getColor(R.color.script_edit_activity_avatar_mark_button_color) else context.getColor(R.color.script_edit_activity_avatar_mark_button_disable_color)
            val avatarMarkTextTintColors = if (markItem.selected) context.getColorStateList(R.color.script_edit_activity_avatar_mark_button_color) else context.getColorStateList(R.color.script_edit_activity_avatar_mark_button_disable_color)
            holder.textView.setTextColor(avatarMarkTextColor)
            imageView.setImageTintList(avatarMarkTextTintColors)
            imageView.setStrokeColor(avatarMarkTextTintColors)
            imageView.setStrokeWidth(strokeWidth.toFloat())
        } else if (holder is HostMarkViewHolder) {
            // Host cards are transparent and show selection through the card stroke color, so the
            // image stroke is cleared.
            cardView.setCardBackgroundColor(transparentColor)
            cardView.strokeWidth = strokeWidth
            val hostMarkTextColor = if (markItem.selected) context.getColor(R.color.script_edit_activity_host_mark_button_color) else context.getColor(R.color.script_edit_activity_host_mark_button_disable_color)
            cardView.setStrokeColor(hostMarkTextColor)
            val imageView2 = holder.imageView
            holder.textView.setTextColor(hostMarkTextColor)
            imageView2.setImageTintList(if (markItem.selected) context.getColorStateList(R.color.script_edit_activity_host_mark_button_color) else context.getColorStateList(R.color.script_edit_activity_host_mark_button_disable_color))
            imageView2.setStrokeColor(context.getColorStateList(R.color.color_transparent))
            imageView2.setStrokeWidth(0.0f)
        }
        val mediumMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_medium)
        val mediumMargin2 = context.resources.getDimensionPixelOffset(R.dimen.margin_tiny)
        // Fits four cards across the screen. For example, a 1080 screen with margin_medium 16 and
        // margin_tiny 4 gives (1080 - 32 - 32) / 4 = 254 pixels, truncated by integer division.
        val width = ((SocialPlatformIcons.getScreenSize(context).x - (mediumMargin * 2)) - (mediumMargin2 * 8)) / 4
        val layoutParams = holder.itemView.layoutParams
        // Params of another non-null type throw on this cast; null params throw at the !! that
        // follows.
        val marginLayoutParams = layoutParams as RecyclerItemLayoutParams?
        marginLayoutParams!!.width = width
        // Only position 0 gets the extra leading medium margin; every card gets the tiny margin at
        // both ends.
        marginLayoutParams.setMarginStart(if (position != 0) mediumMargin2 else mediumMargin + mediumMargin2)
        marginLayoutParams.setMarginEnd(mediumMargin2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 0 inflates the host layout, and any other type gets the avatar layout.
        return if (viewType == 0) {
            val view = inflater.inflate(R.layout.item_host_mark_button, parent, false)
            HostMarkViewHolder(Objects.requireNonNull(view))
        } else {
            val view = inflater.inflate(R.layout.item_avatar_mark_button, parent, false)
            AvatarMarkViewHolder(Objects.requireNonNull(view))
        }
    }
}
