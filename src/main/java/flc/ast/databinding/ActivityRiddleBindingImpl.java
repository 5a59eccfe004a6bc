/*
 * Finds the views of the riddle layout once by id and passes them to the typed binding. No
 * variables exist, so a rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hfyy.yxjc.jcbfq.R;

public class ActivityRiddleBindingImpl extends ActivityRiddleBinding  {

        /**
         * Maps view ids to slots in the array that mapBindings fills. The root is slot 0 and these
         * twelve ids take slots 1 to 12, so 13 slots are requested below.
         */
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.container5, 1);
            sViewsWithIds.put(R.id.ivRiddleBack, 2);
            sViewsWithIds.put(R.id.ivRiddleLast, 3);
            sViewsWithIds.put(R.id.ivRiddleNext, 4);
            sViewsWithIds.put(R.id.ivRiddleTip, 5);
            sViewsWithIds.put(R.id.ivRiddleKind, 6);
            sViewsWithIds.put(R.id.ivRiddleRight, 7);
            sViewsWithIds.put(R.id.tvRiddleOptionA, 8);
            sViewsWithIds.put(R.id.tvRiddleOptionB, 9);
            sViewsWithIds.put(R.id.tvRiddleOptionC, 10);
            sViewsWithIds.put(R.id.tvRiddleOptionD, 11);
            sViewsWithIds.put(R.id.tvRiddleDes, 12);
        }

        /**
         * Starts with every bit set; the constructor's invalidateAll sets it to 1, and
         * executeBindings sets it to 0.
         */
        public long mDirtyFlags = -1L;

        public ActivityRiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
        }
        /**
         * Slot 6 is cast to ImageView and the other view slots to TextView or StkEvent5Container.
         * A mismatched layout view, or a root that is not a LinearLayout, throws
         * ClassCastException.
         */
        private ActivityRiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent5Container) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            // Tags the root with this binding so that DataBindingUtil.getBinding returns it from
            // that view.
            setRootTag(root);
            // Requests the first rebind; until it runs, hasPendingBindings reports true.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, and every id returns true.
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing observable is bound, so a field change never requests a rebind.
            return false;
        }

        /**
         * Only resets the flag, under the same lock invalidateAll uses, because no expressions
         * exist to evaluate.
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
