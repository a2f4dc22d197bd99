package unnamed;

import java.util.List;

/**
 * What StreamController publishes about the stream it plays. copy takes a value for every field and
 * a mask: a set bit i keeps field i of the state given (the Kotlin data-class copy with defaults).
 */
public final class StreamState {
    public final String title;
    public final String subtitle;
    public final String url;
    public final boolean isLive;
    // The player is loading data (its network activity).
    public final boolean loading;
    public final boolean playing;
    // The spinner shows: opening, buffering or waiting for a retry.
    public final boolean buffering;
    public final long positionMs;
    public final long durationMs;
    public final boolean seekable;
    public final String error;
    // VideoFitMode's ordinal for this stream (live and films have their own setting).
    public final int fitMode;
    public final List audioTracks;
    public final List subtitleTracks;
    // The buffer monitor finds the stream unstable: "Weak signal".
    public final boolean weakSignal;
    public final boolean retrying;
    public final boolean connectionLimited;

    public StreamState(String title, String subtitle, String url, boolean isLive, boolean loading, boolean playing,
                       boolean buffering, long positionMs, long durationMs, boolean seekable, String error, int fitMode,
                       List audioTracks, List subtitleTracks, boolean weakSignal, boolean retrying, boolean connectionLimited) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.isLive = isLive;
        this.loading = loading;
        this.playing = playing;
        this.buffering = buffering;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.seekable = seekable;
        this.error = error;
        this.fitMode = fitMode;
        this.audioTracks = audioTracks;
        this.subtitleTracks = subtitleTracks;
        this.weakSignal = weakSignal;
        this.retrying = retrying;
        this.connectionLimited = connectionLimited;
    }

    public static StreamState copy(StreamState s, String title, String subtitle, String url, boolean isLive,
                                   boolean loading, boolean playing, boolean buffering, long positionMs, long durationMs,
                                   boolean seekable, String error, int fitMode, List audioTracks, List subtitleTracks,
                                   boolean weakSignal, boolean retrying, boolean connectionLimited, int mask) {
        return new StreamState((mask & 1) != 0 ? s.title : title, (mask & 2) != 0 ? s.subtitle : subtitle,
                (mask & 4) != 0 ? s.url : url, (mask & 8) != 0 ? s.isLive : isLive,
                (mask & 16) != 0 ? s.loading : loading, (mask & 32) != 0 ? s.playing : playing,
                (mask & 64) != 0 ? s.buffering : buffering, (mask & 128) != 0 ? s.positionMs : positionMs,
                (mask & 256) != 0 ? s.durationMs : durationMs, (mask & 512) != 0 ? s.seekable : seekable,
                (mask & 1024) != 0 ? s.error : error, (mask & 2048) != 0 ? s.fitMode : fitMode,
                (mask & 4096) != 0 ? s.audioTracks : audioTracks, (mask & 8192) != 0 ? s.subtitleTracks : subtitleTracks,
                (mask & 16384) != 0 ? s.weakSignal : weakSignal, (mask & 32768) != 0 ? s.retrying : retrying,
                (mask & 65536) != 0 ? s.connectionLimited : connectionLimited);
    }
}
