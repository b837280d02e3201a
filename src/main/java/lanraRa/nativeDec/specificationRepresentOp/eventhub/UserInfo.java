/*
 * A plain holder for a user id, token and name, all of them nullable strings.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

public class UserInfo {
    public String userId;
    public String token;
    public String name;
}
