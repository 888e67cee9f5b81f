package unnamed;

/** Observable data others post to (AndroidX's MutableLiveData). */
public final class MutableObservableData extends ObservableData {
    public MutableObservableData(Object data) {
        super(data);
    }
}
