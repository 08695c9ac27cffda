/*
 * Wraps String's toString as a typed function reference of type (String) -> String. invoke returns
 * its argument's toString result, and TO_STRING is one shared instance carrying the reflective
 * name and JVM signature.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "INCONSISTENT_TYPE_PARAMETER_VALUES")

package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class StringToStringReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (String) -> String {

    override fun invoke(p0: String): String {
        return p0.toString()
    }

    companion object {
        @JvmField
        val TO_STRING: StringToStringReference =
            StringToStringReference(1, String::class.java, "toString", "toString()Ljava/lang/String;", 0)
    }
}
