package app.stacktrace;

public interface StackTraceFormatter extends Conversions.Converter<StackTraceElement[]> {}
