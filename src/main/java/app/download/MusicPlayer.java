/*
 * Wraps a single MediaPlayer that is rebuilt on each play. play releases the current player,
 * creates a new one and loads it from a String path or URL or an Integer raw resource id. It then
 * sets looping and the music stream, prepares asynchronously, and attaches prepared, error,
 * completion and seek listeners that each receive this instance. release pauses a playing player,
 * frees it and clears the field.
 */
package app.download;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import app.callback.IntCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MusicPlayer {
    public MediaPlayer player;
    public final IntCallback callback;
    public final void release() {
        // The nullable Boolean makes a missing player count as not playing, so release with no
        // player only clears the field.
        Boolean playing = this.player != null ? this.player.isPlaying() : null;
        if (playing != null && playing.booleanValue() && this.player != null) {
            this.player.pause();
        }
        if (this.player != null) {
            MediaPlayer current = this.player;
            Intrinsics.checkNotNull(current);
            current.release();
        }

        this.player = null;
    }

    public final void play(Object url, Context context, boolean loop) {
        try {
            Intrinsics.checkNotNullParameter(url, "url");
            boolean empty;
            // An empty source string returns without touching the current player, which is left as
            // it was.
            if (url.toString().length() == 0) {
                empty = true;
            } else {
                empty = false;
            }
            if (!empty) {
                this.release();
                MediaPlayer created = new MediaPlayer();
                // The new player is stored before its source is set, so if setDataSource throws,
                // player holds this unprepared instance.
                this.player = created;

                if (url instanceof String) {
                    created.setDataSource((String)url);
                } else if (url instanceof Integer) {
                    // Integer sources are read as raw resource ids through context, which is used
                    // only on this path; the descriptor is closed once the data source is set.
                    AssetFileDescriptor fd = context.getResources().openRawResourceFd(((Number)url).intValue());
                    Intrinsics.checkNotNullExpressionValue(fd, "context.resources.openRawResourceFd(url)");
                    MediaPlayer current = this.player;
                    if (current != null) {
                        current.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                    }

                    fd.close();
                } else {
                    // Any other source type, e.g. a Uri, is rejected after the old player has
                    // already been released.
                    throw new Exception("输入文件格式异常");
                }

                MediaPlayer mediaPlayer = this.player;
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(loop);
                }

                mediaPlayer = this.player;
                if (mediaPlayer != null) {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
                    mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
                    mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
                    mediaPlayer.setOnSeekCompleteListener(new PlayerSeekListener(this));
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so checked exceptions from setDataSource
            // reach the caller without a throws clause.
            throw rethrow(thrown);
        }
    }

    // 不声明 throws 也能向外抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public MusicPlayer(IntCallback callback) {
        super();
        this.callback = callback;
    }
}
