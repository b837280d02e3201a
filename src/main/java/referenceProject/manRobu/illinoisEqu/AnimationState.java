/*
 * Groups the animation state for one lockIllinoisSpe: two OffsetState objects for fade in and fade
 * out, and an OffsetVector for slide, all bound to the same owner.
 */
package referenceProject.manRobu.illinoisEqu;

/** AnimationState used by lockIllinoisSpe. */
class AnimationState {
  final lockIllinoisSpe owner;
  public OffsetState fadeIn;
  public OffsetState fadeOut;
  public OffsetVector slide;


  AnimationState(lockIllinoisSpe owner) {
  super();
        this.owner = owner;
    this.fadeIn = new OffsetState(owner);
    this.fadeOut = new OffsetState(owner);
    this.slide = new OffsetVector(owner);
  }

}
