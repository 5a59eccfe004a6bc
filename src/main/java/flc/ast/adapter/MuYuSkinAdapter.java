/*
 * Draws each skin image from its drawable id and colors its background by the bean's selected
 * flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyMuYuSkinBean;

import hfyy.yxjc.jcbfq.R;

/**
 * The wooden fish skins; the selected one is framed.
 */
public class MuYuSkinAdapter extends BaseQuickAdapter<MyMuYuSkinBean, BaseViewHolder> {

    public MuYuSkinAdapter() {
        super(R.layout.item_skin);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyMuYuSkinBean item) {
        holder.setImageResource(R.id.ivItemSkin, item.getResId());
        // The flag is read only when a row binds, so the caller must notify the adapter after
        // changing it. Every bean with selected true is framed, and nothing here clears the
        // others.
        holder.setBackgroundResource(R.id.ivItemSkin, item.selected ? R.color.item_selected : R.color.item_normal);
    }
}
