/*
 * Keeps four page fragments in one container and switches between them by hiding and showing. A
 * page, once created, keeps its state while other tabs are open.
 */
package flc.ast;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.fragment.GameFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.JokeFragment;
import flc.ast.fragment.RiddleFragment;

import hfyy.yxjc.jcbfq.R;

/**
 * The launcher: the four pages as tabs, each tab a word; tapping a tab shows its page.
 */
public class HomeActivity extends FragmentActivity {
    /**
     * Index i pairs with child i of llHomeTabs. The tab row needs at least four children, or
     * getChildAt returns null and onCreate throws.
     */
    private final Fragment[] pages = {new GuessFragment(), new RiddleFragment(), new JokeFragment(), new GameFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ViewGroup tabs = findViewById(R.id.llHomeTabs);
        for (int i = 0; i < pages.length; i++) {
            int page = i;
            tabs.getChildAt(i).setOnClickListener(v -> showPage(page));
        }
        showPage(0);
    }

    /**
     * Adds the chosen page on its first visit, shows it on later visits, and hides every other
     * page already added; showPage(2) from page 0 adds JokeFragment and hides GuessFragment.
     */
    private void showPage(int page) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i == page && !pages[i].isAdded()) {
                transaction.add(R.id.flHome, pages[i]);
            } else if (i == page) {
                transaction.show(pages[i]);
            } else if (pages[i].isAdded()) {
                transaction.hide(pages[i]);
            }
        }
        transaction.commit();
    }
}
