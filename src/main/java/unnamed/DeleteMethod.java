/*
 * Supplies the request method text DELETE, with a trailing space, through getMethod.
 */
package unnamed;

public final class DeleteMethod implements MethodProvider {
    @Override
    public final String getMethod() {
        return "DELETE ";
    }
}
