/*
 * Singleton whose serializer() returns one lazily built KSerializer. In PUBLICATION mode,
 * concurrent first calls may each run the supplier, but all callers get the first published value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ModelCompanion4 {
	public static final ModelCompanion4 INSTANCE = new ModelCompanion4();
	public static final Lazy serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyStringSupplier((byte) 8));

	public final KSerializer serializer ()
	{
		return (KSerializer) serializer$delegate.getValue();
	}
}
