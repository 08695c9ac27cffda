/*
 * RecyclerView view holder carrying an image, a card and a title view; the constructor sets none
 * of them, so whoever binds it must assign all three.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public MaterialCardView cardView;
    public TextView titleText;

    public CardViewHolder2(View view) {
        super(view);
    }
}
