/*
 * Gson type token that captures the generic type List of String, so JSON can be parsed into that
 * list type.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListToken extends TypeToken<List<String>> {
}
