/*
 * Base for steps that map one path string to a result string.
 */
package lanraRa.nativeDec.specificationRepresentOp.core.pageloader.image;

public abstract class PathProcessor {
    
    public abstract String process(String path);
}
