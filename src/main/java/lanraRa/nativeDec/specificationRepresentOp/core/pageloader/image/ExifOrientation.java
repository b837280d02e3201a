/*
 * Immutable pair of a rotation in degrees and a mirror flag; the no-argument constructor means no
 * rotation and no mirroring.
 */
package lanraRa.nativeDec.specificationRepresentOp.core.pageloader.image;

class ExifOrientation {
    public final int rotation;
    public final boolean mirrored;

    protected ExifOrientation() {
        this.rotation = 0;
        this.mirrored = false;
    }

    protected ExifOrientation(int rotation, boolean mirrored) {
        this.rotation = rotation;
        this.mirrored = mirrored;
    }
}
