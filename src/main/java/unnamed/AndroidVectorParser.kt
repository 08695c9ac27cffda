/*
 * Reads float attributes from an XML resource through a TypedArray and collects the array's
 * changing-configuration bits in changingConfigurations. getFloatOrDefault returns the stored
 * value only when byteArrayPool.hasAttribute finds the named attribute on xmlParser; otherwise it
 * returns the given default. In both cases it then ORs in the array's bits.
 */
package unnamed

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser

class AndroidVectorParser(xmlParser: XmlResourceParser) {
    @JvmField
    val xmlParser: XmlPullParser = xmlParser
    @JvmField
    var changingConfigurations: Int = 0
    @JvmField
    val scratch: PathDataBuilder2 = PathDataBuilder2(10)

    public fun getFloatOrDefault(
        typedArray: TypedArray,
        name: String,
        index: Int,
        low: Float
    ): Float {
        val value: Float =
            if (byteArrayPool.hasAttribute(xmlParser, name)) typedArray.getFloat(
                index,
                low
            ) else low
        this.addChangingConfigurations(typedArray.changingConfigurations)
        return value
    }

    /**
     * Bits only accumulate and are never cleared: adding 0x1 and then 0x4 leaves 0x5, and adding
     * 0x1 again changes nothing.
     */
    public fun addChangingConfigurations(bits: Int) {
        changingConfigurations = bits or changingConfigurations
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        if (xmlParser != other.xmlParser) return false
        if (changingConfigurations != other.changingConfigurations) return false
        return true
    }

    /**
     * Hash and equality use xmlParser and changingConfigurations but not scratch, so the hash
     * changes whenever new bits are added.
     */
    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = result * 31 + changingConfigurations
        return result
    }

    override fun toString(): String =
        "AndroidVectorParser(xmlParser=" + xmlParser + ", config=" + changingConfigurations + ')'
}
