/*
 * Holds one public static MediaPlayer that any code can read or replace; it is null until set.
 */
package app.download;

import android.media.MediaPlayer;

public class SharedPlayer {
    public static MediaPlayer player;  // 全局共享的播放器实例
}
