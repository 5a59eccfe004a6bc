/*
 * Holds final references to the views of a guess layout that has an image, a RecyclerView and four
 * separate text views. Each reference is set once by the constructor from views the subclass
 * locates.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityGuessKind2Binding extends ViewDataBinding {
  /**
   * This is the view with id container; unlike the first guess layout, this layout has no
   * container5 view.
   */
  @NonNull
  public final StkEvent1Container event1Container;

  /**
   * Back, Last, Next, Tip and Right are TextViews despite the iv prefix; ivGuessKind2Img is the
   * only ImageView.
   */
  @NonNull
  public final TextView ivGuessKind2Back;

  @NonNull
  public final ImageView ivGuessKind2Img;

  @NonNull
  public final TextView ivGuessKind2Last;

  @NonNull
  public final TextView ivGuessKind2Next;

  @NonNull
  public final TextView ivGuessKind2Tip;

  @NonNull
  public final TextView ivGuessKind2Right;

  /**
   * This binding sets neither an adapter nor a layout manager on the list, so the screen must
   * supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvGuessKind2Text;

  /**
   * Text1 to Text4 are four distinct fields, so code that fills them in sequence must address each
   * field by name.
   */
  @NonNull
  public final TextView tvGuessKind2Text1;

  @NonNull
  public final TextView tvGuessKind2Text2;

  @NonNull
  public final TextView tvGuessKind2Text3;

  @NonNull
  public final TextView tvGuessKind2Text4;

  /**
   * _localFieldCount counts tracked observable fields and arrives as 0 from the subclass. The
   * views must come in the declared parameter order.
   */
  public ActivityGuessKind2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container,
      TextView ivGuessKind2Back,
      ImageView ivGuessKind2Img,
      TextView ivGuessKind2Last,
      TextView ivGuessKind2Next,
      TextView ivGuessKind2Tip,
      TextView ivGuessKind2Right,
      RecyclerView rvGuessKind2Text,
      TextView tvGuessKind2Text1,
      TextView tvGuessKind2Text2,
      TextView tvGuessKind2Text3,
      TextView tvGuessKind2Text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivGuessKind2Back = ivGuessKind2Back;
    this.ivGuessKind2Img = ivGuessKind2Img;
    this.ivGuessKind2Last = ivGuessKind2Last;
    this.ivGuessKind2Next = ivGuessKind2Next;
    this.ivGuessKind2Tip = ivGuessKind2Tip;
    this.ivGuessKind2Right = ivGuessKind2Right;
    this.rvGuessKind2Text = rvGuessKind2Text;
    this.tvGuessKind2Text1 = tvGuessKind2Text1;
    this.tvGuessKind2Text2 = tvGuessKind2Text2;
    this.tvGuessKind2Text3 = tvGuessKind2Text3;
    this.tvGuessKind2Text4 = tvGuessKind2Text4;
  }
}
