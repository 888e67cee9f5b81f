package unnamed;

/** The OTP screen's arguments as its content reads them (ValidateOtpArgs). */
public class ValidateOtpState {
    public final String nationalId;
    public final String phoneNumber;
    public final String birthDate;
    public final long startTime;

    public ValidateOtpState(String nationalId, String phoneNumber, String birthDate, long startTime) {
        this.nationalId = nationalId;
        this.phoneNumber = phoneNumber;
        this.birthDate = birthDate;
        this.startTime = startTime;
    }
}
