/*
 * Narrows the generic converter to arrays of stack trace elements, adding no members.
 */
package app.stacktrace;

import app.convert.Converter;

public interface StackTraceFormatter extends Converter<StackTraceElement[]> {}
