/*
 * Binds each keypad string to the one text cell of item_custom.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfyy.yxjc.jcbfq.R;

/**
 * The keypad of the custom countdown; its empty key deletes.
 */
public class CustomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CustomAdapter() {
        super(R.layout.item_custom);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // TextUtils.isEmpty is true for both null and an empty string, so both show the delete
        // label, while the item itself keeps its empty value.
        holder.setText(R.id.tvItemCustom, TextUtils.isEmpty(item) ? getContext().getString(R.string.delete_text) : item);
    }
}
