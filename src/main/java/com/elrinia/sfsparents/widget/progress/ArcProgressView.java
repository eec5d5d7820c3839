/*
 * Draws an animated progress arc: a track spanning 154 degrees from a start angle of 193 degrees,
 * with a gradient-stroked arc drawn over it from the same start. initAttr reads colours and stroke
 * widths from XML, and init then builds the two paints. onMeasure fixes the width, radius and
 * height, and onDraw derives the arc bounds from them. setProgress turns a percentage into a sweep
 * angle that a ValueAnimator grows from zero, invalidating the view on each frame.
 */
package com.elrinia.sfsparents.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.elrinia.sfsparents.R;

/**
 * <p>描述：圆弧进度条</p>
 */
public class ArcProgressView extends View {
    private static final String TAG = "ArcProgressView";
    /**
     * 进度条起点颜色;
     */
    private int colorStart = Color.parseColor("#D6FEF1");
    /**
     * 进度条终点颜色;
     */
    private int colorEnd = Color.parseColor("#15BC84");
    /**
     * 空白进度条颜色;
     */
    private int colorEmpty = Color.parseColor("#208D8D8D");
    /**
     * 进度条宽度;
     */
    private int mProgressWidth = AdaptScreenUtils.pt2Px(20);
    /**
     * 空白部分宽度;
     */
    private int mEmptyWidth = AdaptScreenUtils.pt2Px(10);
    /**
     * 半径;
     */
    private int mProgressR;
    /**
     * 控件宽度;
     */
    private int mWidth;
    /**
     * 控件高度;
     */
    private int mHeight;
    /**
     * 当前进度;
     */
    private int mCurProgress;
    /**
     * 进度画笔与空白部分画笔;
     */
    private Paint mPaint,mEmptyPaint;
    /**
     * Current sweep in degrees, written by the animator each frame and read by onDraw; it runs
     * from 0 to 154*mCurProgress/100.
     */
    private float mProgress;
    /**
     * Kept so a new animation can cancel the running one before both write mProgress.
     */
    private ValueAnimator mProgressAnimator;
    private Context mContext;
    public ArcProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ArcProgressView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
        initAttr(attrs,defStyle);
        init();
    }
    /**
     * getIndexCount counts only attributes set in the XML, so unset ones keep the field initial
     * values above, and the switch ignores indices outside 0 to 4.
     */
    private void initAttr(AttributeSet attrs, int defStyle){
        TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.ArcProgressView, defStyle, 0);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            // 索引对应 R.styleable.ArcProgressView 中的属性顺序
            switch (index) {
                case 0:
                    colorEmpty=typedArray.getColor(index,colorEmpty);
                    break;
                case 1:
                    mEmptyWidth=typedArray.getDimensionPixelSize(index,AdaptScreenUtils.pt2Px(10));
                    break;
                case 2:
                    colorEnd=typedArray.getColor(index,colorEnd);
                    break;
                case 3:
                    mProgressWidth=typedArray.getDimensionPixelSize(index,AdaptScreenUtils.pt2Px(20));
                    break;
                case 4:
                    colorStart=typedArray.getColor(index,colorStart);
                    break;
            }
        }
        typedArray.recycle();
    }

    /**
     * Reads the widths and track colour that initAttr resolved, so initAttr must run first; the
     * progress paint gets its gradient later, in onDraw.
     */
    private void init(){
        mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(mProgressWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mEmptyPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mEmptyPaint.setStrokeWidth(mEmptyWidth);
        mEmptyPaint.setStyle(Paint.Style.STROKE);
        mEmptyPaint.setStrokeCap(Paint.Cap.ROUND);
        mEmptyPaint.setColor(colorEmpty);
        mEmptyPaint.setShader(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode==MeasureSpec.EXACTLY){
            mWidth=widthSize;
        }else if (widthMode==MeasureSpec.AT_MOST){
            mWidth=AdaptScreenUtils.pt2Px(400);
        }
        if (heightMode==MeasureSpec.EXACTLY){
            mHeight=heightSize;
        }else if (widthMode==MeasureSpec.AT_MOST){
            mHeight=ScreenUtils.getScreenWidth();
        }
        // Radius is width minus one stroke width, divided by 1.9488: width 400 and stroke 20 give
        // 380/1.9488 ≈ 194.99, truncated to 194.
        mProgressR= (int) ((mWidth-mProgressWidth)/1.9488);
        // Height is always derived from width, whatever the height spec: 400 gives 400*7/16 = 175.
        mHeight=mWidth*7/16;
        setMeasuredDimension(mWidth,mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds of the circle the arc lies on, inset by a quarter stroke on the left and by half
        // a stroke plus 2 px on top; stroke 20 and radius 194 give (5, 12, 393, 400).
        RectF oval=new RectF(mProgressWidth/4,mProgressWidth/2+2,mProgressWidth/4+mProgressR*2,mProgressWidth/2+2+mProgressR*2);

        canvas.drawArc(oval, 193, 154, false, mEmptyPaint);
        int[]color=new int[]{colorStart,colorEnd};
        // The gradient runs horizontally across the full view width, so a point's colour depends
        // on its x position, not on how far along the arc it lies; it is rebuilt on every draw.
        Shader gradient=new LinearGradient(0,0,mWidth,0,color,null, Shader.TileMode.CLAMP);
        mPaint.setShader(gradient);

        canvas.drawArc(oval,193,mProgress,false,mPaint);
    }


    public void setProgress(int progress) {
        mCurProgress=progress;
        startAnimation();
    }

    public void startAnimation(){
        if (mProgressAnimator!=null){
            mProgressAnimator.cancel();
        }
        mProgress=0;
        // The percentage maps onto the 154-degree track: 50 gives a target sweep of 77 degrees,
        // reached over 800 ms on an accelerating curve.
        ValueAnimator progressAnimator=ValueAnimator.ofFloat(0,154*(mCurProgress/100.0f));
        mProgressAnimator=progressAnimator;
        progressAnimator.setDuration(800).start();
        progressAnimator.setInterpolator(new AccelerateInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Each frame stores the animated sweep, and invalidate schedules onDraw to repaint
                // with it.
                mProgress=(float)animator.getAnimatedValue();
                invalidate();
            }
        });
    }
}
