/*
 * Stores the resumed result, sets the sign bit of resumeState to mark a resumption, and calls
 * PlaylistSyncManager.ensureUncategorized again with itself. That call uses this object's fields
 * to continue from where it suspended.
 */
package unnamed;

public final class AccountSyncContinuation extends CheckContinuationParent {
  public long startId;

  public AccountResponse response;

  public String refreshToken;

  public String token;

  public Object input;

  public boolean forced;

  public int resumeState;

  public final PlaylistSyncManager repo;

  public AccountSyncContinuation(PlaylistSyncManager repo, CheckContinuationParent $completion) {
    super($completion);
    this.repo = repo;
  }

  @Override
  public Object invokeSuspend(Object $result) {
    this.input = $result;
    this.resumeState |= 0x80000000;
    return repo.ensureUncategorized(0L, this, null);
  }
}
