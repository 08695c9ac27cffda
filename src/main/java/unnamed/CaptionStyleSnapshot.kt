package unnamed

import unnamed.CaptionStyleEntry as CaptionInfo2

import unnamed.Style as TextStyle2

/**
 * copy() is shallow: the captions list and id map stay shared.
 */
data class CaptionStyleSnapshot(
    val scope: TextRoleProvider,
    val captions: ArrayList<CaptionInfo2>,
    val globalStyle: TextStyle2?,
    val highlightStyle: TextStyle2?,
    val highlightAdvancedStyleIds: LinkedHashMap<CaptionId, Long>,
    val highlightStyleTemplateId: String?,
)
