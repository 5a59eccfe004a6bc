/*
 * Binds the riddle screen layout, which has no variables or expressions. Nine views that carry
 * ids, plus the root, are mapped into an array and passed to FragmentRiddleBinding, and one dirty
 * flag is the only state it keeps. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hfyy.yxjc.jcbfq.R;

public class FragmentRiddleBindingImpl extends FragmentRiddleBinding  {

        /**
         * Maps view ids to slots. Slot 0 is the root, the container takes slot 1, the seven riddle
         * kind icons take slots 2 to 8, and container5 takes slot 9.
         */
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.container, 1);
            sViewsWithIds.put(R.id.ivRiddleKind1, 2);
            sViewsWithIds.put(R.id.ivRiddleKind2, 3);
            sViewsWithIds.put(R.id.ivRiddleKind3, 4);
            sViewsWithIds.put(R.id.ivRiddleKind4, 5);
            sViewsWithIds.put(R.id.ivRiddleKind5, 6);
            sViewsWithIds.put(R.id.ivRiddleKind6, 7);
            sViewsWithIds.put(R.id.ivRiddleKind7, 8);
            sViewsWithIds.put(R.id.container5, 9);
        }

        /**
         * All bits are set at construction, so hasPendingBindings returns true until the first
         * executeBindings.
         */
        public long mDirtyFlags = -1L;

        public FragmentRiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Ten slots: the root at 0 plus nine mapped views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
        }
        private FragmentRiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Container5 from slot 9 is passed right after slot 1, then the seven icons follow in
            // slot order 2 to 8.
            super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
            ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
            setRootTag(root);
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
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are tracked, so a field change never asks for a rebind.
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
