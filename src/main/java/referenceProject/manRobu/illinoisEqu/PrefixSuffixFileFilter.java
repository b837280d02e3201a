/*
 * Accepts a file name only when it starts with one StringDecoder result and ends with another; the
 * directory argument plays no part in the decision.
 */
package referenceProject.manRobu.illinoisEqu;

import crypto.StringDecoder;

import java.io.File;
import java.io.FilenameFilter;

class PrefixSuffixFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public boolean accept(File dir, String name) {
        return name.startsWith(StringDecoder.decodeKeyFirst((byte) 50, new byte[0], new byte[0])) && name.endsWith(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 50, new byte[0]));
    }
}
