package lanraRa.nativeDec.specificationRepresentOp;

public interface DialogListener {
    void onDialogDismissed();
    void onDialogCancelled();
    void priIllOrdinary();
}
