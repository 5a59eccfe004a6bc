/*
 * Holds final references to the four views of the joke layout, each set once through the
 * constructor.
 */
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
  public final StkEvent1Container event1Container;

  /**
   * ivJokeBack is a TextView despite its prefix.
   */
  @NonNull
  public final TextView ivJokeBack;

  /**
   * This binding sets no listener on srlJoke and no adapter on rvJoke; the screen must set both.
   */
  @NonNull
  public final SmartRefreshLayout srlJoke;

  @NonNull
  public final RecyclerView rvJoke;

  /**
   * _localFieldCount arrives as 0 from the subclass, which passes the views in this order.
   */
  public ActivityJokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container,
      TextView ivJokeBack,
      SmartRefreshLayout srlJoke,
      RecyclerView rvJoke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivJokeBack = ivJokeBack;
    this.srlJoke = srlJoke;
    this.rvJoke = rvJoke;
  }
}
