package lanraRa.iteratorDiaPackage.cache;

import com.elvishew.xlog.flattener.Flattener2;
import com.elvishew.xlog.printer.file.backup.BackupStrategy2;
import com.elvishew.xlog.printer.file.clean.CleanStrategy;
import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

public class RequestBuilder {

    final String url;
    FileNameGenerator executor;
    BackupStrategy2 transport;
    CleanStrategy cache;
    Flattener2 layout;
    String name;

    public RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder setExecutor(FileNameGenerator executor) {
        this.executor = executor;
        return this;
    }

    public RequestBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public RequestBuilder setTransport(BackupStrategy2 transport) {
        this.transport = transport;
        return this;
    }

    public RequestBuilder setCache(CleanStrategy cache) {
        this.cache = cache;
        return this;
    }

    public RequestBuilder setLayout(Flattener2 layout) {
        this.layout = layout;
        return this;
    }

    public FileLogAppender build() {
        return new FileLogAppender(this);
    }
}
