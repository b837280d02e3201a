package lanraRa.nativeDec.specificationRepresentOp.eventhub;

public class UserInfo {
    public String valueOne;
    public String valueTwo;
    public String valueThree;
}
