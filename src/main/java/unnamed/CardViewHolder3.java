/*
 * RecyclerView view holder that takes its root and three child views from an AppStateHolder and
 * keeps them as typed, final fields.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder3 extends RecyclerView.ViewHolder {

    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final TextView titleView;

    public CardViewHolder3(AppStateHolder holder) {
        // Each holder field is cast to a concrete view type, so a holder whose views have other
        // types throws ClassCastException at construction.
        super((ConstraintLayout) holder.primary);
        this.cardView = (MaterialCardView) holder.quaternary;
        this.imageView = (ImageView) holder.secondary;
        this.titleView = (TextView) holder.tertiary;
    }
}
