/*
 * A key made of a nullable weight and a config: equality compares both fields, and the hash adds
 * config's hash to a HashUtils.mix of the weight hash, with a null weight hashing as 0.
 */
package unnamed

class WeightedConfigKey(
    @JvmField val weight: Float?,
    @JvmField var config: FloatTransform
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is WeightedConfigKey) {
            if (other.weight as Any? == weight as Any? && other.config == config) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val mixed = HashUtils.mix(0, weight.hashCode() * 31, 31)
        return config.hashCode() + mixed
    }
}
