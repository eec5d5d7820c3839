/*
 * Shows and edits the signed-in parent's profile: avatar, name, phone, signature and birthday.
 * getData runs a blocking NetHelper.post on a new thread and hands the parsed ParentBean back to
 * the UI thread, where display fills the widgets. Name and signature edits are posted through
 * NetHelper on worker threads, while avatar and birthday edits go through OkGo callbacks. After a
 * success the screen is updated by setting one widget or by calling getData again. Phone changes
 * and avatar picks are handled by other activities and come back through onActivityResult with
 * request codes 11 and 188.
 */
package com.elrinia.sfsparents.view.mine;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.igexin.sdk.PushManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.GlobalConstants;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.FileBean;
import com.elrinia.sfsparents.bean.ParentBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.ActivityManager;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.GlideEngine;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.utils.NetHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.other.LoginActivity;
import com.elrinia.sfsparents.widget.display.DisplayText;
import com.elrinia.sfsparents.widget.input.InputSelect;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseActivity {

    /**
     * PersonalInfoActivity_ViewBinding fills these fields, and it also sends clicks on name,
     * phone, qianming, birthday and out to onViewClicked.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pc_iv_head)
    RoundedImageView pcIvHead;
    @BindView(R.id.name)
    InputSelect name;
    @BindView(R.id.phone)
    InputSelect phone;
    @BindView(R.id.qianming)
    DisplayText qianming;
    @BindView(R.id.birthday)
    InputSelect birthday;
    @BindView(R.id.out)
    TextView out;
    /**
     * Holds the latest profile from the server. getData fetches it on a worker thread, then it is
     * written and read on the UI thread. It stays null until a fetch succeeds and goes back to
     * null whenever a fetch fails.
     */
    private ParentBean parentBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("个人信息");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 188 is the request code given to forResult in the avatar picker, and 11 the one used for
        // ChangePhoneActivity. Only RESULT_OK counts, so cancelled picks are ignored. Only the
        // first picked item is used: the compressed path first, then the cropped
        // one, then the original.
        super.onActivityResult(requestCode, resultCode, data);

        //上传头像
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            if (selectList.get(0).isCompressed()) {
                //压缩
                doUpHead(selectList.get(0).getCompressPath());
            } else if (selectList.get(0).isCut()) {
                //裁剪
                doUpHead(selectList.get(0).getCutPath());
            } else {
                //原图
                doUpHead(selectList.get(0).getPath());
            }
        }
        //修改手机号
        if (requestCode == 11 && resultCode == RESULT_OK) {
            //修改手机号成功后, 刷新数据
            getData();
        }
    }

    /**
     * 获取用户信息
     *
     * @return 家长信息, 失败时为 null
     */
    private ParentBean getUserInfo() {
        // NetHelper.post returns the response directly, so this method waits for it, and getData
        // calls it only from a worker thread. It returns null when checkResult rejects the
        // response or when reading "data" from the JSON throws JSONException.
        try {
            JSONObject jsonObject = NetHelper.post(PersonalInfoActivity.this, "sys/parent/current", null, true);
            if (checkResult(jsonObject)) {
                ParentBean parentBean = JsonHelper.parseObject(jsonObject.getJSONObject("data").toString(), ParentBean.class);
                return parentBean;
            }
        } catch (JSONException e) {
        }
        return null;
    }

    /**
     * 获取个人信息
     */
    private void getData() {
        // The spinner is shown here on the UI thread and dismissed in the posted runnable whatever
        // the outcome, so each call pairs one showLoading with one dismissLoading.
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取家长信息
                final ParentBean bean = getUserInfo();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // When the fetch fails, display is skipped, so the widgets keep the last
                        // values they showed. The qianming dialog reads parentBean, though, so
                        // after a failed fetch it opens with no prefill.
                        parentBean = bean;
                        if (parentBean != null) {
                            display();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 展示
     */
    private void display() {
        // This runs only after getData has set a non-null parentBean.
        GlideImgManager.loadImage(this, parentBean.getParentHead(), R.drawable.def_head, R.drawable.def_head, pcIvHead);
        name.setText(parentBean.getName());
        phone.setText(parentBean.getPhone());
        qianming.setText(parentBean.getAutograph());
        birthday.setText(parentBean.getBirthday());
    }

    /**
     * 上传头像
     *
     * @param path 图片地址
     */
    private void doUpHead(String path) {
        // The image is sent as the form field "file" with OkGo, and the request is tagged with
        // this activity.
        PostRequest<FileBean> request = OkGo.<FileBean>post("https://api.sample.example/sys/parent/updateParentHead").tag(this);
        request.params("file", new File(path));
        // The parsed FileBean is never used. On success the whole profile is fetched again, so the
        // avatar on screen comes from the server's copy.
        request.execute(new OkGoCallback<FileBean>(this, false, FileBean.class) {
            @Override
            public void success(FileBean fileBean, String msg) {
                dismissLoading();
                showToast("修改头像成功");
                getData();
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
                // progress is a fraction from 0 to 1. For example, 0.4237 becomes (int) 42.37 =
                // 42, and the spinner reads 已上传42%. The text is refreshed on each callback, and
                // success or error dismisses it.
                showLoading("已上传" + (int) (progress * 100) + "%");
            }
        });
    }

    @OnClick({R.id.bt_back, R.id.name, R.id.phone, R.id.qianming, R.id.birthday, R.id.pc_bt_head, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            // Order matters here. The push alias is built from the cached token's user id, so it
            // is unbound before CacheHelper.logout runs. After that, all activities are finished
            // and the login screen is started.
            case R.id.out:
                //退出app
                showLoadingLater();
                //解绑推送别名
                PushManager.getInstance().unBindAlias(this, GlobalConstants.PUSHTAG + CacheHelper.getToken().getUserId(), true);
                CacheHelper.logout();
                ActivityManager.getInstance().finishAllActivity();
                startActivity(LoginActivity.class);
                break;
            // Opens a single-image gallery picker with a camera option, a square crop and
            // compression. forResult(188) matches the branch in onActivityResult that uploads the
            // chosen file through doUpHead.
            case R.id.pc_bt_head:
                //头像
                PictureSelector.create(PersonalInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(1)
                        .imageSpanCount(4)
                        .isSingleDirectReturn(false)
                        .isOpenStyleCheckNumMode(false)
                        .previewImage(false)
                        .isCamera(true)
                        .imageFormat(".png")
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(1, 1)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .cutOutQuality(100)
                        .minimumCompressSize(100)
                        .synOrAsy(true)
                        .rotateEnabled(true)
                        .scaleEnabled(true)
                        .isDragFrame(true)
                        .circleDimmedLayer(true)
                        .forResult(188);
                break;
            // inputRangeRes allows 0 to 5 characters and gives R.color.txt_red for the
            // out-of-range state. The prefill is the name currently shown, not parentBean's value,
            // so the dialog works before the profile has loaded.
            case R.id.name:
                //姓名
                new MaterialDialog.Builder(this)
                        .title("姓名")
                        .inputRangeRes(0, 5, R.color.txt_red)
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .input("请输入姓名", name.getText().toString(), new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                upName(input.toString());
                            }
                        })
                        .positiveText("确定")
                        .show();
                break;
            // Request code 11 ties this to the branch in onActivityResult that fetches the profile
            // again after RESULT_OK.
            case R.id.phone:
                //手机号
                startActivityForResult(ChangePhoneActivity.class, 11);
                break;
            // The signature must be 1 to 32 characters. The prefill comes from parentBean, or is
            // null if the profile has not loaded, and a successful save through upQianming fetches
            // the whole profile again.
            case R.id.qianming:
                //签名
                new MaterialDialog.Builder(this)
                        .title("签名")
                        .inputRangeRes(1, 32, R.color.txt_red)
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .input("请输入签名", parentBean == null ? null : parentBean.getAutograph(), new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                upQianming(input.toString());
                            }
                        })
                        .positiveText("确定")
                        .show();
                break;
            case R.id.birthday:
                initTimePicker();
                break;
        }
    }

    /**
     * Unlike upName and upQianming, this uses OkGo's async callback instead of a worker thread.
     * The date is sent as the yyyy-MM-dd text from getBirth, which is the same text onTimeSelect
     * has already put in the widget. The server's message becomes the toast.
     */
    private void upBirthday(Date birth) {
        showLoadingLater();
        PostRequest<String> request = OkGo.<String>post("https://api.sample.example/sys/parent/updateParentInfo")
                .tag(this)
                .params("birthday", getBirth(birth));
        request.execute(new OkGoCallback<String>(this, false, String.class) {
            @Override
            public void success(String msg, String message) {
                dismissLoading();
                showToast(message);
                birthday.setText(getBirth(birth));
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    /**
     * The pattern pads month and day to two digits, so month 3 and day 5 end as -03-05 after a
     * four-digit year. It uses the default locale and time zone.
     */
    private String getBirth(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    //选择时间
    private void initTimePicker() {
        // setType turns on only the year, month and day columns and turns off hour, minute and
        // second. Choosing a date fills the birthday widget at once and then saves it through
        // upBirthday.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                birthday.setText(simpleDateFormat.format(date));
                upBirthday(date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }

    /**
     * 上传姓名
     *
     * @param newName 新姓名
     */
    private boolean upName(final String newName) {
        // Starts the request and returns at once. The result reaches the screen only through the
        // runnable posted back to the UI thread, which sets the name widget when checkResult
        // accepts the response.
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("name", newName);
                final JSONObject jsonObject = NetHelper.post(PersonalInfoActivity.this, "sys/parent/updateParentInfo", params, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        if (checkResult(jsonObject)) {
                            name.setText(newName);
                            return;
                        }
                    }
                });
            }
        }).start();
        return false;
    }

    //上传签名
    private boolean upQianming(final String qianming) {
        // Uses the same worker-thread pattern as upName. On success it fetches the whole profile
        // again through getData instead of setting one widget, so showLoading runs again from
        // inside the UI runnable.
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("autograph", qianming);
                final JSONObject jsonObject = NetHelper.post(PersonalInfoActivity.this, "sys/parent/updateParentInfo", params, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        if (checkResult(jsonObject)) {
                            getData();
                            return;
                        }
                    }
                });
            }
        }).start();
        return false;
    }
}
