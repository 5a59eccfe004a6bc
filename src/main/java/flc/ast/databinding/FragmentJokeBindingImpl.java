/*
 * Binds the joke screen layout, which has no variables or expressions. Seven views that carry ids,
 * plus the root, are mapped into an array and passed to FragmentJokeBinding, and a single dirty
 * flag is the only state. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hfyy.yxjc.jcbfq.R;

public class FragmentJokeBindingImpl extends FragmentJokeBinding  {

        /**
         * Gives the slot number for each view id; the root takes slot 0, so the ids use slots 1 to
         * 7.
         */
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.container, 1);
            sViewsWithIds.put(R.id.tvJokeText1, 2);
            sViewsWithIds.put(R.id.ivJokeSwitch1, 3);
            sViewsWithIds.put(R.id.tvJokeText2, 4);
            sViewsWithIds.put(R.id.ivJokeMore, 5);
            sViewsWithIds.put(R.id.ivJokeSwitch2, 6);
            sViewsWithIds.put(R.id.container5, 7);
        }

        /**
         * All bits are set at construction, so a binding counts as pending until executeBindings
         * first runs.
         */
        public long mDirtyFlags = -1L;

        public FragmentJokeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Eight slots: the root plus seven mapped views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
        }
        private FragmentJokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the base constructor's order rather than slot order: slot 1, then
            // slot 7, then the image views in slots 5, 3 and 6, then the text views in slots 2 and
            // 4.
            super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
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
            // This layout has no variables; every id is answered with true and nothing is stored.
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
