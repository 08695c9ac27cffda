/*
 * Defines a suspending question to the user and its two outcomes, so the caller awaits one result
 * instead of wiring callbacks.
 */
package unnamed

/**
 * Asks the user which Chinese dialect a project is spoken in when SharedStateHolder2 rechecks a
 * Cantonese detection; [prompt] suspends until the user answers or dismisses the prompt.
 */
interface DialectPrompter {
    /**
     * Returns one of the two cases declared below, so a when over DialectPromptResult covers both
     * without an else.
     */
    suspend fun prompt(projectId: Long, checkDownloads: Boolean): DialectPromptResult
}

/** The answer of a [DialectPrompter]: dismissed, or a chosen dialect. */
sealed interface DialectPromptResult

/** The prompt was closed without a choice; the caller falls back from the previous language. */
object DialectPromptDismissed : DialectPromptResult

/** The user picked [dialect]. */
data class DialectPromptSelected(val dialect: SpeechDialect) : DialectPromptResult
