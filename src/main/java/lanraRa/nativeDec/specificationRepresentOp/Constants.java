package lanraRa.nativeDec.specificationRepresentOp;

public final class Constants {

    private Constants() {
        // Utility class
    }

}
