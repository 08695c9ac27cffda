package unnamed;

/**
 * Declares no members of its own; all behaviour comes from subclasses.
 */
abstract public class AbstractRecordSource implements SizeResolver {
}
