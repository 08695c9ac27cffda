package unnamed

/** The script pane of the non-AR camera screen: the teleprompter text with no avatar dialogs. */
class NonArScriptFragment : ScriptTextFragment() {
    /**
     * Only the page name differs from ScriptTextFragment; everything else is inherited.
     */
    override fun pageName(): String = "NonARScriptTextView"
}
