package unnamed

import unnamed.CmsContentItem as AcademyPostResponse

data class LoadedState2(val item: AcademyPostResponse) : LoadState4 {
    /**
     * Logs show the name "Loaded" rather than the class name.
     */
    override fun toString(): String = "Loaded(item=$item)"
}
