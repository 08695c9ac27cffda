/*
 * Forwards to sequence helpers: dedupe by a selector, generate from a seed, join, sort, and take
 * the first eight items.
 */
package kotlin.sequences

import unnamed.ContextTag
import unnamed.ItemArgs
import unnamed.SortComparator2

fun <T> q(sequence: Sequence<T>, selector: ContextTag) = sequence.distinctBy(selector)

/**
 * Generation stops at the first null that nextFunction returns.
 */
fun r(seed: ItemArgs, nextFunction: (ItemArgs) -> ItemArgs?) =
    generateSequence(seed, nextFunction)

fun s(sequence: Sequence<*>, separator: String) = sequence.joinToString(separator = separator)

fun <T> t(sequence: Sequence<T>, comparator: SortComparator2) = sequence.sortedWith(comparator)

fun <T> u(sequence: Sequence<T>) = sequence.take(8)
