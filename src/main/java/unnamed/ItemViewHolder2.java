/*
 * RecyclerView holder with five view fields that the constructor leaves null; whoever creates or
 * binds the holder must assign them before they are read.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public MaterialCardView cardView;
    public View footerView;
    public View headerView;


    public ItemViewHolder2(View view) {
        super(view);
    }
}
