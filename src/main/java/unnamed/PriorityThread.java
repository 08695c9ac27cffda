/*
 * Thread whose run depends on which constructor made it. The Runnable constructor leads to thread
 * priority 10 and runs the Runnable. The ThreadGroup constructor leads to priority 19 and a wait
 * on the thread itself until it is interrupted.
 */
package unnamed;

public final class PriorityThread extends Thread {
   public final byte priority;

   public PriorityThread(ThreadGroup group, String name) {
      super(group, name);
      this.priority = 1;
   }

   public PriorityThread(Runnable runnable, String name) {
      super(runnable, name);
      this.priority = 0;
   }

   @Override
   public final void run() {
      switch (this.priority) {
         case 0:
            android.os.Process.setThreadPriority(10);
            super.run();
            return;
         default:
            android.os.Process.setThreadPriority(19);
            // park the thread until it is interrupted
            synchronized (this) {
               try {
                  while (true) {
                     // The loop waits again after any wakeup that is not an interrupt, so only an
                     // interrupt ends the thread.
                     this.wait();
                  }
               } catch (InterruptedException e) {
               }
            }
            return;
      }
   }
}
