/*
 * Shows three guess category icons and opens a matching activity for each. The layout's two event
 * containers are registered with the stats proxy when the view is set up. The fragment itself is
 * the click listener for the icons, and onClickCallback switches on the tapped view's id to choose
 * the activity.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.GuessKind1Activity;
import flc.ast.activity.GuessKind2Activity;
import flc.ast.activity.GuessKind3Activity;
import flc.ast.databinding.FragmentGuessBinding;

import hfyy.yxjc.jcbfq.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        mDataBinding.guessKind1Icon.setOnClickListener(this);
        mDataBinding.guessKind2Icon.setOnClickListener(this);
        mDataBinding.guessKind3Icon.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Ids other than the three icons match no case, and nothing is started.
        switch (v.getId()) {
            case R.id.ivGuessKind1:
                startActivity(GuessKind1Activity.class);
                break;
            case R.id.ivGuessKind2:
                startActivity(GuessKind2Activity.class);
                break;
            case R.id.ivGuessKind3:
                startActivity(GuessKind3Activity.class);
                break;
        }
    }
}
