/*
 * Runs a four-choice quiz that shows a picture and asks which name matches it. initData shuffles
 * the actor list from GtDataProvider, collects every name into an answer pool and loads level 0.
 * setData draws the image, fills slots A–D from RandomUtil.randomGetItems and records in rightNum
 * which slot holds the correct name. Option and tip clicks reach isRight through onClickCallback;
 * isRight locks input through isClick until setData runs again, while Last and Next move level
 * within the list's bounds.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGuessKind1Binding;

import hfyy.yxjc.jcbfq.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;

/**
 * 四选一--看图猜明星
 */
public class GuessKind1Activity extends BaseAc<ActivityGuessKind1Binding> {
    /**
     * Index into listGame of the question on screen; Last and Next keep it between 0 and size − 1.
     */
    private int level = 0;
    /**
     * Assigned only in initData, after the empty-data check, as a shuffled order that lasts for
     * this activity's life.
     */
    private List<TvActorBean> listGame;
    /**
     * Names of all actors in shuffled order, the pool setData passes to RandomUtil for options; a
     * repeated name is added once for each time it occurs.
     */
    private List<String> listAnswer = new ArrayList<>();
    /**
     * True while the current question accepts a pick; isRight clears it and only setData sets it
     * again.
     */
    private boolean isClick = true;
    /**
     * The 1-based slot (1 = A … 4 = D) holding the correct name, written by setData and read by
     * tipRight and isRight.
     */
    private int rightNum;

    /**
     * Exact, case-sensitive string match; ans must not be null.
     */
    private boolean checkAnswer(String ans, String rightAns) {
        return ans.equals(rightAns);
    }

    /**
     * num is the 1-based slot. A correct pick shows the mark after 500 ms, keeps input locked until
     * navigation. A wrong pick reloads the same level after 500 ms, which reshuffles the options
     * and unlocks input.
     */
    private void isRight(int num, TextView textView) {
        // The lock is set before the delay so taps during the 500 ms wait are ignored.
        isClick = false;
        if (num == rightNum) {
            textView.setBackgroundResource(R.drawable.azhengquek2);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.ivGuessKind1Right.setVisibility(View.VISIBLE);
                }
            }, 500);
        } else {
            textView.setBackgroundResource(R.drawable.acuowuk);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    textView.setBackgroundResource(R.drawable.xuanti);
                    // Reloading through setData asks RandomUtil for options again, so their order
                    // may change after a miss.
                    setData(listGame.get(level));
                }
            }, 500);
        }
    }

    /**
     * Clears the lock and the right mark before loading so each level starts unanswered.
     */
    private void setData(TvActorBean tvActorBean) {
        isClick = true;
        mDataBinding.ivGuessKind1Right.setVisibility(View.INVISIBLE);
        mDataBinding.ivGuessKind1Img.setImageBitmap(GtDataProvider.getGuessImgBitmap(tvActorBean.imgName));
        // The result is read at indexes 0–3, so it needs at least four names, one of them
        // tvActorBean.name, for a slot to match.
        List<String> strings = RandomUtil.randomGetItems(listAnswer, 3, tvActorBean.name);
        mDataBinding.tvGuessKind1OptionA.setText(strings.get(0));
        mDataBinding.tvGuessKind1OptionB.setText(strings.get(1));
        mDataBinding.tvGuessKind1OptionC.setText(strings.get(2));
        mDataBinding.tvGuessKind1OptionD.setText(strings.get(3));
        mDataBinding.tvGuessKind1OptionA.setBackgroundResource(R.drawable.xuanti);
        mDataBinding.tvGuessKind1OptionB.setBackgroundResource(R.drawable.xuanti);
        mDataBinding.tvGuessKind1OptionC.setBackgroundResource(R.drawable.xuanti);
        mDataBinding.tvGuessKind1OptionD.setBackgroundResource(R.drawable.xuanti);

        // The four checks have no else, so if the name appears in two slots the later one wins;
        // for options [X, name, Y, Z] rightNum becomes 2.
        if (checkAnswer(strings.get(0), tvActorBean.name)) {
            rightNum = 1;
        }
        if (checkAnswer(strings.get(1), tvActorBean.name)) {
            rightNum = 2;
        }
        if (checkAnswer(strings.get(2), tvActorBean.name)) {
            rightNum = 3;
        }
        if (checkAnswer(strings.get(3), tvActorBean.name)) {
            rightNum = 4;
        }
    }

    /**
     * Reveals the answer by sending the correct slot through isRight, so a tip marks it correct
     * and locks input like a right pick; a rightNum outside 1–4 matches no case and does nothing.
     */
    private void tipRight() {
        switch (rightNum) {
            case 1:
                isRight(1, mDataBinding.tvGuessKind1OptionA);
                break;
            case 2:
                isRight(2, mDataBinding.tvGuessKind1OptionB);
                break;
            case 3:
                isRight(3, mDataBinding.tvGuessKind1OptionC);
                break;
            case 4:
                isRight(4, mDataBinding.tvGuessKind1OptionD);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_guess_kind1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivGuessKind1Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity is the listener for these seven views, and onClickCallback tells them apart
        // by id.
        mDataBinding.tvGuessKind1OptionA.setOnClickListener(this);
        mDataBinding.tvGuessKind1OptionB.setOnClickListener(this);
        mDataBinding.tvGuessKind1OptionC.setOnClickListener(this);
        mDataBinding.tvGuessKind1OptionD.setOnClickListener(this);
        mDataBinding.ivGuessKind1Last.setOnClickListener(this);
        mDataBinding.ivGuessKind1Next.setOnClickListener(this);
        mDataBinding.ivGuessKind1Tip.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<TvActorBean> tvActorBeans = GtDataProvider.getTvData();
        // With no data the screen stays empty and listGame stays unset.
        if (tvActorBeans == null || tvActorBeans.size() == 0) {
            return;
        }
        listGame = RandomUtil.randomSortList(tvActorBeans);
        for (TvActorBean tvActorBean : listGame) {
            listAnswer.add(tvActorBean.name);
        }
        level = 0;
        setData(listGame.get(0));
    }

    @Override
    public void onClickCallback(View v) {
        // The throttle runs before the id switch, so it applies to navigation, tips and picks
        // alike.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivGuessKind1Last:
                // At the first question a start-tip toast is shown instead of moving below 0.
                if (level == 0) {
                    ToastUtils.showShort(R.string.start_tip);
                    return;
                }
                level--;
                setData(listGame.get(level));
                break;
            case R.id.ivGuessKind1Next:
                // With 10 questions, Next at level 9 shows the end tip instead of leaving the
                // list.
                if (level == listGame.size() - 1) {
                    ToastUtils.showShort(R.string.end_tip);
                    return;
                }
                // Navigation is not gated by isClick; setData unlocks the level it loads.
                level++;
                setData(listGame.get(level));
                break;
            case R.id.ivGuessKind1Tip:
                // A tip does nothing once a pick has locked the level.
                if (!isClick) {
                    return;
                }
                tipRight();
                break;
            case R.id.tvGuessKind1OptionA:
                if (!isClick) {
                    return;
                }
                isRight(1, mDataBinding.tvGuessKind1OptionA);
                break;
            case R.id.tvGuessKind1OptionB:
                if (!isClick) {
                    return;
                }
                isRight(2, mDataBinding.tvGuessKind1OptionB);
                break;
            case R.id.tvGuessKind1OptionC:
                if (!isClick) {
                    return;
                }
                isRight(3, mDataBinding.tvGuessKind1OptionC);
                break;
            case R.id.tvGuessKind1OptionD:
                if (!isClick) {
                    return;
                }
                isRight(4, mDataBinding.tvGuessKind1OptionD);
                break;
        }
    }
}
