package com.lxj.xpopup;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * Stand-in for XPopup (not served): builds a popup shown at a point beside a view.
 */
public class XPopup {

    public static class Builder {
        private boolean mShadowBg = true;
        private View mAtView;
        private PointF mAtPoint;

        /**
         * Ignores the context in this stub, unlike XPopup, whose Builder keeps it for the popup.
         */
        public Builder(Context context) {
        }

        public Builder hasShadowBg(boolean shadowBg) {
            mShadowBg = shadowBg;
            return this;
        }

        public Builder atView(View view) {
            mAtView = view;
            return this;
        }

        public Builder atPoint(PointF point) {
            mAtPoint = point;
            return this;
        }

        public AttachPopupView asCustom(AttachPopupView popupView) {
            popupView.attach(mAtView, mAtPoint, mShadowBg);
            return popupView;
        }
    }
}
