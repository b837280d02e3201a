/*
 * Mutable float pair tied to a Geometry owner, built from given values, from zero, or as a copy of
 * another point. set and the two-value constructor take y before x.
 */
package referenceProject.manRobu.illinoisEqu;

class FloatPoint {
  final Geometry owner;
  public float x;
  public float y;

  void set(float y, float x) {
    this.y = y;
    this.x = x;
  }


  FloatPoint(Geometry owner, float y, float x) {
  super();
      this.owner = owner;
    this.y = y;
    this.x = x;
  }

  FloatPoint(Geometry owner) {
  super();
      this.owner = owner;
    this.y = 0;
    this.x = 0;
  }

  FloatPoint(Geometry geometry, FloatPoint value) {
  super();
      owner = geometry;
    this.y = value.y;
    this.x = value.x;
  }

}
