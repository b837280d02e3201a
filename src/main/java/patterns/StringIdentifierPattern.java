/*
 * Interface adding no members; it fixes Converter's type parameter to String.
 */
package patterns;

import app.convert.Converter;

public interface StringIdentifierPattern extends Converter<String> {

}
