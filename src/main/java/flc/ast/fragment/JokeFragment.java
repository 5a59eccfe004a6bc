/*
 * Shows two jokes fetched from the joke API and lets the user refill either one or open a full
 * joke activity. getJokeData is the only fetch path. initData calls it for both text views at
 * start, and onClickCallback calls it for the text view that belongs to the tapped switch icon.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.TextView;

import flc.ast.activity.JokeActivity;
import flc.ast.databinding.FragmentJokeBinding;

import hfyy.yxjc.jcbfq.R;

import java.util.List;
import java.util.Random;

import stark.common.apis.ApiManager;
import stark.common.apis.base.JokeBean;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class JokeFragment extends BaseNoModelFragment<FragmentJokeBinding> {

    /**
     * Requests jokes with a random first argument from 0 to 9 and a second argument of 20, then
     * writes one returned item into textView. On failure, a null list or an empty list, the text
     * stays as it was.
     */
    private void getJokeData(TextView textView) {
        ApiManager.jokeApi().getNewestJoke(this, new Random().nextInt(10), 20, (success, tag, otherData) -> {
            List<JokeBean> data = (List<JokeBean>) otherData;
            if (success && data != null && data.size() != 0) {
                // Chooses among at most the first 15 items. With 20 returned the index is 0 to 14;
                // with 8 returned it is 0 to 7.
                textView.setText(data.get(new Random().nextInt(Math.min(15, data.size()))).getContent());
            }
        });
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_joke;
    }

    @Override
    public void initData() {
        getJokeData(mDataBinding.jokeText1);
        getJokeData(mDataBinding.jokeText2);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        mDataBinding.jokeSwitch1Icon.setOnClickListener(this);
        mDataBinding.jokeSwitch2Icon.setOnClickListener(this);
        mDataBinding.jokeMoreIcon.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // A tap judged too fast returns here before any request or navigation.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        TextView textView;
        switch (v.getId()) {
            case R.id.ivJokeSwitch1:
                textView = mDataBinding.jokeText1;
                break;
            case R.id.ivJokeSwitch2:
                textView = mDataBinding.jokeText2;
                break;
            case R.id.ivJokeMore:
                startActivity(JokeActivity.class);
                return;
            // Returning here keeps getJokeData from running with no text view assigned.
            default:
                return;
        }
        getJokeData(textView);
    }
}
