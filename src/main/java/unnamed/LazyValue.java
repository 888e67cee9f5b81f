package unnamed;

/** A value made on first use (Kotlin's Lazy) as the screens name it. */
public interface LazyValue extends kotlin.Lazy<Object> {
}
