/*
 * Runs a spelling quiz for four-character names. initData keeps only actors whose name has length
 * 4, shuffles them and loads level 0. setData splits the name into four target characters, turns
 * the options from GtOptionGenerator into grid tiles and clears the four answer slots. Tile taps
 * fill the slots in order through nowPos; the tip button fills or corrects slots from the targets
 * and keeps the tiles' used marks in step through setPosition. When the fourth slot fills, isRight
 * compares the joined slots with the name, locks input, and then either shows the right mark or
 * rebuilds the level after a delay.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;

import flc.ast.BaseAc;
import flc.ast.adapter.TextAdapter;
import flc.ast.bean.MyTextBean;
import flc.ast.databinding.ActivityGuessKind2Binding;

import hfyy.yxjc.jcbfq.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;

/**
 * 看图猜明星--4格打乱
 */
public class GuessKind2Activity extends BaseAc<ActivityGuessKind2Binding> {
    /**
     * Index into listGame of the level on screen, kept between 0 and size − 1 by Last and Next.
     */
    private int level = 0;
    /**
     * Replaced in initData by the shuffled four-character subset.
     */
    private List<TvActorBean> listGame = new ArrayList<>();
    /**
     * Full name of the current actor; isRight compares it with the four slot texts joined in
     * order.
     */
    private String rightAnswer = "";
    /**
     * rightText1 to rightText4 are the name's characters in order; tipAnswer uses them to fill or
     * correct slots 1 to 4.
     */
    private String rightText1 = "";
    private String rightText2 = "";
    private String rightText3 = "";
    private String rightText4 = "";
    /**
     * Tile beans for the grid, cleared and refilled by each setData before being handed to the
     * adapter.
     */
    private List<MyTextBean> listShow = new ArrayList<>();
    /**
     * Index (0–3) of the next slot that a tile tap or a tip fills.
     */
    private int nowPos = 0;
    private TextAdapter textAdapter;
    /**
     * Starts false so taps before the first setData are ignored; setData sets it, and isRight
     * clears it until the next setData.
     */
    private boolean isClick = false;

    /**
     * Clears the used flag on the first tile whose text equals old, then sets it on the first
     * unused tile whose text equals cur. This keeps the grid's used marks in step with the slots.
     */
    private void setPosition(String old, String cur) {
        // Breaks at the first match, so when one character sits on several tiles only one used
        // mark is freed.
        for (MyTextBean myTextBean : textAdapter.getValidData()) {
            if (myTextBean.getText().equals(old)) {
                if (myTextBean.used) {
                    myTextBean.used = false;
                    break;
                }
            }
        }
        // Skips tiles already used, so a repeated character claims another copy rather than the
        // one already marked.
        for (MyTextBean myTextBean : textAdapter.getValidData()) {
            if (myTextBean.getText().equals(cur)) {
                if (!myTextBean.used) {
                    myTextBean.used = true;
                    break;
                }
            }
        }
        // Either loop may change any item, so the whole grid is redrawn.
        textAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A used tile is ignored, so each tile can be used once per round.
        if (textAdapter.getItem(position).used) {
            return;
        }
        // Once the fourth slot has been checked, taps wait for setData.
        if (!isClick) {
            return;
        }
        // Tile taps are throttled here; the buttons in onClickCallback are not.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The tile is marked used before its slot is filled, so the same tile cannot land in two
        // slots.
        textAdapter.getItem(position).used = true;
        textAdapter.notifyItemChanged(position);
        // nowPos is the next empty slot (0–3). The fourth pick fills the last slot and checks
        // without advancing, so nowPos stays 3 until setData resets it.
        switch (nowPos) {
            case 0:
                nowPos++;
                mDataBinding.tvGuessKind2Text1.setText(textAdapter.getItem(position).getText());
                break;
            case 1:
                nowPos++;
                mDataBinding.tvGuessKind2Text2.setText(textAdapter.getItem(position).getText());
                break;
            case 2:
                nowPos++;
                mDataBinding.tvGuessKind2Text3.setText(textAdapter.getItem(position).getText());
                break;
            case 3:
                mDataBinding.tvGuessKind2Text4.setText(textAdapter.getItem(position).getText());
                isRight();
                break;
        }
    }

    private void isRight() {
        isClick = false;
        // Joins slots 1–4 in order; slots "A", "B", "C", "D" give "ABCD", which must equal
        // rightAnswer exactly.
        String input = mDataBinding.tvGuessKind2Text1.getText().toString() + mDataBinding.tvGuessKind2Text2.getText().toString() + mDataBinding.tvGuessKind2Text3.getText().toString() + mDataBinding.tvGuessKind2Text4.getText().toString();
        if (rightAnswer.equals(input)) {
            mDataBinding.tvGuessKind2Text1.setBackgroundResource(R.drawable.azhengquek);
            mDataBinding.tvGuessKind2Text2.setBackgroundResource(R.drawable.azhengquek);
            mDataBinding.tvGuessKind2Text3.setBackgroundResource(R.drawable.azhengquek);
            mDataBinding.tvGuessKind2Text4.setBackgroundResource(R.drawable.azhengquek);
            // Right answer: after 500 ms the mark appears, and input stays locked until the level
            // changes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Moving to another level in the meantime unlocks it; that level is left as
                    // it is.
                    if (!isClick) mDataBinding.ivGuessKind2Right.setVisibility(View.VISIBLE);
                }
            }, 500);
        } else {
            mDataBinding.tvGuessKind2Text1.setBackgroundResource(R.drawable.adacuok);
            mDataBinding.tvGuessKind2Text2.setBackgroundResource(R.drawable.adacuok);
            mDataBinding.tvGuessKind2Text3.setBackgroundResource(R.drawable.adacuok);
            mDataBinding.tvGuessKind2Text4.setBackgroundResource(R.drawable.adacuok);
            // Wrong answer: after 1000 ms the same level is rebuilt with empty slots and unused
            // tiles, unless navigation has already unlocked a level.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isClick) setData(listGame.get(level));
                }
            }, 1000);
        }
    }

    /**
     * Unlocks first, then rebuilds the image, tiles and slots, so setData is also the reset used
     * after a wrong answer.
     */
    private void setData(TvActorBean tvActorBean) {
        isClick = true;
        mDataBinding.ivGuessKind2Right.setVisibility(View.INVISIBLE);
        String tvActorName = tvActorBean.name;

        // Asks GtOptionGenerator for options for this actor with a count of 24; each returned
        // string becomes one tile.
        List<String> stringList = GtOptionGenerator.generateOptions(GuessType.TV, tvActorBean, 24);

        mDataBinding.ivGuessKind2Img.setImageBitmap(GtDataProvider.getGuessImgBitmap(tvActorBean.imgName));
        rightAnswer = tvActorName;
        // This split yields one string per character, so "ABCD" gives A, B, C, D; reading indexes
        // 0–3 relies on initData keeping only four-character names.
        String[] strings = tvActorName.split("");
        rightText1 = strings[0];
        rightText2 = strings[1];
        rightText3 = strings[2];
        rightText4 = strings[3];
        // Every tile starts unused.
        listShow.clear();
        for (String s : stringList) {
            listShow.add(new MyTextBean(s, false));
        }
        textAdapter.setList(listShow);
        // Back to the first slot, so the next tap or tip fills slot 1.
        nowPos = 0;

        mDataBinding.tvGuessKind2Text1.setText("");
        mDataBinding.tvGuessKind2Text2.setText("");
        mDataBinding.tvGuessKind2Text3.setText("");
        mDataBinding.tvGuessKind2Text4.setText("");

        // Restores the plain frame, removing the right or wrong colouring that isRight set.
        mDataBinding.tvGuessKind2Text1.setBackgroundResource(R.drawable.atikuang);
        mDataBinding.tvGuessKind2Text2.setBackgroundResource(R.drawable.atikuang);
        mDataBinding.tvGuessKind2Text3.setBackgroundResource(R.drawable.atikuang);
        mDataBinding.tvGuessKind2Text4.setBackgroundResource(R.drawable.atikuang);
    }

    /**
     * Gives one hint per press. It first checks the filled slots from the left and replaces the
     * first one that differs from its target, ending the press there; only when all filled slots
     * match does it fill the next empty slot and advance nowPos. Example: with nowPos 2, slot 1
     * right and slot 2 wrong, a press fixes slot 2 and leaves nowPos at 2; the next press fills
     * slot 3 and moves nowPos to 3.
     */
    private void tipAnswer() {
        // Slot texts are read before any change, so setPosition receives the text being replaced.
        String pos1 = mDataBinding.tvGuessKind2Text1.getText().toString();
        String pos2 = mDataBinding.tvGuessKind2Text2.getText().toString();
        String pos3 = mDataBinding.tvGuessKind2Text3.getText().toString();
        String pos4 = mDataBinding.tvGuessKind2Text4.getText().toString();
        switch (nowPos) {
            case 0:
                nowPos++;
                mDataBinding.tvGuessKind2Text1.setText(rightText1);
                // setPosition frees the tile behind the old text and marks a tile bearing the
                // hinted character, keeping the grid in step with the slots.
                setPosition(pos1, rightText1);
                break;
            case 1:
                if (!pos1.equals(rightText1)) {
                    mDataBinding.tvGuessKind2Text1.setText(rightText1);
                    setPosition(pos1, rightText1);
                    break;
                }
                nowPos++;
                mDataBinding.tvGuessKind2Text2.setText(rightText2);
                setPosition(pos2, rightText2);
                break;
            case 2:
                if (!pos1.equals(rightText1)) {
                    mDataBinding.tvGuessKind2Text1.setText(rightText1);
                    setPosition(pos1, rightText1);
                    break;
                }
                if (!pos2.equals(rightText2)) {
                    mDataBinding.tvGuessKind2Text2.setText(rightText2);
                    setPosition(pos2, rightText2);
                    break;
                }
                nowPos++;
                mDataBinding.tvGuessKind2Text3.setText(rightText3);
                setPosition(pos3, rightText3);
                break;
            case 3:
                if (!pos1.equals(rightText1)) {
                    mDataBinding.tvGuessKind2Text1.setText(rightText1);
                    setPosition(pos1, rightText1);
                    break;
                }
                if (!pos2.equals(rightText2)) {
                    mDataBinding.tvGuessKind2Text2.setText(rightText2);
                    setPosition(pos2, rightText2);
                    break;
                }
                if (!pos3.equals(rightText3)) {
                    mDataBinding.tvGuessKind2Text3.setText(rightText3);
                    setPosition(pos3, rightText3);
                    break;
                }
                // Slots 1–3 already match here, so filling slot 4 with its target makes the joined
                // text equal rightAnswer, and isRight shows the right mark.
                mDataBinding.tvGuessKind2Text4.setText(rightText4);
                setPosition(pos4, rightText4);
                isRight();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_guess_kind2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivGuessKind2Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivGuessKind2Last.setOnClickListener(this);
        mDataBinding.ivGuessKind2Next.setOnClickListener(this);
        mDataBinding.ivGuessKind2Tip.setOnClickListener(this);

        // Six tiles per row.
        mDataBinding.rvGuessKind2Text.setLayoutManager(new GridLayoutManager(mContext, 6));
        textAdapter = new TextAdapter();
        mDataBinding.rvGuessKind2Text.setAdapter(textAdapter);
        // Tile taps arrive in onItemClickCallback.
        textAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<TvActorBean> tvActorBeans = GtDataProvider.getTvData();
        if (tvActorBeans == null || tvActorBeans.size() == 0) {
            return;
        }
        //选抽出等于4个字的答案
        List<TvActorBean> tempList = new ArrayList<>();
        for (TvActorBean tvActorBean : tvActorBeans) {
            String ans = tvActorBean.name;
            // Each kept name fills exactly the four slots and the four rightText fields.
            if (ans.length() == 4) {
                tempList.add(tvActorBean);
            }
        }
        // Shuffled once per activity, so Last and Next walk a fixed order.
        listGame = RandomUtil.randomSortList(tempList);
        level = 0;
        setData(listGame.get(0));
    }

    @Override
    public void onClickCallback(View v) {
        // Navigation has no isClick gate; setData unlocks the new level, and the guarded delayed
        // steps in isRight then skip their work.
        switch (v.getId()) {
            case R.id.ivGuessKind2Last:
                if (level == 0) {
                    ToastUtils.showShort(R.string.start_tip);
                    return;
                }
                level--;
                setData(listGame.get(level));
                break;
            case R.id.ivGuessKind2Next:
                // With 10 levels, Next at level 9 shows the end tip instead of leaving the list.
                if (level == listGame.size() - 1) {
                    ToastUtils.showShort(R.string.end_tip);
                    return;
                }
                level++;
                setData(listGame.get(level));
                break;
            case R.id.ivGuessKind2Tip:
                // A tip is ignored while a full answer is locked for checking.
                if (!isClick) {
                    return;
                }
                tipAnswer();
                break;
        }
    }
}
