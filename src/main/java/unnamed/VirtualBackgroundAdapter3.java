/*
 * Drives a RecyclerView of virtual backgrounds laid out as one or two header cells, then one cell
 * per entry in items, then a single footer. getLeadingCount and getItemCount define that layout,
 * and getItemViewType maps positions to types 0, 1 and 2. onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it according to mode, selectedPosition and each item's flags.
 * Positions here are adapter positions, and an item cell reads items at its position minus the
 * leading count.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.rennovel.foundation.network.response.VirtualBackgroundAsset$Type;
import com.rennovel.vlogger.R;

import java.util.List;

public final class VirtualBackgroundAdapter3 extends RecyclerView.Adapter {
    /**
     * Binding handles only ordinals 0 and 1; any other ordinal goes to
     * BranchErrors.noMatchingBranch.
     */
    public final VirtualBackgroundMode mode;
    /**
     * The constructor stores the caller's list reference as it is, and binding casts its elements
     * to VirtualBackgroundItem.
     */
    public List items;
    public boolean hasLeadingItem;
    public boolean selectionEnabled;
    public boolean showDuration;
    public final PlaybackListener3 listener;
    /**
     * Adapter position of the checked card, or -1 for none. Header and item cards both compare
     * against it.
     */
    public int selectedPosition;
    public final int itemWidth;

    public VirtualBackgroundAdapter3(Context context, VirtualBackgroundMode mode, List items, boolean hasLeadingItem, boolean selectionEnabled, PlaybackListener3 listener) {
        this.mode = mode;
        this.items = items;
        this.hasLeadingItem = hasLeadingItem;
        this.selectionEnabled = selectionEnabled;
        this.showDuration = true;
        this.listener = listener;
        this.selectedPosition = -1;
        int pxValue = SocialPlatformIcons.dpToPx(context, 8.0f);
        // Screen width minus eight 8 dp gaps, split into five cells. For example, a screen 1080 px
        // wide at 3x density has 8 dp = 24 px, giving (1080 - 192) / 5 = 177. Integer division
        // truncates the result.
        this.itemWidth = (SocialPlatformIcons.getScreenSize(context).x - (pxValue * 8)) / 5;
    }

    public final int getLeadingCount() {
        // Returns two header cells when hasLeadingItem is set, and one otherwise.
        return this.hasLeadingItem ? 2 : 1;
    }

    public final void removeItemAt(int position) {
        // position is an adapter position, so these bounds also cover the header and footer cells.
        if (position < 0 || position > getItemCount() - 1) {
            return;
        }
        // Keeps the selection on the same cell. Removing the selected cell clears the selection,
        // and removing a cell above it shifts it up by one; for example, with 5 selected, removing
        // 3 leaves 4.
        int i = this.selectedPosition;
        if (position == i) {
            this.selectedPosition = -1;
        } else if (position < i) {
            this.selectedPosition = i - 1;
        }
        // items itself is not changed here; the emptiness check reads the list as the caller left
        // it.
        notifyItemRemoved(position);
        if (this.items.isEmpty()) {
            // Once the list is empty, the footer at the last position is rebound so it can show
            // its empty-list text.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public final int getItemCount() {
        // Example: three items with hasLeadingItem give 3 + 2 + 1 = 6 cells. The headers sit at 0
        // and 1, the items at 2 to 4 and the footer at 5.
        return this.items.size() + getLeadingCount() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < getLeadingCount()) {
            return 0;
        }
        if (position == getItemCount() - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        boolean isHeader = viewHolder instanceof PhotoItemViewHolder;
        VirtualBackgroundMode virtualBackgroundMode = this.mode;
        if (isHeader) {
            PhotoItemViewHolder photoItemViewHolder = (PhotoItemViewHolder) viewHolder;
            MaterialCardView materialCardView = photoItemViewHolder.cardView;
            TextView textView = photoItemViewHolder.labelView;
            // The add slot is the last header cell: position 1 with two headers, or position 0
            // with one. With two headers, position 0 is the "none" cell.
            photoItemViewHolder.iconView.setImageResource(position == (this.hasLeadingItem ? 1 : 0) ? R.drawable.ic_add : R.drawable.ic_face_beauty_none_normal);
            if (position == (this.hasLeadingItem ? 1 : 0)) {
                Context context = viewHolder.itemView.getContext();
                int ordinal = virtualBackgroundMode.ordinal();
                String string = null;
                // Mode ordinal 0 uses the local add label and ordinal 1 the other add label. Any
                // other ordinal reports a missing branch and returns before the card state and
                // click listener are set.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        BranchErrors.noMatchingBranch();
                        return;
                    } else {
                        string = context.getString(R.string.camera_activity_virtual_background_add);
                    }
                } else {
                    string = context.getString(R.string.camera_activity_virtual_background_add_local);
                }
                if (string == null) {
                    textView.setVisibility(8);
                } else {
                    textView.setText(string);
                    textView.setVisibility(0);
                }
            } else {
                textView.setText(R.string.camera_activity_virtual_background_none);
            }
            materialCardView.setChecked(this.selectedPosition == position);
            // The click action receives this cell's position as it was at bind time.
            materialCardView.setOnClickListener(new ClickListenerWrapper(new PositionedAction(position, this, (byte) 2)));
            return;
        }
        if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            // When the list is empty, mode 0 blanks the footer text, while mode 1 switches to a
            // separate empty-list message.
            int footerOrdinal = virtualBackgroundMode.ordinal();
            if (footerOrdinal != 0) {
                if (footerOrdinal != 1) {
                    BranchErrors.noMatchingBranch();
                } else {
                    footerViewHolder.textView.setText(this.items.isEmpty() ? R.string.camera_activity_selected_virtual_background_list_empty_fte : R.string.camera_activity_selected_virtual_background_fte);
                }
                return;
            } else if (this.items.isEmpty()) {
                footerViewHolder.textView.setText("");
                return;
            } else {
                footerViewHolder.textView.setText(R.string.camera_activity_selected_virtual_background_fte);
                return;
            }
        }
        if (viewHolder instanceof CustomBackgroundViewHolder) {
            // Item cells map back to the list by subtracting the header count, so position 2 with
            // two headers reads items[0].
            VirtualBackgroundItem virtualBackgroundItem = (VirtualBackgroundItem) this.items.get(position - getLeadingCount());
            // Videos that are not full frame load a thumbnail at a quarter of their size, with
            // width and height swapped for portrait. For example, 1920 x 1080 requests 480 x 270,
            // or 270 x 480 when portrait. A missing dimension counts as 0.
            if (virtualBackgroundItem.type == VirtualBackgroundAsset$Type.VIDEO && !virtualBackgroundItem.isFullFrame()) {
                Integer width = virtualBackgroundItem.width;
                int thumbWidth = (width != null ? width.intValue() : 0) / 4;
                Integer height = virtualBackgroundItem.height;
                int thumbHeight = (height != null ? height.intValue() : 0) / 4;
                ImageView imageView = ((CustomBackgroundViewHolder) viewHolder).thumbnailView;
                String source = virtualBackgroundItem.thumbnailSource();
                ThumbnailLoader loader = SystemUtils.imageLoader(imageView.getContext());
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
                imageRequestBuilder.data = source;
                imageRequestBuilder.target(imageView);
                imageRequestBuilder.placeholder(R.drawable.ic_img_default_thumb);
                imageRequestBuilder.sizeResolver = new FixedSizeResolver(virtualBackgroundItem.portrait ? ImageSizes.of(thumbHeight, thumbWidth) : ImageSizes.of(thumbWidth, thumbHeight));
                imageRequestBuilder.crossfade();
                imageRequestBuilder.transformation(new BitmapProcessor2());
                loader.enqueue(imageRequestBuilder.build());
            } else {
                ImageView imageView = ((CustomBackgroundViewHolder) viewHolder).thumbnailView;
                String source = virtualBackgroundItem.imageSource();
                ThumbnailLoader loader = SystemUtils.imageLoader(imageView.getContext());
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
                imageRequestBuilder.data = source;
                imageRequestBuilder.target(imageView);
                imageRequestBuilder.placeholder(R.drawable.ic_img_default_thumb);
                // Full-frame images load without an explicit size and without the BitmapProcessor2
                // transformation.
                if (!virtualBackgroundItem.isFullFrame()) {
                    // Other images are sized to itemWidth across, with a height of itemWidth
                    // divided by a fixed ratio chosen by orientation. For example, itemWidth 177
                    // gives 127 when portrait and 245 otherwise, truncated by the int cast.
                    imageRequestBuilder.size(this.itemWidth, (int) (virtualBackgroundItem.portrait ? this.itemWidth / 1.3870968f : this.itemWidth / 0.7209302f));
                    imageRequestBuilder.transformation(new BitmapProcessor2());
                }
                loader.enqueue(imageRequestBuilder.build());
            }
            CustomBackgroundViewHolder customBackgroundViewHolder = (CustomBackgroundViewHolder) viewHolder;
            MaterialCheckBox checkBox = customBackgroundViewHolder.checkBox;
            MaterialCardView cardView = customBackgroundViewHolder.cardView;
            MaterialTextView durationView = customBackgroundViewHolder.durationView;
            ImageView thumbnailView = customBackgroundViewHolder.thumbnailView;
            View removeButton = customBackgroundViewHolder.removeButton;
            // Mode 1 always shows the remove button, while mode 0 hides it (GONE) for full-frame
            // items. Unknown ordinals return early.
            int visibilityOrdinal = virtualBackgroundMode.ordinal();
            if (visibilityOrdinal != 0) {
                if (visibilityOrdinal != 1) {
                    BranchErrors.noMatchingBranch();
                    return;
                }
                removeButton.setVisibility(0);
            } else {
                removeButton.setVisibility(virtualBackgroundItem.isFullFrame() ? 8 : 0);
            }
            int scaleOrdinal = virtualBackgroundMode.ordinal();
            if (scaleOrdinal != 0) {
                if (scaleOrdinal != 1) {
                    BranchErrors.noMatchingBranch();
                    return;
                }
                // In mode 1, full-frame portrait items fit centered, full-frame landscape items
                // are center-cropped and all other items use center-inside. Mode 0 always uses
                // center-inside.
                thumbnailView.setScaleType(virtualBackgroundItem.isFullFrame() ? virtualBackgroundItem.portrait ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE);
            } else {
                thumbnailView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            cardView.setChecked(this.selectedPosition == position);
            // Both listeners receive the holder itself rather than a position, and they carry
            // different byte tags.
            thumbnailView.setOnClickListener(new ClickListenerWrapper(new ViewHolderClickAction(viewHolder, this, (byte) 0)));
            removeButton.setOnClickListener(new ClickListenerWrapper(new ViewHolderClickAction(viewHolder, this, (byte) 1)));
            if (!this.showDuration) {
                removeButton.setVisibility(8);
            }
            checkBox.setVisibility(this.selectionEnabled ? 0 : 8);
            // The old listener is cleared before setChecked, so restoring a recycled holder's
            // state fires no callback. The new listener, bound to this item, is attached only
            // afterwards.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(virtualBackgroundItem.selected);
            checkBox.setOnCheckedChangeListener(new ItemCheckedChangeListener(this, virtualBackgroundItem, (byte) 0));
            customBackgroundViewHolder.badgeView.setVisibility(virtualBackgroundItem.showBadge ? 0 : 8);
            boolean isVideo = virtualBackgroundItem.type == VirtualBackgroundAsset$Type.VIDEO;
            durationView.setVisibility(isVideo ? 0 : 8);
            if (isVideo) {
                Float duration = virtualBackgroundItem.duration;
                // A null duration counts as 0, and fractions are truncated before formatting, so
                // 12.9 becomes 12.
                durationView.setText(DurationFormats.formatDuration((int) (duration != null ? duration.floatValue() : 0.0f)));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 0 inflates the header binding and type 2 the footer, whose root view is cast to
        // TextView. Type 1 inflates the item layout, and any other type goes to
        // BranchErrors.illegalState.
        if (viewType == 0) {
            AppStateHolder inflateVirtualBackgroundHeader = AppStateHolder.inflateVirtualBackgroundHeader(inflater, parent);
            return new PhotoItemViewHolder(inflateVirtualBackgroundHeader);
        }
        if (viewType != 1) {
            if (viewType == 2) {
                View footerView = inflater.inflate(R.layout.item_virtual_background_footer, parent, false);
                if (footerView != null) {
                    return new FooterViewHolder(new MediaInfo3((byte) 15, (TextView) footerView));
                }
                NullErrors.raise("rootView");
                return null;
            }
            BranchErrors.illegalState("View type is not correct");
            return null;
        }
        View view = inflater.inflate(R.layout.layout_custom_virtual_bg, parent, false);
        // missingId is advanced before each lookup, so when a required child is absent the error
        // names the first missing id in this order.
        int missingId = R.id.button_selected_checked;
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewLookup.findById(R.id.button_selected_checked, view);
        if (materialCheckBox != null) {
            missingId = R.id.card_view_virtual_bg;
            MaterialCardView materialCardView = (MaterialCardView) ViewLookup.findById(R.id.card_view_virtual_bg, view);
            if (materialCardView != null) {
                missingId = R.id.download_loading_view;
                if ((CircularProgressIndicator) ViewLookup.findById(R.id.download_loading_view, view) != null) {
                    missingId = R.id.image_view_virtual_bg;
                    ImageView imageView = (ImageView) ViewLookup.findById(R.id.image_view_virtual_bg, view);
                    if (imageView != null) {
                        missingId = R.id.image_view_virtual_bg_remove;
                        ImageView removeImageView = (ImageView) ViewLookup.findById(R.id.image_view_virtual_bg_remove, view);
                        if (removeImageView != null) {
                            missingId = R.id.layout_download_loading_view;
                            FrameLayout frameLayout = (FrameLayout) ViewLookup.findById(R.id.layout_download_loading_view, view);
                            if (frameLayout != null) {
                                missingId = R.id.textView_video_duration;
                                MaterialTextView materialTextView = (MaterialTextView) ViewLookup.findById(R.id.textView_video_duration, view);
                                if (materialTextView != null) {
                                    return new CustomBackgroundViewHolder(new SettingsBinding((ConstraintLayout) view, materialCheckBox, materialCardView, imageView, removeImageView, frameLayout, materialTextView, (byte) 4));
                                }
                            }
                        }
                    }
                }
            }
        }
        NullErrors.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
