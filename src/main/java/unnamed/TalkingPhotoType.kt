/*
 * Three photo kinds. Adding or reordering entries shifts which tab each kind lands on.
 */
package unnamed

/** Kind of photo a talking photo is made from; the type tabs follow this order. */
enum class TalkingPhotoType {
    PORTRAIT,
    ANIME,
    ANIMAL,
}
