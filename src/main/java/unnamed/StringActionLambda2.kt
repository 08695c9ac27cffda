/*
 * Suspending action that uploads the given text, or an empty string when it is null. Variant 0
 * uploads it as the product logo and any other variant as the product image.
 */
package unnamed

class StringActionLambda2(val variant: Byte, val service: SalesVideoViewModel2, val input: String?) {
    suspend operator fun invoke() {
        val value = input ?: ""
        when (variant.toInt()) {
            0 -> service.uploadProductLogo(value)
            else -> service.uploadProductImage(value)
        }
    }
}
