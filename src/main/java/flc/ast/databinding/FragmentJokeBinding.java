/*
 * Holds typed references to the joke page's views: two containers, three icons and two text views.
 * Each view is handed to the constructor already found and kept in a public final field for the
 * binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentJokeBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final ImageView jokeMoreIcon;

  @NonNull
  public final ImageView jokeSwitch1Icon;

  @NonNull
  public final ImageView jokeSwitch2Icon;

  @NonNull
  public final TextView jokeText1;

  @NonNull
  public final TextView jokeText2;

  /**
   * The arguments follow field order, and a subclass casts its found views into them. Swapping two
   * views of the same type still compiles but wires the wrong view.
   */
  public FragmentJokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container,
      StkEvent5Container event5Container,
      ImageView jokeMoreIcon,
      ImageView jokeSwitch1Icon,
      ImageView jokeSwitch2Icon,
      TextView jokeText1,
      TextView jokeText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.jokeMoreIcon = jokeMoreIcon;
    this.jokeSwitch1Icon = jokeSwitch1Icon;
    this.jokeSwitch2Icon = jokeSwitch2Icon;
    this.jokeText1 = jokeText1;
    this.jokeText2 = jokeText2;
  }
}
