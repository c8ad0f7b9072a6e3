// Stand-in for CheckView (com.github.cdflynn:checkview, not served): a frame that shows a
// green circle with a check mark once check() is called.
package cdflynn.android.library.checkview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CheckView extends FrameLayout {

    private boolean mChecked = false;

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCheckPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setColor(Color.rgb(76, 175, 80));
        mCheckPaint.setStyle(Paint.Style.STROKE);
        mCheckPaint.setStrokeCap(Paint.Cap.ROUND);
        mCheckPaint.setStrokeJoin(Paint.Join.ROUND);
        mCheckPaint.setColor(Color.rgb(76, 175, 80));
    }

    /**
     * Shows the check mark.
     */
    public void check() {
        // Draws the circle and mark in full on the next draw, unlike the library, which animates
        // them in.
        mChecked = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mChecked) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = size / 14f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - stroke;
        mCirclePaint.setStrokeWidth(stroke);
        mCheckPaint.setStrokeWidth(stroke);
        canvas.drawCircle(cx, cy, radius, mCirclePaint);
        Path check = new Path();
        check.moveTo(cx - radius * 0.45f, cy + radius * 0.02f);
        check.lineTo(cx - radius * 0.12f, cy + radius * 0.35f);
        check.lineTo(cx + radius * 0.48f, cy - radius * 0.3f);
        canvas.drawPath(check, mCheckPaint);
    }
}
