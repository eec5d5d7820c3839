/*
 * Robolectric tests for the notice screens and the notice list adapter: a picture grid that opens
 * a big preview, a supplier screen with licence pictures, and the adapter's date headers and
 * per-type content. Picture clicks are checked through the intent for the preview screen, whose
 * index extra and urls list must match the clicked position. The adapter test builds its notices
 * by hand and hosts the adapter in a plain Activity.
 */
package com.elrinia.sfsparents.view.notice;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.adapter.NoticeAdapter;
import com.elrinia.sfsparents.bean.NoticeBean;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.widget.display.DisplayText;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;

public class NoticeScreensTest extends ServerTestCase {

    @Test
    public void picturesOpenBig() {
        // Two pictures are passed as a JSON array under the json extra, each with a visitPath on
        // the test server.
        String json = "[{\"visitPath\":\"" + server.baseUrl() + "files/a.png\"},{\"visitPath\":\"" + server.baseUrl() + "files/b.png\"}]";
        Intent intent = new Intent().putExtra("json", json);
        NoticePicActivity activity = Robolectric.buildActivity(NoticePicActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv);
        assertEquals(2, grid.getAdapter().getItemCount());
        row(grid, 1).performClick();
        Intent big = started(activity, ImagePreviewActivity.class);
        // Clicking position 1 must open the preview at index 1, with the urls in the order given.
        assertEquals(1, big.getIntExtra("index", -1));
        assertEquals(server.baseUrl() + "files/b.png", big.getStringArrayListExtra("urls").get(1));
    }

    @Test
    public void supplierShowsItsLicences() {
        Intent intent = new Intent().putExtra("id", "2");
        SupplierInfoActivity activity = Robolectric.buildActivity(SupplierInfoActivity.class, intent).setup().get();
        waitFor(() -> "丰收粮油有限公司".equals(text(activity, R.id.tv_title)));
        // The legal person field must match the suppliers row with id 2 on the server.
        assertEquals(server.rowById("suppliers", "2").getString("legalPersonName"),
                ((DisplayText) activity.findViewById(R.id.si_tv_qyfr)).getText());
        GridView business = activity.findViewById(R.id.si_gv_jyxkz);
        assertEquals(2, business.getAdapter().getCount());
        // The view argument is null, so the grid's item listener gets only position 1 and id 1.
        business.performItemClick(null, 1, 1);
        assertEquals(1, started(activity, ImagePreviewActivity.class).getIntExtra("index", -1));
    }

    @Test
    public void unknownSupplierSaysSo() {
        // Supplier id 99 is not on the server, which the screen reports with a toast.
        Robolectric.buildActivity(SupplierInfoActivity.class, new Intent().putExtra("id", "99")).setup();
        waitFor(() -> "供应商不存在".equals(toast()));
    }

    /**
     * Builds a notice for the given day and type, with a fixed time and a title made from the type
     * plus a suffix.
     */
    private static NoticeBean notice(String date, String type) {
        NoticeBean bean = new NoticeBean();
        bean.setDate(date);
        bean.setTime("09:30");
        bean.setNoticeTitle(type + "通知");
        bean.setNoticeTypeValue(type);
        return bean;
    }

    @Test
    public void noticesShareADayHeaderAndShowWhatTheirTypeHas() {
        NoticeBean sample = notice("2026-12-16", "留样");
        sample.setPictureList(JsonHelper.parseArray("[{\"visitPath\":\"a.png\"},{\"visitPath\":\"b.png\"}]",
                com.elrinia.sfsparents.bean.FileBean.class));
        NoticeBean purchase = notice("2026-12-15", "采购");
        purchase.setSupplierId("1");
        purchase.setSupplierName("绿源蔬菜合作社");
        List<NoticeBean> notices = new ArrayList<>();
        notices.add(notice("2026-12-16", "公告"));
        notices.add(sample);
        // List order matters: the first two notices share a day and the third is a day earlier,
        // which decides which rows show a date header.
        notices.add(purchase);

        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(activity));
        activity.setContentView(list);
        NoticeAdapter adapter = new NoticeAdapter();
        list.setAdapter(adapter);
        // clicked[0] and clicked[1] record the row and picture of a picture click, and clicked[2]
        // records the row of a child view click.
        int[] clicked = new int[3];
        adapter.setOnChildItemClicklistener((position, picture) -> {
            clicked[0] = position;
            clicked[1] = picture;
        });
        adapter.setOnItemChildClickListener((a, view, position) -> clicked[2] = position);
        adapter.setNewData(notices);

        View first = row(list, 0);
        // The first row of a day shows the date header, and a notice type without pictures hides
        // the picture grid.
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_date).getVisibility());
        assertEquals("公告", ((TextView) first.findViewById(R.id.tag)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.gv_img).getVisibility());

        View second = row(list, 1);
        // This row has the same day as the one above, so there is no header; its two pictures fill
        // the grid.
        assertEquals(View.GONE, second.findViewById(R.id.ll_date).getVisibility());
        GridView pictures = second.findViewById(R.id.gv_img);
        assertEquals(2, pictures.getAdapter().getCount());
        pictures.performItemClick(null, 1, 1);
        // Clicking picture 1 in row 1 reports row 1 and picture 1 to the child item listener.
        assertEquals(1, clicked[0]);
        assertEquals(1, clicked[1]);

        View third = row(list, 2);
        // A new day brings the header back, and the purchase notice shows a card with the supplier
        // name.
        assertEquals(View.VISIBLE, third.findViewById(R.id.ll_date).getVisibility());
        assertEquals(View.VISIBLE, third.findViewById(R.id.line1).getVisibility());
        assertEquals("绿源蔬菜合作社", ((TextView) third.findViewById(R.id.card_name)).getText().toString());
        third.findViewById(R.id.card).performClick();
        // Clicking the card reports row 2 through the child click listener.
        assertEquals(2, clicked[2]);
    }
}
