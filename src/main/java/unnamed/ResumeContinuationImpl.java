/*
 * Holds NetworkRepository.fetchFirstCode's state while it is suspended. invokeSuspend stores the
 * result, sets label's top bit to flag a resume, and re-enters fetchFirstCode on owner with this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationImpl extends ContinuationImpl {
  public Object result;
  public int label;
  public final NetworkRepository owner;

  public ResumeContinuationImpl(NetworkRepository owner, ContinuationImpl completion)
  {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    this.label |= 0x80000000;
    return owner.fetchFirstCode(this);
  }
}
