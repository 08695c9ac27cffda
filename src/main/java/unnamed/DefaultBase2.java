/*
 * A final subclass of BaseEntity that adds no fields or behaviour of its own.
 */
package unnamed;

public final class DefaultBase2 extends BaseEntity {
}
