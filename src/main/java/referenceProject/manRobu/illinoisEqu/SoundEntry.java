package referenceProject.manRobu.illinoisEqu;

/**
 * An effect that is played as soon as its sample has loaded; the player waits on it for the stream id
 */
class SoundEntry {
    final String path;
    final float leftVolume;
    final float rightVolume;
    final int loop;
    final float priority;
    int streamId = -1;

    SoundEntry(String path, float leftVolume, float rightVolume, int loop, float priority) {
        this.path = path;
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        this.loop = loop;
        this.priority = priority;
    }
}
