/*
 * Runs a picture quiz: each round shows one item's image and four name options, one of which is
 * the item's own name. initData shuffles the list from GjDataProvider into listGame, copies every
 * name into the answer pool and loads round 0 through setData. setData fills the options and
 * records in rightNum which slot holds the right name. Option taps go through isRight, which
 * compares the slot with rightNum and locks further picks through isClick until setData runs
 * again. The tip button sends the right slot down the same path, and the last and next buttons
 * change level and reload.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.guessjptv.lib.GjDataProvider;
import com.example.guessjptv.lib.JanTvBean;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGuessKind3Binding;

import hfyy.yxjc.jcbfq.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;

public class GuessKind3Activity extends BaseAc<ActivityGuessKind3Binding> {

    /**
     * 1-based slot (1 to 4, option A to D) holding the right name for the current round; only
     * setData sets it, and it stays 0 before any round loads.
     */
    private int rightNum;
    /**
     * Index into listGame of the round on screen; the last and next buttons keep it between 0 and
     * listGame.size() - 1.
     */
    private int level = 0;
    /**
     * Pool of every item name, filled once in initData; setData draws each round's options from
     * it.
     */
    private List<String> listAnswer = new ArrayList<>();
    /**
     * Gate for option and tip taps: isRight clears it as soon as a pick is made, and only setData
     * sets it again when it loads a round.
     */
    private boolean isClick = true;
    /**
     * Rounds in shuffled order; stays null when GjDataProvider returns no data.
     */
    private List<JanTvBean> listGame;

    @Override
    public int onCreate() {
        return R.layout.activity_guess_kind3;
    }

    private boolean checkAnswer(String key1, String key2) {
        return key1.equals(key2);
    }


    /**
     * num is the 1-based option slot (1 = option A through 4 = option D) and is compared with
     * rightNum. A wrong pick reloads the same level after 500 ms. A right pick shows the right mark
     * after 500 ms and leaves the options locked until the user moves to another level.
     */
    private void isRight(int num, TextView textView) {
        // Locking before the result is known drops taps made during the 500 ms delay. After a
        // right pick, only setData, reached through last or next, unlocks the options.
        isClick = false;
        if (num == rightNum) {
            textView.setBackgroundResource(R.drawable.azhengquek2);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.ivGuessKind3Right.setVisibility(View.VISIBLE);
                }
            }, 500);
        } else {
            textView.setBackgroundResource(R.drawable.acuowuk);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    textView.setBackgroundResource(R.drawable.xuanti);
                    // Reloading the same level draws the options again and sets isClick back to
                    // true, so the user gets another try with a fresh layout.
                    setData(listGame.get(level));
                }
            }, 500);
        }
    }

    private void setData(JanTvBean kindTvBean) {
        isClick = true;
        mDataBinding.ivGuessKind3Right.setVisibility(View.INVISIBLE);
        Glide.with(this).load(kindTvBean.imgPath).into(mDataBinding.ivGuessKind3Img);
        // Four entries are read back, so the returned list must hold at least four. The right name
        // is passed in, and the checks below expect it in one of the four slots.
        List<String> answers = RandomUtil.randomGetItems(listAnswer, 3, kindTvBean.name);
        mDataBinding.tvGuessKind3OptionA.setText(answers.get(0));
        mDataBinding.tvGuessKind3OptionB.setText(answers.get(1));
        mDataBinding.tvGuessKind3OptionC.setText(answers.get(2));
        mDataBinding.tvGuessKind3OptionD.setText(answers.get(3));
        // Backgrounds are reset because the previous pick may have left a right or wrong mark on
        // one slot.
        mDataBinding.tvGuessKind3OptionA.setBackgroundResource(R.drawable.xuanti);
        mDataBinding.tvGuessKind3OptionB.setBackgroundResource(R.drawable.xuanti);
        mDataBinding.tvGuessKind3OptionC.setBackgroundResource(R.drawable.xuanti);
        mDataBinding.tvGuessKind3OptionD.setBackgroundResource(R.drawable.xuanti);
        // The four checks have no else, so if the right name shows up in more than one slot, the
        // last one wins: for answers [X, name, Y, name], rightNum ends as 4. If no slot matches,
        // rightNum keeps the previous round's value.
        if (checkAnswer(answers.get(0), kindTvBean.name)) {
            rightNum = 1;
        }
        if (checkAnswer(answers.get(1), kindTvBean.name)) {
            rightNum = 2;
        }
        if (checkAnswer(answers.get(2), kindTvBean.name)) {
            rightNum = 3;
        }
        if (checkAnswer(answers.get(3), kindTvBean.name)) {
            rightNum = 4;
        }
    }

    /**
     * Answers the round for the user by passing the right slot and its view to isRight, so that
     * slot is marked right and the options lock as after a correct pick. While rightNum is still
     * 0, no case matches and nothing happens.
     */
    private void tipRight() {
        switch (rightNum) {
            case 1:
                isRight(1, mDataBinding.tvGuessKind3OptionA);
                break;
            case 2:
                isRight(2, mDataBinding.tvGuessKind3OptionB);
                break;
            case 3:
                isRight(3, mDataBinding.tvGuessKind3OptionC);
                break;
            case 4:
                isRight(4, mDataBinding.tvGuessKind3OptionD);
                break;
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivGuessKind3Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The activity itself listens to the option, last, next and tip views, and onClickCallback
        // handles their taps by view id.
        mDataBinding.tvGuessKind3OptionA.setOnClickListener(this);
        mDataBinding.tvGuessKind3OptionB.setOnClickListener(this);
        mDataBinding.tvGuessKind3OptionC.setOnClickListener(this);
        mDataBinding.tvGuessKind3OptionD.setOnClickListener(this);
        mDataBinding.ivGuessKind3Last.setOnClickListener(this);
        mDataBinding.ivGuessKind3Next.setOnClickListener(this);
        mDataBinding.ivGuessKind3Tip.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<JanTvBean> tvData = GjDataProvider.getTvData();
        // With null or empty data, listGame stays null and no round is shown.
        if (tvData != null && tvData.size() != 0) {
            listGame = RandomUtil.randomSortList(tvData);
            // The pool holds the name of every round, so each round's right name is in it too.
            for (JanTvBean janTvBean : listGame) {
                listAnswer.add(janTvBean.name);
            }
            level = 0;
            setData(listGame.get(level));
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Rapid repeat taps are dropped before any other check.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivGuessKind3Last:
                // At the first round, last only shows a toast; otherwise it steps back one round
                // and reloads it, which also unlocks the options.
                if (level == 0) {
                    ToastUtils.showShort(R.string.start_tip);
                    return;
                } else {
                    level--;
                    setData(listGame.get(level));
                    return;
                }
            case R.id.ivGuessKind3Next:
                // With 3 rounds, level 2 is the end, and next only shows a toast there; from level
                // 0 or 1 it moves on and reloads.
                if (level == listGame.size() - 1) {
                    ToastUtils.showShort(R.string.end_tip);
                    return;
                } else {
                    level++;
                    setData(listGame.get(level));
                    return;
                }
            case R.id.tvGuessKind3OptionA:
                // Option taps are ignored while a pick is showing or after a right pick, until
                // setData runs again.
                if (!isClick) {
                    return;
                }
                isRight(1, mDataBinding.tvGuessKind3OptionA);
                break;
            case R.id.tvGuessKind3OptionB:
                if (!isClick) {
                    return;
                }
                isRight(2, mDataBinding.tvGuessKind3OptionB);
                break;
            case R.id.tvGuessKind3OptionC:
                if (!isClick) {
                    return;
                }
                isRight(3, mDataBinding.tvGuessKind3OptionC);
                break;
            case R.id.tvGuessKind3OptionD:
                if (!isClick) {
                    return;
                }
                isRight(4, mDataBinding.tvGuessKind3OptionD);
                break;
            case R.id.ivGuessKind3Tip:
                if (!isClick) {
                    return;
                }
                tipRight();
                break;
        }
    }
}
