package unnamed

import android.content.Context
import androidx.compose.ui.unit.Density as Density2
import androidx.core.graphics.Insets as Insets2

 /**
  * Equality and hashCode use all four fields, including the Context.
  */
 data class ModelKey(val context: Context, val settings: Density2, val idValue: Long, val descriptor: Insets2)
