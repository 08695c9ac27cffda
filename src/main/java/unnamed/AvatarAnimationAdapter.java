/*
 * Shows AvatarAnimation items as cards with a title and a thumbnail, and outlines the card at
 * selectedPosition. Each bind reads the item at its position. Only for enabled items does it load
 * the thumbnail through the context's image loader and set a click listener. It then applies the
 * selection stroke and the start margin.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.entity.AvatarAnimation;

import java.util.List;

public final class AvatarAnimationAdapter extends androidx.recyclerview.widget.d {
    public List animations;
    public ArControlClickHandler clickHandler;
    /**
     * Any value that matches no position, a negative one included, leaves every card without a
     * stroke.
     */
    public int selectedPosition;

    @Override
    public final int getItemCount() {
        return this.animations.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.j holder, int i) {
        AvatarAnimationViewHolder viewHolder = (AvatarAnimationViewHolder) holder;
        View itemView = viewHolder.itemView;
        ImageView imageView = viewHolder.imageView;
        Context context = itemView.getContext();
        AvatarAnimation avatarAnimation = (AvatarAnimation) this.animations.get(i);
        TextView textView = viewHolder.titleText;
        textView.setText(avatarAnimation.getAvatarAnimationName());
        if (avatarAnimation.isEnabled()) {
            ThumbnailRequestBuilder requestBuilder = new ThumbnailRequestBuilder(context);
            requestBuilder.data = avatarAnimation.getAvatarAnimationThumbnail();
            requestBuilder.placeholder(R.drawable.avatar_default_thumbnail);
            requestBuilder.scaleMode = 2;
            requestBuilder.target(imageView);
            ThumbnailRequest request = requestBuilder.build();
            ImageLoaders.getInstance(context).enqueue(request);
            // The listener is built with this adapter, the bound position and the item.
            viewHolder.itemView.setOnClickListener(new ClickDelegate(new AnimationClickListener(this, i, avatarAnimation)));
        } else {
            imageView.setImageResource(R.drawable.avatar_default_thumbnail);
            // Clearing the listener matters because the same holder may have been bound earlier to
            // an enabled item, whose listener would otherwise stay on the view.
            viewHolder.itemView.setOnClickListener(null);
        }
        int i2 = this.selectedPosition;
        MaterialCardView materialCardView = viewHolder.cardView;
        // Example: with selectedPosition 2, only the card at position 2 gets the stroke_width_tiny
        // stroke and a selected title, and every other card gets width 0.
        if (i2 == i) {
            materialCardView.setStrokeWidth(viewHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.stroke_width_tiny));
            textView.setSelected(true);
        } else {
            materialCardView.setStrokeWidth(0);
            textView.setSelected(false);
        }
        // The item view's layout params must be ExtendableLayoutParams, or this cast throws
        // ClassCastException.
        ExtendableLayoutParams extendableLayoutParams = (ExtendableLayoutParams) viewHolder.itemView.getLayoutParams();
        View view = viewHolder.itemView;
        if (i == 0) {
            extendableLayoutParams.leftMargin = view.getContext().getResources().getDimensionPixelOffset(R.dimen.camera_activity_beauty_box_list_margin_start);
        } else {
            extendableLayoutParams.leftMargin = view.getContext().getResources().getDimensionPixelOffset(R.dimen.margin_small);
        }
        viewHolder.itemView.setLayoutParams(extendableLayoutParams);
    }
}
