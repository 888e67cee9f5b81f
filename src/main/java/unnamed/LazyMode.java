package unnamed;

/** How a lazy value is made: NONE, with no synchronisation (Kotlin's LazyThreadSafetyMode). */
public enum LazyMode {
    NONE
}
