/*
 * Lets each screen supply only its layout id and binding type. It then builds both and sends view
 * and list clicks to overridable callbacks, so subclasses need not implement the listener
 * interfaces themselves.
 */
package flc.ast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the app's activities: shows the layout onCreate() names, binds it into mDataBinding,
 * then runs initView() and initData(). Clicks and list item clicks given to "this" arrive in
 * onClickCallback and onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends FragmentActivity implements View.OnClickListener, OnItemClickListener {
    protected T mDataBinding;
    /**
     * Set to the activity itself before initView runs, so both hooks can use it.
     */
    protected Context mContext;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The view is inflated with no parent, so the root's own layout_ attributes are not
        // applied; setContentView(View) sizes it to fill the window.
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        // The binding is the generated Impl of the subclass's type argument.
        try {
            // The type argument is read from the direct superclass, so this works only when the
            // subclass extends BaseAc with a concrete binding class. A raw BaseAc, or a subclass
            // of a subclass, fails this cast with a ClassCastException the catch below does not
            // handle. For BaseAc<ActivityJokeBinding> this loads
            // flc.ast.databinding.ActivityJokeBindingImpl.
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            mDataBinding = (T) Class.forName(type.getName() + "Impl")
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
        } catch (ReflectiveOperationException e) {
            // A missing Impl class or constructor stops the activity here rather than leaving
            // mDataBinding null.
            throw new IllegalStateException(e);
        }
        initView();
        initData();
    }

    /**
     * Returns the layout resource id; it differs from the lifecycle onCreate(Bundle) only by its
     * empty parameter list.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
