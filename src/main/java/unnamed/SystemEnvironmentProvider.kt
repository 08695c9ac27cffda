/*
 * Builds a resource environment from the default locale and the system configuration: language,
 * country, a light or dark theme from the night-mode bits, and a density bucket. The values come
 * from system resources, not from an activity context.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import java.util.Locale

internal class SystemEnvironmentProvider : () -> ResourceEnvironment {
    override fun invoke(): ResourceEnvironment {
        val locale = Locale.getDefault()
        val config = Resources.getSystem().configuration
        val isDark = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val density = config.densityDpi
        return ResourceEnvironment(
            bo7(locale.language),
            y3b(locale.country),
            if (isDark) yvd.DARK else yvd.LIGHT,
            when {
                // Each bucket takes densities above the next lower constant. So 481 dpi maps to
                // XXXHDPI, 480 to XXHDPI, 160 to MDPI, and 120 or less to LDPI.
                density > DisplayMetrics.DENSITY_XXHIGH -> sm4.XXXHDPI
                density > DisplayMetrics.DENSITY_XHIGH -> sm4.XXHDPI
                density > DisplayMetrics.DENSITY_HIGH -> sm4.XHDPI
                density > DisplayMetrics.DENSITY_MEDIUM -> sm4.HDPI
                density > DisplayMetrics.DENSITY_LOW -> sm4.MDPI
                else -> sm4.LDPI
            }
        )
    }
}
