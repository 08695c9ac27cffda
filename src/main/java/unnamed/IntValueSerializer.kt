package unnamed

/**
 * 容错反序列化器：把 JSON 原始值的内容解析为整数，
 * 数字与字符串两种表示均可；无法解析时回退为 0。
 */
object IntValueSerializer : th7<Int> {

    override val descriptor: q2c = fa7.b

    override fun a(decoder: mf4): Int {
        val primitive = rf7.h((decoder as lf7).h()).b()
        // Content that is not a valid Int, including out-of-range numbers, decodes to 0.
        return primitive.toIntOrNull() ?: 0
    }

    override fun b(encoder: bf5, value: Int) {
        encoder.H(value)
    }
}
