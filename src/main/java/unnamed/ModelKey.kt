package unnamed

import android.content.Context
import androidx.compose.ui.unit.Density
import androidx.core.graphics.Insets

 /**
  * Value-equal key combining a context, a density, a numeric id and insets.
  */
 data class ModelKey(val context: Context, val settings: Density, val idValue: Long, val descriptor: Insets)
