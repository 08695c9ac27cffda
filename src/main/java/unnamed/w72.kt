package unnamed

import unnamed.NamedSetItem as moc

/**
 * Data class equality compares title, titleArgs and subtitle together.
 */
data class BannerCopy(val title: moc, val titleArgs: List<Any?>, val subtitle: moc)
