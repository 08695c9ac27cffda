/*
 * Holds a list of highlighted words. toString always reports captionIndex as 0, while equals and
 * hashCode depend only on words.
 */
package unnamed

import kotlin.String
import kotlin.String as PackagingWordTemplateHighlight

data class PackagingTemplateHighlight(val words: List<PackagingWordTemplateHighlight>) {
    override fun toString(): String = "PackagingTemplateHighlight(captionIndex=0, words=$words)"
}
