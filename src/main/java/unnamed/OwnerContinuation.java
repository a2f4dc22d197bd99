/*
 * Stores the resumed result, sets the sign bit of resumeState to mark a resumption, and calls
 * CoroutineOwner.continueWith again with itself.
 */
package unnamed;

public final class OwnerContinuation extends CheckContinuationParent {
  public ResultHolder resultHolder;

  public final CoroutineOwner owner;

  public int resumeState;

  public Object result;

  public OwnerContinuation(CoroutineOwner owner, CheckContinuationParent $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object $result) {
    this.result = $result;
    this.resumeState |= 0x80000000;
    return owner.continueWith(null, this);
  }
}
