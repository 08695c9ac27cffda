/*
 * Holds typed references to the views of one virtual background cell, so binding code reads fields
 * instead of looking views up. The constructor takes the binding's root as the item view and casts
 * five bound views to their widget types once. A binding whose views have other types fails with
 * ClassCastException at construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * A virtual background cell (layout_custom_virtual_bg): the views of a kind-4 SettingsBinding.
 */
public final class CustomBackgroundViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCheckBox checkBox;
    public final MaterialCardView cardView;
    public final ImageView thumbnailView;
    public final View removeButton;
    /**
     * The download overlay (layout_download_loading_view) over the thumbnail.
     */
    public final View badgeView;
    public final MaterialTextView durationView;

    public CustomBackgroundViewHolder(SettingsBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.checkBox = (MaterialCheckBox) binding.buttonSelectedChecked;
        this.cardView = (MaterialCardView) binding.cardViewVirtualBg;
        this.thumbnailView = (ImageView) binding.imageViewVirtualBg;
        // removeButton and badgeView keep the plain View type and need no cast.
        this.removeButton = binding.imageViewVirtualBgRemove;
        this.badgeView = binding.layoutDownloadLoadingView;
        this.durationView = (MaterialTextView) binding.textViewVideoDuration;
    }
}
