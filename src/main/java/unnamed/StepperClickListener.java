/*
 * Click handler that changes the shared static UsageAllowanceManager.intervalMinutes in steps of 5
 * and shows the new value in the binding's title view. Mode 0 increases it, mode 1 decreases it,
 * and any other mode resets it to 5.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.ranges.RangesKt;

public final class StepperClickListener implements View.OnClickListener {
    public final byte mode;
    public final LayoutBinding binding;

    public StepperClickListener(LayoutBinding binding, byte mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.mode;
        LayoutBinding layoutBinding = this.binding;
        // A null stored interval is treated as 0.
        Integer minutes = 0;
        switch(action) {
            case 0: {
                Integer current = UsageAllowanceManager.intervalMinutes;
                if(current != null) {
                    minutes = (int)current;
                }
                // There is no upper bound: a stored 10 becomes 15, and a null interval becomes 5.
                UsageAllowanceManager.intervalMinutes = minutes + 5;
                ((TextView)layoutBinding.titleView).setText(String.valueOf(UsageAllowanceManager.intervalMinutes));
                return;
            }
            case 1: {
                Integer current = UsageAllowanceManager.intervalMinutes;
                if(current != null) {
                    minutes = (int)current;
                }
                // The decrease never goes below 5: 7 becomes 2 and is raised to 5, and a null
                // interval gives -5, which is also raised to 5.
                UsageAllowanceManager.intervalMinutes = RangesKt.coerceAtLeast(minutes - 5, 5);
                ((TextView)layoutBinding.titleView).setText(String.valueOf(UsageAllowanceManager.intervalMinutes));
                return;
            }
            default: {
                UsageAllowanceManager.intervalMinutes = 5;
                ((TextView)layoutBinding.titleView).setText(String.valueOf(5));
            }
        }
    }
}
