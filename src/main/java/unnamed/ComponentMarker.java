package unnamed;

/** Marks the app's singleton component. */
public interface ComponentMarker {
}
