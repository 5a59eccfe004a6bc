/*
 * Holds typed references to the guess screen's views: two event containers and three icon images.
 * The constructor passes the binding component, root and local field count up to ViewDataBinding
 * and stores each view in a final field. A subclass must therefore find all five views before
 * calling it, and the references cannot change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentGuessBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final ImageView guessKind1Icon;

  @NonNull
  public final ImageView guessKind2Icon;

  @NonNull
  public final ImageView guessKind3Icon;

  public FragmentGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      ImageView guessKind1Icon, ImageView guessKind2Icon, ImageView guessKind3Icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.guessKind1Icon = guessKind1Icon;
    this.guessKind2Icon = guessKind2Icon;
    this.guessKind3Icon = guessKind3Icon;
  }
}
