/*
 * RecyclerView holder that only carries references to a card, its thumbnail, badge, selection
 * overlay and three text views. The constructor leaves every field null, so whatever creates the
 * holder must assign them before they are used.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public MaterialCardView card;
    public ImageView thumbnail;
    public TextView caption;
    public ImageView badge;
    public TextView subtitle;
    public View selectionOverlay;
    public TextView title;

    public ItemViewHolder(View view) {
        super(view);
    }
}
