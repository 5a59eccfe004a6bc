/*
 * Holds final references to the views of the riddle layout: an image, four option texts, a
 * description text and several controls. Each reference is set once by the constructor from views
 * the subclass passes in order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityRiddleBinding extends ViewDataBinding {
  /**
   * This is the view with id container5; the layout has no container view.
   */
  @NonNull
  public final StkEvent5Container event5Container;

  /**
   * Back, Last, Next, Tip and Right are TextViews despite the iv prefix.
   */
  @NonNull
  public final TextView ivRiddleBack;

  @NonNull
  public final TextView ivRiddleLast;

  @NonNull
  public final TextView ivRiddleNext;

  @NonNull
  public final TextView ivRiddleTip;

  /**
   * ivRiddleKind is the only ImageView in this layout.
   */
  @NonNull
  public final ImageView ivRiddleKind;

  @NonNull
  public final TextView ivRiddleRight;

  /**
   * Options A to D are four separate fields, not an indexable collection.
   */
  @NonNull
  public final TextView tvRiddleOptionA;

  @NonNull
  public final TextView tvRiddleOptionB;

  @NonNull
  public final TextView tvRiddleOptionC;

  @NonNull
  public final TextView tvRiddleOptionD;

  @NonNull
  public final TextView tvRiddleDes;

  /**
   * _localFieldCount is 0 from the subclass. ivRiddleKind sits between Tip and Right in this
   * order, and the subclass casts its slots to match.
   */
  public ActivityRiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container event5Container,
      TextView ivRiddleBack,
      TextView ivRiddleLast,
      TextView ivRiddleNext,
      TextView ivRiddleTip,
      ImageView ivRiddleKind,
      TextView ivRiddleRight,
      TextView tvRiddleOptionA,
      TextView tvRiddleOptionB,
      TextView tvRiddleOptionC,
      TextView tvRiddleOptionD,
      TextView tvRiddleDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event5Container = event5Container;
    this.ivRiddleBack = ivRiddleBack;
    this.ivRiddleLast = ivRiddleLast;
    this.ivRiddleNext = ivRiddleNext;
    this.ivRiddleTip = ivRiddleTip;
    this.ivRiddleKind = ivRiddleKind;
    this.ivRiddleRight = ivRiddleRight;
    this.tvRiddleOptionA = tvRiddleOptionA;
    this.tvRiddleOptionB = tvRiddleOptionB;
    this.tvRiddleOptionC = tvRiddleOptionC;
    this.tvRiddleOptionD = tvRiddleOptionD;
    this.tvRiddleDes = tvRiddleDes;
  }
}
