package unnamed

import kotlinx.serialization.Serializable

/** Speech-to-text allowances and their maximums.
 * 
 * @param netArticleToTextAllowance Net article-to-text allowance  网络文章转文本允许量
 * @param maxNetArticleToTextAllowance Maximum net article-to-text allowance  最大网络文章转文本允许量
 * @param netAudioToTextAllowance Net audio-to-text allowance  网络音频转文本允许量
 * @param maxNetAudioToTextAllowance Maximum net audio-to-text allowance  最大网络音频转文本允许量
 * @param articleFileToTextAllowance File article-to-text allowance  文件文章转文本允许量
 * @param maxArticleFileToTextAllowance Maximum file article-to-text allowance  最大文件文章转文本允许量
 * @param audioFileToTextAllowance File audio-to-text allowance  文件音频转文本允许量
 * @param maxAudioFileToTextAllowance Maximum file audio-to-text allowance  最大文件音频转文本允许量
 */
@Serializable(with = SttAllowancesSerializer::class)
data class SttAllowances(
    @JvmField
    var netArticleToTextAllowance: Int? = null,
    @JvmField
    val maxNetArticleToTextAllowance: Int? = null,
    @JvmField
    var netAudioToTextAllowance: Int? = null,
    @JvmField
    val maxNetAudioToTextAllowance: Int? = null,
    @JvmField
    var articleFileToTextAllowance: Int? = null,
    @JvmField
    val maxArticleFileToTextAllowance: Int? = null,
    @JvmField
    var audioFileToTextAllowance: Int? = null,
    @JvmField
    val maxAudioFileToTextAllowance: Int? = null
) {
    /**
     * Constructor of SttAllowancesSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        netArticleToTextAllowance: Int?,
        maxNetArticleToTextAllowance: Int?,
        netAudioToTextAllowance: Int?,
        maxNetAudioToTextAllowance: Int?,
        articleFileToTextAllowance: Int?,
        maxArticleFileToTextAllowance: Int?,
        audioFileToTextAllowance: Int?,
        maxAudioFileToTextAllowance: Int?,
    ) : this(
        netArticleToTextAllowance = if ((seen0 and 0x1) != 0) netArticleToTextAllowance else null,
        maxNetArticleToTextAllowance = if ((seen0 and 0x2) != 0) maxNetArticleToTextAllowance else null,
        netAudioToTextAllowance = if ((seen0 and 0x4) != 0) netAudioToTextAllowance else null,
        maxNetAudioToTextAllowance = if ((seen0 and 0x8) != 0) maxNetAudioToTextAllowance else null,
        articleFileToTextAllowance = if ((seen0 and 0x10) != 0) articleFileToTextAllowance else null,
        maxArticleFileToTextAllowance = if ((seen0 and 0x20) != 0) maxArticleFileToTextAllowance else null,
        audioFileToTextAllowance = if ((seen0 and 0x40) != 0) audioFileToTextAllowance else null,
        maxAudioFileToTextAllowance = if ((seen0 and 0x80) != 0) maxAudioFileToTextAllowance else null,
    ) {
    }
}
