package referenceProject.manRobu.illinoisEqu;

/**
 * Owner of the FloatPoint and ScalePoint value types
 */
class Geometry {
}
