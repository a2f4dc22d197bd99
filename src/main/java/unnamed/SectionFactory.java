package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Builds the smart channel sections: the ranker, and the section of ranked channel ids. */
public final class SectionFactory {
    public final TaggedHolder ranker;

    public SectionFactory(TaggedHolder ranker) {
        this.ranker = ranker;
    }

    /** The section of the channels (by id, in rank order) still in the playlist (channels maps id to ChannelState). */
    public static final ChannelSection build(String key, String title, List channelIds, Map channels) {
        ArrayList list = new ArrayList();
        for (Object id : channelIds) {
            Object channel = channels.get(id);
            if (channel != null) {
                list.add(channel);
            }
        }
        return new ChannelSection(key, title, list);
    }
}
