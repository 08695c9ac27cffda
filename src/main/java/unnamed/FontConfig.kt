package unnamed

import com.rennovel.vlogger.tedit.FontStyle
import com.rennovel.vlogger.tedit.FontWeight

/**
 * Only fontSize and fontFamily are required. Weight and style default to Normal, and stroke,
 * spacing and inset default to 0.0.
 */
@x2c
data class FontConfig(
    val fontSize: Double,
    val fontFamily: String,
    val fontWeight: FontWeight = FontWeight.Normal,
    val fontStyle: FontStyle = FontStyle.Normal,
    val fontPath: String? = null,
    val strokeWidth: Double = 0.0,
    val letterSpacing: Double = 0.0,
    val horizontalInset: Double = 0.0,
)
