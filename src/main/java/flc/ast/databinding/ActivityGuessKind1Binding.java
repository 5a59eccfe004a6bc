/*
 * Holds one final reference for each id'd view of a guess layout, so a screen reaches its views
 * without lookups. All fields are set once by the constructor, and the subclass locates the views
 * and passes them in a fixed order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityGuessKind1Binding extends ViewDataBinding {
  /**
   * This is the view with id container; event5Container is the view with id container5.
   */
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  /**
   * Despite the iv prefix, this field and the Last, Next, Tip and Right controls are TextViews;
   * ivGuessKind1Img is the only ImageView.
   */
  @NonNull
  public final TextView ivGuessKind1Back;

  @NonNull
  public final ImageView ivGuessKind1Img;

  @NonNull
  public final TextView ivGuessKind1Last;

  @NonNull
  public final TextView ivGuessKind1Next;

  @NonNull
  public final TextView ivGuessKind1Tip;

  @NonNull
  public final TextView ivGuessKind1Right;

  /**
   * Options A to D are four separate fields, not an array, so code that picks one by position must
   * map the index to a field itself.
   */
  @NonNull
  public final TextView tvGuessKind1OptionA;

  @NonNull
  public final TextView tvGuessKind1OptionB;

  @NonNull
  public final TextView tvGuessKind1OptionC;

  @NonNull
  public final TextView tvGuessKind1OptionD;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The views must arrive in the order the subclass casts them.
   */
  public ActivityGuessKind1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container,
      StkEvent5Container event5Container,
      TextView ivGuessKind1Back,
      ImageView ivGuessKind1Img,
      TextView ivGuessKind1Last,
      TextView ivGuessKind1Next,
      TextView ivGuessKind1Tip,
      TextView ivGuessKind1Right,
      TextView tvGuessKind1OptionA,
      TextView tvGuessKind1OptionB,
      TextView tvGuessKind1OptionC,
      TextView tvGuessKind1OptionD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivGuessKind1Back = ivGuessKind1Back;
    this.ivGuessKind1Img = ivGuessKind1Img;
    this.ivGuessKind1Last = ivGuessKind1Last;
    this.ivGuessKind1Next = ivGuessKind1Next;
    this.ivGuessKind1Tip = ivGuessKind1Tip;
    this.ivGuessKind1Right = ivGuessKind1Right;
    this.tvGuessKind1OptionA = tvGuessKind1OptionA;
    this.tvGuessKind1OptionB = tvGuessKind1OptionB;
    this.tvGuessKind1OptionC = tvGuessKind1OptionC;
    this.tvGuessKind1OptionD = tvGuessKind1OptionD;
  }
}
