/*
 * Presents a Chip to accessibility services as two virtual views: id 0 for the chip itself and id
 * 1 for its close icon. Id 1's area comes from Chip.a and Chip.b, and clicking it runs the
 * listener in field h. The vn5 base calls n to map touch points to ids, o to list ids, s to run
 * actions, t and u to fill node info, and v on focus changes. Every method must therefore agree on
 * what ids 0 and 1 mean.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends vn5 {

    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip2, Chip chip3) {
        super(chip3);
        this.chip = chip2;
    }

    @Override
    public final int n(float x, float y) {
        int i = Chip.x;
        Chip chip2 = this.chip;
        // Points inside Chip.a's rectangle map to id 1 only while d() is true; every other point
        // maps to the chip body, id 0.
        if (!chip2.d() || !Chip.a(chip2).contains(x, y)) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void o(ArrayList arrayList) {
        // Id 0 is always listed. Id 1 is added only when d() is true, drawable e exists with L
        // set, and a listener h is present.
        arrayList.add(0);
        int i = Chip.x;
        Chip chip2 = this.chip;
        if (chip2.d()) {
            mf3 drawable = chip2.e;
            if (drawable != null && drawable.L) {
                if (chip2.h != null) {
                    arrayList.add(1);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final boolean s(int i, int i2, Bundle bundle) {
        boolean z = false;
        // Only action code 16 is handled; any other action, for either id, returns false.
        if (i2 != 16) {
            return false;
        }
        Chip chip2 = this.chip;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            // For id 1 a click plays the click sound and runs h if set. It returns true only when
            // h ran, and when t is set it also calls s.x(1, 1).
            chip2.playSoundEffect(0);
            View.OnClickListener onClickListener = chip2.h;
            if (onClickListener != null) {
                onClickListener.onClick(chip2);
                z = true;
            }
            if (chip2.t) {
                chip2.s.x(1, 1);
            }
            return z;
        } else if (chip2.performClick()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void t(eg node) {
        boolean z;
        AccessibilityNodeInfo accessibilityNodeInfo = node.a;
        Chip chip2 = this.chip;
        mf3 drawable = chip2.e;
        // The node is checkable only when drawable e exists and its R flag is set.
        if (drawable != null && drawable.R) {
            z = true;
        } else {
            z = false;
        }
        accessibilityNodeInfo.setCheckable(z);
        accessibilityNodeInfo.setClickable(chip2.isClickable());
        node.h(chip2.getAccessibilityClassName());
        node.l(chip2.getText());
    }

    @Override
    public final void u(int i, eg node) {
        CharSequence text;
        AccessibilityNodeInfo accessibilityNodeInfo = node.a;
        // Id 1 gets the close-icon description if one is set. Otherwise it gets the formatted
        // close-icon string built around the chip text, with empty text passed as "". It also gets
        // Chip.b bounds, action zf.e and the chip's enabled state.
        if (i == 1) {
            Chip chip2 = this.chip;
            CharSequence closeIconContentDescription = chip2.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text2 = chip2.getText();
                Context context = chip2.getContext();
                int i2 = R.string.mtrl_chip_close_icon_content_description;
                if (TextUtils.isEmpty(text2)) {
                    text = "";
                } else {
                    text = text2;
                }
                accessibilityNodeInfo.setContentDescription(context.getString(i2, new Object[]{text}).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.b(chip2));
            node.b(zf.e);
            accessibilityNodeInfo.setEnabled(chip2.isEnabled());
            return;
        }
        // Any other id gets an empty description and the Chip.y bounds.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.y);
    }

    @Override
    public final void v(int i, boolean z) {
        // Only focus changes on id 1 are stored, in n. The chip's drawable state is then
        // recomputed with the new flag; focus on id 0 is ignored.
        if (i == 1) {
            Chip chip2 = this.chip;
            chip2.n = z;
            chip2.refreshDrawableState();
        }
    }
}
