/*
 * Shows jokes from a paged joke API in a pull-to-refresh list, and opens a copy-and-share popup
 * for a tapped joke. initData requests page 1. The refresh layout's listener then either resets
 * page to 1 on pull-down or advances it on load-more before calling getData. getData's callback
 * replaces the adapter's list for page 1 and appends for later pages. That adapter is the one
 * initView creates, so initView must have run before a result arrives. Tapping a row passes that
 * joke's content to showMore.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.JokeAdapter;
import flc.ast.databinding.ActivityJokeBinding;

import hfyy.yxjc.jcbfq.R;

import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.apis.base.IReqRetCallback;
import stark.common.basic.event.EventStatProxy;

public class JokeActivity extends BaseAc<ActivityJokeBinding> {

    /**
     * Delay in milliseconds passed to finishLoadMore and finishRefresh to close the footer or
     * header.
     */
    private int refreshTime = 200;
    /**
     * 1-based page number sent with each request; each request asks for 20 jokes.
     */
    private int page = 1;
    private JokeAdapter jokeAdapter;


    @Override
    public int onCreate() {
        return R.layout.activity_joke;
    }

    @Override
    public void initData() {
        //请求笑话
        getData();

        mDataBinding.srlJoke.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.srlJoke.setRefreshFooter(new ClassicsFooter(mContext));

        // Same listener handles both refresh and load-more
        mDataBinding.srlJoke.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The page is advanced before the request; getData gives it back if the request
                // fails or returns nothing.
                page++;
                getData();

                // The footer is told to close after the fixed delay straight away, not when the
                // response comes back.
                mDataBinding.srlJoke.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the list instead of appending to it.
                page = 1;
                getData();
                mDataBinding.srlJoke.finishRefresh(refreshTime);
            }
        });
    }

    private void getData() {
        ApiManager.jokeApi().getNewestJoke(this, page, 20, new IReqRetCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                // The result arrives as Object and is cast to a raw List.
                List data = (List) result;
                // Only pages above 1 are rolled back. If load-more moves page from 3 to 4 and page
                // 4 fails or comes back empty, page returns to 3, so the next load-more asks for 4
                // again. A failed page 1 leaves page at 1.
                if ((!success || data == null || data.size() == 0) && page > 1) page--;
                //判断数据是否正确
                if (success) {
                    if (data != null) {
                        if (data.size() != 0) {
                            // This branch runs only when no rollback happened, so page still names
                            // the page just loaded: 1 replaces the list, and anything higher
                            // appends.
                            if (page == 1) {
                                jokeAdapter.setList(data);
                            } else {
                                jokeAdapter.addData(data);
                            }

                        }
                    }
                }
            }
        });
    }

    private void showMore(View view, String content) {
        // The popup has no dimmed background and is anchored to the tapped row, placed at x 50 and
        // 200 below the row's y position within its parent.
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(view)
                .atPoint(new PointF(50, view.getY() + 200))
                .asCustom(new AttachPopupView(mContext) {
                    @Override
                    public int getImplLayoutId() {
                        return R.layout.dialog_more;
                    }

                    @Override
                    public void onCreate() {
                        super.onCreate();

                        findViewById(R.id.tvDialogMoreCopy).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each action dismisses the popup first, then acts on the joke
                                // text captured when the row was tapped.
                                dismiss();

                                //复制到剪切板
                                ClipboardManager clipboardManager = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                                // The app's package name serves as the clip label.
                                String label = Utils.getApp().getPackageName();
                                ClipData clipData = ClipData.newPlainText(label, content);
                                clipboardManager.setPrimaryClip(clipData);
                                ToastUtils.showShort(R.string.copy_suc);
                            }
                        });

                        findViewById(R.id.tvDialogMoreShare).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();

                                // Sends the joke as plain text through the system chooser, so the
                                // user picks the receiving app.
                                Intent sendIntent = new Intent();
                                sendIntent.putExtra(Intent.EXTRA_TEXT, content);
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                JokeActivity.this.startActivity(Intent.createChooser(sendIntent, "Share"));
                            }
                        });
                    }
                }).show();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivJokeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mDataBinding.rvJoke.setLayoutManager(layoutManager);
        //设置适配器
        jokeAdapter = new JokeAdapter();
        mDataBinding.rvJoke.setAdapter(jokeAdapter);

        //设置item点击监听
        jokeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Uses the tapped row as the popup's anchor and the joke at that position as the text to
        // copy or share.
        showMore(view, jokeAdapter.getItem(position).getContent());
    }
}
