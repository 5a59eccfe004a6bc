package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityJokeBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container a;

  @NonNull
  public final TextView b;

  @NonNull
  public final SmartRefreshLayout c;

  @NonNull
  public final RecyclerView d;

  public ActivityJokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container a,
      TextView b,
      SmartRefreshLayout c,
      RecyclerView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
