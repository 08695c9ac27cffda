/*
 * A view model that owns a jgc queue and resets it in onCleared.
 */
package unnamed;

public class PendingQueueViewModel extends ive {
    public static final ModelFactoryProvider factory = new ModelFactoryProvider((byte) 2);

    public final jgc pendingQueue = new jgc(0);

    @Override
    public final void onCleared() {
        super.onCleared();
        jgc queue = this.pendingQueue;
        // When e() is at most 0, the first d slots of c are nulled and d and a are reset;
        // otherwise element 0 is read and throwClassCast is called.
        if (queue.e() <= 0) {
            int count = queue.d;
            Object[] elements = queue.c;
            int i = 0;
            while (i < count) {
                elements[i] = null;
                i++;
            }
            queue.d = 0;
            queue.a = false;
            return;
        }
        queue.f(0).getClass();
        InvalidHeaderException.throwClassCast();
    }
}
