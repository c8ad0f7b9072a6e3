// Stand-in for SwipeRevealLayout (com.chauthai.swipe-reveal-layout, not served): a FrameLayout
// whose second child is the main view, drawn over the first child (the view it reveals). Opening
// slides the main view aside by the width of the revealed view; a horizontal swipe opens or
// closes it. The revealed view sits on the left unless its layout_gravity is end/right.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    /**
     * Told when the layout opens or closes (used by ViewBinderHelper).
     */
    interface OnStateChangeListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private static final int ANIMATION_MILLIS = 300;

    private boolean mOpened = false;

    private OnStateChangeListener mStateChangeListener;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setOnStateChangeListener(OnStateChangeListener listener) {
        mStateChangeListener = listener;
    }

    /**
     * Slides the main view aside to show the view behind it.
     */
    public void open(boolean animation) {
        setOpened(true, animation);
    }

    /**
     * Slides the main view back over the view behind it.
     */
    public void close(boolean animation) {
        setOpened(false, animation);
    }

    private void setOpened(boolean opened, boolean animation) {
        boolean changed = mOpened != opened;
        mOpened = opened;
        applyOffset(animation);
        if (changed && mStateChangeListener != null) {
            mStateChangeListener.onStateChanged(this, opened);
        }
    }

    private View getMainView() {
        return getChildCount() >= 2 ? getChildAt(1) : null;
    }

    private View getSecondaryView() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    /**
     * True when the revealed view sits at the right edge, so the main view slides left.
     */
    private boolean revealsOnRight() {
        View secondary = getSecondaryView();
        if (secondary == null || !(secondary.getLayoutParams() instanceof LayoutParams)) {
            return false;
        }
        int gravity = Gravity.getAbsoluteGravity(((LayoutParams) secondary.getLayoutParams()).gravity,
                getLayoutDirection());
        return (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
    }

    private float openOffset() {
        View secondary = getSecondaryView();
        float width = secondary == null ? 0 : secondary.getWidth();
        return revealsOnRight() ? -width : width;
    }

    private void applyOffset(boolean animation) {
        View main = getMainView();
        if (main == null) {
            return;
        }
        float target = mOpened ? openOffset() : 0f;
        main.animate().cancel();
        if (animation && isLaidOut()) {
            main.animate().translationX(target).setDuration(ANIMATION_MILLIS).start();
        } else {
            main.setTranslationX(target);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // the open offset depends on the revealed view's width, known only after layout
            applyOffset(false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                if (dx > mTouchSlop && dx > dy) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop) {
                    // a swipe towards the side the main view slides to opens, the other way closes
                    boolean towardsOpen = revealsOnRight() ? dx < 0 : dx > 0;
                    setOpened(towardsOpen, true);
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
