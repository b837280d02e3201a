package lanraRa.iteratorDiaPackage.http.request;

public interface ResponseListener {

    void onSuccess(String json);

    void onError(int status, String message);
}
