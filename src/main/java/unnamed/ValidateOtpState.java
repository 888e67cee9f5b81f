package unnamed;

/** The OTP screen's texts and number as its content reads them (ValidateOtpArgs). */
public class ValidateOtpState {
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final long number;

    public ValidateOtpState(String primaryText, String secondaryText, String tertiaryText, long number) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.number = number;
    }
}
