/*
 * A three-argument callback whose behaviour is chosen by the kind byte, with the captured value
 * cast to a different type in each branch. Kind 0 measures through bc8 with fz3's a and passes the
 * resulting size and an ActionLambda8 to jc8.n0. Kind 1 returns the captured z7e between composer
 * calls. Any other kind adds a name placeholder to the builder.
 */
package unnamed

import kotlinx.serialization.KSerializer as th7

class LayoutCallback(
    private val kind: Byte,
    private val captured: Any
) : (Any, Any, Any) -> Any {

    override operator fun invoke(
        v1: Any, v2: Any, v3: Any
    ): Any {
        // Every byte other than 0 or 1 falls into the last branch.
        return when (kind) {
            0.toByte() -> {
                val scope = v1 as jc8
                val placeable = (v2 as bc8).J((v3 as fz3).a)
                jc8.n0(scope, placeable.a, placeable.b, ActionLambda8(placeable, captured as Method, 8))
            }

            1.toByte() -> {
                val composer = v2 as cv3
                composer.b0(955869654)
                val result = captured as z7e
                composer.p(false)
                result
            }

            else -> {
                val index = (v1 as Number).toInt()
                val name = v2 as String
                val type = v3 as i09
                val builder = captured as cu6
                // 1 = path segment, 2 = query parameter
                val paramKind = vw2.C(if (type !is b09 && !(builder.b as th7<*>).descriptor.i(index)) 1 else 2)
                // A zero result appends "/" and the placeholder to d, so d must already hold a
                // String; 1 calls a, for example a("id", "{id}"); any other value adds nothing.
                if (paramKind != 0) {
                    if (paramKind == 1) {
                        builder.a(name, "{$name}")
                    }
                } else {
                    val placeholder = rjc.s("{", '}', name)
                    builder.d = StringBuilder(builder.d as String).append('/').append(placeholder).toString()
                }
                Unit
            }
        }
    }

}
