/*
 * Supplies the default view-model factory and creation extras that an owner offers.
 */
package unnamed;

public interface ViewModelDefaults {
    DefaultViewModelFactory getDefaultViewModelProviderFactory();

    CreationExtras getDefaultViewModelCreationExtras();
}
