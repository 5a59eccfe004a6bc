/*
 * Labels each sound by the bare file name of its path and colors the row by its selected flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyTimbreBean;

import hfyy.yxjc.jcbfq.R;

/**
 * The sounds under assets/woodenFish, each shown by its file name; the selected one is marked.
 */
public class TimbreAdapter extends BaseQuickAdapter<MyTimbreBean, BaseViewHolder> {

    public TimbreAdapter() {
        super(R.layout.item_timbre);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyTimbreBean item) {
        // lastIndexOf gives -1 when the path has no slash, so adding 1 keeps the whole path;
        // woodenFish/bell.mp3 becomes bell.mp3.
        String name = item.getPath().substring(item.getPath().lastIndexOf('/') + 1);
        // Removes the last dot and everything after it: bell.mp3 gives bell, a.b.mp3 gives a.b,
        // and a name with no dot is unchanged.
        holder.setText(R.id.tvItemTimbre, name.replaceFirst("\\.[^.]*$", ""));
        holder.setBackgroundResource(R.id.tvItemTimbre, item.selected ? R.color.item_selected : R.color.item_normal);
    }
}
