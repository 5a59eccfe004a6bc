/*
 * Exercises the joke tab and the joke list under Robolectric. Texts must come from the jokes.txt
 * asset, and each switch refills only its own text, with repeat taps inside 500 ms dropped. The
 * list pages by 20 on a pull up, resets on a pull down, and offers copy and share for the tapped
 * item. The helpers read the asset in file order and send real touch gestures.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.JokeActivity;
import flc.ast.adapter.JokeAdapter;

import hfyy.yxjc.jcbfq.R;

@RunWith(RobolectricTestRunner.class)
public class JokeTest {

    @Test
    public void jokeTabFillsBothTextsEachSwitchReplacesItsOwnAndMoreOpensTheList() throws Exception {
        // Tab index 2 is JokeFragment, as HomeActivityTest shows.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.llHomeTabs)).getChildAt(2).performClick();
        idle(0);
        List<String> jokes = jokes();
        TextView text1 = home.findViewById(R.id.tvJokeText1);
        TextView text2 = home.findViewById(R.id.tvJokeText2);
        assertTrue(jokes.contains(text1.getText().toString()));
        assertTrue(jokes.contains(text2.getText().toString()));

        // The joke drawn may be the one shown, so the texts are cleared first.
        text1.setText("");
        text2.setText("");
        home.findViewById(R.id.ivJokeSwitch1).performClick();
        assertTrue(jokes.contains(text1.getText().toString()));
        assertEquals("", text2.getText().toString());
        // A tap within 500 ms of the last is dropped.
        home.findViewById(R.id.ivJokeSwitch2).performClick();
        assertEquals("", text2.getText().toString());
        // Moving the clock 500 ms past the last accepted tap lets the next switch tap through.
        idle(500);
        text1.setText("");
        home.findViewById(R.id.ivJokeSwitch2).performClick();
        assertTrue(jokes.contains(text2.getText().toString()));
        assertEquals("", text1.getText().toString());

        // Waits out the 500 ms window again before tapping more.
        idle(500);
        home.findViewById(R.id.ivJokeMore).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(JokeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void listPagesOnPullsAndItsPopupCopiesAndShares() throws Exception {
        JokeActivity list = Robolectric.buildActivity(JokeActivity.class).setup().get();
        idle(0);
        List<String> jokes = jokes();
        RecyclerView rv = list.findViewById(R.id.rvJoke);
        View srl = list.findViewById(R.id.srlJoke);
        JokeAdapter adapter = (JokeAdapter) rv.getAdapter();
        // The first page shows jokes 0 to 19.
        assertPage(jokes, adapter, 20);

        // The list is scrolled to its last row before a pull up, and to its top before a pull
        // down.
        rv.scrollToPosition(19);
        idle(0);
        drag(srl, -1);
        assertPage(jokes, adapter, 40);
        rv.scrollToPosition(0);
        idle(0);
        // Pulling down replaces both pages with the first 20.
        drag(srl, 1);
        assertPage(jokes, adapter, 20);
        // After a refresh the next pull up appends page 2 again.
        rv.scrollToPosition(19);
        idle(0);
        drag(srl, -1);
        assertPage(jokes, adapter, 40);

        // Copy takes the tapped item's text, here one of the appended page.
        rv.scrollToPosition(39);
        idle(0);
        rv.findViewHolderForAdapterPosition(39).itemView.performClick();
        // The popup is read from the application shadow, which records the latest popup window
        // shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tvDialogMoreCopy).performClick();
        assertFalse(popup.isShowing());
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(jokes.get(39), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(list.getString(R.string.copy_suc), QuizTest.toastText());

        rv.findViewHolderForAdapterPosition(38).itemView.performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tvDialogMoreShare).performClick();
        assertFalse(popup.isShowing());
        // Share wraps an ACTION_SEND text/plain intent carrying the joke in a chooser. The typed
        // getParcelableExtra needs API 33 or later at runtime.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(jokes.get(38), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The list holds count jokes: pages from the first, in the file's order. */
    private static void assertPage(List<String> jokes, JokeAdapter adapter, int count) {
        // Worked example: with 30 jokes and a count of 40, item 35 must be joke 5, because i %
        // size wraps past the end of the file.
        assertEquals(count, adapter.getItemCount());
        for (int i = 0; i < count; i++) {
            assertEquals(jokes.get(i % jokes.size()), adapter.getItem(i).getContent());
        }
    }

    /** A finger drag over the layout's middle third: dir 1 pulls down, -1 pulls up. */
    private static void drag(View view, int dir) {
        // Example: for a view 900 px high and dir 1, the finger goes from y 450 to 750 through
        // 525, 600, 675 and 750.
        float x = view.getWidth() / 2f;
        float from = view.getHeight() / 2f;
        float to = from + dir * view.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // The four moves, 10 ms apart, share the down time t, so the layout sees one continuous
        // gesture that ends with UP at t + 50.
        for (int i = 1; i <= 4; i++) {
            float y = from + (to - from) * i / 4;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, to, 0));
        // 300 ms of looper time lets the refresh or load callbacks started by the drag run.
        idle(300);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Reads one joke per line, as UTF-8 in file order. Blank lines count as jokes too, which would
     * shift the indexes the list checks use.
     */
    private static List<String> jokes() throws Exception {
        List<String> jokes = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("jokes.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                jokes.add(line);
            }
        }
        return jokes;
    }
}
