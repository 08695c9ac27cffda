package unnamed

class FteTutorialEffect(
    private val host: AvatarPreviewParams,
    private val tutorialShown: MutableValue2<Boolean>,
    private val guideShown: MutableValue2<Boolean>,
) {
    /**
     * The tutorial is shown at most once; the guide also shows once, but never in the same run as
     * the tutorial.
     */
    fun run() {
        var skipGuide = false
        if (!SettingsStore.getValue("fte_selling_video_tutorial", false)) {
            skipGuide = true
            tutorialShown.value = true
            ShareState.show(
                host,
                NamedFlag(
                    "https://cdn.example/assets/prod/sale_anchor_tutorial/sales_anchor_video_tutorial.mp4",
                    true,
                ),
                null,
                6,
            )
            // Saved straight after showing, so the tutorial never shows again even if it is closed
            // early.
            SettingsStore.putValue("fte_selling_video_tutorial", true)
        }
        if (!skipGuide && !SettingsStore.getValue("SalesVideoV160sGuideShown", false)) {
            guideShown.value = true
            SettingsStore.putValue("SalesVideoV160sGuideShown", true)
        }
    }
}
