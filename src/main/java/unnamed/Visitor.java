/*
 * A callback interface with one method that takes another Visitor as its argument.
 */
package unnamed;

public interface Visitor {
   void visit(Visitor other);
}
