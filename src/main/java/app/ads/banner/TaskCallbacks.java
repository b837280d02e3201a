package app.ads.banner;

public interface TaskCallbacks {
    void onSuccess();

    void onFailure();
}
