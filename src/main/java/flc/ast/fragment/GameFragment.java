/*
 * Runs a tapping page: each tap on the main image plays a sound asset, can vibrate, plays a zoom
 * animation and raises a daily and a total counter, which are stored with SPUtil under a saved
 * date. A Handler loop every 200 ms scrolls the stored text through four rows of paired TextViews.
 * Four dialogs are built once in initView and route their clicks back to this fragment. The
 * auto-beat dialog writes the shared fields countTime, countInterval, beatKind and kind1Record.
 * startCountDownTime reads them when auto-beat starts or that dialog is cancelled, and a
 * CountDownTimer then calls beatMuYu on every tick.
 */
package flc.ast.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import util.VibratorHelper;

import flc.ast.adapter.CustomAdapter;
import flc.ast.adapter.MuYuSkinAdapter;
import flc.ast.adapter.TimbreAdapter;
import flc.ast.bean.MyMuYuSkinBean;
import flc.ast.bean.MyTimbreBean;
import flc.ast.databinding.FragmentGameBinding;

import hfyy.yxjc.jcbfq.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.container.StkRecycleView;

import sound.SoundCompletionListener;
import sound.SoundPlayer;
import sound.SoundPreparedListener;

public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {
    /**
     * Flips on every scroll tick and picks which view of each row pair is shown, so the rows
     * alternate between their two views.
     */
    private boolean isShow = false;
    /**
     * Works the four-slot list as a queue. It pushes the pending content to the front and drops
     * the fifth element, so with "X" queued the list becomes ["X","","",""], then ["","X","",""]
     * on the next tick, and "X" has left after the fifth tick. The newest entry fills the words
     * 7/8 pair and the oldest fills words 1/2.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            list.add(0, content);
            // Only works because the list already holds four entries before the add. initData adds
            // them, and without them remove(4) would throw IndexOutOfBoundsException.
            list.remove(4);
            mDataBinding.tvGameWord7.setText(list.get(0));
            mDataBinding.tvGameWord8.setText(list.get(0));
            mDataBinding.tvGameWord5.setText(list.get(1));
            mDataBinding.tvGameWord6.setText(list.get(1));
            mDataBinding.tvGameWord3.setText(list.get(2));
            mDataBinding.tvGameWord4.setText(list.get(2));
            mDataBinding.tvGameWord1.setText(list.get(3));
            mDataBinding.tvGameWord2.setText(list.get(3));
            // When isShow is true, words 7, 6, 3 and 2 are visible. When it is false, their
            // partners 8, 5, 4 and 1 are visible, so neighbouring rows alternate in opposite
            // phase.
            isShow = !isShow;
            mDataBinding.tvGameWord7.setVisibility(isShow ? View.VISIBLE : View.GONE);
            mDataBinding.tvGameWord8.setVisibility(isShow ? View.GONE : View.VISIBLE);
            mDataBinding.tvGameWord5.setVisibility(isShow ? View.GONE : View.VISIBLE);
            mDataBinding.tvGameWord6.setVisibility(isShow ? View.VISIBLE : View.GONE);
            mDataBinding.tvGameWord3.setVisibility(isShow ? View.VISIBLE : View.GONE);
            mDataBinding.tvGameWord4.setVisibility(isShow ? View.GONE : View.VISIBLE);
            mDataBinding.tvGameWord1.setVisibility(isShow ? View.GONE : View.VISIBLE);
            mDataBinding.tvGameWord2.setVisibility(isShow ? View.VISIBLE : View.GONE);
            // Clearing content here means a beat's text enters the queue exactly once, and ticks
            // with no beat push empty strings.
            content = "";
            // The task reposts itself, so the loop runs until stopTime removes it.
            mHandler.postDelayed(this, 200);
        }
    };
    /**
     * Four-slot queue of texts shown by the scroll rows, with index 0 as the newest.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Text queued by beatMuYu or by saving settings, and taken by the next scroll tick.
     */
    private String content = "";
    private int dayNum = 0;
    private int allNum = 0;
    private Handler mHandler;
    private Dialog mySettingsDialog;
    private ImageView settingsIvSwitch;
    private TextView settingsTvSwitch;
    private EditText settingsText;
    private MuYuSkinAdapter skinAdapter;
    private Dialog myTimbreDialog;
    private TimbreAdapter timbreAdapter;
    private CountDownTimer myCountDownTimer;
    /**
     * Total run length in ms handed to the CountDownTimer. The auto-beat controls and the custom
     * dialog set it.
     */
    private int countTime = 0;
    /**
     * Milliseconds between auto-beat ticks, derived from the interval seek bars.
     */
    private int countInterval = 0;
    /**
     * Selects the time label in onTick: 0 shows the infinite label, 1 shows the remaining count,
     * and 2 shows mm:ss of the time left.
     */
    private int beatKind = 0;
    private Dialog myAutoBeatDialog;
    private LinearLayout autoBeatView1, autoBeatView2, autoBeatView3;
    private TextView autoBeatTitle1, autoBeatTitle2, autoBeatTitle3;
    private Dialog myCustomDialog;
    private TextView customText;
    private CustomAdapter customAdapter;
    /**
     * Number of beats typed for the counted mode, used both for countTime and for the countdown
     * display.
     */
    private int kind1Record;
    /**
     * Count shown on the next counted-mode tick. It starts one below kind1Record and is
     * decremented on each tick.
     */
    private int kind1Show;
    /**
     * Index of the currently selected skin, kept so its row can be unselected when another is
     * picked.
     */
    private int oldSkinPos = 0;
    private Animation mZoomAnimation;
    private boolean isVibrator = false;
    private int oldTimbrePos = 0;
    /**
     * Asset path that beatMuYu opens for every beat. It is set from the stored or picked sound
     * item.
     */
    private String timbrePath = "";

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public void initData() {
        // Primes the scroll queue with four empty rows, which the runnable's add-then-remove(4)
        // relies on.
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        mHandler = new Handler();
        // Starts the scroll loop at once, and it keeps running until onDestroy.
        startTime();
        // Restores the counters and shows them. This also decides whether the daily count carries
        // over from an earlier visit.
        setMuYuData();
        isVibrator = SPUtil.getBoolean(mContext, "MUYU_VIBRATE", false);
        mZoomAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_zoom);
    }

    @Override
    public void initView() {
        //埋点统计
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        // Every listener here is this fragment, so every click lands in onClickCallback and is
        // told apart by view id.
        mDataBinding.ivGameSettings.setOnClickListener(this);
        mDataBinding.ivGameMusic.setOnClickListener(this);
        mDataBinding.ivGameMuYu.setOnClickListener(this);
        mDataBinding.ivGameMuYuAuto.setOnClickListener(this);
        mDataBinding.ivGameMuYuClose.setOnClickListener(this);
        mDataBinding.ivGameMuYuSettings.setOnClickListener(this);
        // Builds all dialogs up front. timbreDialog sets timbrePath and autoBeatDialog seeds
        // countTime and countInterval, which beatMuYu and startCountDownTime read later.
        settingsDialog();
        timbreDialog();
        autoBeatDialog();
        customDialog();
    }

    @Override
    public void onClickCallback(View view) {
        // Handles clicks from the page and from the settings, auto-beat and custom dialogs,
        // because each of them registers this fragment.
        switch (view.getId()) {
            case R.id.ivGameSettings://设置
                // Refreshes the dialog from storage on every open, so unsaved edits from a
                // previous opening are discarded.
                settingsText.setText(SPUtil.getString(mContext, "MUYU_CONTENT", getString(R.string.muyu_def_text)));
                settingsIvSwitch.setImageResource(isVibrator ? R.drawable.akai : R.drawable.aguan);
                settingsTvSwitch.setText(getString(isVibrator ? R.string.open_text : R.string.close_text));
                mySettingsDialog.show();
                break;
            case R.id.ivGameMusic://木鱼音色
                myTimbreDialog.show();
                break;
            case R.id.ivGameMuYu://敲木鱼
                beatMuYu();
                break;
            case R.id.ivGameMuYuAuto://自动敲
                mDataBinding.ivGameMuYuAuto.setVisibility(View.GONE);
                mDataBinding.llGameAutoBeat.setVisibility(View.VISIBLE);
                // Starts a timer with whatever mode and times the fields hold at this moment.
                startCountDownTime();
                break;
            case R.id.ivGameMuYuSettings://自动敲设置
                // Pauses auto-beat while the dialog is open. The dialog's cancel listener later
                // starts a new timer from the possibly changed settings, so progress restarts from
                // the beginning.
                myCountDownTimer.cancel();
                myAutoBeatDialog.show();
                break;
            case R.id.ivGameMuYuClose://关闭
                mDataBinding.ivGameMuYuAuto.setVisibility(View.VISIBLE);
                mDataBinding.llGameAutoBeat.setVisibility(View.GONE);
                // Stops the beats, but the time label keeps its last value.
                myCountDownTimer.cancel();
                break;
            case R.id.ivDialogSettingsRight://保存点击
                String updateText = settingsText.getText().toString();
                // Empty text is refused and nothing is stored, so the previous text stays in
                // effect.
                if (TextUtils.isEmpty(updateText)) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                SPUtil.putString(mContext, "MUYU_CONTENT", updateText);
                // Queues the new text so the next scroll tick shows it at once.
                content = updateText;
                ToastUtils.showShort(R.string.update_text_suc);
                break;
            case R.id.ivDialogSettingsSwitch://震动开关
                // Turning vibration off needs no permission and is saved at once. Turning it on
                // goes through getPermission and changes state only when the permission is
                // granted.
                if (isVibrator) {
                    isVibrator = false;
                    settingsIvSwitch.setImageResource(R.drawable.aguan);
                    settingsTvSwitch.setText(getString(R.string.close_text));
                    SPUtil.putBoolean(mContext, "MUYU_VIBRATE", false);
                } else {
                    getPermission();
                }
                break;
            case R.id.tvDialogAutoBeatTitle1://定时敲
                // Resets all three tabs first, so exactly one title is highlighted and one panel
                // is shown.
                clearView();
                autoBeatTitle1.setBackgroundResource(R.drawable.shape_title_sel);
                autoBeatView1.setVisibility(View.VISIBLE);
                break;
            case R.id.tvDialogAutoBeatTitle2://计量敲
                clearView();
                autoBeatTitle2.setBackgroundResource(R.drawable.shape_title_sel);
                autoBeatView2.setVisibility(View.VISIBLE);
                break;
            case R.id.tvDialogAutoBeatTitle3://倒计时敲
                clearView();
                autoBeatTitle3.setBackgroundResource(R.drawable.shape_title_sel);
                autoBeatView3.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDialogCustomClose://关闭
            case R.id.ivDialogCustomRight://保存
                // Both buttons close the dialog, but only save with some text replaces countTime,
                // read as minutes. For example, "1.5" gives 1.5 × 60000 = 90000 ms. Closing keeps
                // the 10 minutes set when the custom dialog opened.
                if (view.getId() == R.id.ivDialogCustomRight && !TextUtils.isEmpty(customText.getText().toString())) {
                    countTime = (int) (Float.parseFloat(customText.getText().toString()) * 60000);
                }
                myCustomDialog.dismiss();
                break;
        }
    }

    /**
     * Removes every tab highlight and hides every panel before one tab is selected.
     */
    private void clearView() {
        autoBeatTitle1.setBackground(null);
        autoBeatTitle2.setBackground(null);
        autoBeatTitle3.setBackground(null);
        autoBeatView1.setVisibility(View.GONE);
        autoBeatView2.setVisibility(View.GONE);
        autoBeatView3.setVisibility(View.GONE);
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Removes pending posts of the scroll task, which ends its self-reposting loop.
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Builds and starts a new CountDownTimer from countTime and countInterval. The
     * myCountDownTimer reference is replaced, and the cancel calls elsewhere act on the latest
     * one.
     */
    private void startCountDownTime() {
        // A CountDownTimer ticks once right at start, so the display begins one below the typed
        // count. For a count of 5 it shows 4, 3, 2, and so on.
        kind1Show = kind1Record - 1;
        myCountDownTimer = new CountDownTimer(countTime, countInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                switch (beatKind) {
                    case 0:
                        mDataBinding.tvGameTime.setText(R.string.infinite_text);
                        break;
                    case 1:
                        // Post-decrement shows the current value and then lowers it for the next
                        // tick.
                        mDataBinding.tvGameTime.setText(kind1Show-- + "");
                        break;
                    case 2:
                        mDataBinding.tvGameTime.setText(TimeUtil.getMmss(millisUntilFinished));
                        break;
                }
                // Every tick beats, whatever the mode, and the first beat comes at once on start.
                beatMuYu();
            }

            @Override
            public void onFinish() {
                // Only a toast is shown, and the auto-beat panel stays visible.
                ToastUtils.showShort(R.string.beat_com);
            }
        }.start();
    }

    /**
     * Gets or lazily creates the shared SoundPlayer under a lock on its class. It loads the asset
     * at timbrePath, registers listeners and prepares the player asynchronously. It then queues
     * the text, vibrates if enabled, animates the image and raises and stores both counters.
     */
    private void beatMuYu() {
        SoundPlayer soundPlayer;
        synchronized (SoundPlayer.class) {
            if (SoundPlayer.instance == null) {
                SoundPlayer.instance = new SoundPlayer();
            }
            soundPlayer = SoundPlayer.instance;
        }
        try {
            // MediaPlayer accepts a new data source only in the idle state, so the player is reset
            // first. This also stops any sound still playing from the previous beat.
            soundPlayer.mediaPlayer.reset();
            AssetFileDescriptor descriptor = mContext.getAssets().openFd(timbrePath);
            soundPlayer.mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        soundPlayer.mediaPlayer.setOnPreparedListener(new SoundPreparedListener(soundPlayer));
        soundPlayer.mediaPlayer.setOnCompletionListener(new SoundCompletionListener(soundPlayer));
        soundPlayer.mediaPlayer.prepareAsync();
        // Read from storage on each beat, so a text saved in settings takes effect on the next
        // tap.
        content = SPUtil.getString(mContext, "MUYU_CONTENT", getString(R.string.muyu_def_text));
        if (isVibrator) {
            Vibrator vibrator = VibratorHelper.getVibrator();
            if (vibrator != null) {
                // One 200 ms pulse per beat.
                vibrator.vibrate(200);
            }
        }
        mDataBinding.ivGameMuYu.startAnimation(mZoomAnimation);
        // Both counters are stored on every beat, so they survive the page closing without any
        // separate save step.
        dayNum += 1;
        allNum += 1;
        SPUtil.putInt(mContext, "MUYU_DAY_NUM", dayNum);
        SPUtil.putInt(mContext, "MUYU_ALL_NUM", allNum);
        mDataBinding.tvGameNum.setText(getString(R.string.muyu_num1) + dayNum + "   " + getString(R.string.muyu_num2) + allNum);
    }

    /**
     * Decides whether the stored date is today by parsing it with the same date-only pattern it is
     * written with. That gives local midnight of that day, which is checked against today's
     * midnight window. A stored date from yesterday parses to below todayStart, so isToday is
     * false.
     */
    private void setMuYuData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String savedDate = SPUtil.getString(mContext, "MUYU_DATE", "");
        boolean isToday = false;
        if (!TextUtils.isEmpty(savedDate)) {
            long time;
            try {
                time = sdf.parse(savedDate).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                // A value that does not parse becomes -1, which never falls in today's window, so
                // it is treated as a new day.
                time = -1L;
            }
            // start of the current day
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long todayStart = calendar.getTimeInMillis();
            // 86400000 ms is 24 hours. Only a stored date equal to today yields a time inside the
            // window.
            isToday = time >= todayStart && time < todayStart + 86400000L;
        }
        // On a new day the date is rewritten and dayNum stays at its initial 0, which is also
        // stored so a later visit the same day restores 0. allNum is always restored.
        if (!isToday) {
            SPUtil.putString(mContext, "MUYU_DATE", sdf.format(new Date(System.currentTimeMillis())));
            SPUtil.putInt(mContext, "MUYU_DAY_NUM", 0);
        } else {
            dayNum = SPUtil.getInt(mContext, "MUYU_DAY_NUM", 0);
        }
        allNum = SPUtil.getInt(mContext, "MUYU_ALL_NUM", 0);
        mDataBinding.tvGameNum.setText(getString(R.string.muyu_num1) + dayNum + "   " + getString(R.string.muyu_num2) + allNum);
    }

    /**
     * Builds the settings dialog at the top of the screen, 90% of the display wide. It holds the
     * text field, the vibration switch and a four-column grid of twelve skin images.
     */
    private void settingsDialog() {
        mySettingsDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_settings, null);
        mySettingsDialog.setContentView(view);

        Window window = mySettingsDialog.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.90);
        window.setAttributes(lp);

        settingsText = view.findViewById(R.id.etDialogSettingsText);
        ImageView settingsIvRight = view.findViewById(R.id.ivDialogSettingsRight);
        settingsTvSwitch = view.findViewById(R.id.tvDialogSettingsSwitch);
        settingsIvSwitch = view.findViewById(R.id.ivDialogSettingsSwitch);
        settingsIvRight.setOnClickListener(this);
        settingsIvSwitch.setOnClickListener(this);
        StkRecycleView rvDialogSettingsList = view.findViewById(R.id.rvDialogSettingsList);
        rvDialogSettingsList.setLayoutManager(new GridLayoutManager(mContext, 4));
        skinAdapter = new MuYuSkinAdapter();
        rvDialogSettingsList.setAdapter(skinAdapter);
        // Skin clicks go to onItemClickCallback, which tells the adapters apart by identity.
        skinAdapter.setOnItemClickListener(this);
        List<MyMuYuSkinBean> list = new ArrayList<>();
        list.add(new MyMuYuSkinBean(R.drawable.a01, false));
        list.add(new MyMuYuSkinBean(R.drawable.a02, false));
        list.add(new MyMuYuSkinBean(R.drawable.a03, false));
        list.add(new MyMuYuSkinBean(R.drawable.a04, false));
        list.add(new MyMuYuSkinBean(R.drawable.a05, false));
        list.add(new MyMuYuSkinBean(R.drawable.a06, false));
        list.add(new MyMuYuSkinBean(R.drawable.a07, false));
        list.add(new MyMuYuSkinBean(R.drawable.a08, false));
        list.add(new MyMuYuSkinBean(R.drawable.a09, false));
        list.add(new MyMuYuSkinBean(R.drawable.a10, false));
        list.add(new MyMuYuSkinBean(R.drawable.a11, false));
        list.add(new MyMuYuSkinBean(R.drawable.a12, false));
        oldSkinPos = SPUtil.getInt(mContext, "MUYU_SKIN", 0);
        // The stored MUYU_SKIN value indexes this twelve-item list directly, so it must lie
        // between 0 and 11. The same index also sets the main image at startup.
        list.get(oldSkinPos).selected = true;
        mDataBinding.ivGameMuYu.setImageResource(list.get(oldSkinPos).getResId());
        skinAdapter.setList(list);
    }

    /**
     * Builds a top-anchored six-column grid with one sound item per file listed under the
     * "woodenFish" assets folder. It restores the stored choice, which also sets timbrePath for
     * beatMuYu.
     */
    private void timbreDialog() {
        myTimbreDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_timbre, null);
        myTimbreDialog.setContentView(view);

        Window window = myTimbreDialog.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.90);
        window.setAttributes(lp);

        StkRecycleView rvDialogTimbreList = view.findViewById(R.id.rvDialogTimbreList);
        rvDialogTimbreList.setLayoutManager(new GridLayoutManager(mContext, 6));
        timbreAdapter = new TimbreAdapter();
        rvDialogTimbreList.setAdapter(timbreAdapter);
        timbreAdapter.setOnItemClickListener(this);
        // The stored position indexes this list, so it relies on AssetUtil returning the files in
        // the same order on each run.
        List<String> filePaths = AssetUtil.getFilePaths(mContext, "woodenFish");
        List<MyTimbreBean> list = new ArrayList<>();
        for (String name : filePaths) {
            list.add(new MyTimbreBean(name, false));
        }
        oldTimbrePos = SPUtil.getInt(mContext, "MUYU_TIMBRE", 0);
        // Needs at least one asset and a stored index within the list size, or get throws.
        list.get(oldTimbrePos).selected = true;
        timbrePath = list.get(oldTimbrePos).getPath();
        timbreAdapter.setList(list);
    }

    /**
     * Builds the bottom-anchored auto-beat dialog with three tabs: infinite, counted and timed.
     * Each control writes the shared timer fields, and cancelling the dialog starts a timer with
     * them.
     */
    private void autoBeatDialog() {
        myAutoBeatDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_auto_beat, null);
        myAutoBeatDialog.setContentView(view);

        Window window = myAutoBeatDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.95);
        lp.y = 50;
        window.setAttributes(lp);

        autoBeatTitle1 = view.findViewById(R.id.tvDialogAutoBeatTitle1);
        autoBeatTitle2 = view.findViewById(R.id.tvDialogAutoBeatTitle2);
        autoBeatTitle3 = view.findViewById(R.id.tvDialogAutoBeatTitle3);
        autoBeatView1 = view.findViewById(R.id.llDialogAutoBeatView1);
        autoBeatView2 = view.findViewById(R.id.llDialogAutoBeatView2);
        autoBeatView3 = view.findViewById(R.id.llDialogAutoBeatView3);
        TextView autoBeatTime1 = view.findViewById(R.id.tvDialogAutoBeatTime1);
        SeekBar autoBeatSb1 = view.findViewById(R.id.sbDialogAuto1);
        EditText autoBeatEt = view.findViewById(R.id.etDialogAutoBeat);
        TextView autoBeatTime2 = view.findViewById(R.id.tvDialogAutoBeatTime2);
        SeekBar autoBeatSb2 = view.findViewById(R.id.sbDialogAuto2);
        SeekBar autoBeatSb = view.findViewById(R.id.sbDialogAutoTime);
        TextView autoBeatTime3 = view.findViewById(R.id.tvDialogAutoBeatTime3);
        SeekBar autoBeatSb3 = view.findViewById(R.id.sbDialogAuto3);

        autoBeatTitle1.setOnClickListener(this);
        autoBeatTitle2.setOnClickListener(this);
        autoBeatTitle3.setOnClickListener(this);
        autoBeatSb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps seek progress p to 1 + p/10 seconds. For example, p = 5 gives 1.5 s, shown
                // as "(1.5s)", and a countInterval of 1500 ms.
                float time = 1 + seekBar.getProgress() / 10f;
                autoBeatTime1.setText("(" + time + "s)");
                countInterval = (int) (time * 1000);
                // Integer.MAX_VALUE ms (about 24.8 days) serves as an open-ended run for the
                // infinite mode, where beatKind 0 shows the infinite label.
                countTime = Integer.MAX_VALUE;
                beatKind = 0;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        autoBeatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editContent = autoBeatEt.getText().toString();
                if (TextUtils.isEmpty(editContent))
                    return;
                // The total is the count times the current countInterval: 5 beats at 1500 ms
                // gives 7500. The count's interval bar recomputes it when moved afterwards.
                // Integer.parseInt throws on text that is not a whole number, and the product can
                // overflow int for very large counts.
                countTime = Integer.parseInt(editContent) * countInterval;

                kind1Record = Integer.parseInt(editContent);
                beatKind = 1;
            }
        });
        // Changes the counted mode's interval. When counted mode is active it recomputes the
        // total, so 5 beats at 2.0 s become 10000 ms.
        autoBeatSb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float time = 1 + seekBar.getProgress() / 10f;
                autoBeatTime2.setText("(" + time + "s)");
                countInterval = (int) (time * 1000);
                if (beatKind == 1) countTime = kind1Record * countInterval;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Duration bar for timed mode. It acts only on release, so dragging changes nothing until
        // the finger lifts.
        autoBeatSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                beatKind = 2;
                // Progress 0 to 3 give 10, 20, 30 and 40 minutes. Progress 4 opens the custom
                // keypad preset to "10", with 10 minutes in effect unless a new value is saved.
                switch (seekBar.getProgress()) {
                    case 0:
                        countTime = 10 * 60 * 1000;
                        break;
                    case 1:
                        countTime = 20 * 60 * 1000;
                        break;
                    case 2:
                        countTime = 30 * 60 * 1000;
                        break;
                    case 3:
                        countTime = 40 * 60 * 1000;
                        break;
                    case 4:
                        countTime = 10 * 60 * 1000;
                        customText.setText("10");
                        myCustomDialog.show();
                        break;
                }
            }
        });
        // Sets only the interval for timed mode. The total comes from the duration bar.
        autoBeatSb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float time = 1 + seekBar.getProgress() / 10f;
                autoBeatTime3.setText("(" + time + "s)");
                countInterval = (int) (time * 1000);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Cancelling by back press or outside touch restarts auto-beat with the new settings,
        // which pairs with the timer cancel done when the dialog was opened.
        myAutoBeatDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                startCountDownTime();
            }
        });
        // A nonzero stored MUYU_BEAT_TIME starts in timed mode with that many milliseconds. Zero
        // means infinite mode.
        int beatTime = SPUtil.getInt(mContext, "MUYU_BEAT_TIME", 0);
        if (beatTime == 0) {
            countTime = Integer.MAX_VALUE;
            beatKind = 0;
        } else {
            countTime = beatTime;
            beatKind = 2;
        }
        // Defaults to one beat per second until an interval bar is moved.
        countInterval = 1000;
    }

    /**
     * Builds a bottom-anchored three-column keypad. Its list order puts 7 8 9 on the first row and
     * ". 0" plus a blank key on the last. The blank key at position 11 works as delete in
     * onItemClickCallback.
     */
    private void customDialog() {
        myCustomDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_custom, null);
        myCustomDialog.setContentView(view);

        Window window = myCustomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.90);
        lp.y = 50;
        window.setAttributes(lp);

        ImageView customIvClose = view.findViewById(R.id.ivDialogCustomClose);
        ImageView customIvRight = view.findViewById(R.id.ivDialogCustomRight);
        customText = view.findViewById(R.id.tvDialogCustomText);
        customIvClose.setOnClickListener(this);
        customIvRight.setOnClickListener(this);
        StkRecycleView rvDialogCustomList = view.findViewById(R.id.rvDialogCustomList);
        rvDialogCustomList.setLayoutManager(new GridLayoutManager(mContext, 3));
        customAdapter = new CustomAdapter();
        rvDialogCustomList.setAdapter(customAdapter);
        customAdapter.setOnItemClickListener(this);
        List<String> list = new ArrayList<>();
        list.add("7");
        list.add("8");
        list.add("9");
        list.add("4");
        list.add("5");
        list.add("6");
        list.add("1");
        list.add("2");
        list.add("3");
        list.add(".");
        list.add("0");
        list.add("");
        customAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The skin and sound branches swap the selection the same way: clear the old flag, set the
        // new one, refresh both rows and store the position. Clicking the selected item clears and
        // sets it again, so it stays selected.
        if (adapter == skinAdapter) {
            skinAdapter.getItem(oldSkinPos).selected = false;
            skinAdapter.notifyItemChanged(oldSkinPos);
            oldSkinPos = position;
            skinAdapter.getItem(position).selected = true;
            skinAdapter.notifyItemChanged(position);
            SPUtil.putInt(mContext, "MUYU_SKIN", position);
            // The main image changes at once. Sound choices take effect on the next beat through
            // timbrePath.
            mDataBinding.ivGameMuYu.setImageResource(skinAdapter.getItem(position).getResId());
        } else if (adapter == timbreAdapter) {
            timbreAdapter.getItem(oldTimbrePos).selected = false;
            timbreAdapter.notifyItemChanged(oldTimbrePos);
            oldTimbrePos = position;
            timbreAdapter.getItem(position).selected = true;
            timbreAdapter.notifyItemChanged(position);
            SPUtil.putInt(mContext, "MUYU_TIMBRE", position);
            timbrePath = timbreAdapter.getItem(position).getPath();
        } else if (adapter == customAdapter) {
            String item = customAdapter.getItem(position);
            String now = customText.getText().toString();
            // position 9 is the decimal point, position 11 deletes the last character
            if (position == 9) {
                // A point is accepted only after at least one digit and only once, so "1" becomes
                // "1." and a second point is ignored.
                if (now.length() == 0)
                    return;
                if (now.contains("."))
                    return;
                item = ".";
                customText.setText(now + item);
            } else if (position == 11) {
                if (now.length() == 0)
                    return;
                now = now.substring(0, now.length() - 1);
                customText.setText(now);
            } else {
                // Digits are appended without any length limit.
                customText.setText(now + item);
            }
        }
    }

    /**
     * Requests the VIBRATE permission through StkPermissionHelper. Only the granted callback turns
     * vibration on and stores it, so a refusal leaves the switch off.
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.VIBRATE)
                .reqPermissionDesc(getString(R.string.get_vibrate_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        isVibrator = true;
                        settingsIvSwitch.setImageResource(R.drawable.akai);
                        settingsTvSwitch.setText(getString(R.string.open_text));
                        SPUtil.putBoolean(mContext, "MUYU_VIBRATE", true);
                    }
                })
                .request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the scroll loop, so the runnable no longer posts updates to the page's views after
        // it is destroyed.
        stopTime();
        // A running auto-beat would otherwise go on beating on a page that is gone.
        if (myCountDownTimer != null) myCountDownTimer.cancel();
        // Stops any vibration still running from the last beat.
        if (isVibrator) {
            Vibrator vibrator = VibratorHelper.getVibrator();
            if (vibrator != null) {
                vibrator.cancel();
            }
        }
    }
}
