/*
 * Shows one meal dispatch on a map. initMap sets up the map centred on a fixed point, and initData
 * reads the "id" extra and fetches the dispatch detail. display then fills the text views from
 * that detail, drops start, end and vehicle markers, and fits the camera around them; it needs the
 * map that initMap created. When the fetched status is 1, a one-second timer advances the elapsed
 * time, and on every tenth tick it re-fetches the detail to move the vehicle marker, switch the
 * titles on status 3 or hand off to DeliveryFinishedActivity on status 2. The bean field is shared
 * by the fetch callbacks and the timer.
 */
package com.elrinia.sfsparents.view.delivery;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapException;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.delivery.DeliveryDetailBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.DateUtils;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class DeliveryingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.deliverying_mapview)
    MapView deliveryingMapview;
    @BindView(R.id.deliverying_tv_schoolname)
    TextView deliveryingTvSchoolname;
    @BindView(R.id.deliverying_tv_address)
    TextView deliveryingTvAddress;
    @BindView(R.id.deliverying_tv_person)
    TextView deliveryingTvPerson;
    @BindView(R.id.deliverying_tv_tag)
    TextView deliveryingTvTag;
    @BindView(R.id.deliverying_tv_time)
    TextView deliveryingTvTime;
    @BindView(R.id.deliverying_tv_timetitle)
    TextView deliveryingTvTimetitle;
    @BindView(R.id.deliverying_tv_carnum)
    TextView deliveryingTvCarnum;
    @BindView(R.id.deliverying_tv_wendu)
    TextView deliveryingTvWendu;
    @BindView(R.id.deliverying_tv_shidu)
    TextView deliveryingTvShidu;
    @BindView(R.id.deliverying_ll_car)
    LinearLayout deliveryingLlCar;
    @BindView(R.id.ll)
    LinearLayout ll;

    private String id;
    private DeliveryDetailBean bean;
    private AMap aMap;
    /**
     * Kept because the map view's onCreate is called from initMap rather than here, and it still
     * needs the restore bundle.
     */
    private Bundle savedInstanceState;
    /**
     * marker3 is the vehicle marker: updatePosition moves it and the locate button centres on it.
     * All three stay null until the first successful fetch.
     */
    private Marker marker1, marker2, marker3;
    private Timer timer;
    /**
     * Timer tick counter; pass % 10 chooses which ticks also re-fetch the detail.
     */
    private int pass = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate, so any later read in initMap sees the bundle. It is
        // null on a fresh launch.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliverying;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));

        initMap();
    }


    private void initMap() {
        LatLng latLng = new LatLng(43.808784, 125.260273);
        // The MapView must get onCreate before getMap is used, or the map is not ready.
        deliveryingMapview.onCreate(savedInstanceState);
        // The guard keeps the map handle and the opening zoom-10 camera from being set a second
        // time.
        if (aMap == null) {
            aMap = deliveryingMapview.getMap();
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10), 0, null);
        }
    }

    @Override
    protected void initData() {

        // Both requests append this value to their URL; it is null if the extra is absent.
        id = getIntent().getStringExtra("id");

        getData();
    }

    private void getData() {
        // Both callbacks call dismissLoading, so the spinner closes on success and on failure.
        showLoading();
        OkGo.<DeliveryDetailBean>get("https://api.meal-dispatch.example/base/mealDispatch/selectParentById/" + id)
                .tag(this)
                .execute(new OkGoCallback<DeliveryDetailBean>(this, false, new TypeReference<DeliveryDetailBean>() {
                }) {
                    @Override
                    public void success(DeliveryDetailBean bean, String string) {
                        dismissLoading();
                        DeliveryingActivity.this.bean = bean;

                        display();

                        // Only status 1 starts live updates. Any other status is shown once with
                        // the fetched values and never refreshed.
                        if (DeliveryingActivity.this.bean.getStatus() == 1) {
                            startTimer();
                        }
                    }

                    @Override
                    public void error(String string) {
                        dismissLoading();
                        showToast(string);
                    }
                });

    }

    private void display() {
        // Status 1 picks the in-progress title pair; every other status gets the second pair.
        tvTitle.setText(bean.getStatus() == 1 ? "送餐中" : "核餐中");
        deliveryingTvTimetitle.setText(bean.getStatus() == 1 ? "已用时" : "总用时");
        deliveryingTvSchoolname.setText(bean.getSchoolName());
        deliveryingTvAddress.setText(bean.getAddress());
        deliveryingTvPerson.setText(bean.getDispatchUserName());
        deliveryingTvTag.setText(bean.getReportName());

        // With no licence plate the vehicle row is hidden, and temperature and humidity are not
        // written at all.
        if (StringUtils.isEmpty(bean.getLicence())) {
            deliveryingLlCar.setVisibility(View.GONE);
        } else {
            deliveryingLlCar.setVisibility(View.VISIBLE);
            deliveryingTvCarnum.setText(bean.getLicence());
            deliveryingTvWendu.setText("C " + bean.getMealTemperature() + "℃");
            deliveryingTvShidu.setText("RH " + bean.getHumidity() + "%");
        }


        // useTime is passed to DateUtils.s2t; the timer raises this same field by one on each tick
        // and redraws it.
        deliveryingTvTime.setText(DateUtils.s2t(bean.getUseTime()));

        marker1 = addMarker(DoubleUtil.getDouble(bean.getStartLatitude()), DoubleUtil.getDouble(bean.getStartLongitude()), "起点", R.drawable.ico_marker1);
        marker2 = addMarker(DoubleUtil.getDouble(bean.getEndLatitude()), DoubleUtil.getDouble(bean.getEndLongitude()), "终点", R.drawable.ico_marker2);
        marker3 = addMarker(DoubleUtil.getDouble(bean.getLatitude()), DoubleUtil.getDouble(bean.getLongitude()), "配送车", R.drawable.ico_marker3);

        // The bounding box starts as the start point and is widened by the vehicle and end points.
        // Example: start latitude 43.80, vehicle 43.85 and end 43.78 give north 43.85 and south
        // 43.78; longitudes work the same way.
        double north = DoubleUtil.getDouble(bean.getStartLatitude());
        double south = DoubleUtil.getDouble(bean.getStartLatitude());
        double east = DoubleUtil.getDouble(bean.getStartLongitude());
        double west = DoubleUtil.getDouble(bean.getStartLongitude());

        if (DoubleUtil.getDouble(bean.getLatitude()) > north) {
            north = DoubleUtil.getDouble(bean.getLatitude());
        }
        if (DoubleUtil.getDouble(bean.getLatitude()) < south) {
            south = DoubleUtil.getDouble(bean.getLatitude());
        }
        if (DoubleUtil.getDouble(bean.getLongitude()) > east) {
            east = DoubleUtil.getDouble(bean.getLongitude());
        }
        if (DoubleUtil.getDouble(bean.getLongitude()) < west) {
            west = DoubleUtil.getDouble(bean.getLongitude());
        }

        if (DoubleUtil.getDouble(bean.getEndLatitude()) > north) {
            north = DoubleUtil.getDouble(bean.getEndLatitude());
        }
        if (DoubleUtil.getDouble(bean.getEndLatitude()) < south) {
            south = DoubleUtil.getDouble(bean.getEndLatitude());
        }
        if (DoubleUtil.getDouble(bean.getEndLongitude()) > east) {
            east = DoubleUtil.getDouble(bean.getEndLongitude());
        }
        if (DoubleUtil.getDouble(bean.getEndLongitude()) < west) {
            west = DoubleUtil.getDouble(bean.getEndLongitude());
        }

        LatLng southwest = new LatLng(south, west);
        LatLng northeast = new LatLng(north, east);

        // If building the bounds or the camera update throws AMapException, the trace is printed
        // and the camera stays where initMap put it. Otherwise it animates to the box with 10 px
        // padding over 1000 ms.
        try {
            LatLngBounds latLngBounds = new LatLngBounds(southwest, northeast);

            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 10), 1000, null);
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    /**
     * 添加一个标记
     */
    private Marker addMarker(double latitude, double longitude, String tag, int drawable) {
        // The icon is decoded from the drawable resource each time. The returned marker is the
        // handle used later to move it.
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(latitude, longitude));
        markerOption.title(tag);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), drawable)));
        return aMap.addMarker(markerOption);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers the case where the view field has already been cleared.
        if (deliveryingMapview != null) {
            deliveryingMapview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (deliveryingMapview != null) {
            deliveryingMapview.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (deliveryingMapview != null) {
            deliveryingMapview.onDestroy();
        }
        // Stopping the timer keeps further ticks from reaching the views after the activity is
        // gone.
        cancelTimer();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存地图当前的状态
        if (deliveryingMapview != null) {
            deliveryingMapview.onSaveInstanceState(outState);
        }
    }


    @OnClick({R.id.bt_back, R.id.deliverying_bt_loc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.deliverying_bt_loc:
                // Before the first successful fetch there is no vehicle marker, so the button does
                // nothing.
                if (marker3 == null) {
                    break;
                }
                // The current zoom is captured so recentering keeps it, while tilt and bearing are
                // set to 0; the move is posted to the map view's queue.
                final float zoom = aMap.getCameraPosition().zoom;
                deliveryingMapview.post(new Runnable() {
                    @Override
                    public void run() {
                        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(marker3.getPosition(), zoom, 0, 0));
                        aMap.moveCamera(update);
                    }
                });
                break;
        }
    }

    /**
     * Sends the same request as getData, but with no loading dialog. On success it replaces bean,
     * moves marker3 to the new vehicle position and refreshes the sensor text when a licence is
     * present. Status 3 stops the timer and switches the titles; status 2 opens
     * DeliveryFinishedActivity with the same id and closes this screen.
     */
    private void updatePosition() {
        OkGo.<DeliveryDetailBean>get("https://api.meal-dispatch.example/base/mealDispatch/selectParentById/" + id)
                .tag(this)
                .execute(new OkGoCallback<DeliveryDetailBean>(this, false, new TypeReference<DeliveryDetailBean>() {
                }) {
                    @Override
                    public void success(DeliveryDetailBean bean, String string) {
                        dismissLoading();
                        DeliveryingActivity.this.bean = bean;

                        LatLng latLng = new LatLng(DoubleUtil.getDouble(bean.getLatitude()), DoubleUtil.getDouble(bean.getLongitude()));
                        marker3.setPosition(latLng);

                        // Sensor values are written only when the vehicle row is visible, matching
                        // the rule in display.
                        if (!StringUtils.isEmpty(DeliveryingActivity.this.bean.getLicence())) {
                            deliveryingTvWendu.setText("C " + DeliveryingActivity.this.bean.getMealTemperature() + "℃");
                            deliveryingTvShidu.setText("RH " + DeliveryingActivity.this.bean.getHumidity() + "%");
                        }

                        if (bean.getStatus() == 3) {
                            tvTitle.setText("核餐中");
                            deliveryingTvTimetitle.setText("总用时");
                            cancelTimer();
                        } else if (bean.getStatus() == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            startActivity(DeliveryFinishedActivity.class, bundle);
                            finish();
                        }
                    }

                    @Override
                    public void error(String string) {
                        dismissLoading();
                        showToast(string);
                    }
                });

    }


    // 每秒累加用时，每10秒刷新一次配送车位置
    TimerTask task = new TimerTask() {
        // Runs on the Timer's own thread, so the view update is posted to the UI thread while pass
        // is bumped here. Ticks 10, 20, 30 and so on also call updatePosition.
        public void run() {
            pass++;
            deliveryingTvTime.post(new Runnable() {
                @Override
                public void run() {
                    // Increments whatever bean is current. After updatePosition replaces it,
                    // counting continues from the server's useTime.
                    bean.setUseTime(bean.getUseTime() + 1);
                    deliveryingTvTime.setText(DateUtils.s2t(bean.getUseTime()));
                }
            });


            if (pass % 10 == 0) {
                updatePosition();
            }
        }
    };


    private void startTimer() {
        // The null check makes a second call a no-op while a timer exists, so the task is
        // scheduled once.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(task, 1000, 1000); // 1s后启动任务，每1s执行一次
        }
    }

    /**
     * Cancels the task and the timer and drops pending entries. Nulling timer lets startTimer's
     * guard see it as stopped; with no timer the call does nothing.
     */
    private void cancelTimer() {
        if (timer != null) {
            task.cancel();
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

}
