/*
 * Holds one MediaPlayer, made along with its holder and reachable through the static instance
 * field.
 */
package sound;

import android.media.MediaPlayer;

/**
 * The one player that every beat's sound goes through.
 */
public class SoundPlayer {
    public static SoundPlayer instance;
    public MediaPlayer mediaPlayer = new MediaPlayer();
}
