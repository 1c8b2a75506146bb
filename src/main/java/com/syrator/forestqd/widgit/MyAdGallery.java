/*
 * Shows a looping banner of ad images: start builds one ImageView per ad, loaded by URL through
 * ImageLoader or from a resource id, and gives them to an adapter that repeats them. A Timer posts
 * to a Handler, which moves the selection one image right; touches pause and resume that timer.
 * Each selection change updates a row of dot images and the index reported to the click listener.
 * start must run before startTimer or the adapter is used, since both read the image list it
 * builds.
 */
package com.syrator.forestqd.widgit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syrator.forestqd.index.AdBean;
import com.syrator.forestqd.util.Helper;
import com.syrator.forestqd.util.ImageLoaderUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyAdGallery extends Gallery implements
        OnItemClickListener,
        OnItemSelectedListener,
        OnTouchListener {

    /**
     * Width-to-height factor given to each image view; any negative value makes ininImages use
     * 0.6053333, and it only takes effect if set before start builds the images.
     */
    public float ratio = -1;
    List<ImageView> listImgs;
    private int mFocusedId;
    private int mNormalId;
    private int mSwitchTime;
    private List<AdBean> mAdsId;
    private Context mContext;
    private LinearLayout mOvalLayout;
    private boolean mOvalLayoutVisABoolean = false;
    /**
     * curIndex is the image index of the current selection and oldIndex the dot last drawn as
     * focused; both stay within 0 to listImgs.size() - 1.
     */
    private int curIndex = 0;
    private int oldIndex = 0;
    private List<AdBean> mUrllist = new ArrayList<AdBean>();
    private Timer mTimer;
    private MyOnItemClickListener mMyOnItemClickListener;
    private ViewGroup mViewParent;
    private MyOnItemSelectListener mMyOnItemSelectListener;

    /**
     * Runs on the thread that created the view, so each timer tick changes the gallery there
     * rather than on the Timer thread; the DPAD_RIGHT key press advances the selection by one
     * image.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onScroll(null, null, 1, 0);
            onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
        }

    };

    public MyAdGallery(Context context) {
        super(context);

    }

    public MyAdGallery(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MyAdGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * 组件初始化
     *
     * @param context      context
     * @param list         广告图片数组(需先启动ImageLoader)
     * @param adsId        广告图片ID(mUrllist长度为0时才被使用)
     * @param switchTime   ms(设置滚动切换时间)
     * @param ovalLayout   设置指点布局
     * @param focusedId    focused图片id
     * @param normalId     obscured图片id
     */
    public void start(Context context, List<AdBean> list, List<AdBean> adsId, int switchTime,
                      LinearLayout ovalLayout, int focusedId, int normalId) {

        mContext = context;
        mUrllist = list;
        mAdsId = adsId;
        mSwitchTime = switchTime;
        mOvalLayout = ovalLayout;
        mFocusedId = focusedId;
        mNormalId = normalId;

        ininImages();
        setAdapter(new AdAdapter());
        setOnItemClickListener(this);
        setOnTouchListener(this);
        setOnItemSelectedListener(this);
        setSoundEffectsEnabled(false);
        setAnimationDuration(700);// 滚动的时间
        setUnselectedAlpha(1.0f);
        setSpacing(0);
        // With no images there is nothing to select, mark or switch.
        if (listImgs.size() == 0) {
            return;
        }
        // Picks a middle position that is a multiple of the image count, so the first image shows
        // with room to scroll both ways: for 3 images, 2147483647 / 2 = 1073741823, / 3 =
        // 357913941, × 3 = 1073741823, and 1073741823 % 3 = 0. With one image getCount is 1 and
        // this gives 0.
        setSelection(getCount() / 2 / listImgs.size() * listImgs.size()); // 选中状态
        setFocusableInTouchMode(true);

        initOvalLayout();
        startTimer();
    }

    /*
     * AdAdapter适配器
     */
    class AdAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One image gives a count of 1, so nothing repeats; two or more give
            // Integer.MAX_VALUE, and getView's modulo maps those positions back onto the images.
            return listImgs.size() < 2 ? listImgs.size() : Integer.MAX_VALUE;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return listImgs.get(position % listImgs.size());
        }

    }

    /**
     * 初始化广告图片
     */
    private void ininImages() {
        listImgs = new ArrayList<ImageView>();
        // The URL list is used when it is non-empty; otherwise the fallback list is used, and each
        // of its getImageUrl values must parse as an int resource id or parseInt throws.
        int len = mUrllist.size() == 0 ? mAdsId.size() : mUrllist.size();
        for (int i = 0; i < len; i++) {
            MyImageView imageview = new MyImageView(mContext);
            if (ratio < 0) {
                imageview.setRatio(0.6053333f);
            } else {
                imageview.setRatio(ratio);
            }

            imageview.setScaleType(ImageView.ScaleType.FIT_XY);
            imageview.setLayoutParams(new Gallery.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageview.setAdjustViewBounds(true);
            //图片资源为空的时候我们直接加载资源图片
            if (mUrllist.size() == 0) {
                imageview.setImageResource(Integer.parseInt(mAdsId.get(i).getImageUrl()));
            } else {
                // URL images are cropped to fill the view, replacing the FIT_XY set above, which
                // only resource images keep.
                imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.getInstance().displayImage(mUrllist.get(i).getImageUrl(), imageview, ImageLoaderUtils.getOptions());
            }

            listImgs.add(imageview);
        }
    }

    /**
     * 初始化指点布局
     */
    private void initOvalLayout() {
        if (mOvalLayout != null) {
            mOvalLayout.removeAllViews();

            int Ovalmargin = Helper.dp2px(5) / 2;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);// 设置每个小圆点左右的间距
            layoutParams.setMargins(Ovalmargin, 0, Ovalmargin, 0);
            for (int j = 0; j < listImgs.size(); j++) {
                ImageView v = new ImageView(mContext);
                v.setLayoutParams(layoutParams);
                v.setImageResource(mNormalId);// 初始化为未选中状态
                mOvalLayout.addView(v);
            }

            // A single dot is hidden; with more, the row is shown unless the caller made it
            // INVISIBLE, which is left as is.
            if (mOvalLayout.getChildCount() == 1) {
                mOvalLayout.setVisibility(View.GONE);
            } else {
                if (mOvalLayout.getVisibility() != View.INVISIBLE) {
                    mOvalLayout.setVisibility(View.VISIBLE);
                }
            }
            // The first dot starts focused to match the initial selection, whose remainder is 0;
            // start returns before this on an empty list, so child 0 exists.
            ImageView img = (ImageView) mOvalLayout.getChildAt(0);
            img.setImageResource(mFocusedId);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        int kEvent;
        // A drag ending more than 50 px right of where it began becomes a left key press, showing
        // the previous image; any other fling, including a short one, advances to the next.
        if (isScrollingLeft(e1, e2)) {
            kEvent = KeyEvent.KEYCODE_DPAD_LEFT;
        } else {
            kEvent = KeyEvent.KEYCODE_DPAD_RIGHT;
        }
        onKeyDown(kEvent, null);
        return true;
    }


    private boolean isScrollingLeft(MotionEvent e1, MotionEvent e2) {
        return e2.getX() > e1.getX() + 50;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return super.onScroll(e1, e2, distanceX, distanceY);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction()
                || MotionEvent.ACTION_CANCEL == event.getAction()) {
            // Auto-switching pauses while a finger is down and restarts on release or cancel;
            // returning false lets the gallery still handle the touch itself.
            startTimer();
        } else {
            stopTimer();
        }
        return false;
    }

    public void setViewParent(@Nullable ViewGroup viewParent) {
        this.mViewParent = viewParent;
    }

    // 当选择某一项的时候回调方法
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        // The listener gets the raw adapter position, which can be far beyond the image count; the
        // modulo below maps it to an image index.
        if (mMyOnItemSelectListener != null) {
            mMyOnItemSelectListener.onItemSelected(parent, view, position, id);
        }
        curIndex = position % listImgs.size();

        // Dots are swapped only when there are several images; the old one is reset before the new
        // one is focused, so when both indices match the dot ends focused.
        if (mOvalLayout != null && listImgs.size() > 1) {
            ImageView imgFoc = (ImageView) mOvalLayout.getChildAt(curIndex);
            ImageView imgNo = (ImageView) mOvalLayout.getChildAt(oldIndex);

            imgNo.setImageResource(mNormalId);
            imgFoc.setImageResource(mFocusedId);
            oldIndex = curIndex;
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }

    // 点击某项的时候回调方法
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (mMyOnItemClickListener != null) {
            // Reports the index of the last selected image rather than the clicked adapter
            // position.
            mMyOnItemClickListener.onItemClick(curIndex);
        }
    }

    /**
     * 选中某项后回调
     */
    public interface MyOnItemSelectListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * 点击某个广告
     */
    public interface MyOnItemClickListener {
        void onItemClick(int position);
    }

    public void setMyOnItemClickListener(MyOnItemClickListener listener) {
        mMyOnItemClickListener = listener;
    }

    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void startTimer() {
        // Starts only if no timer is running, there is more than one image and the switch time is
        // positive; the first tick comes after one full period.
        if (mTimer == null && listImgs.size() > 1 && mSwitchTime > 0) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {// 定时切换图片
                @Override
                public void run() {
                    // Runs on the Timer thread, so it only posts a message and leaves view changes
                    // to the handler.
                    handler.sendMessage(handler.obtainMessage(1));
                }
            }, mSwitchTime, mSwitchTime);
        }
    }

    public MyOnItemSelectListener getmMyOnItemSelectListener() {
        return mMyOnItemSelectListener;
    }

    public void setmMyOnItemSelectListener(MyOnItemSelectListener mMyOnItemSelectListener) {
        this.mMyOnItemSelectListener = mMyOnItemSelectListener;
    }
}
