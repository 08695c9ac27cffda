/*
 * Ordinals follow declaration order: product image 0, logo 1, model reference image 2.
 */
package unnamed

/** The image a sales-video upload task carries: the product image, the product logo or the model reference image. */
enum class SalesVideoUploadKind {
    PRODUCT_IMAGE,
    PRODUCT_LOGO,
    MODEL_REFERENCE_IMAGE,
}
