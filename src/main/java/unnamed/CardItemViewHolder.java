/*
 * Holds the views of one track item row, read once from a TrackItemBinding so later binding code
 * reuses these fields instead of the binding. The binding root becomes the item view. Each binding
 * field is cast to the widget type stored here, and a field of another type makes construction
 * fail with ClassCastException.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    public final ImageView coverImage;
    public final MaterialButton actionButton;
    public final ImageView iconImage;
    public final TextView label;
    public final MaterialCheckBox checkBox;
    public final FrameLayout container;
    public final MaterialTextView titleView;

    public CardItemViewHolder(TrackItemBinding binding) {
        // The root must be a ConstraintLayout; the superclass keeps it as the item view.
        super((ConstraintLayout) binding.root);
        this.cardView = (MaterialCardView) binding.logger;
        this.coverImage = (ImageView) binding.panel;
        this.actionButton = (MaterialButton) binding.primaryButton;
        this.iconImage = (ImageView) binding.icon;
        // Field names differ from the binding names here: label comes from selectionState and
        // checkBox from secondaryButton.
        this.label = (TextView) binding.selectionState;
        this.checkBox = (MaterialCheckBox) binding.secondaryButton;
        this.container = (FrameLayout) binding.selectionFlow;
        this.titleView = (MaterialTextView) binding.selectedRange;
    }
}
