/*
 * Finds the views of the second guess layout once by id and hands them to the typed binding. With
 * no variables in the layout, each rebind only resets the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hfyy.yxjc.jcbfq.R;

public class ActivityGuessKind2BindingImpl extends ActivityGuessKind2Binding  {

        /**
         * Each view id maps to its slot in the array that mapBindings fills. The root takes slot
         * 0, so ids run from 1 to 12, which is why 13 slots are requested below.
         */
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.container, 1);
            sViewsWithIds.put(R.id.ivGuessKind2Back, 2);
            sViewsWithIds.put(R.id.ivGuessKind2Img, 3);
            sViewsWithIds.put(R.id.ivGuessKind2Last, 4);
            sViewsWithIds.put(R.id.ivGuessKind2Next, 5);
            sViewsWithIds.put(R.id.ivGuessKind2Tip, 6);
            sViewsWithIds.put(R.id.ivGuessKind2Right, 7);
            sViewsWithIds.put(R.id.rvGuessKind2Text, 8);
            sViewsWithIds.put(R.id.tvGuessKind2Text1, 9);
            sViewsWithIds.put(R.id.tvGuessKind2Text2, 10);
            sViewsWithIds.put(R.id.tvGuessKind2Text3, 11);
            sViewsWithIds.put(R.id.tvGuessKind2Text4, 12);
        }

        /**
         * Every bit is set until the constructor's invalidateAll sets the value to 1;
         * executeBindings then sets it to 0.
         */
        public long mDirtyFlags = -1L;

        public ActivityGuessKind2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
        }
        /**
         * Slot 8 is cast to RecyclerView and the other view slots to TextView or ImageView. A view
         * of another class in the layout, or a root that is not a LinearLayout, throws
         * ClassCastException.
         */
        private ActivityGuessKind2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            // Stores this binding on the root view so that DataBindingUtil.getBinding can return
            // it from that view.
            setRootTag(root);
            // Schedules the first rebind; until it runs, hasPendingBindings reports true.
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
            // No observable fields are bound, so a field change never requests a rebind.
            return false;
        }

        /**
         * Clears the flag under the lock shared with invalidateAll, so a concurrent invalidation
         * is either seen before this call or kept after it.
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
