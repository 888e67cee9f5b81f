/*
 * Mutable holder of a font size, a feature list and a family name.
 */
package unnamed;

import java.util.ArrayList;

public final class FontSpec2 {

    public float size;

    public ArrayList features;

    public String fontFamily;
}
