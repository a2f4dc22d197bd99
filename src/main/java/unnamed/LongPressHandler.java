package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A channel row's click: hands the channel on with whether it is the one playing (a second OK on
 * the playing channel goes full screen).
 */
public final class LongPressHandler implements Function0<Unit> {
    public final boolean selected;
    public final String query;
    public final ChannelState channel;
    public final Function2 onClick;

    public LongPressHandler(boolean selected, String query, ChannelState channel, Function2 onClick) {
        this.selected = selected;
        this.query = query;
        this.channel = channel;
        this.onClick = onClick;
    }

    @Override
    public final Unit invoke() {
        onClick.invoke(channel, selected);
        return Unit.INSTANCE;
    }
}
