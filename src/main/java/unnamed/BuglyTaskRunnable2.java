/*
 * Wraps one captured ay object as a Runnable; when run, it passes that object to the static ay.a.
 */
package unnamed;

import com.tencent.bugly.proguard.ay;

public final class BuglyTaskRunnable2 implements Runnable
{
    public final ay $this_apply;
    public final byte $switch_field;

    public BuglyTaskRunnable2(final ay $this_apply, final byte $switch_field) {
        this.$switch_field = $switch_field;
        this.$this_apply = $this_apply;
    }

    @Override
    public final void run() {
        final byte $switch_field = this.$switch_field;
        final ay target = this.$this_apply;
        // The case 0 branch and the default branch make the same ay.a call with the captured
        // target, so every $switch_field value gives the same result.
        switch ($switch_field) {
            default: {
                ay.a(target);
                return;
            }
            case 0: {
                ay.a(target);
                return;
            }
        }
    }
}
