package unnamed;

/** Marks a component that entry points are looked up on (EntryPointLookup). */
public interface ComponentEntryPoint {
}
