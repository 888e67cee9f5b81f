/*
 * Contract to create z54 values, mix two of them by a z54 fraction, and apply one.
 */
package unnamed;

public interface Mixer {
    z54 create();

    z54 mix(z54 from, z54 to, z54 fraction);

    void apply(z54 value);
}
