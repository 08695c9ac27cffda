/*
 * Defines an event record holding an event id, a poster and a url.
 */
package unnamed

data class RecordPoster(
    val eventId: String,
    val poster: String,
    val url: String,
) : FreeActivityWrapper
