/*
 * Starts the shared player as soon as its asynchronous prepare completes.
 */
package sound;

import android.media.MediaPlayer;

/**
 * Starts playback once the player has prepared its sound.
 */
public class SoundPreparedListener implements MediaPlayer.OnPreparedListener {
    private final SoundPlayer soundPlayer;

    public SoundPreparedListener(SoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts the holder's player rather than mp; the two match only when this listener is set
        // on that player.
        soundPlayer.mediaPlayer.start();
    }
}
