/*
 * Holds final references to the views of a guess layout with an image and four option texts. Each
 * reference is set once by the constructor from views the subclass finds and passes in order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityGuessKind3Binding extends ViewDataBinding {
  /**
   * This is the view with id container5; this layout has no container view.
   */
  @NonNull
  public final StkEvent5Container event5Container;

  /**
   * Back, Last, Next, Tip and Right are TextViews despite the iv prefix; ivGuessKind3Img is the
   * only ImageView.
   */
  @NonNull
  public final TextView ivGuessKind3Back;

  @NonNull
  public final ImageView ivGuessKind3Img;

  @NonNull
  public final TextView ivGuessKind3Last;

  @NonNull
  public final TextView ivGuessKind3Next;

  @NonNull
  public final TextView ivGuessKind3Tip;

  @NonNull
  public final TextView ivGuessKind3Right;

  /**
   * Options A to D are separate fields, so code that selects an option by number must map that
   * number to a field itself.
   */
  @NonNull
  public final TextView tvGuessKind3OptionA;

  @NonNull
  public final TextView tvGuessKind3OptionB;

  @NonNull
  public final TextView tvGuessKind3OptionC;

  @NonNull
  public final TextView tvGuessKind3OptionD;

  /**
   * _localFieldCount is the number of tracked observable fields, and the subclass passes 0. The
   * view arguments must follow this parameter order.
   */
  public ActivityGuessKind3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container event5Container,
      TextView ivGuessKind3Back,
      ImageView ivGuessKind3Img,
      TextView ivGuessKind3Last,
      TextView ivGuessKind3Next,
      TextView ivGuessKind3Tip,
      TextView ivGuessKind3Right,
      TextView tvGuessKind3OptionA,
      TextView tvGuessKind3OptionB,
      TextView tvGuessKind3OptionC,
      TextView tvGuessKind3OptionD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event5Container = event5Container;
    this.ivGuessKind3Back = ivGuessKind3Back;
    this.ivGuessKind3Img = ivGuessKind3Img;
    this.ivGuessKind3Last = ivGuessKind3Last;
    this.ivGuessKind3Next = ivGuessKind3Next;
    this.ivGuessKind3Tip = ivGuessKind3Tip;
    this.ivGuessKind3Right = ivGuessKind3Right;
    this.tvGuessKind3OptionA = tvGuessKind3OptionA;
    this.tvGuessKind3OptionB = tvGuessKind3OptionB;
    this.tvGuessKind3OptionC = tvGuessKind3OptionC;
    this.tvGuessKind3OptionD = tvGuessKind3OptionD;
  }
}
