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
@Serializable
data class SttAllowances(
    var netArticleToTextAllowance: Int? = null,
    val maxNetArticleToTextAllowance: Int? = null,
    var netAudioToTextAllowance: Int? = null,
    val maxNetAudioToTextAllowance: Int? = null,
    var articleFileToTextAllowance: Int? = null,
    val maxArticleFileToTextAllowance: Int? = null,
    var audioFileToTextAllowance: Int? = null,
    val maxAudioFileToTextAllowance: Int? = null
)
