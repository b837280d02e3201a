/*
 * Mutable x, y, z float triple, zeroed on creation, tied to a lockIllinoisSpe.
 */
package referenceProject.manRobu.illinoisEqu;

class OffsetState
{
	final lockIllinoisSpe	outer;
		
	public float x;
	public float y;
	public float z;
	
	OffsetState(lockIllinoisSpe outerIn)
	{
		outer	= outerIn;
		x = 0.0f;
		y = 0.0f;
		z = 0.0f;
	}
}
