package unnamed

import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi

/** Intent extra reads that use the typed getters of API 33. */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
object IntentExtras {
    /** The screen-capture consent Intent that the recording service gets as its data extra. */
    @JvmStatic
    fun getDataParcelable(intent: Intent): Intent? = intent.getParcelableExtra("DATA_KEY", Intent::class.java)
}
