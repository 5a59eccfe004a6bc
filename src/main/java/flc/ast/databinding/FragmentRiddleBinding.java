/*
 * Holds typed references to the riddle page's views: two containers and seven kind icons. Each is
 * passed to the constructor already found and stored in a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentRiddleBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  /**
   * The seven riddleKind icon fields share one type, so only the constructor's argument order ties
   * each field to its view.
   */
  @NonNull
  public final ImageView riddleKind1Icon;

  @NonNull
  public final ImageView riddleKind2Icon;

  @NonNull
  public final ImageView riddleKind3Icon;

  @NonNull
  public final ImageView riddleKind4Icon;

  @NonNull
  public final ImageView riddleKind5Icon;

  @NonNull
  public final ImageView riddleKind6Icon;

  @NonNull
  public final ImageView riddleKind7Icon;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views are stored exactly as given, with
   * no lookup or check here.
   */
  public FragmentRiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container,
      StkEvent5Container event5Container,
      ImageView riddleKind1Icon,
      ImageView riddleKind2Icon,
      ImageView riddleKind3Icon,
      ImageView riddleKind4Icon,
      ImageView riddleKind5Icon,
      ImageView riddleKind6Icon,
      ImageView riddleKind7Icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.riddleKind1Icon = riddleKind1Icon;
    this.riddleKind2Icon = riddleKind2Icon;
    this.riddleKind3Icon = riddleKind3Icon;
    this.riddleKind4Icon = riddleKind4Icon;
    this.riddleKind5Icon = riddleKind5Icon;
    this.riddleKind6Icon = riddleKind6Icon;
    this.riddleKind7Icon = riddleKind7Icon;
  }
}
