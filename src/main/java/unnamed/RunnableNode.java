/*
 * Linked node that pairs a task with its executor; EMPTY is one shared node whose task and
 * executor are null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RunnableNode {
  public static final RunnableNode EMPTY = new RunnableNode();
  public final Runnable task;
  public final Executor executor;
  public RunnableNode next;

  public RunnableNode(Runnable task, Executor executor) {
    this.task = task;
    this.executor = executor;
  }

  public RunnableNode() {
    this.task = null;
    this.executor = null;
  }
}
