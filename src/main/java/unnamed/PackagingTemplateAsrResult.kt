/*
 * Pairs a task id with the URL of its ASR result.
 */
package unnamed

data class PackagingTemplateAsrResult(val taskId: String, val asrResultUrl: String)
