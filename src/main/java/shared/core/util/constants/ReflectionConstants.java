package shared.core.util.constants;

public final class ReflectionConstants {
    // Between the lines of a formatted stack trace.
    public static final String SEPARATOR = "\n";
}
