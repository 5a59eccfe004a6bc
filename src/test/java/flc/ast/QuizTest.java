/*
 * Plays the guess games and the riddles through their real screens. open() starts a page from a
 * home tab and builds the activity it asked for, tap() spaces every tap 600 ms apart on the looper
 * clock, and toastText() and background() read results back. playFourOptions holds the rules the
 * four-option quizzes share, and the tile helpers drive the spelling game, whose grid is reached
 * by position. The helpers are static so that other test classes can reuse idle and toastText.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import flc.ast.activity.GuessKind1Activity;
import flc.ast.activity.GuessKind2Activity;
import flc.ast.activity.GuessKind3Activity;
import flc.ast.activity.RiddleActivity;
import flc.ast.adapter.TextAdapter;
import flc.ast.bean.MyTextBean;
import flc.ast.databinding.ActivityGuessKind1Binding;
import flc.ast.databinding.ActivityGuessKind2Binding;
import flc.ast.databinding.ActivityGuessKind3Binding;
import flc.ast.databinding.ActivityRiddleBinding;

import hfyy.yxjc.jcbfq.R;

/**
 * The guess games and the riddles, opened from their tabs as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Waiting 600 ms before each tap keeps taps spaced beyond a 500 ms window in which a page may
     * drop repeat taps, as the joke switches do.
     */
    static void tap(Activity activity, int id) {
        idle(600);
        activity.findViewById(id).performClick();
    }

    /** The latest toast's text; utilcode's toast shows it in a view of its own. */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Gives the resource id the view's background drawable was created from, to compare against
     * drawable ids for an option's or a slot's state.
     */
    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Opens the tab, taps the icon and starts the activity the page asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(int tab, int icon, Class<T> expected) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, tabId(tab));
        idle(0);
        home.findViewById(icon).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The started activity is built from the captured intent, so it sees whatever the page put
        // into that intent.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static int tabId(int tab) {
        // Tabs 0 to 3 map to the four tab ids; any other index throws
        // ArrayIndexOutOfBoundsException.
        return new int[]{R.id.tvHomeTab1, R.id.tvHomeTab2, R.id.tvHomeTab3, R.id.tvHomeTab4}[tab];
    }

    /**
     * The four-option rules that the star, item and riddle quizzes share: the tip marks the right
     * option, a wrong pick is marked and the level reloads, a right pick is marked and shows the
     * right view, last and next stop at the ends with a toast, back finishes. Returns the
     * descriptions seen.
     */
    static Set<String> playFourOptions(Activity game, int[] options, int tip, int last, int next, View right, View shown) {
        Set<String> seen = new HashSet<>();
        tap(game, tip);
        // The tip's marks settle within 500 ms, and the option then carrying azhengquek2 is taken
        // as the answer.
        idle(500);
        assertEquals(View.VISIBLE, right.getVisibility());
        String answer = null;
        for (int id : options) {
            TextView option = game.findViewById(id);
            if (background(option) == R.drawable.azhengquek2) {
                answer = option.getText().toString();
            }
        }
        assertNotNull(answer);
        // On the first level, last only toasts start_tip; next and then last return to it with the
        // right view hidden again.
        tap(game, last);
        assertEquals(game.getString(R.string.start_tip), toastText());
        tap(game, next);
        tap(game, last);
        assertEquals(View.INVISIBLE, right.getVisibility());
        TextView wrong = null;
        TextView correct = null;
        for (int id : options) {
            TextView option = game.findViewById(id);
            if (option.getText().toString().equals(answer)) {
                correct = option;
            } else {
                // wrong ends up as the last option, in the given order, whose text differs from
                // the answer.
                wrong = option;
            }
        }
        tap(game, wrong.getId());
        assertEquals(R.drawable.acuowuk, background(wrong));
        idle(500);
        assertEquals(R.drawable.xuanti, background(wrong));
        assertEquals(View.INVISIBLE, right.getVisibility());
        // The wrong pick reloads the level, so the answer's option is found again by its text in
        // case the options moved.
        for (int id : options) {
            TextView option = game.findViewById(id);
            if (option.getText().toString().equals(answer)) {
                correct = option;
            }
        }
        tap(game, correct.getId());
        assertEquals(R.drawable.azhengquek2, background(correct));
        idle(500);
        assertEquals(View.VISIBLE, right.getVisibility());
        // Keeps tapping next and recording each level's shown text until end_tip is the latest
        // toast. 100 steps is the cap, so a kind with more levels fails the final check.
        for (int i = 0; i < 100 && !game.getString(R.string.end_tip).equals(toastText()); i++) {
            if (shown instanceof TextView) {
                seen.add(((TextView) shown).getText().toString());
            }
            tap(game, next);
        }
        assertEquals(game.getString(R.string.end_tip), toastText());
        return seen;
    }

    @Test
    public void guessTheStarFromFourNames() {
        GuessKind1Activity game = open(0, R.id.ivGuessKind1, GuessKind1Activity.class);
        ActivityGuessKind1Binding binding = game.mDataBinding;
        // The star image is set when the screen starts, with no waiting.
        assertNotNull(binding.ivGuessKind1Img.getDrawable());
        playFourOptions(game, new int[]{R.id.tvGuessKind1OptionA, R.id.tvGuessKind1OptionB, R.id.tvGuessKind1OptionC,
                R.id.tvGuessKind1OptionD}, R.id.ivGuessKind1Tip, R.id.ivGuessKind1Last, R.id.ivGuessKind1Next, binding.ivGuessKind1Right, binding.ivGuessKind1Img);
        binding.ivGuessKind1Back.performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void guessTheItemFromItsImage() throws InterruptedException {
        GuessKind3Activity game = open(0, R.id.ivGuessKind3, GuessKind3Activity.class);
        ActivityGuessKind3Binding binding = game.mDataBinding;
        // The item image arrives off the main thread. The test sleeps real time in 50 ms steps, up
        // to about 5 s, and runs looper tasks between steps.
        for (int i = 0; i < 100 && binding.ivGuessKind3Img.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertNotNull(binding.ivGuessKind3Img.getDrawable());
        playFourOptions(game, new int[]{R.id.tvGuessKind3OptionA, R.id.tvGuessKind3OptionB, R.id.tvGuessKind3OptionC,
                R.id.tvGuessKind3OptionD}, R.id.ivGuessKind3Tip, R.id.ivGuessKind3Last, R.id.ivGuessKind3Next, binding.ivGuessKind3Right, binding.ivGuessKind3Img);
        binding.ivGuessKind3Back.performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void riddlesOfTheChosenKind() {
        RiddleActivity riddles = open(1, R.id.ivRiddleKind2, RiddleActivity.class);
        ActivityRiddleBinding binding = riddles.mDataBinding;
        // The second riddle kind sets the static kindName, from which the activity takes its
        // riddles and its icon.
        assertEquals("动物", RiddleActivity.kindName);
        assertEquals(R.drawable.adongwujuc2, shadowOf(binding.ivRiddleKind.getDrawable()).getCreatedFromResId());
        Set<String> animals = playFourOptions(riddles, new int[]{R.id.tvRiddleOptionA, R.id.tvRiddleOptionB,
                R.id.tvRiddleOptionC, R.id.tvRiddleOptionD}, R.id.ivRiddleTip, R.id.ivRiddleLast, R.id.ivRiddleNext, binding.ivRiddleRight, binding.tvRiddleDes);
        // At least 5 distinct descriptions must be seen before the end of this kind.
        assertTrue(animals.size() >= 5);
        binding.ivRiddleBack.performClick();
        assertTrue(riddles.isFinishing());

        RiddleActivity classics = open(1, R.id.ivRiddleKind1, RiddleActivity.class);
        assertEquals(R.drawable.ajindianjuc2, shadowOf(classics.mDataBinding.ivRiddleKind.getDrawable()).getCreatedFromResId());
        String classic = classics.mDataBinding.tvRiddleDes.getText().toString();
        assertTrue(classic.length() > 0);
        // The first riddle of the first kind must not appear among the second kind's riddles, so
        // the kinds are filtered apart.
        assertTrue(!animals.contains(classic));

        // a kind with no riddles: next is at the end, a pick has nothing to reload
        RiddleActivity.kindName = "none";
        // Built with no intent, the activity takes its kind from the static field set just above.
        RiddleActivity none = Robolectric.buildActivity(RiddleActivity.class).setup().get();
        tap(none, R.id.ivRiddleNext);
        assertEquals(none.getString(R.string.end_tip), toastText());
        tap(none, R.id.tvRiddleOptionA);
        idle(500);
        // With no riddle loaded, the description stays empty even after the 500 ms a reload would
        // take.
        assertEquals("", none.mDataBinding.tvRiddleDes.getText().toString());
    }

    static void tapTile(RecyclerView grid, int position) {
        idle(600);
        // The tile must be laid out, or findViewHolderForAdapterPosition gives null.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String slots(ActivityGuessKind2Binding binding) {
        // Empty slots add nothing, so a half-filled answer gives a shorter string.
        return "" + binding.tvGuessKind2Text1.getText() + binding.tvGuessKind2Text2.getText() + binding.tvGuessKind2Text3.getText() + binding.tvGuessKind2Text4.getText();
    }

    /** The first unused tile whose text is (or, with in false, is not) in letters. */
    static int tile(TextAdapter tiles, String letters, boolean in) {
        // Scans in adapter order and skips used tiles. Because contains is used, a tile of several
        // characters matches only as a substring of letters.
        for (int i = 0; i < tiles.getItemCount(); i++) {
            if (!tiles.getItem(i).used && letters.contains(tiles.getItem(i).getText()) == in) {
                return i;
            }
        }
        // When no tile matches, the test fails with the searched letters as the message.
        throw new AssertionError(letters);
    }

    /**
     * A screen 900 dp tall lets the grid lay out all 24 tiles, so every position has a holder.
     */
    @Test
    @Config(qualifiers = "h900dp")
    public void spellTheNameFromTiles() {
        GuessKind2Activity game = open(0, R.id.ivGuessKind2, GuessKind2Activity.class);
        ActivityGuessKind2Binding binding = game.mDataBinding;
        TextAdapter tiles = (TextAdapter) binding.rvGuessKind2Text.getAdapter();
        assertEquals(24, tiles.getItemCount());
        for (int i = 0; i < 4; i++) {
            // Four tips fill all four slots with the name and mark the last slot azhengquek.
            tap(game, R.id.ivGuessKind2Tip);
        }
        idle(500);
        assertEquals(View.VISIBLE, binding.ivGuessKind2Right.getVisibility());
        assertEquals(R.drawable.azhengquek, background(binding.tvGuessKind2Text4));
        String name = slots(binding);
        assertEquals(4, name.length());
        tap(game, R.id.ivGuessKind2Next);
        // Next and then last reload the first level with empty slots.
        tap(game, R.id.ivGuessKind2Last);
        assertEquals("", slots(binding));
        for (int i = 0; i < 4; i++) {
            // Each letter of the name must still have an unused tile, or tile throws; the returned
            // index is not needed.
            tile(tiles, name.substring(i, i + 1), true);
        }

        // a wrong first tile fills slot 1 and is marked; tapped again it is ignored
        int wrong = tile(tiles, name, false);
        tapTile(binding.rvGuessKind2Text, wrong);
        tapTile(binding.rvGuessKind2Text, wrong);
        // A second tap on a used tile changes nothing, so only one character is shown.
        assertEquals(tiles.getItem(wrong).getText(), slots(binding));
        assertTrue(tiles.getItem(wrong).used);
        // the tip corrects slot 1 and moves the mark to the right tile
        tap(game, R.id.ivGuessKind2Tip);
        assertEquals(name.substring(0, 1), slots(binding));
        StringBuilder used = new StringBuilder();
        for (MyTextBean tile : tiles.getValidData()) {
            used.append(tile.used ? tile.getText() : "");
        }
        // Only the tile for the name's first letter is now marked used.
        assertEquals(name.substring(0, 1), used.toString());
        // three more tiles, the second one wrong: checked, marked wrong, reloaded after 1 s
        tapTile(binding.rvGuessKind2Text, tile(tiles, name, false));
        for (int i = 2; i < 4; i++) {
            tapTile(binding.rvGuessKind2Text, tile(tiles, name.substring(i, i + 1), true));
        }
        // A full wrong answer marks slot 1 adacuok. After 1 s the level reloads with atikuang
        // slots and the right view hidden.
        assertEquals(R.drawable.adacuok, background(binding.tvGuessKind2Text1));
        idle(1000);
        assertEquals("", slots(binding));
        assertEquals(R.drawable.atikuang, background(binding.tvGuessKind2Text1));
        assertEquals(View.INVISIBLE, binding.ivGuessKind2Right.getVisibility());
        // right tiles, tapped in order
        for (int i = 0; i < 4; i++) {
            tapTile(binding.rvGuessKind2Text, tile(tiles, name.substring(i, i + 1), true));
        }
        // Four right tiles spell the name, and after 500 ms the right view shows.
        assertEquals(name, slots(binding));
        idle(500);
        assertEquals(View.VISIBLE, binding.ivGuessKind2Right.getVisibility());
        binding.ivGuessKind2Back.performClick();
        assertTrue(game.isFinishing());
    }
}
