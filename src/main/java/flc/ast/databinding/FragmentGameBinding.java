/*
 * Holds typed references to the views of the game page layout, so page code can reach each view
 * without a findViewById lookup. The constructor receives every view already found and stores it
 * in a public final field, and FragmentGameBindingImpl below supplies them by walking the inflated
 * layout. Nothing here binds data, so the fields stay fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Abstract so the layout-specific subclass decides how the views are found and how pending
 * bindings run.
 */
public abstract class FragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final TextView ivGameMusic;

  @NonNull
  public final ImageView ivGameMuYu;

  @NonNull
  public final TextView ivGameMuYuAuto;

  @NonNull
  public final TextView ivGameMuYuClose;

  @NonNull
  public final TextView ivGameMuYuSettings;

  @NonNull
  public final TextView ivGameSettings;

  /**
   * Row shown while auto-beating runs; the game test expects it GONE once auto-beating is closed.
   */
  @NonNull
  public final LinearLayout llGameAutoBeat;

  @NonNull
  public final TextView tvGameNum;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final TextView tvGameWord1;

  @NonNull
  public final TextView tvGameWord2;

  @NonNull
  public final TextView tvGameWord3;

  @NonNull
  public final TextView tvGameWord4;

  @NonNull
  public final TextView tvGameWord5;

  @NonNull
  public final TextView tvGameWord6;

  @NonNull
  public final TextView tvGameWord7;

  @NonNull
  public final TextView tvGameWord8;

  public FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container,
      TextView ivGameMusic,
      ImageView ivGameMuYu,
      TextView ivGameMuYuAuto,
      TextView ivGameMuYuClose,
      TextView ivGameMuYuSettings,
      TextView ivGameSettings,
      LinearLayout llGameAutoBeat,
      TextView tvGameNum,
      TextView tvGameTime,
      TextView tvGameWord1,
      TextView tvGameWord2,
      TextView tvGameWord3,
      TextView tvGameWord4,
      TextView tvGameWord5,
      TextView tvGameWord6,
      TextView tvGameWord7,
      TextView tvGameWord8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivGameMusic = ivGameMusic;
    this.ivGameMuYu = ivGameMuYu;
    this.ivGameMuYuAuto = ivGameMuYuAuto;
    this.ivGameMuYuClose = ivGameMuYuClose;
    this.ivGameMuYuSettings = ivGameMuYuSettings;
    this.ivGameSettings = ivGameSettings;
    this.llGameAutoBeat = llGameAutoBeat;
    this.tvGameNum = tvGameNum;
    this.tvGameTime = tvGameTime;
    this.tvGameWord1 = tvGameWord1;
    this.tvGameWord2 = tvGameWord2;
    this.tvGameWord3 = tvGameWord3;
    this.tvGameWord4 = tvGameWord4;
    this.tvGameWord5 = tvGameWord5;
    this.tvGameWord6 = tvGameWord6;
    this.tvGameWord7 = tvGameWord7;
    this.tvGameWord8 = tvGameWord8;
  }
}
