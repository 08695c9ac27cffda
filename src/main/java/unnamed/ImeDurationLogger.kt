package unnamed

import android.util.Log

/** Logs the IME inset while a duration panel is open; variant 0 is the keyword panel, others the title panel. */
class ImeDurationLogger constructor(
    val imeBottom: Float,
    val panelHeight: Float,
    val variant: Byte
) : suspend (c44) -> Unit {
    /**
     * Logs only while imeBottom compares above 0, so a zero or negative inset produces no log
     * line.
     */
    override suspend fun invoke(scope: c44) {
        when (variant.toInt()) {
            0 -> {
                if (oz4.a(imeBottom, 0.0f) > 0) {
                    Log.d("EditorWorkspace", "[BUGFIX-DELIVERY:210] keyword duration IME bottom=${oz4.c(imeBottom)} panelHeight=${oz4.c(panelHeight)}")
                }
            }
            else -> {
                if (oz4.a(imeBottom, 0.0f) > 0) {
                    Log.d("EditorWorkspace", "[BUGFIX-DELIVERY:210] title duration IME bottom=${oz4.c(imeBottom)} panelHeight=${oz4.c(panelHeight)}")
                }
            }
        }
    }
}
