/*
 * Holds one shared public label constant, decoded once when the class loads.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import crypto.StringDecoder;

public class AdLabels {

    public static final String LABEL = StringDecoder.decodeString((byte)-47,new byte[]{},new byte[]{});
}
