/*
 * Mutable x, y float pair owned by a Geometry, built either from given values or at zero.
 */
package referenceProject.manRobu.illinoisEqu;

class ScalePoint {
  final Geometry owner;
  public float x;
  public float y;

  ScalePoint(Geometry owner, float x, float y) {
  super();
      this.owner = owner;
    this.x = x;
    this.y = y;
  }

  ScalePoint(Geometry owner) {
  super();
      this.owner = owner;
    this.x = 0;
    this.y = 0;
  }

}
