/*
 * Feeds a RecyclerView of AR template previews: each row inflates the same preview layout, and
 * binding points the row's controls at the activity's ExoPlayer and tags the container with the
 * row position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerControlView
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.ArTemplateActivity

class ArTemplatePreviewAdapter(private val activity: ArTemplateActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Any?>? = null
    override fun getItemCount(): Int {
        val list = items
        // A null list counts as zero rows.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ArTemplatePlayerViewHolder.
        val viewHolder = holder as ArTemplatePlayerViewHolder
        Logger5.logFormat(
            ArTemplateActivity.ARTEMPLATE_PAGE,
            "onBindViewHolder: %d", position
        )
        val playerControlView: PlayerControlView = viewHolder.playerControl
        // Every bound row gets the same player instance, taken from the activity at bind time.
        playerControlView.player = activity.exoPlayer
        // The tag lets the container report which position it was last bound to.
        viewHolder.playerContainer.tag = position
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Logger5.log(ArTemplateActivity.ARTEMPLATE_PAGE, "onCreateViewHolder")
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ar_template_preview, parent, false)
        return ArTemplatePlayerViewHolder(activity, view)
    }
}
