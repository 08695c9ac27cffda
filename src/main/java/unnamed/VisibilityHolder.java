package unnamed;

public final class VisibilityHolder extends CloseableViewModel {
   /**
    * The visibility flag starts false.
    */
   public final MutableValue visible = androidx.compose.runtime.e.e(Boolean.FALSE);
}
