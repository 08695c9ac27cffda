/*
 * Pairs a bw7 with an ow7 and registers the observer on the bw7 through a() at construction.
 */
package unnamed;

public final class ViewBinding2 {

    public final bw7 view;
    public ow7 presenter;

    public ViewBinding2(bw7 lifecycle, ow7 observer) {
        this.view = lifecycle;
        this.presenter = observer;
        lifecycle.a(observer);
    }
}
