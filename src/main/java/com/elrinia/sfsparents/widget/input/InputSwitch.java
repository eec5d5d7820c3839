/*
 * A labelled on/off switch that reads only its title from XML and passes each checked-state change
 * to one optional callback. init inflates the layout, sets the title, and registers an inner
 * CompoundButton listener that forwards to the public listener field. Because that forwarding
 * checks for null, changes made before a listener is registered are not reported. The current
 * state can be read or set directly through isChecked and setChecked.
 */
package com.elrinia.sfsparents.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.elrinia.sfsparents.R;

public class InputSwitch extends LinearLayout {

    private    Context mContext;
    private TextView tvTitle;
    private View     mView;
    private Switch sw;
    
    
    public InputSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    public InputSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    private void init(Context context,AttributeSet attrs) {
        this.mContext = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the inflated title and switch children of the widget.
        mView = mLayoutInflater.inflate(R.layout.layout_inputswitch, this, true); 
        tvTitle = (TextView) mView.findViewById(R.id.tv_title);
        sw = (Switch) mView.findViewById(R.id.sw);
        // Index 0 is the first entry of the generated R.styleable.InputSwitch array, which is used
        // here for the title.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.InputSwitch);
        setTitle(a.getString(0));
        a.recycle();
        // Registered after the title is set; the callback checks listener when each event arrives,
        // so a listener set later still receives subsequent changes.
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(isChecked);
                }
            }
        });
    }
    

    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title) {
        if (title == null) {
            title = "";
        }
        // Unlike the other input rows, this widget has no required flag, so the star is always
        // glass-coloured.
        tvTitle.setText(new SpanUtils().append("* ").setForegroundColor(ColorUtils.getColor(R.color.glass)).append(title).create());
    }
    
    public boolean isChecked() {
        return sw.isChecked();
    }
    
    public void setChecked(boolean checked) {
        // A call that changes the state also fires the forwarding listener, because CompoundButton
        // notifies on programmatic changes too.
        sw.setChecked(checked);
    }
    
    /**
     * Only one listener is held, so each call to setOnCheckedChangelistener replaces the previous
     * one, and passing null stops notifications.
     */
    public OnCheckedChangelistener listener;
    
    public void setOnCheckedChangelistener(OnCheckedChangelistener listener) {
        this.listener = listener;
    }
    
    public interface OnCheckedChangelistener {
        public void onCheckedChanged(boolean isChecked);
    }

}
