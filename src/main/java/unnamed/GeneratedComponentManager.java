package unnamed;

/** Something that holds a generated component (Hilt's GeneratedComponentManager). */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
