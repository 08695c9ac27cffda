/*
 * Maps the radio button checked in the platform group to a LivePlatform, stores it in the shared
 * reference the caller reads later, and enables the confirm button.
 */
package unnamed

import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Ref

/**
 * Stores the platform matching the checked radio button in [selected]
 * and enables the confirm button.
 */
class PlatformSelectionListener(
    val selected: Ref.ObjectRef<LivePlatform?>,
    val binding: SharedComponentHub,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // An id that matches none of the three buttons, such as -1 when the group is cleared,
        // yields null.
        val platform = when (checkedId) {
            (binding.tiktokRadio as RadioButton).id -> LivePlatform.TIKTOK
            (binding.kwaiRadio as RadioButton).id -> LivePlatform.KWAI
            (binding.unknownRadio as RadioButton).id -> LivePlatform.UNKNOWN
            else -> null
        }
        // Confirm is enabled on every change, even when null was stored.
        selected.element = platform
        (binding.confirmButton as MaterialButton).isEnabled = true
    }
}
