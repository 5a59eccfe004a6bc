/*
 * Drives the game page inside a HomeActivity under Robolectric the way a user does, tapping the
 * beat view and the settings, timbre and auto-beat dialogs. It then checks the counts and settings
 * in the app's shared preferences, the sound the shared SoundPlayer plays, and the text that moves
 * across the word views. idle advances the paused main looper so that delayed tasks run on a
 * simulated clock. Reopening the page builds a fresh activity, which is how the tests check that
 * settings persist.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import hfyy.yxjc.jcbfq.R;
import sound.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void setUp() {
        // Every media source reports a 1000 ms length and prepares with no delay, so the prepared
        // listener starts playback on the next idle.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // a sound's data source is named by its offset in the apk, so each asset has its own
        DataSource.setFileDescriptorTransform((fd, offset) -> "" + offset);
        // The player singleton is static and can outlive a test. Clearing it makes each test's
        // first beat create a new player, so player() never reads an earlier test's source.
        SoundPlayer.instance = null;
    }

    private void open() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        ((ViewGroup) home.findViewById(R.id.llHomeTabs)).getChildAt(3).performClick();
        idle(0);
    }

    /**
     * Runs the main-looper tasks due within ms of simulated time and moves the clock forward by
     * that much; idle(0) runs only what is already due.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the latest dialog ever shown, which is the one this click opened only if the click
     * opened one; callers that expect no dialog ignore it.
     */
    private Dialog click(int id) {
        home.findViewById(id).performClick();
        idle(0);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A holder exists only for a laid-out row; a position that is not laid out gives null and a
     * NullPointerException.
     */
    private void item(Dialog dialog, int list, int position) {
        RecyclerView rv = dialog.findViewById(list);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(0);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private SharedPreferences sp() {
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * The expected count line: for example, nums(1, 10) is muyu_num1 + "1" + three spaces +
     * muyu_num2 + "10".
     */
    private String nums(int day, int all) {
        return app.getString(R.string.muyu_num1) + day + "   " + app.getString(R.string.muyu_num2) + all;
    }

    /**
     * Matches the transform in setUp. The index-th file in woodenFish, in AssetManager.list order,
     * is named by its start offset, so equality of DataSource values shows which asset was played.
     */
    private DataSource sound(int index) throws Exception {
        String name = app.getAssets().list("woodenFish")[index];
        try (AssetFileDescriptor fd = app.getAssets().openFd("woodenFish/" + name)) {
            return DataSource.toDataSource("" + fd.getStartOffset());
        }
    }

    /**
     * Valid only after a beat has created SoundPlayer.instance; before that it throws a
     * NullPointerException.
     */
    private ShadowMediaPlayer player() {
        return shadowOf(SoundPlayer.instance.mediaPlayer);
    }

    @Test
    public void beatPlaysCountsSavesAndScrollsText() throws Exception {
        open();
        View fish = home.findViewById(R.id.ivGameMuYu);
        fish.performClick();
        assertNotNull(fish.getAnimation());
        idle(0);
        // After idle(0) the zero-delay prepare has finished and playback has started, with the
        // first asset as the default sound.
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
        assertEquals(sound(0), player().getDataSource());
        assertEquals(nums(1, 1), text(R.id.tvGameNum));
        assertEquals(1, sp().getInt("MUYU_DAY_NUM", 0));
        assertEquals(1, sp().getInt("MUYU_ALL_NUM", 0));
        String word = app.getString(R.string.muyu_def_text);
        // At 200 ms the default text has entered the seventh word view; by 800 ms it has reached
        // the first and left the seventh.
        idle(200);
        assertEquals(word, text(R.id.tvGameWord7));
        assertEquals("", text(R.id.tvGameWord1));
        idle(600);
        assertEquals(word, text(R.id.tvGameWord1));
        assertEquals("", text(R.id.tvGameWord7));
    }

    @Test
    public void countsRestoreTotalAndTodayOnlyOnTheSameDay() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Stores yesterday's date with a day count of 5 and a total of 9. Opening keeps the total
        // and starts today at 0, and one beat then gives today 1 and a total of 10.
        sp().edit().putString("MUYU_DATE", new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()))
                .putInt("MUYU_DAY_NUM", 5).putInt("MUYU_ALL_NUM", 9).commit();
        open();
        assertEquals(nums(0, 9), text(R.id.tvGameNum));
        // a second visit on the new day, with no beat in between, still starts today at 0
        open();
        assertEquals(nums(0, 9), text(R.id.tvGameNum));
        click(R.id.ivGameMuYu);
        open();
        assertEquals(nums(1, 10), text(R.id.tvGameNum));
    }

    @Test
    public void settingsRefuseEmptyTextSaveTextSkinAndVibration() {
        open();
        Dialog settings = click(R.id.ivGameSettings);
        TextView input = settings.findViewById(R.id.etDialogSettingsText);
        assertEquals(app.getString(R.string.muyu_def_text), input.getText().toString());
        input.setText("");
        settings.findViewById(R.id.ivDialogSettingsRight).performClick();
        assertEquals(app.getString(R.string.please_input_text), QuizTest.toastText());
        // An empty text is refused before anything is written, so the content key stays absent.
        assertFalse(sp().contains("MUYU_CONTENT"));
        input.setText("abc");
        settings.findViewById(R.id.ivDialogSettingsRight).performClick();
        assertEquals(app.getString(R.string.update_text_suc), QuizTest.toastText());

        // Position 4 of the skin list puts a05 on the beat view at once and saves it, as the
        // reopened page shows.
        item(settings, R.id.rvDialogSettingsList, 4);
        ImageView fish = home.findViewById(R.id.ivGameMuYu);
        assertEquals(R.drawable.a05, shadowOf(fish.getDrawable()).getCreatedFromResId());

        View vibrate = settings.findViewById(R.id.ivDialogSettingsSwitch);
        TextView state = settings.findViewById(R.id.tvDialogSettingsSwitch);
        // Without the VIBRATE permission the switch stays closed; only after the grant does the
        // same tap turn it on.
        vibrate.performClick();
        assertEquals(app.getString(R.string.close_text), state.getText().toString());
        shadowOf(app).grantPermissions(Manifest.permission.VIBRATE);
        vibrate.performClick();
        assertEquals(app.getString(R.string.open_text), state.getText().toString());
        settings.dismiss();

        open();
        fish = home.findViewById(R.id.ivGameMuYu);
        assertEquals(R.drawable.a05, shadowOf(fish.getDrawable()).getCreatedFromResId());
        click(R.id.ivGameMuYu);
        // With vibration on, a beat vibrates for 200 ms, and the saved text "abc" now scrolls in
        // place of the default.
        assertEquals(200, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        idle(200);
        assertEquals("abc", text(R.id.tvGameWord7));
        settings = click(R.id.ivGameSettings);
        settings.findViewById(R.id.ivDialogSettingsSwitch).performClick();
        assertEquals(app.getString(R.string.close_text),
                ((TextView) settings.findViewById(R.id.tvDialogSettingsSwitch)).getText().toString());
        // The default of true in getBoolean means this passes only if false was actually written.
        assertFalse(sp().getBoolean("MUYU_VIBRATE", true));
    }

    @Test
    public void timbrePickIsKeptAndUsedByNextBeat() throws Exception {
        open();
        Dialog timbre = click(R.id.ivGameMusic);
        RecyclerView rv = timbre.findViewById(R.id.rvDialogTimbreList);
        assertEquals(app.getAssets().list("woodenFish").length, rv.getAdapter().getItemCount());
        item(timbre, R.id.rvDialogTimbreList, 2);
        click(R.id.ivGameMuYu);
        // Position 2 plays the third asset, and the choice is still used after the page is
        // reopened.
        assertEquals(sound(2), player().getDataSource());
        open();
        click(R.id.ivGameMuYu);
        assertEquals(sound(2), player().getDataSource());
    }

    @Test
    public void autoBeatCountsNBeatsAtTheIntervalChosenLast() {
        open();
        // Starting auto-beat counts one beat straight away and shows infinite_text until a mode is
        // chosen.
        click(R.id.ivGameMuYuAuto);
        assertEquals(app.getString(R.string.infinite_text), text(R.id.tvGameTime));
        assertEquals(1, sp().getInt("MUYU_ALL_NUM", 0));
        Dialog auto = click(R.id.ivGameMuYuSettings);
        auto.findViewById(R.id.tvDialogAutoBeatTitle2).performClick();
        ((TextView) auto.findViewById(R.id.etDialogAutoBeat)).setText("3");
        // the interval is set after the count: still 3 beats, 2 s apart
        ((SeekBar) auto.findViewById(R.id.sbDialogAuto2)).setProgress(10);
        // Cancelling the dialog applies it: 3 beats fall at 0, 2000 and 4000 ms. The remaining
        // count reads 2 and then 0, and the total reaches 1 + 3 = 4.
        auto.cancel();
        idle(0);
        assertEquals("2", text(R.id.tvGameTime));
        idle(4000);
        assertEquals("0", text(R.id.tvGameTime));
        assertEquals(4, sp().getInt("MUYU_ALL_NUM", 0));
        assertNull(QuizTest.toastText());
        // No fourth beat follows, and the completion toast appears only after the last beat,
        // within the next 5 s.
        idle(5000);
        assertEquals(4, sp().getInt("MUYU_ALL_NUM", 0));
        assertEquals(app.getString(R.string.beat_com), QuizTest.toastText());
    }

    @Test
    public void autoBeatCountdownKeypadAndClose() {
        open();
        click(R.id.ivGameMuYuAuto);
        Dialog auto = click(R.id.ivGameMuYuSettings);
        auto.findViewById(R.id.tvDialogAutoBeatTitle3).performClick();
        SeekBar minutes = auto.findViewById(R.id.sbDialogAutoTime);
        minutes.setProgress(1);
        // setProgress does not call onStopTrackingTouch, so the test calls the listener directly
        // to make the page apply the choice.
        shadowOf(minutes).getOnSeekBarChangeListener().onStopTrackingTouch(minutes);
        auto.cancel();
        idle(1000);
        // One second into the countdown the clock reads 19:59, so progress 1 started it at 20:00.
        assertEquals("19:59", text(R.id.tvGameTime));

        click(R.id.ivGameMuYuSettings);
        // Reuses the seek bar found earlier, so the test relies on the page showing the same
        // dialog again. Progress 4 opens the keypad dialog prefilled with 10.
        minutes.setProgress(4);
        shadowOf(minutes).getOnSeekBarChangeListener().onStopTrackingTouch(minutes);
        idle(0);
        Dialog keypad = ShadowDialog.getLatestDialog();
        TextView value = keypad.findViewById(R.id.tvDialogCustomText);
        assertEquals("10", value.getText().toString());
        // keys: 7 is "2", 4 is "5", 9 the point, 11 delete
        int[] keys = {11, 11, 11, 9, 7, 9, 9, 4};
        String[] shown = {"1", "", "", "", "2", "2.", "2.", "2.5"};
        for (int i = 0; i < keys.length; i++) {
            item(keypad, R.id.rvDialogCustomList, keys[i]);
            assertEquals(shown[i], value.getText().toString());
        }
        keypad.findViewById(R.id.ivDialogCustomRight).performClick();
        assertFalse(keypad.isShowing());
        auto.cancel();
        // dismissing the dialogs draws frames, which move the clock a little
        idle(0);
        assertTrue(text(R.id.tvGameTime).startsWith("02:"));

        int beats = sp().getInt("MUYU_ALL_NUM", 0);
        // Closing hides the auto-beat row, brings back the start button and stops further beats.
        click(R.id.ivGameMuYuClose);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivGameMuYuAuto).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llGameAutoBeat).getVisibility());
        idle(5000);
        assertEquals(beats, sp().getInt("MUYU_ALL_NUM", 0));

        // leaving the page ends auto-beating
        click(R.id.ivGameMuYuAuto);
        controller.destroy();
        idle(5000);
        // Restarting counts its immediate beat; after destroy no further beat arrives within 5 s.
        assertEquals(beats + 1, sp().getInt("MUYU_ALL_NUM", 0));
    }
}
