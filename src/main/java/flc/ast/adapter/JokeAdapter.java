/*
 * Shows each joke's content as the single text of an item_joke row; the adapter keeps no state
 * beyond its data list.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfyy.yxjc.jcbfq.R;

import stark.common.apis.base.JokeBean;

public class JokeAdapter extends BaseQuickAdapter<JokeBean, BaseViewHolder> {

    public JokeAdapter() {
        super(R.layout.item_joke);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, JokeBean item) {
        holder.setText(R.id.tvItemJoke, item.getContent());
    }
}
