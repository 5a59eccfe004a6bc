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

/**
 * Riddle quiz: shows a riddle's description and four answer options taken from the keys of riddles
 * of the same kind.
 */
public class RiddleActivity extends BaseAc<ActivityRiddleBinding> {

    private int rightNum;
    private int level = 0;
    private List<String> listAnswer = new ArrayList<>();
    private boolean isClick = true;
    private List<Riddle> listGame;

    /**
     * Set by the caller before this screen opens. initData loads nothing unless the name is
     * non-empty and the icon is non-zero.
     */
    public static String kindName = "";
    public static int kindIcon;

    @Override
    public int onCreate() {
        return R.layout.activity_riddle;
    }

    private boolean checkAnswer(String key1, String key2) {
        return key1.equals(key2);
    }

    private void getData() {
        // Riddles of kindName arrive in the callback; until then listGame is null.
        RiddleDaoHelperManager.getRiddleDbHelper().getByKind(kindName, 0, 80, new IRetCallback() {
            @Override
            public void onResult(Object data) {
                List<Riddle> kindRiddleList = (List<Riddle>) data;
                // Keys of all loaded riddles form the option pool, so every other option is
                // another riddle's key from the same kind.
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
     * rightAnswer is the 1-based option slot (1 = h through 4 = k) and is compared with rightNum.
     * A wrong pick reloads the same riddle after 500 ms. A right pick shows g after 500 ms and
     * leaves the options locked until the user moves to another level.
     */
    private void isRight(int rightAnswer, TextView textView) {
        isClick = false;
        if (rightAnswer == rightNum) {
            textView.setBackgroundResource(R.drawable.azhengquek2);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.g.setVisibility(View.VISIBLE);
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
        // Unlocks the options for the riddle about to be shown.
        isClick = true;
        mDataBinding.g.setVisibility(View.INVISIBLE);
        mDataBinding.l.setText(riddle.getRiddleDes());
        String[] strings = new String[]{riddle.getRiddleKey()};
        // Four entries are read below, so the returned list must hold at least four. rightNum can
        // only be found if the riddle's key is among them.
        List<String> threeAnswers = RandomUtil.randomGetItems(listAnswer, 3, strings);
        mDataBinding.h.setText(threeAnswers.get(0));
        mDataBinding.i.setText(threeAnswers.get(1));
        mDataBinding.j.setText(threeAnswers.get(2));
        mDataBinding.k.setText(threeAnswers.get(3));
        mDataBinding.h.setBackgroundResource(R.drawable.xuanti);
        mDataBinding.i.setBackgroundResource(R.drawable.xuanti);
        mDataBinding.j.setBackgroundResource(R.drawable.xuanti);
        mDataBinding.k.setBackgroundResource(R.drawable.xuanti);
        boolean isRight = checkAnswer(threeAnswers.get(0), riddle.getRiddleKey());
        boolean isRight1 = checkAnswer(threeAnswers.get(1), riddle.getRiddleKey());
        boolean isRight2 = checkAnswer(threeAnswers.get(2), riddle.getRiddleKey());
        boolean isRight3 = checkAnswer(threeAnswers.get(3), riddle.getRiddleKey());
        // The checks run in order, so if the key sits in more than one slot the last match sets
        // rightNum.
        if (isRight) {
            rightNum = 1;
        }
        if (isRight1) {
            rightNum = 2;
        }
        if (isRight2) {
            rightNum = 3;
        }
        if (isRight3) {
            rightNum = 4;
        }
    }

    /**
     * The tip selects the correct slot for the user, which locks the options just as a correct
     * pick does.
     */
    private void tipRight() {
        switch (rightNum) {
            case 1:
                isRight(1, mDataBinding.h);
                break;
            case 2:
                isRight(2, mDataBinding.i);
                break;
            case 3:
                isRight(3, mDataBinding.j);
                break;
            case 4:
                isRight(4, mDataBinding.k);
                break;
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.a);
        mDataBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.k.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a kind there is nothing to query, and the header icon needs a resource id.
        if (TextUtils.isEmpty(kindName)) return;
        if (kindIcon == 0) return;
        mDataBinding.f.setImageResource(kindIcon);
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        // Ignore repeated taps before any navigation or answer.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Navigation is not gated by isClick; setData unlocks the options for the new level.
            case R.id.ivRiddleLast:
                if (level == 0) {
                    ToastUtils.b(R.string.start_tip);
                    return;
                } else {
                    level--;
                    setData(listGame.get(level));
                    return;
                }
            case R.id.ivRiddleNext:
                if (listGame == null || level == listGame.size() - 1) {
                    ToastUtils.b(R.string.end_tip);
                    return;
                } else {
                    level++;
                    setData(listGame.get(level));
                    return;
                }
            case R.id.tvRiddleOptionA:
                if (!isClick) {
                    return;
                }
                isRight(1, mDataBinding.h);
                break;
            case R.id.tvRiddleOptionB:
                if (!isClick) {
                    return;
                }
                isRight(2, mDataBinding.i);
                break;
            case R.id.tvRiddleOptionC:
                if (!isClick) {
                    return;
                }
                isRight(3, mDataBinding.j);
                break;
            case R.id.tvRiddleOptionD:
                if (!isClick) {
                    return;
                }
                isRight(4, mDataBinding.k);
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
