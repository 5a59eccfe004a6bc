/*
 * Binds the guess screen layout, which has no variables or expressions. Five views that carry ids,
 * plus the root, are mapped into an array and handed to FragmentGuessBinding, and a single dirty
 * flag is the only state. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hfyy.yxjc.jcbfq.R;

public class FragmentGuessBindingImpl extends FragmentGuessBinding  {

        /**
         * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
         */
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.container, 1);
            sViewsWithIds.put(R.id.ivGuessKind1, 2);
            sViewsWithIds.put(R.id.ivGuessKind2, 3);
            sViewsWithIds.put(R.id.ivGuessKind3, 4);
            sViewsWithIds.put(R.id.container5, 5);
        }

        /**
         * Starts with all bits set, so hasPendingBindings is true until executeBindings first
         * runs.
         */
        public long mDirtyFlags = -1L;

        public FragmentGuessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Six slots: the root at index 0 and the five mapped views at indices 1 to 5.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
        }
        private FragmentGuessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot 5 (container5) is passed second, ahead of the icons in slots 2 to 4, to match
            // the base constructor's parameter order.
            super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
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
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
