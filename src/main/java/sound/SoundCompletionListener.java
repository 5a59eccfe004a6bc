/*
 * Resets the shared player after each sound finishes, so the next sound can be set on it.
 */
package sound;

import android.media.MediaPlayer;

/**
 * Frees the played sound's data source once playback ends.
 */
public class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    private final SoundPlayer soundPlayer;

    public SoundCompletionListener(SoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Resets the holder's player rather than mp, returning it to the idle state.
        soundPlayer.mediaPlayer.reset();
    }
}
