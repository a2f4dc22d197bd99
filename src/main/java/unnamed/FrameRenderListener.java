/*
 * Relays MediaCodec frame-rendered callbacks to a renderer. Below API 30 it posts a message at the
 * front of the renderer's handler queue; from API 30 on it calls notifyRendered directly.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final byte variant;
    public final Renderer renderer;

    public FrameRenderListener(MediaCodecOwner owner, Renderer renderer, byte variant) {
        this.variant = variant;
        this.renderer = renderer;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        byte variant = this.variant;
        Renderer renderer = this.renderer;
        switch (variant) {
            case 0:
                Handler handler = renderer.handler;
                if (Build.VERSION.SDK_INT < 30) {
                    // A Message carries only int arguments, so the 64-bit timestamp is split into
                    // its high 32 bits in arg1 and its low 32 in arg2, and the receiver must
                    // rejoin them; 0x100000005 gives arg1 1 and arg2 5. Posting at the front puts
                    // it ahead of pending messages.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                } else {
                    renderer.notifyRendered(presentationTimeUs);
                    return;
                }
            default:
                Handler handler2 = renderer.handler;
                if (Build.VERSION.SDK_INT < 30) {
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                } else {
                    renderer.notifyRendered(presentationTimeUs);
                    return;
                }
        }
    }
}
