/*
 * Collects a feedback entry and posts it to the server as JSON. Tapping a selector for receiving
 * unit, category or type fetches its options on first use and caches them in listCom, listCate or
 * listType. It then shows them in a ListMenuPop, where a pick stores an id field and puts the
 * label on the selector. Gallery picks come back through onActivityResult and are uploaded at
 * once; the returned FileBean records pile up in listImg for the grid. check validates the form
 * and builds the parameter map from those ids, labels and images, and doUp submits it, closing the
 * screen on success.
 */
package com.elrinia.sfsparents.view.feedback;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.BasicAdapter;
import com.elrinia.sfsparents.adapter.ImgSelectGvAdapter;
import com.elrinia.sfsparents.bean.FileBean;
import com.elrinia.sfsparents.bean.LDBean;
import com.elrinia.sfsparents.bean.TenantBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.GlideEngine;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.pop.ListMenuPop;
import com.elrinia.sfsparents.widget.GridViewForScrollView;
import com.elrinia.sfsparents.widget.input.InputMultlineEdit;
import com.elrinia.sfsparents.widget.input.InputSelect;
import com.elrinia.sfsparents.widget.input.InputSwitch;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackActivity extends BaseActivity {


    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.feedback_iselect_company)
    InputSelect feedbackIselectCompany;
    @BindView(R.id.feedback_iselect_cate)
    InputSelect feedbackIselectCate;
    @BindView(R.id.feedback_iselect_type)
    InputSelect feedbackIselectType;
    @BindView(R.id.feedback_iswith)
    InputSwitch feedbackIswith;
    @BindView(R.id.feedback_ime_content)
    InputMultlineEdit feedbackImeContent;
    @BindView(R.id.feedback_gv_img)
    GridViewForScrollView feedbackGvImg;
    @BindView(R.id.feedback_bt_ok)
    TextView feedbackBtOk;

    /**
     * Shared by all three pickers; each show method replaces it, and the item listener dismisses
     * whichever popup is current.
     */
    private ListMenuPop pop;

    //接收单位
    private List<TenantBean> listCom;
    private String comId;
    /**
     * Labels of the popup most recently built; each show method rebuilds it, and its item listener
     * reads it at click time to set the selector text.
     */
    private List<String> list;

    /**
     * cateId starts as "1" from initData and changes only through showCate; typeId stays null
     * until a type is picked, and check requires the type label, which is set together with
     * typeId.
     */
    private String cateId;
    private String typeId;
    //反馈分类
    private List<LDBean> listCate;
    //反馈类型
    private List<LDBean> listType;

    private ImgSelectGvAdapter adapterImg;
    /**
     * Starts empty and only grows through uploads; its size decides both which grid position opens
     * the gallery and how many more images the picker may return.
     */
    private List<FileBean> listImg = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("建议反馈");
        btRighttxt.setText("反馈记录");
        btRighttxt.setVisibility(View.VISIBLE);
        adapterImg = new ImgSelectGvAdapter(this, 9);
        feedbackGvImg.setAdapter(adapterImg);
    }

    @Override
    protected void initData() {
        //固定“建议反馈”
        cateId = "1";
        feedbackIselectCate.setText("建议");
        feedbackIselectCate.setTitle("建议&反馈");
        feedbackIselectCate.setHint("请选择建议&反馈");
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapterImg.setOnViewClicklistener(new BasicAdapter.OnViewClicklistener() {
            @Override
            public void onViewClick(View v, int position) {
                // A position equal to the image count, one past the last upload, opens the
                // gallery. For example, with 3 images, tapping position 3 allows up to 9 - 3 = 6
                // more, while positions 0 to 2 open the viewer on listImg.
                if (adapterImg == null || position == listImg.size()) {
                    int num = 0;
                    if (listImg != null) {
                        num = 9 - listImg.size();
                    }
                    // Request code 14 must match the case in onActivityResult; compression is
                    // requested here, and doUpImage later reads each item's compressed path.
                    PictureSelector.create(FeedbackActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(2)
                            .maxSelectNum(num)
                            .minSelectNum(1)
                            .imageSpanCount(5)
                            .isCamera(true)
                            .imageFormat(".png")
                            .isZoomAnim(true)
                            .sizeMultiplier(0.5f)
                            .compress(true)
                            .isGif(false)
                            .minimumCompressSize(100)
                            .synOrAsy(true)
                            .forResult(14);//结果回调onActivityResult code
                } else {
                    showBigImage(position, listImg);
                }
            }
        });
    }

    @OnClick({R.id.bt_back, R.id.bt_righttxt, R.id.feedback_bt_ok, R.id.feedback_iselect_company, R.id.feedback_iselect_type, R.id.feedback_iselect_cate})
    public void onViewClicked(View view) {
        // Each selector first checks its cached list. A null or empty list triggers a fetch whose
        // success opens the popup, so an empty server reply is fetched again on the next tap.
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_righttxt:
                startActivity(FeedbackListActivity.class);
                break;
            case R.id.feedback_bt_ok:
                check();
                break;
            case R.id.feedback_iselect_company:
                if (listCom == null || listCom.size() == 0) {
                    getCompany();
                } else {
                    showCom();
                }
                break;
            case R.id.feedback_iselect_cate:
                if (listCate == null || listCate.size() == 0) {
                    getCate();
                } else {
                    showCate();
                }
                break;
            case R.id.feedback_iselect_type:
                if (listType == null || listType.size() == 0) {
                    getType();
                } else {
                    showType();
                }
                break;
        }
    }

    /**
     * Options load once and are kept in listCom; showCom runs from the success callback, so the
     * popup opens right after the first fetch.
     */
    private void getCompany() {
        showLoadingLater();
        GetRequest getRequest = OkGo.get("https://api.canteen.example/sys/tenant/selectComplaintTenantList").tag(this);
        getRequest.execute(new OkGoCallback<List<TenantBean>>(this, false, new TypeReference<List<TenantBean>>() {
        }) {

            @Override
            public void success(List<TenantBean> data, String msg) {
                dismissLoading();
                listCom = data;
                showCom();
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }

        });
    }

    private void showCom() {
        list = new ArrayList<>();
        // Labels are built in listCom order, so a popup position maps directly to the same index
        // in listCom.
        for (TenantBean t : listCom) {
            list.add(t.getTenantName());
        }
        pop = new ListMenuPop(this, "选择接收单位", list, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // comId is held as a String, so the id is concatenated with an empty string before
                // being stored.
                comId = listCom.get(position).getId() + "";
                feedbackIselectCompany.setText(list.get(position));
                pop.dismiss();
            }
        });
        new XPopup.Builder(FeedbackActivity.this)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(true)
                .asCustom(pop)
                .show();
    }

    /**
     * Category options come from the dictionary type "complaintType"; the chosen dictValue becomes
     * cateId, which is sent under complaintType.
     */
    private void getCate() {
        showLoadingLater();
        PostRequest postRequest = OkGo.post("https://api.canteen.example/sys/dictData/selectByDictType").tag(this);
        postRequest.params("dictType", "complaintType");
        postRequest.execute(new OkGoCallback<List<LDBean>>(this, false, new TypeReference<List<LDBean>>() {
        }) {

            @Override
            public void success(List<LDBean> data, String msg) {
                dismissLoading();
                listCate = data;
                showCate();
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }

        });
    }

    private void showCate() {
        list = new ArrayList<>();
        for (LDBean t : listCate) {
            list.add(t.getDictLabel());
        }
        pop = new ListMenuPop(this, "选择建议&反馈", list, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cateId = listCate.get(position).getDictValue();
                feedbackIselectCate.setText(list.get(position));
                pop.dismiss();
            }
        });
        new XPopup.Builder(FeedbackActivity.this)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(true)
                .asCustom(pop)
                .show();
    }

    /**
     * Type options come from the dictionary type "complaintCategory"; the chosen value, typeId, is
     * sent under complaintCategory.
     */
    private void getType() {
        showLoadingLater();
        PostRequest postRequest = OkGo.post("https://api.canteen.example/sys/dictData/selectByDictType").tag(this);
        postRequest.params("dictType", "complaintCategory");
        postRequest.execute(new OkGoCallback<List<LDBean>>(this, false, new TypeReference<List<LDBean>>() {
        }) {

            @Override
            public void success(List<LDBean> data, String msg) {
                dismissLoading();
                listType = data;
                showType();
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }

        });
    }

    private void showType() {
        list = new ArrayList<>();
        for (LDBean t : listType) {
            list.add(t.getDictLabel());
        }
        pop = new ListMenuPop(this, "选择反馈类型", list, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeId = listType.get(position).getDictValue();
                feedbackIselectType.setText(list.get(position));
                pop.dismiss();
            }
        });
        new XPopup.Builder(FeedbackActivity.this)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(true)
                .asCustom(pop)
                .show();
    }

    /**
     * Checks run in the order receiving unit, type, content; the first empty one stops submission
     * with a toast. Category and images are not checked.
     */
    private void check() {
        if (StringUtils.isEmpty(feedbackIselectCompany.getText())) {
            showToast("请先选择接收单位");
            return;
        }
        if (StringUtils.isEmpty(feedbackIselectType.getText())) {
            showToast("请先选择反馈类型");
            return;
        }
        if (StringUtils.isEmpty(feedbackImeContent.getText())) {
            showToast("请先输入反馈内容");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("acceptanceTenantId", comId);
        params.put("acceptanceTenantName", feedbackIselectCompany.getText());
        // Anonymity is sent as a string: a checked switch gives "2", otherwise "1".
        params.put("anonymous", feedbackIswith.isChecked() ? "2" : "1");
        params.put("complaintCategory", typeId);
        params.put("complaintCategoryValue", feedbackIselectType.getText());
        params.put("complaintContent", feedbackImeContent.getText());
        params.put("complaintType", cateId);
        params.put("complaintTypeValue", feedbackIselectCate.getText());
        // The uploaded FileBean records are sent as they are, so only images whose upload
        // succeeded are included.
        params.put("fileInfoList", listImg);
        doUp(params);
    }

    /**
     * Sends the map as a JSON body. On success the server message is shown and the activity
     * finishes; on error the form stays filled for another attempt.
     */
    private void doUp(Map<String, Object> params) {
        showLoading();
        PostRequest postRequest = OkGo.post("https://api.canteen.example/sys/complaint/insert").tag(this);
        postRequest.upJson(JsonHelper.toJson(params));
        postRequest.execute(new OkGoCallback<String>(this, false, new TypeReference<String>() {
        }) {

            @Override
            public void success(String data, String msg) {
                dismissLoading();
                showToast(msg);
                finish();
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled; a cancelled gallery leaves listImg unchanged.
        if (resultCode == RESULT_OK) {
            data.getStringExtra("json");
            switch (requestCode) {
                case 14:
                    List<LocalMedia> localList = PictureSelector.obtainMultipleResult(data);
                    doUpImage(localList);
                    break;
            }
        }
    }

    private void doUpImage(List<LocalMedia> list) {
        //将LocalMedia转成File
        List<File> fileList = new ArrayList<>();
        // Uses each item's compressed path, matching the compress(true) request made when the
        // gallery was opened.
        for (LocalMedia l : list) {
            fileList.add(new File(l.getCompressPath()));
        }
        // Tagged like the other requests, so cancelTag in onDestroy stops it.
        PostRequest postRequest = OkGo.post("https://api.canteen.example/sys/file/uploadFiles").tag(this);
        postRequest.addFileParams("files", fileList);
        postRequest.params("fileType", "comprehensive");
        // Images are uploaded as soon as they are picked, not at submit time; the FileBean list
        // the server returns is what check later sends as fileInfoList.
        postRequest.execute(new OkGoCallback<List<FileBean>>(this, false, new TypeReference<List<FileBean>>() {
        }) {

            @Override
            public void success(List<FileBean> data, String msg) {
                dismissLoading();
                // listImg is initialised at its declaration, so the addAll branch is the usual
                // one, and new uploads are appended after existing ones.
                if (listImg == null) {
                    listImg = data;
                } else {
                    listImg.addAll(data);
                }
                adapterImg.setList(listImg);
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }


            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
                // progress is a fraction, so 0.42 shows as 42%; the text is refreshed on each
                // callback and closed by success or error.
                showLoading("已上传" + (int) (progress * 100) + "%");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity, which covers the option fetches, the
        // image upload and the submission.
        OkGo.getInstance().cancelTag(this);
    }

}
