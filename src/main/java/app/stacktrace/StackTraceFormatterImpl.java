/*
 * Turns a stack trace array into one string by appending each element's toString in order, with
 * ReflectionConstants.SEPARATOR between neighbours and none after the last.
 */
package app.stacktrace;

import shared.core.util.constants.ReflectionConstants;

public class StackTraceFormatterImpl implements StackTraceFormatter {

    @Override
    public String convert(StackTraceElement[] data) {
        StringBuilder builder = new StringBuilder(256);

        // A null or empty array yields null rather than an empty string, so callers must handle
        // null.
        if (data == null || data.length == 0) {
            return null;
        }

        if (data.length == 1) {
            return "" + data[0].toString();
        }

        final int last = data.length;
        for (int i = 0; i < last; i++) {
            // For frames A, B and C this appends A, separator, B, separator, C; only the final
            // index skips the separator.
            if (i != last - 1) {
                builder.append("").append(data[i].toString()).append("" + ReflectionConstants.SEPARATOR);
            } else {
                builder.append("").append(data[i].toString());
            }
        }

        return builder.toString();
    }
}
