package unnamed;

/** The document screen's receivers as a state it reads. */
public interface ReceiversState extends ObservableState {
}
