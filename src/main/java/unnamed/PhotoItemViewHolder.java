/*
 * Recycler row holder built from a view binding. It takes the root layout as the item view and
 * keeps the card, image and title views. It also replaces the root's layout params with
 * full-width, wrap-height params carrying small end and top margins.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.rennovel.vlogger.R;
import androidx.recyclerview.widget.RecyclerView;

public final class PhotoItemViewHolder extends RecyclerView.ViewHolder
{
    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final TextView titleView;

    public PhotoItemViewHolder(AppStateHolder binding)
    {
        super((ConstraintLayout)binding.primary);
        cardView = (MaterialCardView)binding.quaternary;
        imageView = (ImageView)binding.secondary;
        titleView = (TextView)binding.tertiary;
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the row fills the width
        // and fits its content in height.
        ExtendableLayoutParams layoutParams = new ExtendableLayoutParams(-1, -2);
        // Both margins use the same small-margin dimension in pixels, read through the card's
        // context.
        Context context = cardView.getContext();
        layoutParams.setMarginEnd(context.getResources().getDimensionPixelSize(R.dimen.margin_small));
        layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_small);
        ((ConstraintLayout)binding.primary).setLayoutParams(layoutParams);
    }
}
