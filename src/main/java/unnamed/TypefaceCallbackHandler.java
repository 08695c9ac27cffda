/*
 * Reacts to typeface and rotation callbacks for one of two targets chosen by kind: 0 is a Chip and
 * any other value is a TextMeasureHelper. For the chip, a delivered typeface reapplies the text
 * and requests a new layout and a redraw. For the helper, rotation and asynchronous typeface
 * delivery mark the measured text width as stale and notify the listener held in delegateRef. A
 * target of the wrong type fails the cast.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class TypefaceCallbackHandler extends AssetUtils {
   public final byte kind;
   public final Object target;

   public TypefaceCallbackHandler(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   private final void noOp(int value) {
   }

   @Override
   public final void onRotation(int reason) {
      // A chip ignores this callback.
      switch(this.kind) {
      case 0:
         break;
      default:
         TextMeasureHelper helper = (TextMeasureHelper) this.target;
         helper.textWidthDirty = true;
         // The listener is read through delegateRef on every call and is skipped when get()
         // returns null.
         TextChangeListener listener = (TextChangeListener) helper.delegateRef.get();
         if (listener != null) {
            listener.onTextChanged();
         }
      }

   }

   @Override
   public final void applyTypeface(Typeface typeface, boolean synchronous) {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         Chip chip = (Chip) target;
         ChipContentDrawable drawable = chip.chipDrawable;
         CharSequence text;
         // The text comes from the drawable when it draws the text itself, and otherwise from the
         // chip view.
         if (drawable.drawsText) {
            text = drawable.text;
         } else {
            text = chip.getText();
         }

         // Re-setting the text forces the chip to re-measure with the loaded font.
         chip.setText(text);
         chip.requestLayout();
         chip.invalidate();
         return;
      default:
         // A synchronous typeface result marks nothing and sends no notification.
         if (!synchronous) {
            TextMeasureHelper helper = (TextMeasureHelper) target;
            helper.textWidthDirty = true;
            TextChangeListener listener = (TextChangeListener) helper.delegateRef.get();
            if (listener != null) {
               listener.onTextChanged();
            }
         }

         return;
      }
   }
}
