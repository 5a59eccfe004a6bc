/*
 * Finds the four views of the joke layout once by id and hands them to the typed binding. With no
 * variables, each rebind only resets the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hfyy.yxjc.jcbfq.R;

public class ActivityJokeBindingImpl extends ActivityJokeBinding  {

        /**
         * Maps view ids to slots 1 to 4 of the array that mapBindings fills. The root takes slot
         * 0, so 5 slots are requested below.
         */
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.container, 1);
            sViewsWithIds.put(R.id.ivJokeBack, 2);
            sViewsWithIds.put(R.id.srlJoke, 3);
            sViewsWithIds.put(R.id.rvJoke, 4);
        }

        /**
         * Every bit is set until the constructor's invalidateAll sets the value to 1;
         * executeBindings then sets it to 0.
         */
        public long mDirtyFlags = -1L;

        public ActivityJokeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        }
        /**
         * Slot 3 must be a SmartRefreshLayout and the root a LinearLayout, or these casts throw
         * ClassCastException.
         */
        private ActivityJokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            // Tags the root so that DataBindingUtil.getBinding on it returns this binding.
            setRootTag(root);
            // Schedules the first rebind, so hasPendingBindings is true until it runs.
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
            // No variables are declared, and every id returns true.
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are bound, so no change triggers a rebind.
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
