package referenceProject.manRobu.illinoisEqu;

/** AnimationState used by AnimationHost. */
class AnimationState {
  final AnimationHost owner;
  public OffsetState fadeIn;
  public OffsetState fadeOut;
  public OffsetPoint slide;


  AnimationState(AnimationHost owner) {
  super();
        this.owner = owner;
    this.fadeIn = new OffsetState(owner);
    this.fadeOut = new OffsetState(owner);
    this.slide = new OffsetPoint(owner);
  }

}
