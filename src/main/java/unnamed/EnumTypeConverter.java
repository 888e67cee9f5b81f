/*
 * Converts strings to constants of one enum class fixed at construction, matching each constant's
 * name through StringUtils.equalsIgnoreCase.
 */
package unnamed;

/**
 * A converter for {@link Enum} types.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EnumTypeConverter extends EnumConverter {

  public final Class<? extends Enum> enumClass;

  public EnumTypeConverter(Class<?> enumClass) {
    super(0, enumClass);
    // A non-enum class is reported through ArgumentErrors.fail, and the constructor does not
    // complete.
    if (enumClass.isEnum()) {
      this.enumClass = (Class<? extends Enum>) enumClass;
    } else {
      ArgumentErrors.fail(enumClass, " is not an Enum type.");
      throw null;
    }
  }

  @Override
  public final String getTypeName() {
    return enumClass.getName();
  }

  @Override
  public final Enum parseValue(String rawValue) {
    // A null rawValue throws NullPointerException here, before any lookup.
    rawValue.getClass(); // null check
    Enum match = null;
    // Scans constants in declaration order and keeps the first accepted match; an unmatched value
    // x for type a.b.Color fails with the message "Enum value x not found for type a.b.Color."
    for (Enum constant : enumClass.getEnumConstants()) {
      if (StringUtils.equalsIgnoreCase(constant.name(), rawValue, true)) {
        match = constant;
        break;
      }
    }
    if (match == null) {
      throw new IllegalArgumentException(StringBuilders.of("Enum value ", rawValue, " not found for type ")
          .append(enumClass.getName()).append('.').toString());
    }
    return match;
  }
}
