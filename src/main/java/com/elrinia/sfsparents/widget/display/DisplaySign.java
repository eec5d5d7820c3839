/*
 * Shows a titled signature slot: an image of the current signature plus a button whose label
 * switches between adding and redoing a signature. The image source string is kept in img and
 * loaded through GlideImgManager, while setBit can show a Bitmap directly. Clicks registered
 * through setOnClickListener go to both the image and the button, and the edit flag decides
 * whether the button is shown.
 */
package com.elrinia.sfsparents.widget.display;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class DisplaySign extends LinearLayout {
    private TextView tvTitle, bt;
    private ImageView ivContent;
    private Context mContext;
    private View mView;
    private String img;
    private boolean isMust, isEdit;

    public DisplaySign(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DisplaySign(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * @param context
     * @param attrs
     * @Explain View初始化，加载布局，设置属性值
     */

    private void init(Context context, AttributeSet attrs) {
        //初始化
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.layout_displaysign, this,
                true);
        tvTitle = (TextView) mView.findViewById(R.id.tv_title);
        ivContent = (ImageView) mView.findViewById(R.id.iv_content);
        bt = (TextView) mView.findViewById(R.id.bt);
        //初始化属性值以及默认值
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs,
                R.styleable.DisplaySign);
        // isMust has to be read before setTitle runs, because setTitle picks the asterisk colour
        // from it: txt_red when required, glass otherwise.
        isMust = typedArray.getBoolean(1, false);
        isEdit = typedArray.getBoolean(0, true);
        setTitle(typedArray.getString(2));
        typedArray.recycle();
        // setImg("") puts the view into its empty state, with the image hidden and the add label
        // on the button. setEdit then applies the XML edit flag, which defaults to true, to the
        // button's visibility.
        setImg("");
        setEdit(isEdit);
    }

    public void setTitle(String title) {
        if (title == null) {
            title = "";
        }

        tvTitle.setText(new SpanUtils().append("* ").setForegroundColor(ColorUtils.getColor(isMust ? R.color.txt_red : R.color.glass)).append(title).create());
    }


    @Override
    public void setOnClickListener(View.OnClickListener l) {
        ivContent.setOnClickListener(l);
        bt.setOnClickListener(l);
    }

    public void setImg(String img) {
        this.img = img;
        if (StringUtils.isEmpty(img)) {
            ivContent.setVisibility(GONE);
            bt.setText("新增\n签名");
        } else {
            ivContent.setVisibility(VISIBLE);
            GlideImgManager.loadImage(mContext, img, ivContent);
            bt.setText("重新\n签名");
        }

    }

    public void setBt(boolean isShow) {
        bt.setVisibility(isShow ? View.VISIBLE : GONE);
    }

    public String getImg() {
        return img;
    }

    /**
     * Only the ImageView changes here; img keeps the last value given to setImg, so getImg does
     * not reflect this bitmap.
     */
    public void setBit(Bitmap bitmap) {
        ivContent.setVisibility(VISIBLE);
        ivContent.setImageBitmap(bitmap);
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        bt.setVisibility(isEdit ? VISIBLE : GONE);
    }
}
