/*
 * Fetches prohibited words through a lazily created API client and keeps them in one shared,
 * insertion-ordered set. A successful response replaces the whole set, while an error only logs a
 * warning and keeps the previous words.
 */
package unnamed

import java.util.LinkedHashSet
import kotlin.collections.emptyList

object ProhibitedWordsLoader {
    @JvmField
    val lazyService = lazy(LazyFactory(25.toByte()))

    /** 禁用词集合 */
    @JvmField
    val prohibitedWords = LinkedHashSet<String>()

    /**
     * Duplicates across groups collapse in the set, and groups whose words are null add nothing.
     */
    suspend fun loadProhibitedWords() {
        (lazyService.value as ApiClient).scriptApi().getProhibitedWords().let { result ->
            when (result) {
                is Success -> {
                    prohibitedWords.clear()//清空之前的禁用词
                    prohibitedWords.addAll(result.data.flatMap { it.words ?: emptyList() });//将多维数组拍平，转换成一维数组
                }
                is ApiError -> {
                    Logger5.w(LogCategory.Script, "loadProhibitedWords failed, ${result.error.message}")
                }
            }
        }
    }
}
