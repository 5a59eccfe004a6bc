/*
 * Implements FragmentGameBinding for the game layout. A static table gives each view id a slot,
 * the public constructor has mapBindings fill a 19-slot array from the inflated tree, and the
 * private constructor casts each slot into its field. The layout binds no variables, so a rebind
 * only moves the dirty flag from 1 back to 0.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hfyy.yxjc.jcbfq.R;

public class FragmentGameBindingImpl extends FragmentGameBinding  {

        /**
         * Maps view id to slot index in the bindings array. Slots 1 to 18 must follow the order of
         * the casts in the private constructor.
         */
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.container, 1);
            sViewsWithIds.put(R.id.ivGameMusic, 2);
            sViewsWithIds.put(R.id.ivGameMuYu, 3);
            sViewsWithIds.put(R.id.ivGameMuYuAuto, 4);
            sViewsWithIds.put(R.id.ivGameMuYuClose, 5);
            sViewsWithIds.put(R.id.ivGameMuYuSettings, 6);
            sViewsWithIds.put(R.id.ivGameSettings, 7);
            sViewsWithIds.put(R.id.llGameAutoBeat, 8);
            sViewsWithIds.put(R.id.tvGameNum, 9);
            sViewsWithIds.put(R.id.tvGameTime, 10);
            sViewsWithIds.put(R.id.tvGameWord1, 11);
            sViewsWithIds.put(R.id.tvGameWord2, 12);
            sViewsWithIds.put(R.id.tvGameWord3, 13);
            sViewsWithIds.put(R.id.tvGameWord4, 14);
            sViewsWithIds.put(R.id.tvGameWord5, 15);
            sViewsWithIds.put(R.id.tvGameWord6, 16);
            sViewsWithIds.put(R.id.tvGameWord7, 17);
            sViewsWithIds.put(R.id.tvGameWord8, 18);
        }

        /**
         * All bits are set until the constructor's invalidateAll narrows this to 1; 0 means
         * nothing is pending.
         */
        public long mDirtyFlags = -1L;

        public FragmentGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 19 is the slot count, the root plus the 18 mapped views, so it must exceed the
            // highest slot in sViewsWithIds.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
        }
        private FragmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Each slot is cast to the view type the layout has at that id, so a mismatch fails
            // with ClassCastException here. Slot 0 is the root LinearLayout, whose tag is cleared
            // once the views are mapped.
            super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            // Tags the root with this binding so the binding can later be looked up from the view.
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
                // Any set bit counts as pending, including the initial -1.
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
            // No observable fields are registered (local field count 0), so no change ever calls
            // for a rebind.
            return false;
        }

        @Override
        public void executeBindings() {
            // With no variables there is nothing to push to views, so clearing the flags is the
            // whole rebind and makes hasPendingBindings false.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
