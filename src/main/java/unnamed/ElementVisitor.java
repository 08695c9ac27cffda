/*
 * Visitor base whose subclasses handle one VisitableElement per visit call.
 */
package unnamed;

public abstract class ElementVisitor {
   public abstract void visit(VisitableElement element);
}
