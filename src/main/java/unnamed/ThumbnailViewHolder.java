/*
 * Holds four view references for one list row; the constructor sets none of them, so they stay
 * null until a caller assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView thumbnailView;
    public View badgeView;
    public View overlayView;

    public ThumbnailViewHolder(View view) {
        super(view);
    }
}
