package lanraRa.iteratorDiaPackage.cache;

import logger.printer.file.format.LogFormatter;
import logger.printer.file.format.MessageFormatter;

class MessageFormatterAdapter implements LogFormatter {

    final RequestBuilder parent;
    final MessageFormatter formatter;

    MessageFormatterAdapter(RequestBuilder req, MessageFormatter fmt) {
        parent = req;
        formatter = fmt;
    }

    // The timestamp is not passed on to the wrapped formatter.
    @Override
    public CharSequence format(long timestamp, int priority, String tag, String message) {
        return formatter.formatMessage(priority, tag, message);
    }
}
