/*
 * Binds script dialog segments to RecyclerView rows. Each row shows one slice of a shared text in
 * an editable field with an icon beside it, and an optional footer row with a clear button can
 * follow the last row. Each dialog gives inclusive start and end offsets into fullText. Binding
 * cuts that slice and styles it as an avatar or a host line. It then measures the slice with a
 * StaticLayout from createLayout and moves the icon to the first line that holds text. showFooter
 * is read by getItemCount and getItemViewType and focusedPosition by each bind, so changed values
 * only appear on rows bound afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.orm.model.AvatarAsset;
import com.rennovel.vlogger.android.script.ScriptDialog;

import java.util.List;

public final class ProhibitedWordAdapter extends RecyclerView.Adapter {
    /**
     * Wrap width in pixels used by createLayout: the screen width minus 56dp, fixed at
     * construction. Example: if 56dp is 168px on a 1080px-wide screen, this is 912.
     */
    public final int textWidth;
    /**
     * A copy of the text passed in, since the SpannableStringBuilder constructor copies its
     * source. Every dialog's offsets index into it, and an end offset past its length fails in
     * subSequence.
     */
    public final SpannableStringBuilder fullText;
    /**
     * ScriptDialog items in display order; adapter position n of a dialog row is index n here.
     */
    public List dialogs;
    public CoverApi coverApi;
    /**
     * AvatarAsset items searched on each avatar bind. They are streamed without a null check, so
     * this must be set before any avatar dialog is bound.
     */
    public List avatarAssets;
    /**
     * Adapter position whose field gets focus and an end cursor on bind; any negative value, such
     * as the initial -1, means no row.
     */
    public int focusedPosition = -1;
    /**
     * When true, exactly one footer row follows the dialog rows.
     */
    public boolean showFooter = false;

    /**
     * The caller's CharSequence is copied, so later changes to it are not seen by the rows.
     */
    public ProhibitedWordAdapter(final Context context, final List dialogs, final CharSequence fullText, final boolean showFooter) {
        super();
        this.dialogs = dialogs;
        this.fullText = new SpannableStringBuilder(fullText);
        this.showFooter = showFooter;
        this.textWidth = ScreenUtils.getScreenSize(context).x - ScreenUtils.dpToPx(context, 56.0F);
        ScreenUtils.getScreenSize(context);
        ScreenUtils.dpToPx(context, 256.0F);
    }

    /**
     * Measures the field's current text the way the field lays it out, reusing its paint, line
     * spacing, font padding, break strategy, hyphenation, max lines and justification. It wraps at
     * textWidth instead of the field's own width, so the line tops do not depend on the field's
     * measured size.
     */
    public StaticLayout createLayout(final TextInputEditText editText) {
        final CharSequence text = editText.getText();
        final int length = editText.getText().length();
        final android.text.TextPaint paint = editText.getPaint();
        final int textWidth = this.textWidth;
        // TextView reports -1 when no maxLines limit is set; that is mapped to Integer.MAX_VALUE
        // so the layout has no line limit.
        final StaticLayout.Builder setMaxLines = StaticLayout.Builder.obtain(text, 0, length, paint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(editText.getLineSpacingExtra(), editText.getLineSpacingMultiplier())
                .setIncludePad(editText.getIncludeFontPadding())
                .setBreakStrategy(editText.getBreakStrategy())
                .setHyphenationFrequency(editText.getHyphenationFrequency())
                .setMaxLines((editText.getMaxLines() == -1) ? Integer.MAX_VALUE : editText.getMaxLines());
        setMaxLines.setJustificationMode(editText.getJustificationMode());
        // Ellipsizing is copied only for fields with no key listener, meaning fields that accept
        // no typing, and then uses the field's current width.
        if (editText.getEllipsize() != null && editText.getKeyListener() == null) {
            setMaxLines.setEllipsize(editText.getEllipsize()).setEllipsizedWidth(editText.getWidth());
        }
        return setMaxLines.build();
    }

    @Override
    public int getItemCount() {
        // Example: three dialogs with the footer shown give four rows; with the footer hidden,
        // three.
        return this.dialogs.size() + (this.showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(final int n) {
        // Only position dialogs.size() with the footer on is type 2; every other position is type
        // 1. With three dialogs, position 3 is the footer.
        return this.showFooter && n == this.dialogs.size() ?
               2 :
               1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int focusedPosition) {
        // Footer holders have nothing to bind. The parameter named focusedPosition is the adapter
        // position being bound, not the field of that name.
        if (!(holder instanceof ScriptDialogViewHolder)) {
            return;
        }
        final ScriptDialogViewHolder scriptDialogViewHolder = (ScriptDialogViewHolder)holder;
        final ScriptDialog script_dialog = (ScriptDialog)this.dialogs.get(focusedPosition);
        final View itemView = scriptDialogViewHolder.itemView;
        final ImageView icon = scriptDialogViewHolder.icon;
        final TextInputEditText editText = scriptDialogViewHolder.editText;
        final Context context = itemView.getContext();
        final ScriptDialogItemBinding binding = scriptDialogViewHolder.binding;
        // The binding takes this row's index and is reset before the text is replaced, because
        // recycled holders still carry the previous row's state.
        binding.dialogIndex = focusedPosition;
        binding.initialized = false;
        // Both branches set colour and typeface, so a recycled row never keeps the other kind's
        // styling.
        if (script_dialog.isAvatar()) {
            // findAny returns any one match when several assets match; no match yields null and
            // the fixed avatar drawable is used.
            final AvatarAsset avatarAsset = (AvatarAsset)this.avatarAssets.stream().filter(new AvatarRemovePredicate((byte)9, script_dialog)).findAny().orElse(null);
            if (avatarAsset != null) {
                // The request loads the asset thumbnail as a square of the dimen size, shows the
                // avatar drawable while loading, applies AvatarTransformation and targets the row
                // icon.
                final int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.script_edit_activity_avatar_dialog_icon_size);
                final ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                imageRequestBuilder.data = avatarAsset.thumbnail;
                imageRequestBuilder.setPlaceholderResId(R.drawable.ic_script_dialog_avatar);
                imageRequestBuilder.size(dimensionPixelSize, dimensionPixelSize);
                imageRequestBuilder.transformations(new AvatarTransformation());
                imageRequestBuilder.target(icon);
                final ImageLoadRequest build = imageRequestBuilder.build();
                ImageLoaders.get(context).enqueue(build);
            }
            else {
                icon.setImageResource(R.drawable.ic_script_dialog_avatar);
            }
            editText.setTextColor(context.getColor(R.color.script_avatar_text_color));
            editText.setTypeface(Typeface.DEFAULT_BOLD);
        }
        else {
            icon.setImageResource(R.drawable.ic_script_dialog_host);
            editText.setTextColor(context.getColor(R.color.script_host_text_color));
            editText.setTypeface(Typeface.DEFAULT);
        }
        // Offsets are inclusive at both ends, hence the + 1. Example: start 10 and end 14 give
        // subSequence(10, 15), five characters.
        final CharSequence subSequence = this.fullText.subSequence(script_dialog.getStartIndex(), script_dialog.getEndIndex() + 1);
        editText.setText(subSequence);
        final int length = subSequence.length();
        // Only leading newline characters are stripped. Example: two newlines followed by Hi is 4
        // characters long and strips to 2, so length2 is 2.
        final String replaceAll = subSequence.toString().replaceAll("^\n+", "");
        // Number of leading line breaks, used to align the icon with the first text line
        final int length2 = length - replaceAll.length();
        final int focusedPosition2 = this.focusedPosition;
        // Only the row whose position equals a non-negative focusedPosition takes focus, with the
        // cursor placed after the last character.
        if (focusedPosition2 >= 0 && focusedPosition2 == focusedPosition) {
            editText.requestFocus();
            editText.setSelection(subSequence.length());
        }
        icon.setY(createLayout(editText).getLineTop(length2));
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // row.
        editText.setOnFocusChangeListener(new ScriptFocusListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Type 1 builds a dialog row; any other type builds the footer.
        if (n == 1) {
            final View itemView = from.inflate(R.layout.item_script_dialog, viewGroup, false);
            // missingId is advanced before each lookup, so if a lookup returns null the message
            // names the first id that was not found.
            int missingId = R.id.imageView_script_dialog_icon;
            final ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(R.id.imageView_script_dialog_icon, itemView);
            if (shapeableImageView != null) {
                missingId = R.id.textInputEditText_script_dialog;
                final TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(R.id.textInputEditText_script_dialog, itemView);
                if (textInputEditText != null) {
                    missingId = R.id.textInputLayout_script_dialog;
                    if ((TextInputLayout) ViewFinder.findChildViewById(R.id.textInputLayout_script_dialog, itemView) != null) {
                        final ConstraintLayout root = (ConstraintLayout) itemView;
                        return new ScriptDialogViewHolder(root, new ScriptDialogItemBinding(this, textInputEditText, shapeableImageView));
                    }
                }
            }
            // Reached only when one of the three views is absent; the message carries that view's
            // resource name.
            Preconditions2.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            return null;
        }
        final View footerView = from.inflate(R.layout.editor_script_dialog_footer, viewGroup, false);
        // The clear button's clicks go through a ClickDelegate wrapping a CallbackAdapter tied to
        // this adapter.
        final View clearButton = (MaterialButton) ViewFinder.findChildViewById(R.id.editor_script_dialog_clear, footerView);
        if (clearButton != null) {
            final ConstraintLayout root = (ConstraintLayout) footerView;
            clearButton.setOnClickListener(new ClickDelegate(new CallbackAdapter((byte)1, this)));
            return new ScriptDialogFooterViewHolder(root);
        }
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(footerView.getResources().getResourceName(R.id.editor_script_dialog_clear)));
        return null;
    }

    @Override
    public void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // For dialog rows only, the field is disabled and enabled again on every attach; footer
        // rows are left as they are.
        if (holder instanceof ScriptDialogViewHolder) {
            final View editText = ((ScriptDialogViewHolder)holder).editText;
            editText.setEnabled(false);
            editText.setEnabled(true);
        }
    }
}
