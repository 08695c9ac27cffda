/*
 * Abstract base that makes its subclasses Coil size resolvers, adding no members of its own.
 */
package unnamed;

import coil3.size.SizeResolver;

abstract public class AbstractRecordSource implements SizeResolver {
}
