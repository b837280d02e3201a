/*
 * Plain mutable holder for a label and a rectangle given as an offset plus a width and height.
 */
package lanraRa.nativeDec.specificationRepresentOp.hardwareStringMe;

public class DisplayInfo {
  public String label;
  public int offsetX, offsetY, width, height;
}
