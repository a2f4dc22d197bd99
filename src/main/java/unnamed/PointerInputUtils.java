package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

public abstract class PointerInputUtils
{
    public static final PointerEventFilter DEFAULT_FILTER = PointerEventFilters.DEFAULT;

    // True when every change is of type 2, or when the event comes from a mouse or touchpad
    public static final boolean hasPointerSource(PointerEventBatch source)
    {
        // Type 2 changes are skipped, and an empty change list returns true.
        for (Object item : source.changes) {
            if (((PointerChangeData) item).type == 2)
                continue;

            InputEvent event = source.getInputEvent();
            if (event == null || !event.isFromSource(InputDevice.SOURCE_MOUSE)) {
                InputEvent otherEvent = source.getInputEvent();
                if (otherEvent == null || !otherEvent.isFromSource(InputDevice.SOURCE_TOUCHPAD))
                    return false;
            }
            // The source check is per event, so the first change not of type 2 decides the result.
            break;
        }

        return true;
    }
}
