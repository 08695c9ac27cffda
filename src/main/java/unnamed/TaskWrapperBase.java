package unnamed;

/**
 * Base of the task wrappers (EmptyTaskWrapper). No member is read through it.
 */
public abstract class TaskWrapperBase {
}
