/*
 * Four mutually exclusive states; a list shows exactly one at a time.
 */
package unnamed

/**
 * What a template list of the AI cover home shows: a loading mark, the items, an empty note or a
 * failure.
 */
enum class AiCoverHomeContentState {
    Loading,
    Loaded,
    Empty,
    Failed,
}
