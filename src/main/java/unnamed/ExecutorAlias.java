/*
 * An Executor subtype with no members of its own, so values of it run tasks only through execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorAlias extends Executor {
}
