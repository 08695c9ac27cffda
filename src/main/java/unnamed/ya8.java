/*
 * Contract with two methods taking a BackEventCompat and two taking no arguments.
 */
package unnamed;

import androidx.activity.BackEventCompat;

public interface ya8 {

    public void a(BackEventCompat info);

    public void d(BackEventCompat info);

    public void b();

    public void c();
}
