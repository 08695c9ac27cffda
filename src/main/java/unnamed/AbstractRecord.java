package unnamed;

/**
 * Base of the record types (BaseRecord). No member is read through it.
 */
public abstract class AbstractRecord {
}
