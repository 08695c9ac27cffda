/*
 * Sealed, so a when over its cases is checked for exhaustiveness at compile time.
 */
package unnamed

/**
 * State of loading one academy post (SaleAvatarFusionFlow publishes it): [Loading] first, then
 * either LoadedState2 with the post or ErrorResult5 with a message.
 */
sealed interface LoadState4 {
    data object Loading : LoadState4
}
