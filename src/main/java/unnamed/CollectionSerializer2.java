/*
 * Base for serializers that decode a collection element by element into a builder and then finish
 * it. readCollection creates the builder and offsets each decoded index by the builder's starting
 * size. It hands each element to the subclass's readElement and converts the builder when the
 * input ends. Subclasses may override createBuilder, builderSize and buildFromArrayBuilder to work
 * with array builders instead of the default ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionSerializer2 implements ValueSerializer {

	@Override
	public Object read(ValueDecoder decoder) {
		return readCollection(decoder);
	}

	public abstract void readElement(StructureDecoder structureDecoder, int index, Object builder);

	public int collectionSize(Object collection) {
		Collection elements = (Collection) collection;
		return elements.size();
	}

	public Iterator collectionIterator(Object collection) {
		Collection elements = (Collection) collection;
		return elements.iterator();
	}

	public Object createBuilder() {
		return new ArrayList<>();
	}

	public int builderSize(Object builder) {
		if (!(builder instanceof ArrayUtils)) {
			return ((Collection) builder).size();
		}
		ArrayUtils arrayUtils = (ArrayUtils) builder;
		return arrayUtils.position();
	}

	public final Object readCollection(ValueDecoder decoder) {
		Object builder = createBuilder();
		// A fresh ArrayList has size 0, so indices pass through unchanged. A builder that starts
		// non-empty shifts them; for example, a start of 3 puts index 0 at 3.
		int startIndex = builderSize(builder);
		StructureDecoder structureDecoder = decoder.beginStructure(getDescriptor());
		while (true) {
			int index = structureDecoder.nextIndex(getDescriptor());
			if (index == -1) {
				structureDecoder.endStructure(getDescriptor());
				// endStructure is called before building, and only once nextIndex returns -1.
				return buildFromArrayBuilder(builder);
			}
			readElement(structureDecoder, startIndex + index, builder);
		}
	}

	public Object toArrayBuilder(Object collection) {
		boolean[] booleanArray = (boolean[]) collection;
		BooleanBufferBuilder builder = new BooleanBufferBuilder();
		// The builder reuses the passed array as its buffer, with its length set to the array's
		// size.
		builder.buffer = booleanArray;
		int length = booleanArray.length;
		builder.length = length;
		builder.ensureCapacity(10);
		return builder;
	}

	public Object buildFromArrayBuilder(Object builder) {
		// ArrayUtils builders are converted by build(). Any other builder, such as the default
		// ArrayList, is itself returned as the result.
		if (!(builder instanceof ArrayUtils)) {
			return builder;
		}
		ArrayUtils arrayUtils = (ArrayUtils) builder;
		return arrayUtils.build();
	}
}
