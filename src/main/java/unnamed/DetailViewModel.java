package unnamed;

/** The view model of DetailRoute's item (its id), made by its assisted factory. */
public final class DetailViewModel extends BaseViewModel {
    public final long id;

    public DetailViewModel(long id) {
        this.id = id;
    }

    /** The assisted factory the creation callback is given. */
    public interface Factory {
        DetailViewModel create(long id);
    }
}
