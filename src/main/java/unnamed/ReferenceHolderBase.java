package unnamed;

/**
 * A background task of the remote-config client (RDelivery): the manager submits these to its
 * task queue, and each subclass does its work in run(). WeakRefHolder builds on it for tasks that
 * must not keep their target alive.
 */
public abstract class ReferenceHolderBase implements Runnable {
}
