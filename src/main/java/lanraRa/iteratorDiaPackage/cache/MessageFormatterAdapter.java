/*
 * Adapts a formatter that takes priority, tag and message to the Flattener2 interface, whose
 * flatten also receives a timestamp.
 */
package lanraRa.iteratorDiaPackage.cache;

import com.elvishew.xlog.flattener.Flattener2;
import com.elvishew.xlog.flattener.Flattener;

class MessageFormatterAdapter implements Flattener2 {

    /**
     * Kept for the caller; flatten does not use it.
     */
    final RequestBuilder parent;
    final Flattener formatter;

    MessageFormatterAdapter(RequestBuilder req, Flattener fmt) {
        parent = req;
        formatter = fmt;
    }

    // The timestamp is not passed on to the wrapped formatter.
    @Override
    public CharSequence flatten(long timestamp, int priority, String tag, String message) {
        return formatter.flatten(priority, tag, message);
    }
}
