/*
 * Serves as the common base for the app's screens: onCreate sets a light white status bar,
 * inflates the subclass's layout, binds views with ButterKnife and then calls the initView,
 * initData and initListener hooks in that order. It holds one lazily created loading dialog that
 * is shown at once or after a delay and hidden by dismissLoading, with a flag that stops a delayed
 * show once loading is over. Network requests for the version check, collecting and following are
 * tagged with the activity so onDestroy cancels them together. When an update is offered it
 * enqueues an APK download with the system DownloadManager and, for a forced update, mirrors its
 * progress in a dialog through a content observer.
 */
package com.elrinia.sfsparents.view;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.SchoolFoodSafetyApplication;
import com.elrinia.sfsparents.bean.FileBean;
import com.elrinia.sfsparents.bean.OkGoBean;
import com.elrinia.sfsparents.bean.VersionBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.receiver.DownLoadCompleteReceiver;
import com.elrinia.sfsparents.utils.ActivityManager;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.other.AssetsWebActivity;
import com.elrinia.sfsparents.view.other.ShowNewsActivity;
import com.elrinia.sfsparents.view.other.WebUrlActivity;
import com.elrinia.sfsparents.widget.ProgressDialogWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Downloads provider URI watched by DownloadChangeObserver; it is registered with
     * notifyForDescendants true, so a change to any single download row under it also triggers
     * onChange.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");
    private Unbinder unBinder;
    /**
     * Stored by changeCollect and called from that request's success callback; each call replaces
     * the previous listener, so if two requests overlap both successes reach the latest one.
     */
    private OnCollectListenner collectListenner;
    /**
     * Stored by changeCare and called on success; like collectListenner, only the most recently
     * passed listener is kept.
     */
    private OnCareListenner careListenner;

    private SchoolFoodSafetyApplication app;
    /**
     * Progress dialog for a forced update, built on the first tap of the update button and updated
     * from DownloadChangeObserver.
     */
    private MaterialDialog materialDialog;
    /**
     * Id returned by DownloadManager.enqueue for the latest update download, 0 until one is
     * queued; the observer filters its query by it.
     */
    private long lastDownloadId = 0L;
    /**
     * Registered only in the forced-update path, so it stays null when the user picks an optional
     * update or never updates.
     */
    private DownloadChangeObserver downloadObserver;

    public SchoolFoodSafetyApplication getApp() {
        return app;
    }

    @Override
    public Resources getResources() {
        // Every resource lookup goes through AdaptScreenUtils, which scales display metrics to a
        // design width of 750 units, so layouts sized against that width fill the screen width on
        // any device.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 750);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Status bar styling is applied before super.onCreate and before any content view exists.
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        int layoutId = getLayoutId();
        setContentView(layoutId);
        // Assigned before the init hooks, so getApp returns non-null inside them.
        app = (SchoolFoodSafetyApplication) getApplication();
        unBinder = ButterKnife.bind(this);
        // The hooks run in this fixed order after binding, so initData and initListener can rely
        // on whatever initView prepared.
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unBinder != null) {
            unBinder.unbind();
        }
        // Every request started in this class is tagged with this activity, so cancelling by tag
        // keeps pending callbacks from reaching a destroyed screen.
        OkGo.getInstance().cancelTag(this);

        // isCheckVersion is set whenever an update is offered, but the observer exists only after
        // a forced-update download starts, so both conditions are checked.
        if (isCheckVersion && downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    /**
     * Shared loading dialog, created on first show and reused for the life of the activity.
     */
    private ProgressDialogWidget dialog;

    private void initLoading() {
        dialog = new ProgressDialogWidget(this);
    }

    private void initLoading(String text) {
        dialog = new ProgressDialogWidget(this, text);
    }

    /**
     * Creates the dialog on first use; if it is already visible the call leaves it and its current
     * message unchanged.
     */
    public void showLoading() {
        if (dialog == null) {
            initLoading();
        }
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.setMessage("正在加载中...");
        }
    }

    /**
     * Unlike showLoading(), this updates the text even when the dialog is already visible, so it
     * can change the message of a running load.
     */
    public void showLoading(String message) {
        if (dialog == null) {
            initLoading(message);
        }
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.setMessage(message);
        }else {
            dialog.setMessage(message);
        }
    }

    /**
     * Set false when a delayed show is scheduled and true by dismissLoading; the delayed runnable
     * reads it so a load that ends within the delay never flashes the dialog.
     */
    private boolean loadOver = false;

    public void showLoadingLater() {
        showLoadingLater(300);
    }

    /**
     * Example: showLoadingLater() followed by dismissLoading() 100 ms later leaves loadOver true,
     * so the runnable firing at 300 ms skips showLoading. The Handler binds to the calling
     * thread's looper, so call this from a thread that has one, such as the main thread.
     */
    public void showLoadingLater(int delayTime) {
        loadOver = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Also skipped once the activity is finishing or destroyed, since a dialog cannot
                // be shown for a window that is going away.
                if (!loadOver && !isFinishing() && !isDestroyed()) {
                    showLoading();
                }
            }
        }, delayTime);
    }

    public void dismissLoading() {
        // Marked before hiding so a pending delayed show is cancelled even if the dialog was never
        // displayed.
        loadOver = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void initView() {

    }

    protected void initData() {

    }

    protected void initListener() {

    }

    protected void getIntent(Intent intent) {

    }

    @LayoutRes
    protected abstract int getLayoutId();

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(clz, null, requestCode);
    }

    /**
     * The bundle is optional; when null the intent carries no extras.
     */
    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    /**
     * Returns s2 when s1 is null or has length 0, else s1; for example ("", "-") gives "-" and
     * ("a", "-") gives "a".
     */
    public String getNoNullString(String s1, String s2) {
        if (StringUtils.isEmpty(s1)) {
            return s2;
        }
        return s1;
    }

    /**
     * Caller tag from checkVersion; when it equals main the check runs quietly, with no delayed
     * loading dialog and no up-to-date toast.
     */
    private String from;
    /**
     * True once an update has been offered; onDestroy combines it with the observer null check.
     */
    private boolean isCheckVersion;

    public void checkVersion(String from) {
        this.from = from;
        getServerVersion();
    }

    private void getServerVersion() {
        // Checks started from main show no loading dialog at all.
        if (!"main".equals(from)) {
            showLoadingLater();
        }
        // The installed version name is sent as versionNum; the server decides whether an update
        // is needed and returns the flags that compareVersion reads.
        String appVersionName = AppUtils.getAppVersionName();
        OkGo.<VersionBean>post("https://api.service.example/sys/version/selectParentByVersionNum")
                .params("versionNum", appVersionName)
                .tag(this)
                .execute(new OkGoCallback<VersionBean>(this, false, new TypeReference<VersionBean>() {
                }) {
                    @Override
                    public void success(VersionBean versionBean, String msg) {
                        // Both outcomes dismiss the loading dialog, which also sets loadOver so a
                        // still-pending delayed show never appears.
                        dismissLoading();
                        compareVersion(versionBean);
                    }

                    @Override
                    public void error(String failure) {
                        dismissLoading();
                    }
                });
    }

    /**
     * need_update and must_update count only when equal to the string 1; a null bean or any other
     * value means no update. A forced update offers update or exit and cannot be cancelled; an
     * optional one offers update or later.
     */
    private void compareVersion(VersionBean versionBean) {
        if (versionBean != null && "1".equals(versionBean.getNeed_update())) {
            isCheckVersion = true;
            if ("1".equals(versionBean.getMust_update())) {
                new MaterialDialog.Builder(this)
                        .title("版本更新")
                        .content(versionBean.getContent())
                        .positiveText("立即更新")
                        .negativeText("退出应用")
                        .cancelable(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The prompt closes and a non-cancellable progress dialog ranging
                                // 0 to 100 is built only once; a repeated tap reuses it.
                                dialog.dismiss();
                                if (materialDialog == null) {
                                    materialDialog = new MaterialDialog.Builder(BaseActivity.this)
                                            .title("版本升级")
                                            .content("正在下载安装包，请稍候")
                                            .progress(false, 100, false)
                                            .cancelable(false)
                                            .show();
                                }

                                DownloadManager downloadManager = (DownloadManager) getSystemService(
                                        Context.DOWNLOAD_SERVICE);
                                DownloadManager.Request request =
                                        new DownloadManager.Request(Uri.parse(versionBean.getUrl()));
                                // Saved as hsa.apk in the app's external Downloads folder.
                                request.setDestinationInExternalFilesDir(BaseActivity.this, Environment.DIRECTORY_DOWNLOADS,
                                        "hsa.apk");
                                request.setMimeType("application/vnd.android.package-archive");

                                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                                request.allowScanningByMediaScanner();
                                request.setVisibleInDownloadsUi(true);
                                // Progress shows in the in-app dialog rather than a system
                                // notification here, unlike the optional path, which uses
                                // VISIBILITY_VISIBLE.
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);

                                // The id is kept in the field for the observer's query and also
                                // stored under download_id in the version SharedPreferences file.
                                lastDownloadId = downloadManager.enqueue(request);
                                SPUtils.getInstance("version").put("download_id", lastDownloadId);

                                // With a null handler, onChange is dispatched directly instead of
                                // being posted to a looper.
                                downloadObserver = new DownloadChangeObserver(null);
                                getContentResolver().registerContentObserver(
                                        CONTENT_URI, true, downloadObserver);
                                isCheckVersion = true;

                                //注册下载完成广播接收者
                                DownLoadCompleteReceiver receiver = new DownLoadCompleteReceiver();
                                // A new receiver instance is registered on every tap of the update
                                // button.
                                registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Declining a forced update exits the whole app, so an outdated
                                // version cannot keep running.
                                ActivityManager.getInstance().AppExit();
                            }
                        })
                        .show();
            } else {
                new MaterialDialog.Builder(this)
                        .title("版本更新")
                        .content(versionBean.getContent())
                        .positiveText("立即更新")
                        .negativeText("以后再说")
                        .cancelable(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                DownloadManager downloadManager = (DownloadManager) getSystemService(
                                        Context.DOWNLOAD_SERVICE);
                                DownloadManager.Request request =
                                        new DownloadManager.Request(Uri.parse(versionBean.getUrl()));
                                request.setDestinationInExternalFilesDir(BaseActivity.this, Environment.DIRECTORY_DOWNLOADS,
                                        "hsa.apk");
                                request.setMimeType("application/vnd.android.package-archive");

                                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                                request.allowScanningByMediaScanner();
                                request.setVisibleInDownloadsUi(true);
                                // No progress dialog or observer is set up on this path; the
                                // system notification alone shows progress.
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

                                lastDownloadId = downloadManager.enqueue(request);
                                SPUtils.getInstance("version").put("download_id", lastDownloadId);

                                //注册下载完成广播接收者
                                DownLoadCompleteReceiver receiver = new DownLoadCompleteReceiver();
                                registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Declining an optional update only closes the prompt, and the app
                                // goes on as before.
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        } else {
            // The up-to-date message is suppressed for checks started from main.
            if (!"main".equals(from)) {
                showToast("当前已是最新版本");
            }
        }
    }

    //比较版本号，第二个版本号较新时返回 true
    private boolean compare(String version, String version2) {
        // Compares dotted numeric versions part by part up to the shorter length, and the first
        // differing part decides. If all shared parts match, a longer version2 counts as newer.
        // Examples: ("1.2", "1.2.1") gives true, ("1.3", "1.2.9") gives false, ("1.2.0", "1.2")
        // gives false. Each part goes through Integer.parseInt, so a non-numeric part throws
        // NumberFormatException.
        String[] original = version.split("\\.");
        String[] current = version2.split("\\.");
        int originalLength = original.length;
        int currentLength = current.length;
        if (originalLength >= currentLength) {
            for (int i = 0; i < currentLength; i++) {
                int o = Integer.parseInt(original[i]);
                int c = Integer.parseInt(current[i]);
                if (c > o) {
                    return true;//需要更新
                } else if (c < o) {
                    return false;
                } else {
                    continue;
                }
            }
            return false;//不需要更新
        } else {
            for (int i = 0; i < originalLength; i++) {
                int o = Integer.parseInt(original[i]);
                int c = Integer.parseInt(current[i]);
                if (c > o) {
                    return true;//需要更新
                } else if (c < o) {
                    return false;
                } else {
                    continue;
                }
            }
            return true;//需要更新
        }
    }

    /**
     * True only for a non-null bean whose code is 200; otherwise a toast shows the server message,
     * or a generic error for null, and the result is false.
     */
    public boolean checkResult(OkGoBean okGoBean) {
        if (okGoBean == null) {
            showToast("未知异常");
            return false;
        }
        if (okGoBean.getCode() != 200) {
            showToast(okGoBean.getMsg());
            return false;
        }
        return true;
    }

    /**
     * Any JSONException from reading code or msg is printed and the result is true; for example an
     * object without a code field passes this check.
     */
    public boolean checkResult(JSONObject jsonObject) {
        if (jsonObject == null) {
            showToast("未知异常");
            return false;
        }
        try {
            if (jsonObject.getInt("code") != 200) {
                showToast(jsonObject.getString("msg"));
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Inner class, so each change reads the enclosing activity's current lastDownloadId and
     * materialDialog.
     */
    class DownloadChangeObserver extends ContentObserver {

        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {

            DownloadManager.Query query = new DownloadManager.Query();
            // Only the row of the latest enqueued download is queried.
            query.setFilterById(lastDownloadId);
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            Cursor cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                //已经下载文件大小
                int downloadedSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                //下载文件的总大小
                int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                //计算百分比
                int progress = Math.round(downloadedSize / (float) totalSize * 100);
                // Percentage of bytes so far over the total; for example 3,145,728 of 10,485,760
                // bytes gives round(30.0) = 30.
                materialDialog.setProgress(progress);
            }
            // The cursor is closed on every path, including when no row matched.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Has only a success callback because failures are shown as a toast inside the request.
     */
    public interface OnCollectListenner {
        void success();
    }

    public interface OnCareListenner {
        void success();
    }

    /**
     * Keeps the listener and posts itemId and itemType as a JSON body; the listener runs only on
     * success.
     */
    protected void changeCollect(String itemId, String itemType, OnCollectListenner collectListenner) {
        this.collectListenner = collectListenner;
        doCollect(itemId, itemType);
    }

    private void doCollect(String itemId, String itemType) {
        Map<String, Object> params = new HashMap<>();
        params.put("itemId", itemId);
        params.put("itemType", itemType);
        // No loading dialog is shown here, but both outcomes call dismissLoading, which hides one
        // the caller may have started.
        OkGo.<String>post("https://api.service.example/nutritional/nItemStar/saveNItemStar")
                .tag(BaseActivity.this)
                .upJson(JsonHelper.toJson(params))
                .execute(new OkGoCallback<String>(this, false, new TypeReference<String>() {
                }) {
                    @Override
                    public void success(String s, String msg) {
                        dismissLoading();
                        collectListenner.success();
                    }

                    @Override
                    public void error(String failure) {
                        dismissLoading();
                        showToast(failure);
                    }
                });
    }

    /**
     * Same flow as changeCollect, posting the nutritionist id and name and calling the listener
     * only on success.
     */
    public void changeCare(String nutritionistId, String nutritionistName, OnCareListenner careListenner) {
        this.careListenner = careListenner;
        doCare(nutritionistId, nutritionistName);
    }

    private void doCare(String nutritionistId, String nutritionistName) {
        Map<String, Object> params = new HashMap<>();
        params.put("nutritionistId", nutritionistId);
        params.put("nutritionistName", nutritionistName);
        OkGo.<String>post("https://api.service.example/nutritional/nNutritionistStar/saveNNutritionistStar")
                .tag(BaseActivity.this)
                .upJson(JsonHelper.toJson(params))
                .execute(new OkGoCallback<String>(this, false, new TypeReference<String>() {
                }) {
                    @Override
                    public void success(String s, String msg) {
                        dismissLoading();
                        careListenner.success();
                    }

                    @Override
                    public void error(String failure) {
                        dismissLoading();
                        showToast(failure);
                    }
                });
    }

    /**
     * Builds one ImageInfo per FileBean in list order, using its visit path as both original and
     * thumbnail, so index points at positions in list.
     */
    protected void showBigImage(int index, List<FileBean> list) {
        List<ImageInfo> imageInfos = new ArrayList<>();
        for (FileBean fileBean : list) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(fileBean.getVisitPath());
            imageInfo.setThumbnailUrl(fileBean.getVisitPath());
            imageInfos.add(imageInfo);
        }
        ImagePreview.getInstance()
                // 上下文
                .setContext(this)

                // 从第几张图片开始，索引从0开始；
                .setIndex(index)

                // 是否显示下载按钮；
                .setShowDownButton(false)

                // 需要预览的图片
                .setImageInfoList(imageInfos)

                // 开始预览；
                .start();
    }

    protected void showBigImage(FileBean fileBean) {
        // Does nothing for a null bean or an empty visit path; otherwise previews that single
        // image.
        if (fileBean != null && !StringUtils.isEmpty(fileBean.getVisitPath())) {
            ImagePreview.getInstance()
                    // 上下文
                    .setContext(this)

                    // 是否显示下载按钮；
                    .setShowDownButton(false)

                    // 需要预览的图片
                    .setImage(fileBean.getVisitPath())

                    // 开始预览；
                    .start();
        }
    }

    /**
     * 展示内部资源文件
     *
     * @param title
     */
    protected void showWeb(String title) {
        // Only the title goes to AssetsWebActivity; no file name travels with it.
        Intent intent = new Intent(this, AssetsWebActivity.class);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * 展示网络资源
     *
     * @param url
     */
    public void showWebUrl(String url) {
        // Delegates to showUrl with a fixed title, so an empty url is ignored here too.
        showUrl("资讯来源", url);
    }

    /**
     * 展示网络资源带标题
     *
     * @param url
     */
    public void showUrl(String title, String url) {
        // A null or empty url returns without starting anything.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(this, WebUrlActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * 显示内部的自定义标题的webview
     *
     * @param title
     * @param html
     */
    public void showAsWeb(String title, String html) {
        // Unlike showUrl, nothing is checked; title and html pass through unchanged even when
        // null.
        Intent intent = new Intent(this, ShowNewsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", html);
        startActivity(intent);
    }
}
