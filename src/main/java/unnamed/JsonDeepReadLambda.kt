package unnamed

// Reads one element by the next token; token 6 recurses through the deep-recursive scope
internal fun i6.deepReadFunction(): DeepRecursiveFunction<Unit, pf7> =
    DeepRecursiveFunction {
        val lexer = c as n9
        // The token code selects the reader. Any other code is reported through q.
        when (lexer.v().toInt()) {
            1 -> e(true)
            0 -> e(false)
            6 -> d()
            8 -> c()
            else -> lexer.q("Can't begin reading element, unexpected token")
        }
    }
