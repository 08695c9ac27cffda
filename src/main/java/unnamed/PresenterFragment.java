/*
 * Hands itself to presenter.a in Q0 and P0; presenter must be assigned first.
 */
package unnamed;

public final class PresenterFragment extends cq8 implements x16 {
   public v16 presenter;

   @Override
   public void Q0() {
      this.presenter.a.k(this);
   }

   @Override
   public void P0() {
      this.presenter.a.c(this);
   }
}
