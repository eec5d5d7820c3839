/*
 * Draws a circular progress ring: a full 360-degree track with a solid-colour arc over it, both
 * starting at the top (270 degrees, clockwise from three o'clock). initAttr reads colours and
 * stroke widths from XML, and init builds both paints from them. onMeasure makes the view square
 * and sizes the radius to fit. setProgress turns a percentage into a sweep angle that a
 * ValueAnimator grows from zero, invalidating the view on every frame.
 */
package com.elrinia.sfsparents.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.elrinia.sfsparents.R;

/**
 * <p>描述：圆形进度View</p>
 */
public class CirProgressView extends View {
    private static final String TAG = "CirProgressView";
    /**
     * 进度条颜色;
     */
    private int colorPro = Color.parseColor("#D6FEF1");
    /**
     * 空白进度条颜色;
     */
    private int colorEmpty = Color.parseColor("#30A7A6A6");
    /**
     * 进度条宽度;
     */
    private int mProgressWidth = AdaptScreenUtils.pt2Px(10);
    /**
     * 空白部分宽度;
     */
    private int mEmptyWidth = AdaptScreenUtils.pt2Px(6);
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
     * Sweep in degrees that onDraw paints, animated from 0 to 360*mCurProgress/100.
     */
    private float mProgress;
    private Context mContext;
    /**
     * Held so a later startAnimation can cancel the one still running.
     */
    private ValueAnimator mProgressAnimator;
    public CirProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CirProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
        initAttr(attrs,defStyle);
        init();
    }

    /**
     * getIndexCount counts only attributes set in the XML, so unset ones keep the initial field
     * values; the switch handles indices 0 to 3 and ignores any others.
     */
    private void initAttr(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.CirProgressView, defStyle, 0);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            // 索引对应 R.styleable.CirProgressView 中的属性顺序
            switch (index) {
                case 0:
                    colorEmpty=typedArray.getColor(index,colorEmpty);
                    break;
                case 1:
                    mEmptyWidth=typedArray.getDimensionPixelSize(index,AdaptScreenUtils.pt2Px(10));
                    break;
                case 2:
                    colorPro=typedArray.getColor(index,colorPro);
                    break;
                case 3:
                    mProgressWidth=typedArray.getDimensionPixelSize(index,AdaptScreenUtils.pt2Px(20));
                    break;
            }
        }
        typedArray.recycle();
    }

    /**
     * Unlike the arc view, the progress paint here gets a solid colour and no shader, so onDraw
     * only has to paint.
     */
    private void init(){
        mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(mProgressWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(colorPro);
        mPaint.setShader(null);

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
            // With an AT_MOST width, the view takes the whole screen width rather than the
            // parent's limit.
            mWidth= ScreenUtils.getScreenWidth();
        }
        if (heightMode==MeasureSpec.EXACTLY){
            mHeight=heightSize;
        }else if (widthMode==MeasureSpec.AT_MOST){
            mHeight=ScreenUtils.getScreenWidth();
        }
        // The ring fits inside the width with half a stroke to spare on each side: width 300 and
        // stroke 10 give radius 145.
        mProgressR=(mWidth-mProgressWidth)/2;
        // Height always equals width, so the view is square whatever the height spec.
        mHeight=mWidth;
        setMeasuredDimension(mWidth,mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half a stroke on every side, so the stroke's outer edge touches the
        // view bounds: stroke 10 and radius 145 give (5, 5, 295, 295).
        RectF oval=new RectF(mProgressWidth/2,mProgressWidth/2,mProgressWidth/2+mProgressR*2,mProgressWidth/2+mProgressR*2);
        canvas.drawArc(oval, 270, 360, false, mEmptyPaint);
        canvas.drawArc(oval,270,mProgress,false,mPaint);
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
        // The percentage maps onto a full turn: 25 gives 90 degrees, reached over 800 ms on an
        // accelerating curve. mProgress is reset to 0 first, so the ring always regrows from the
        // top.
        ValueAnimator progressAnimator=ValueAnimator.ofFloat(0,360*(mCurProgress/100.0f));
        mProgressAnimator=progressAnimator;
        progressAnimator.setDuration(800).start();
        progressAnimator.setInterpolator(new AccelerateInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Each frame stores the animated sweep, and invalidate makes onDraw repaint with
                // it.
                mProgress=(float)animator.getAnimatedValue();
                invalidate();
            }
        });
    }
}
