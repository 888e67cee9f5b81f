package unnamed;

import android.os.Bundle;

/**
 * The OTP screen's navigation arguments, set by the register screen: the national id, the phone,
 * the birth date and the time the code was sent ("start_time", which the view model's countdown
 * reads).
 */
public final class ValidateOtpArgs extends ValidateOtpState {
    public ValidateOtpArgs(String nationalId, String phoneNumber, String birthDate, long startTime) {
        super(nationalId, phoneNumber, birthDate, startTime);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("nationalId", nationalId);
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putString("birthDate", birthDate);
        bundle.putLong("start_time", startTime);
        return bundle;
    }

    public static ValidateOtpArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ValidateOtpArgs.class.getClassLoader());
        return new ValidateOtpArgs(bundle.getString("nationalId"), bundle.getString("phoneNumber"), bundle.getString("birthDate"),
                bundle.getLong("start_time"));
    }
}
