/*
 * Holds one static ThreadLocal, giving each thread its own separate value.
 */
package unnamed;

public abstract class ThreadStateHolder {
    public static final ThreadLocal threadState = new ThreadLocal<>();
}
