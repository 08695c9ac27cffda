/*
 * Bridge that the AI copy screens call into the host app. The tracking calls return nothing, while
 * the two open methods deliver their results only through onPicked, text first and source name
 * second.
 */
package unnamed

/**
 * What the AI copy screens ask of the app around them: reporting their events, and opening the
 * app's own pages (the hot script library, the link or file import) that hand back a source text
 * together with where it came from.
 */
interface ProjectStore {

    fun trackPageShow(imagePath: String)

    fun trackGenerateSuccess()

    fun trackTopBarActionClick()

    fun trackPresetClick(label: String)

    /** [dialog] is the quota dialog being shown. */
    fun trackQuotaDialogShow(dialog: Any)

    /**
     * Counterpart of trackQuotaDialogShow for the same dialog.
     */
    fun trackQuotaDialogDismiss(dialog: Any)

    /** Opens the hot script library; [onPicked] gets the chosen text and its source name. */
    fun openScriptLibrary(onPicked: (String, String) -> Unit)

    /** Opens the link or file import; [onPicked] gets the extracted text and its source name. */
    fun openImport(onPicked: (String, String) -> Unit)
}
