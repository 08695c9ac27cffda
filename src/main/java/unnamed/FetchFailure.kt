package unnamed

/**
 * The outcome of reading a packaging template: [TemplateSuccess] with the parsed template, or
 * [FailureResult2] with the stage that failed.
 */
interface FetchFailure
