// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a view that keeps
// its LineData and draws each data set plainly as a polyline over the data's range, with the
// fill and circles the set asks for. Axis labels, grid, legend and description are not drawn, and
// touch is not handled (the app's charts turn touch off).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends FrameLayout implements LineDataProvider {

    private LineData mData;

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    private String mNoDataText = "No chart data available.";

    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;

    /**
     * Share of the points drawn (x) and of their height (y), 0 to 1; animateXY runs them up.
     */
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    /**
     * This listener and the touch, drag, scale, pinch-zoom, grid-background and highlight-distance
     * settings below are only stored here, because this stub handles no touch and never calls the
     * listener; MPAndroidChart uses them for gestures and value selection.
     */
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;
    private boolean mDrawGridBackground = false;
    private float mMaxHighlightDistance = 500f;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mFillPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.rgb(247, 189, 51));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(12f));
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    /**
     * Re-reads the data's range into the axes and redraws.
     */
    public void notifyDataSetChanged() {
        if (mData != null && mData.getEntryCount() > 0) {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
            mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
            mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        }
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Space in pixels between the view's edges and the drawn content.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setMaxHighlightDistance(float distanceDp) {
        mMaxHighlightDistance = distanceDp;
    }

    /**
     * Draws the points in from left to right over durationMillisX and raises them from the
     * bottom over durationMillisY.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animatorX = ValueAnimator.ofFloat(0f, 1f);
        animatorX.setDuration(durationMillisX);
        animatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        ValueAnimator animatorY = ValueAnimator.ofFloat(0f, 1f);
        animatorY.setDuration(durationMillisY);
        animatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animatorX.start();
        animatorY.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        float left = mOffsetLeft;
        float top = mOffsetTop;
        float width = getWidth() - mOffsetLeft - mOffsetRight;
        float height = getHeight() - mOffsetTop - mOffsetBottom;
        if (width <= 0 || height <= 0) {
            return;
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            count = Math.min(count, set.getEntryCount());
            if (count == 0) {
                continue;
            }
            Path line = new Path();
            float firstX = 0, lastX = 0;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = toPixelX(e.getX(), left, width);
                float py = toPixelY(e.getY(), top, height, mPhaseY);
                if (i == 0) {
                    line.moveTo(px, py);
                    firstX = px;
                } else {
                    line.lineTo(px, py);
                }
                lastX = px;
            }
            if (set.isDrawFilledEnabled() && count > 1) {
                // When a set has no fill formatter, this stub always fills down to the left axis
                // minimum. MPAndroidChart instead falls back to its default formatter, which fills
                // to zero when a set crosses zero and towards the top of the chart for
                // all-negative data.
                float fillValue = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this)
                        : mAxisLeft.getAxisMinimum();
                float fillY = toPixelY(fillValue, top, height, 1f);
                Path fill = new Path(line);
                fill.lineTo(lastX, fillY);
                fill.lineTo(firstX, fillY);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) left, (int) top, (int) (left + width),
                            (int) (top + height));
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    // The fill takes the line's own colour at alpha 85; MPAndroidChart keeps a
                    // separate fill colour on the data set.
                    mFillPaint.setColor(set.getColor());
                    mFillPaint.setAlpha(85);
                    canvas.drawPath(fill, mFillPaint);
                }
            }
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, mLinePaint);
            if (set.isDrawCirclesEnabled()) {
                float radius = dp(set.getCircleRadius());
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    float px = toPixelX(e.getX(), left, width);
                    float py = toPixelY(e.getY(), top, height, mPhaseY);
                    mFillPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(px, py, radius, mFillPaint);
                    // Here the hole is always half the circle radius, so it changes with
                    // setCircleRadius; in MPAndroidChart the hole has its own radius, 4 dp by
                    // default.
                    if (set.isDrawCircleHoleEnabled()) {
                        mFillPaint.setColor(Color.WHITE);
                        canvas.drawCircle(px, py, radius / 2f, mFillPaint);
                    }
                }
            }
        }
    }

    private float toPixelX(float x, float left, float width) {
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        return left + (x - mXAxis.getAxisMinimum()) / range * width;
    }

    /**
     * Pixel row of a value; phase lowers the value towards the axis minimum while animating.
     */
    private float toPixelY(float y, float top, float height, float phase) {
        float min = mAxisLeft.getAxisMinimum();
        float range = mAxisLeft.getAxisMaximum() - min;
        float value = min + (y - min) * phase;
        return top + height - (value - min) / range * height;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
