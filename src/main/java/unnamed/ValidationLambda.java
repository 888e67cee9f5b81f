package unnamed;

/**
 * The register form's submit: the national id must be ten digits with a valid check digit and the
 * phone a mobile number (09 and nine digits); a field that fails shows its error. With all valid,
 * the footer gets the national id, the phone and the third field's text.
 */
public final class ValidationLambda implements ComposeAction {
    public final MutableStateHolder nationalIdValid;
    public final MutableStateHolder thirdFieldValid;
    public final MutableStateHolder phoneValid;
    public final String pickerText;
    public final ComposeBlock3 footer;
    public final MutableStateHolder nationalId;
    public final MutableStateHolder thirdFieldText;
    public final MutableStateHolder phoneText;

    public ValidationLambda(MutableStateHolder nationalIdValid, MutableStateHolder thirdFieldValid, MutableStateHolder phoneValid, String pickerText,
            ComposeBlock3 footer, MutableStateHolder nationalId, MutableStateHolder thirdFieldText, MutableStateHolder phoneText) {
        this.nationalIdValid = nationalIdValid;
        this.thirdFieldValid = thirdFieldValid;
        this.phoneValid = phoneValid;
        this.pickerText = pickerText;
        this.footer = footer;
        this.nationalId = nationalId;
        this.thirdFieldText = thirdFieldText;
        this.phoneText = phoneText;
    }

    /** Iran's national id: ten digits, the last a check digit over the first nine. */
    static boolean isNationalId(String id) {
        if (!id.matches("[0-9]{10}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (id.charAt(i) - '0') * (10 - i);
        }
        int rest = sum % 11;
        int check = id.charAt(9) - '0';
        return rest < 2 ? check == rest : check == 11 - rest;
    }

    @Override
    public Object invoke() {
        String id = (String) nationalId.getValue();
        String phone = (String) phoneText.getValue();
        boolean idOk = isNationalId(id);
        boolean phoneOk = phone.matches("09[0-9]{9}");
        nationalIdValid.setValue(idOk);
        phoneValid.setValue(phoneOk);
        thirdFieldValid.setValue(Boolean.TRUE);
        if (idOk && phoneOk) {
            footer.invoke(id, phone, thirdFieldText.getValue());
        }
        return KotlinUnit.INSTANCE;
    }
}
