/*
 * Wraps either an ItemContainer's items or a KeyValueMap's linked entries as one Iterator. The
 * kind byte picks what next returns: 0 gives a key/value IndexedItem, 1 the key, 2 the value, and
 * 3 a container item.
 */
package unnamed

class MappedIterator : Iterator<Any?> {
	private val kind: Byte
	private val iterator: Iterator<Any?>

	constructor(container: ItemContainer) {
		this.kind = 3
		this.iterator = container.items.iterator()
	}

	constructor(map: KeyValueMap, kind: Byte) {
		this.kind = kind
		this.iterator = LinkIterator(map.firstKey, map.entries, 0.toByte())
	}

	override fun hasNext(): Boolean {
		when (this.kind.toInt()) {
			0, 1, 2 -> return (this.iterator as LinkIterator).hasNext()
			else -> return this.iterator.hasNext()
		}
	}

	override fun next(): Any? {
		val current = this.iterator
		when (this.kind.toInt()) {
			0 -> {
				val links = current as LinkIterator
				// nextKey is taken before advance() is called, and the pair is built from that key
				// and the value advance() returns.
				val key = links.nextKey
				return IndexedItem(key, links.advance().value, 1.toByte())
			}

			1 -> {
				val links = current as LinkIterator
				val key = links.nextKey
				links.advance()
				return key
			}

			2 -> return (current as LinkIterator).advance().value
			else -> return current.next() as ContainerItem
		}
	}
}
