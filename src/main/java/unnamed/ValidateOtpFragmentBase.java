package unnamed;

/** The OTP fragment's base. */
public abstract class ValidateOtpFragmentBase extends ComposeFragmentBase {
}
