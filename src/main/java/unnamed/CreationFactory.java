/*
 * Factory that ignores the requested class and extras and always returns a new DefaultViewModel.
 */
package unnamed;

public final class CreationFactory implements ViewModelFactory {

    @Override // unnamed.ViewModelFactory
    public final BaseViewModel create(ModelClass modelClass, ModelExtras extras) {
        return new DefaultViewModel();
    }
}
