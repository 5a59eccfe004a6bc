/*
 * Runs a four-option riddle quiz for one riddle kind: each round shows a riddle's text and four
 * candidate answers drawn from the answers of all loaded riddles. The caller sets the static
 * kindName and kindIcon before the screen opens, and initData shows the icon and starts getData
 * only when both are set. getData's callback shuffles the riddles of that kind into listGame,
 * builds the answer pool and loads round 0 through setData, which records the right slot in
 * rightNum. Option, tip, last and next taps then follow a lock-and-reload flow through isRight and
 * setData, with null checks for the case where no riddle has loaded.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.riddle.lib.model.bean.Riddle;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRiddleBinding;

import hfyy.yxjc.jcbfq.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;

public class RiddleActivity extends BaseAc<ActivityRiddleBinding> {

    /**
     * 1-based slot (1 to 4, option A to D) of the right answer. It stays 0 until a riddle loads,
     * so any pick before then takes the wrong branch of isRight.
     */
    private int rightNum;
    private int level = 0;
    /**
     * Pool of every loaded riddle's answer, filled in getData's callback and drawn from by
     * setData.
     */
    private List<String> listAnswer = new ArrayList<>();
    /**
     * isRight clears this on each pick, and only setData sets it again.
     */
    private boolean isClick = true;
    /**
     * Riddles in shuffled order; null until the query returns at least one riddle.
     */
    private List<Riddle> listGame;

    /**
     * Static, so every instance shares it and it keeps its last value for later openings; an empty
     * value makes initData stop.
     */
    public static String kindName = "";
    /**
     * Drawable id shown for the kind; 0 makes initData stop, so both statics must be set before
     * the screen opens.
     */
    public static int kindIcon;

    @Override
    public int onCreate() {
        return R.layout.activity_riddle;
    }

    private boolean checkAnswer(String key1, String key2) {
        return key1.equals(key2);
    }

    private void getData() {
        // Asks the riddle database helper for riddles of kindName with the arguments 0 and 80; the
        // result arrives in the callback.
        RiddleDaoHelperManager.getRiddleDbHelper().getByKind(kindName, 0, 80, new IRetCallback<List<Riddle>>() {
            @Override
            public void onResult(List<Riddle> kindRiddleList) {
                // A null or empty result leaves listGame null, so the options stay empty.
                if (kindRiddleList != null && kindRiddleList.size() > 0) {
                    listGame = RandomUtil.randomSortList(kindRiddleList);
                    for (Riddle riddle : listGame) {
                        listAnswer.add(riddle.getRiddleKey());
                    }
                    level = 0;
                    setData(listGame.get(level));
                }
            }
        });
    }

    /**
     * num is the 1-based option slot (1 = option A through 4 = option D) and is compared with
     * rightNum. A wrong pick reloads the same riddle after 500 ms. A right pick shows the right
     * mark after 500 ms and leaves the options locked until the user moves to another level.
     */
    private void isRight(int num, TextView textView) {
        // Locking first drops taps made during the 500 ms delay. After a right pick, only moving
        // to another level unlocks the options.
        isClick = false;
        if (num == rightNum) {
            textView.setBackgroundResource(R.drawable.azhengquek2);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.ivRiddleRight.setVisibility(View.VISIBLE);
                }
            }, 500);
        } else {
            textView.setBackgroundResource(R.drawable.acuowuk);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    textView.setBackgroundResource(R.drawable.xuanti);
                    // Reloading draws a fresh set of options, so the wrong slot is not simply
                    // restored. Before any riddle has loaded there is nothing to reload.
                    if (listGame != null) setData(listGame.get(level));
                }
            }, 500);
        }
    }

    private void setData(Riddle riddle) {
        isClick = true;
        // Hides the right mark that a previous right pick may have shown.
        mDataBinding.ivRiddleRight.setVisibility(View.INVISIBLE);
        mDataBinding.tvRiddleDes.setText(riddle.getRiddleDes());
        // Four entries are read back. The right answer is passed in, and the checks below expect
        // it in one of the four slots.
        List<String> answers = RandomUtil.randomGetItems(listAnswer, 3, riddle.getRiddleKey());
        mDataBinding.tvRiddleOptionA.setText(answers.get(0));
        mDataBinding.tvRiddleOptionB.setText(answers.get(1));
        mDataBinding.tvRiddleOptionC.setText(answers.get(2));
        mDataBinding.tvRiddleOptionD.setText(answers.get(3));
        // Clears any right or wrong mark that the previous pick left on a slot.
        mDataBinding.tvRiddleOptionA.setBackgroundResource(R.drawable.xuanti);
        mDataBinding.tvRiddleOptionB.setBackgroundResource(R.drawable.xuanti);
        mDataBinding.tvRiddleOptionC.setBackgroundResource(R.drawable.xuanti);
        mDataBinding.tvRiddleOptionD.setBackgroundResource(R.drawable.xuanti);
        // There is no else between the checks, so with the answer in slots B and D, rightNum ends
        // as 4. If no slot matches, the earlier value stays.
        if (checkAnswer(answers.get(0), riddle.getRiddleKey())) {
            rightNum = 1;
        }
        if (checkAnswer(answers.get(1), riddle.getRiddleKey())) {
            rightNum = 2;
        }
        if (checkAnswer(answers.get(2), riddle.getRiddleKey())) {
            rightNum = 3;
        }
        if (checkAnswer(answers.get(3), riddle.getRiddleKey())) {
            rightNum = 4;
        }
    }

    /**
     * Answers for the user by sending the right slot through isRight, which marks it right and
     * locks the options. While rightNum is 0, before any riddle loads, no case matches and nothing
     * happens.
     */
    private void tipRight() {
        switch (rightNum) {
            case 1:
                isRight(1, mDataBinding.tvRiddleOptionA);
                break;
            case 2:
                isRight(2, mDataBinding.tvRiddleOptionB);
                break;
            case 3:
                isRight(3, mDataBinding.tvRiddleOptionC);
                break;
            case 4:
                isRight(4, mDataBinding.tvRiddleOptionD);
                break;
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivRiddleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The activity itself listens, and onClickCallback handles these views by id.
        mDataBinding.tvRiddleOptionA.setOnClickListener(this);
        mDataBinding.tvRiddleOptionB.setOnClickListener(this);
        mDataBinding.tvRiddleOptionC.setOnClickListener(this);
        mDataBinding.tvRiddleOptionD.setOnClickListener(this);
        mDataBinding.ivRiddleLast.setOnClickListener(this);
        mDataBinding.ivRiddleNext.setOnClickListener(this);
        mDataBinding.ivRiddleTip.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a kind name or an icon, no query is made and the screen stays empty.
        if (TextUtils.isEmpty(kindName)) return;
        if (kindIcon == 0) return;
        mDataBinding.ivRiddleKind.setImageResource(kindIcon);
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        // Rapid repeat taps are dropped first.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivRiddleLast:
                // At the first riddle, or before any riddle has loaded, last only shows a toast;
                // otherwise it steps back and reloads, which also unlocks the options.
                if (level == 0) {
                    ToastUtils.showShort(R.string.start_tip);
                    return;
                } else {
                    level--;
                    setData(listGame.get(level));
                    return;
                }
            case R.id.ivRiddleNext:
                // The null check makes next show the end toast when nothing has loaded. With 5
                // riddles, level 4 is the end.
                if (listGame == null || level == listGame.size() - 1) {
                    ToastUtils.showShort(R.string.end_tip);
                    return;
                } else {
                    level++;
                    setData(listGame.get(level));
                    return;
                }
            case R.id.tvRiddleOptionA:
                // Option taps are ignored while a pick is showing or after a right pick, until
                // setData runs again.
                if (!isClick) {
                    return;
                }
                isRight(1, mDataBinding.tvRiddleOptionA);
                break;
            case R.id.tvRiddleOptionB:
                if (!isClick) {
                    return;
                }
                isRight(2, mDataBinding.tvRiddleOptionB);
                break;
            case R.id.tvRiddleOptionC:
                if (!isClick) {
                    return;
                }
                isRight(3, mDataBinding.tvRiddleOptionC);
                break;
            case R.id.tvRiddleOptionD:
                if (!isClick) {
                    return;
                }
                isRight(4, mDataBinding.tvRiddleOptionD);
                break;
            case R.id.ivRiddleTip:
                if (!isClick) {
                    return;
                }
                tipRight();
                break;
        }
    }
}
