/*
 * Each function forwards one kotlin.io File call: recursive or single-file copying, reading lines
 * or whole text, walking a tree, and writing text.
 */
package kotlin.io

import java.io.File
import unnamed.MultiActionLambda

fun c(source: File, target: File) {
    source.copyRecursively(target, true)
}

fun d(source: File, target: File) {
    // Overwrites an existing target and copies through a 4096-byte buffer.
    source.copyTo(target, true, 4096)
}

// mask holds the caller's default-argument bits; the default buffer size is used
fun e(source: File, target: File, overwrite: Boolean, mask: Int) =
    source.copyTo(target, overwrite)

fun f(file: File, action: MultiActionLambda) {
    file.forEachLine(action = action)
}

fun g(file: File) = file.readLines()

fun h(file: File) = file.readText()

fun i(file: File) = file.walk()

fun j(file: File, text: String) {
    file.writeText(text)
}
