package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Stand-in for XPopup's AttachPopupView (not served): shows the layout getImplLayoutId() names
 * in a popup window at the point given to the builder, runs onCreate() on it, and dismiss()
 * closes it.
 */
public abstract class AttachPopupView extends FrameLayout {
    private View mAtView;
    private PointF mAtPoint;
    private boolean mShadowBg;
    private PopupWindow mPopupWindow;

    public AttachPopupView(Context context) {
        super(context);
    }

    public abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public void attach(View atView, PointF atPoint, boolean shadowBg) {
        mAtView = atView;
        mAtPoint = atPoint;
        mShadowBg = shadowBg;
    }

    public AttachPopupView show() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this);
        onCreate();
        mPopupWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With no point the popup goes to the window's top-left corner, unlike XPopup, which
        // places it beside atView.
        int x = mAtPoint == null ? 0 : (int) mAtPoint.x;
        int y = mAtPoint == null ? 0 : (int) mAtPoint.y;
        mPopupWindow.showAtLocation(mAtView.getRootView(), Gravity.TOP | Gravity.START, x, y);
        if (mShadowBg) {
            View window = getRootView();
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(window, params);
        }
        return this;
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
