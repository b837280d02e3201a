/*
 * Same shape as OffsetState: public x, y, z floats starting at zero, plus the lockIllinoisSpe
 * passed in.
 */
package referenceProject.manRobu.illinoisEqu;

class OffsetVector
{
	final lockIllinoisSpe	outer;
		
	public float x;
	public float y;
	public float z;
	
	OffsetVector(lockIllinoisSpe parentObj)
	{
		outer = parentObj;
		x = 0.0f;
		y = 0.0f;
		z = 0.0f;
	}
}
