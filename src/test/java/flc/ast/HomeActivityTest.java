/*
 * Checks that the home screen has four labelled tabs and that tapping each one shows exactly one
 * fragment, of the class listed for that tab in pages.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.fragment.GameFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.JokeFragment;
import flc.ast.fragment.RiddleFragment;

import hfyy.yxjc.jcbfq.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startShowsFourTabsAndEachTabItsPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabs = home.findViewById(R.id.llHomeTabs);
        assertEquals(4, tabs.getChildCount());
        Class<?>[] pages = {GuessFragment.class, RiddleFragment.class, JokeFragment.class, GameFragment.class};
        for (int i = 0; i < 4; i++) {
            assertTrue(((TextView) tabs.getChildAt(i)).getText().length() > 0);
            tabs.getChildAt(i).performClick();
            // Runs the fragment transaction that the click posted, so getFragments reflects the
            // tap.
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> shown = home.getSupportFragmentManager().getFragments();
            // The manager may still hold earlier tabs' fragments, so only visible ones are
            // counted, and exactly one must be visible.
            int visible = 0;
            for (Fragment fragment : shown) {
                if (fragment.isVisible()) {
                    visible++;
                    assertEquals(pages[i], fragment.getClass());
                }
            }
            assertEquals(1, visible);
        }
    }
}
