package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout (not served): a layout around one list. Pulling down while the
 * list is at its top shows the header and calls the listener's refresh; pulling up while it is at
 * its end shows the footer and calls its load-more, once a listener is set. finishRefresh and
 * finishLoadMore hide them again.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener mListener;
    private View mHeader;
    private View mFooter;
    private View mContent;
    private float mDownY;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
    }

    public SmartRefreshLayout setRefreshHeader(View header) {
        mHeader = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(View footer) {
        mFooter = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Finishes loading more after delayed ms. */
    public SmartRefreshLayout finishLoadMore(int delayed) {
        hideLater(mFooter, delayed);
        return this;
    }

    /** Finishes refreshing after delayed ms. */
    public SmartRefreshLayout finishRefresh(int delayed) {
        hideLater(mHeader, delayed);
        return this;
    }

    /** One listener for both refresh and load-more. */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    private void hideLater(View view, int delayed) {
        if (view != null) {
            postDelayed(() -> view.setVisibility(GONE), delayed);
        }
    }

    /** 1 for a pull down at the top, -1 for a pull up at the end, else 0. */
    private int pull(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (dy > mTouchSlop && !mContent.canScrollVertically(-1)) {
            return 1;
        }
        // Load-more starts only from a pull, unlike SmartRefreshLayout, which by default also
        // starts it by itself when the list reaches its end.
        if (dy < -mTouchSlop && mListener != null && !mContent.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Any pull past the touch slop counts once the finger lifts, and only then does the
            // header or footer show, unlike SmartRefreshLayout, which drags them into view and
            // fires only past their trigger height.
            int pull = pull(ev);
            if (pull > 0 && mListener != null) {
                show(mHeader);
                mListener.onRefresh(this);
            } else if (pull < 0 && mListener != null) {
                show(mFooter);
                mListener.onLoadMore(this);
            }
        }
        return true;
    }

    private void show(View view) {
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
    }
}
