package app.convert;

public interface Converter<T> {
    String convert(T data);
}
