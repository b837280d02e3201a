package app.ads.banner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class AdTaskQueues<T> {
    public LinkedBlockingQueue<ViewState<T>> pendingQueue = new LinkedBlockingQueue<ViewState<T>>();
    public LinkedBlockingQueue<ViewState<T>> readyQueue = new LinkedBlockingQueue<ViewState<T>>();
    public List<ViewState<T>> items = new ArrayList<ViewState<T>>();

    public AdTaskQueues() {
    }
}
