/*
 * Wraps one PickedImage so it can be delivered as a StateEvent.
 */
package unnamed

data class AlbumImagePicked(
    val image: PickedImage,
) : StateEvent
