/*
 * Binds each tile's text and colors its background by the bean's used flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyTextBean;

import hfyy.yxjc.jcbfq.R;

import java.util.List;

/**
 * The character tiles; a used tile looks different.
 */
public class TextAdapter extends BaseQuickAdapter<MyTextBean, BaseViewHolder> {

    public TextAdapter() {
        super(R.layout.item_text);
    }

    /**
     * Returns getData() itself, the adapter's backing list, so changes made through it alter what
     * the adapter shows once notified.
     */
    public List<MyTextBean> getValidData() {
        return getData();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyTextBean item) {
        holder.setText(R.id.tvItemText, item.getText());
        holder.setBackgroundResource(R.id.tvItemText, item.used ? R.color.item_used : R.color.item_normal);
    }
}
