/*
 * LiveData variant that copies each posted value into an owner's store under key.
 */
package unnamed;

public final class SavedStateHolder extends MainThreadLiveData {

  public String key;
  public OwnerHolder owner;

  @Override
  public final void postValue(Object value) {
    // With no owner set, the value is only posted and not saved.
    if(this.owner != null) {
      this.owner.store.save(value, this.key);
    }

    super.postValue(value);
  }

  public SavedStateHolder() {}

  public SavedStateHolder(Object value) {
    super(value);
  }
}
