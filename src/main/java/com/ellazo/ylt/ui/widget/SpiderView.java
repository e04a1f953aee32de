/*
 * Draws a radar chart entirely in onDraw from the arrays given to setData. The number of values
 * fixes the number of axes; RINGS concentric polygons form the web, and a spoke runs to each
 * corner. Each value sets its corner's distance from the centre against mMaxValue. angle() places
 * axis i and polygon() joins radii into a closed path; the web and the value shape share both, so
 * their corners line up. Names are drawn just beyond the web, one for each value while names last.
 */
package com.ellazo.ylt.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ellazo.ylt.R;

import java.util.Arrays;

/**
 * The spider chart of the department's index on the member tab: one axis per item, a web of
 * rings, the items' values as a polygon and their names at the axes' ends.
 */
public class SpiderView extends View {
    /**
     * Ring k is drawn at k/4 of the full radius.
     */
    private static final int RINGS = 4;

    /**
     * Web paint: a thin grey 1 dp stroke for the rings and spokes.
     */
    private final Paint mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The value area is filled in the primary colour at partial alpha so the web shows through.
     */
    private final Paint mAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A 2 dp primary-colour outline drawn over the area.
     */
    private final Paint mEdgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty until setData, so drawing before then shows nothing.
     */
    private String[] mNames = new String[0];
    private float[] mValues = new float[0];
    /**
     * The value that reaches the web's edge.
     */
    private float mMaxValue = 1;

    public SpiderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        mWebPaint.setStyle(Paint.Style.STROKE);
        mWebPaint.setStrokeWidth(density);
        mWebPaint.setColor(0xFFBDBDBD);
        mAreaPaint.setColor(primary);
        mAreaPaint.setAlpha(0x66);
        mEdgePaint.setStyle(Paint.Style.STROKE);
        mEdgePaint.setStrokeWidth(2 * density);
        mEdgePaint.setColor(primary);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.tipsTextColor));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * The items to draw: their names and values, a value of maxValue reaching the web's edge.
     */
    public void setData(String[] names, float[] values, float maxValue) {
        // The arrays are stored as given, not copied; the values array sets the axis count.
        mNames = names;
        mValues = values;
        mMaxValue = maxValue;
        invalidate();
    }

    /**
     * Returns the stored array itself.
     */
    public float[] getValues() {
        return mValues;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mValues.length;
        // With no values, nothing is drawn, names included.
        if (count == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float textSize = mTextPaint.getTextSize();
        // Three text heights are kept free for the labels; a 300×300 view with 36 px text gives a
        // radius of 150 − 108 = 42.
        float radius = Math.min(cx, cy) - 3 * textSize;
        for (int ring = 1; ring <= RINGS; ring++) {
            float[] ringRadii = new float[count];
            // Every axis gets the same radius, so each ring is a regular polygon.
            Arrays.fill(ringRadii, radius * ring / RINGS);
            canvas.drawPath(polygon(cx, cy, ringRadii), mWebPaint);
        }
        float[] valueRadii = new float[count];
        for (int i = 0; i < count; i++) {
            double angle = angle(i, count);
            canvas.drawLine(cx, cy, cx + radius * (float) Math.cos(angle), cy + radius * (float) Math.sin(angle), mWebPaint);
            // Each value is clamped to 0..max, then scaled: with max 100 and radius 120, a value
            // of 75 gives 90 and a value of 130 gives 120.
            valueRadii[i] = radius * Math.max(0, Math.min(mValues[i], mMaxValue)) / mMaxValue;
        }
        Path area = polygon(cx, cy, valueRadii);
        // The same path is filled and then stroked, so the outline sits on top of the fill.
        canvas.drawPath(area, mAreaPaint);
        canvas.drawPath(area, mEdgePaint);
        // Stops at the shorter array, so missing names just leave axes unlabelled.
        for (int i = 0; i < count && i < mNames.length; i++) {
            double angle = angle(i, count);
            float cos = (float) Math.cos(angle);
            // Labels on the right grow rightward and labels on the left grow leftward, both away
            // from the web; labels near the vertical axis (|cos| ≤ 0.1) are centred.
            mTextPaint.setTextAlign(cos > 0.1f ? Paint.Align.LEFT : cos < -0.1f ? Paint.Align.RIGHT : Paint.Align.CENTER);
            // The extra textSize/3 lowers the baseline so the label sits roughly centred on the
            // axis line.
            canvas.drawText(mNames[i], cx + (radius + textSize / 2) * cos,
                    cy + (radius + textSize) * (float) Math.sin(angle) + textSize / 3, mTextPaint);
        }
    }

    /** The angle of the item's axis: the first points up, the others follow clockwise. */
    private static double angle(int index, int count) {
        // Screen y grows downward, so with count 4 the angles −90°, 0°, 90° and 180° point up,
        // right, down and left.
        return -Math.PI / 2 + 2 * Math.PI * index / count;
    }

    /**
     * Point i lies radii[i] from the centre along axis i; the number of radii sets the number of
     * axes.
     */
    private static Path polygon(float cx, float cy, float[] radii) {
        Path path = new Path();
        for (int i = 0; i < radii.length; i++) {
            double angle = angle(i, radii.length);
            float x = cx + radii[i] * (float) Math.cos(angle);
            float y = cy + radii[i] * (float) Math.sin(angle);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // Closing the path joins the last point back to the first.
        path.close();
        return path;
    }
}
