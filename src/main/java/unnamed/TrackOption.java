package unnamed;

/** An audio or subtitle track the player offers: its group and index in Tracks, its name, whether it plays. */
public final class TrackOption {
    public final int groupIndex;
    public final int trackIndex;
    public final String name;
    public final boolean selected;

    public TrackOption(int groupIndex, int trackIndex, String name, boolean selected) {
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.name = name;
        this.selected = selected;
    }
}
