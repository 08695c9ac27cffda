package unnamed

import android.content.Context

 /**
  * Equality and hashCode use all four fields, including the Context.
  */
 data class ModelKey(val context: Context, val settings: Density2, val idValue: Long, val descriptor: Insets2)
