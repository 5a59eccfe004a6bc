/*
 * Lists seven riddle categories as icons; tapping one opens RiddleActivity for that category. Each
 * case in onClickCallback picks a drawable and a category label. gotoRiddle hands these over
 * through static fields on RiddleActivity, so the values are shared by every later launch until
 * they are overwritten. initData first initialises the riddle module with a null argument.
 */
package flc.ast.fragment;

import android.view.View;

import com.stark.riddle.lib.RiddleModule;

import flc.ast.activity.RiddleActivity;
import flc.ast.databinding.FragmentRiddleBinding;

import hfyy.yxjc.jcbfq.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class RiddleFragment extends BaseNoModelFragment<FragmentRiddleBinding> {

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_riddle;
    }

    @Override
    public void initView() {
        // Registers the two event containers with the stats proxy, as the guess and joke screens
        // do.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        mDataBinding.riddleKind1Icon.setOnClickListener(this);
        mDataBinding.riddleKind2Icon.setOnClickListener(this);
        mDataBinding.riddleKind3Icon.setOnClickListener(this);
        mDataBinding.riddleKind4Icon.setOnClickListener(this);
        mDataBinding.riddleKind5Icon.setOnClickListener(this);
        mDataBinding.riddleKind6Icon.setOnClickListener(this);
        mDataBinding.riddleKind7Icon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        RiddleModule.init(null);
    }

    @Override
    public void onClickCallback(View v) {
        int kindIcon;
        String kindName;
        // Each icon id yields a drawable id and a category label; ids outside the seven return
        // before anything starts.
        switch (v.getId()) {
            case R.id.ivRiddleKind1:
                kindIcon = R.drawable.ajindianjuc2;
                kindName = "经典";
                break;
            case R.id.ivRiddleKind2:
                kindIcon = R.drawable.adongwujuc2;
                kindName = "动物";
                break;
            case R.id.ivRiddleKind3:
                kindIcon = R.drawable.aaiqinjuc2;
                kindName = "爱情";
                break;
            case R.id.ivRiddleKind4:
                kindIcon = R.drawable.agaoxiaojuc2;
                kindName = "搞笑";
                break;
            case R.id.ivRiddleKind5:
                kindIcon = R.drawable.aertongjuc2;
                kindName = "儿童";
                break;
            case R.id.ivRiddleKind6:
                kindIcon = R.drawable.ayinyujuc2;
                kindName = "英语";
                break;
            case R.id.ivRiddleKind7:
                kindIcon = R.drawable.azimijuc2;
                kindName = "字谜";
                break;
            default:
                return;
        }

        gotoRiddle(kindIcon, kindName);
    }

    /**
     * Both static fields are assigned before startActivity, so they already hold this category
     * when RiddleActivity is launched; a later tap overwrites them.
     */
    private void gotoRiddle(int kindIcon, String kindName) {
        RiddleActivity.kindIcon = kindIcon;
        RiddleActivity.kindName = kindName;
        startActivity(RiddleActivity.class);
    }
}
