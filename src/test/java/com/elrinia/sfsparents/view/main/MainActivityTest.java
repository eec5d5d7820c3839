/*
 * Drives MainActivity as a logged-in parent sees it, against the seeded server. open logs in and
 * builds the activity, keeping it in main for the helpers. openHome also waits for the home title,
 * so the first load has finished. tab taps a bottom-bar button, and page polls the support
 * fragment manager until a fragment of the requested class has a view, then returns it. Some tests
 * make one route fail with server.on to check that the rest of the screen still works.
 */
package com.elrinia.sfsparents.view.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.view.analyze.AnalyzeActivity;
import com.elrinia.sfsparents.view.home.NewsDetailActivity;
import com.elrinia.sfsparents.view.home.UserHealthInfoActivity;
import com.elrinia.sfsparents.view.mine.PersonalInfoActivity;
import com.elrinia.sfsparents.view.mine.RelatedStudentActivity;
import com.elrinia.sfsparents.view.notice.NoticeFragment;
import com.elrinia.sfsparents.view.notice.SupplierInfoActivity;
import com.elrinia.sfsparents.view.nutrition.AllergenDetailActivity;
import com.elrinia.sfsparents.view.nutrition.NDishesDetailActivity;
import com.elrinia.sfsparents.view.nutrition.NTypeActivity;
import com.elrinia.sfsparents.view.nutrition.NutritionDishesFragment;
import com.elrinia.sfsparents.view.nutrition.NutritionOverviewFragment;
import com.elrinia.sfsparents.view.nutrition.NutritionSearchActivity;
import com.elrinia.sfsparents.view.nutrition.NutritionStuffFragment;
import com.elrinia.sfsparents.view.order.ShopOrderDetailActivity;
import com.elrinia.sfsparents.view.other.LoginActivity;
import com.elrinia.sfsparents.view.other.ShowNewsActivity;
import com.elrinia.sfsparents.view.reportmeal.ReportMealDishesDetailActivity;
import com.elrinia.sfsparents.view.reportmeal.ReportMealListActivity;
import com.elrinia.sfsparents.view.reportmeal.ReportMealPackDetailActivity;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import server.Fail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen as the log-in opens it: its five tabs, each tab's first screen and one of its items.
 */
public class MainActivityTest extends ServerTestCase {
    /**
     * Set by open. The helpers and every test read it, so open must run first.
     */
    private MainActivity main;

    private void open(String username, String password) {
        logIn(username, password);
        // logIn runs before the build, so the activity's first requests already go out as that
        // parent.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void openHome() {
        open("13800000001", "123456");
        // The home title is filled from the server, so waiting on it marks the end of the first
        // home load.
        waitFor(() -> "阳光小学食堂".equals(text(main, R.id.home_tv_title)));
    }

    /** Taps a button of the bottom bar and returns the page's fragment once its view is there. */
    private <F extends Fragment> F tab(int button, Class<F> page) {
        // This always-true wait is kept for its pass through waitFor before the tap, not for its
        // condition.
        waitFor(() -> true);
        main.findViewById(button).performClick();
        return page(page);
    }

    private <F extends Fragment> F page(Class<F> page) {
        // The wait ends only when a matching fragment has a view, because callers use getView at
        // once.
        waitFor(() -> {
            for (Fragment fragment : fragments(main.getSupportFragmentManager())) {
                if (page.isInstance(fragment) && fragment.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        // Returns the first fragment of the class in the manager's order. The null is reached only
        // when no fragment matches.
        for (Fragment fragment : fragments(main.getSupportFragmentManager())) {
            if (page.isInstance(fragment)) {
                return page.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void bottomBarSwitchesTheFivePagesAndBackTwiceExits() {
        openHome();
        // Logging in registers a push alias built from the parent id, here parent 1.
        assertEquals("parent_1", PushManager.getInstance().getAlias());
        // The student is linked and the version is current: nothing else opens.
        assertNull(shadowOf(main).getNextStartedActivity());
        ViewPager pages = main.findViewById(R.id.main_vp);
        int[] buttons = {R.id.bt_home, R.id.bt_publicity, R.id.bt_nutri, R.id.bt_order, R.id.bt_mine};
        // The loop goes from the last button to the first, so it ends on home at item 0. That is
        // why home's label is green and mine's is grey below.
        for (int i = buttons.length - 1; i >= 0; i--) {
            waitFor(() -> true);
            main.findViewById(buttons[i]).performClick();
            assertEquals(i, pages.getCurrentItem());
        }
        assertEquals(main.getResources().getColor(R.color.txt_green), ((TextView) main.findViewById(R.id.tv_home)).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.txt_ccc), ((TextView) main.findViewById(R.id.tv_mine)).getCurrentTextColor());

        // The first back press only shows a toast and leaves the activity running. The second
        // press finishes it.
        main.onBackPressed();
        assertEquals("再次点击退出应用", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aParentWithoutALinkInForceIsSentToLinkAStudent() {
        // Parent 2's link to student 3 is not in force (status 2).
        open("13800000002", "654321");
        // The link screen is started for a result, so the test peeks the result queue, not the
        // plain one.
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult link = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RelatedStudentActivity.class.getName(), link.intent.getComponent().getClassName());
        assertEquals(12, link.requestCode);

        // A parent with no current student at all: the same, and home has no student card or menu.
        server.rowById("parents", "1").put("studentId", null);
        open("13800000001", "123456");
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        assertEquals(12, shadowOf(main).getNextStartedActivityForResult().requestCode);
        // The four rows are the header and the three news, while the header's student parts stay
        // hidden.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.home_rv)).getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, main.findViewById(R.id.homeheader_bt_user).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.homeheader_ll_today).getVisibility());
    }

    @Test
    public void homeShowsTheStudentsDayAndOpensItsItems() {
        // Thursday's menus of the seed stand on today, whatever day the test runs.
        int today = LocalDate.now().getDayOfWeek().getValue();
        // getDayOfWeek gives 1 for Monday through 7 for Sunday. Thursday's menus take today's
        // number and all others take 0, which matches no day, so only the seed's Thursday menus
        // show.
        for (JSONObject menu : server.table("menus")) {
            menu.put("weekday", menu.getIntValue("weekday") == 4 ? today : 0);
        }
        openHome();
        assertEquals("张小明", text(main, R.id.homeheader_tv_user1));
        assertEquals("BMI指数：20.4      正常", text(main, R.id.homeheader_tv_user2));
        // The header and three news.
        RecyclerView news = main.findViewById(R.id.home_rv);
        assertEquals(4, news.getAdapter().getItemCount());
        RecyclerView menu = main.findViewById(R.id.homeheader_rv);
        assertEquals(4, menu.getAdapter().getItemCount());
        // The fourth menu row is a single dish, with id 3.
        assertEquals("清蒸鲈鱼", ((TextView) row(menu, 3).findViewById(R.id.tv1)).getText().toString());

        // A dish opens its detail by id alone. The set meal at row 1 also passes today's date as
        // an ISO string.
        row(menu, 3).performClick();
        assertEquals("3", started(main, ReportMealDishesDetailActivity.class).getStringExtra("id"));
        row(menu, 1).performClick();
        Intent setMeal = started(main, ReportMealPackDetailActivity.class);
        assertEquals("1", setMeal.getStringExtra("id"));
        assertEquals(LocalDate.now().toString(), setMeal.getStringExtra("date"));
        row(news, 1).performClick();
        started(main, NewsDetailActivity.class);
        main.findViewById(R.id.homeheader_bt_user).performClick();
        // The user button passes the student's id and name to the health screen.
        Intent health = started(main, UserHealthInfoActivity.class);
        assertEquals("1", health.getStringExtra("id"));
        assertEquals("张小明", health.getStringExtra("name"));
        GridView items = main.findViewById(R.id.homeheader_gv_menu);
        assertEquals(4, items.getAdapter().getCount());
        // Grid item 3 starts AnalyzeActivity only after a wait, so the test polls before it reads
        // the intent.
        items.performItemClick(items.getAdapter().getView(3, null, items), 3, 3);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        started(main, AnalyzeActivity.class);
    }

    @Test
    public void reportingAndPayingAskTheServerFirst() {
        openHome();
        // The report button asks the server before it starts ReportMealListActivity, hence the
        // wait on the started queue.
        main.findViewById(R.id.homeheader_bt_bctc).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        started(main, ReportMealListActivity.class);

        // A student whose canteen has no group meals is refused.
        server.rowById("students", "1").put("tenantId", "");
        // The change is made on the server row, so only the request sent by this tap sees it.
        waitFor(() -> true);
        main.findViewById(R.id.homeheader_bt_cfjn).performClick();
        waitFor(() -> "暂未开通团餐".equals(toast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void switchingTheStudentOnMineReloadsHome() {
        openHome();
        MineFragment mine = tab(R.id.bt_mine, MineFragment.class);
        // The nickname comes from the server, so it is waited for. mineTvNick and switchName are
        // read straight from the fragment's fields.
        waitFor(() -> "张伟".equals(mine.mineTvNick.getText().toString()));
        assertEquals("张小明", mine.switchName.getText().toString());
        waitFor(() -> true);
        mine.getView().findViewById(R.id.layout_student).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null);
        RecyclerView students = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        assertEquals(2, students.getAdapter().getItemCount());
        // Picking the second of the parent's two students reloads home, and the mine page's name
        // follows it.
        row(students, 1).performClick();
        waitFor(() -> "张小红".equals(text(main, R.id.homeheader_tv_user1)));
        assertEquals("张小红", mine.switchName.getText().toString());
        assertEquals("BMI指数：15.3      偏瘦", text(main, R.id.homeheader_tv_user2));
    }

    @Test
    public void mineOpensPersonalInfoAndAboutUs() {
        openHome();
        MineFragment mine = tab(R.id.bt_mine, MineFragment.class);
        mine.getView().findViewById(R.id.layout_personal).performClick();
        started(main, PersonalInfoActivity.class);
        waitFor(() -> true);
        mine.getView().findViewById(R.id.layout_about).performClick();
        assertEquals("关于我们", started(main, ShowNewsActivity.class).getStringExtra("title"));
    }

    @Test
    public void logOutFromPersonalInfoReturnsToLogIn() {
        openHome();
        // PersonalInfoActivity is built on its own here, not through the mine tab, while main
        // stays open so that its finishing can be checked.
        PersonalInfoActivity info = Robolectric.setupActivity(PersonalInfoActivity.class);
        waitFor(() -> true);
        info.findViewById(R.id.out).performClick();
        started(info, LoginActivity.class);
        // Logging out clears the cached token and the push alias and finishes the main screen.
        assertNull(CacheHelper.getToken());
        assertNull(PushManager.getInstance().getAlias());
        assertTrue(main.isFinishing());
    }

    @Test
    public void noticesTabListsTheNoticesAndOpensASupplier() {
        openHome();
        NoticeFragment notices = tab(R.id.bt_publicity, NoticeFragment.class);
        RecyclerView list = notices.getView().findViewById(R.id.notice_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, notices.getView().findViewById(R.id.notice_tv_nodata).getVisibility());
        // Only purchase notices show a supplier card. The first visible card is tapped, and the
        // test ends there.
        for (int i = 0; i < 4; i++) {
            View card = row(list, i).findViewById(R.id.card);
            if (card.getVisibility() == View.VISIBLE) {
                card.performClick();
                assertTrue(started(main, SupplierInfoActivity.class).getExtras().containsKey("id"));
                return;
            }
        }
        // Reached only when none of the four rows shows a card.
        throw new AssertionError("no purchase notice with a supplier");
    }

    @Test
    public void nutritionTabShowsDishesAndSearches() {
        openHome();
        NutritionDishesFragment dishes = tab(R.id.bt_nutri, NutritionDishesFragment.class);
        RecyclerView nutritionists = dishes.getView().findViewById(R.id.ndheader_rv_nutritionist);
        // The test waits only on the nutritionist count, then reads the dishes list at once.
        waitFor(() -> nutritionists.getAdapter().getItemCount() == 3);
        RecyclerView list = dishes.getView().findViewById(R.id.rv);
        // The header and four dishes of the season.
        assertEquals(5, list.getAdapter().getItemCount());
        row(list, 1).performClick();
        // Row 1 is the first dish below the header, and its id is 4.
        assertEquals("4", started(main, NDishesDetailActivity.class).getStringExtra("id"));
        waitFor(() -> true);
        main.findViewById(R.id.nutrition_bt_search).performClick();
        started(main, NutritionSearchActivity.class);
    }

    @Test
    public void nutritionTabsOfIngredientsAllergensAndOverview() {
        openHome();
        // Only the outer nutrition page is needed here. Its pager holds the dishes, stuff and
        // overview fragments at items 0, 1 and 2.
        tab(R.id.bt_nutri, NutritionFragment.class);
        ViewPager kinds = main.findViewById(R.id.nutrition_vp);
        kinds.setCurrentItem(1);
        NutritionStuffFragment stuff = page(NutritionStuffFragment.class);
        GridView types = stuff.getView().findViewById(R.id.ns_gv_type);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 6);
        // getChildAt(0) is the view of the first type.
        types.performItemClick(types.getChildAt(0), 0, 0);
        started(main, NTypeActivity.class);
        ListView allergens = stuff.getView().findViewById(R.id.ndheader_lv_allergen);
        waitFor(() -> allergens.getAdapter() != null && allergens.getAdapter().getCount() == 5);
        // Position 1 is the second allergen, and the view is passed as null.
        allergens.performItemClick(null, 1, 0);
        assertTrue(started(main, AllergenDetailActivity.class).getExtras().containsKey("id"));

        kinds.setCurrentItem(2);
        NutritionOverviewFragment overview = page(NutritionOverviewFragment.class);
        TextView tip = overview.getView().findViewById(R.id.tv_tip);
        waitFor(() -> tip.getText().length() > 0);
        // The tip shown for the first age button is kept, to detect the change.
        String boys = tip.getText().toString();
        ((RadioButton) ((RadioGroup) overview.getView().findViewById(R.id.rg_age)).getChildAt(1)).setChecked(true);
        // Checking the second radio button of the age group reloads the tip with different text.
        waitFor(() -> !tip.getText().toString().equals(boys));
    }

    @Test
    public void orderTabOpensAShop() {
        openHome();
        OrderFragment order = tab(R.id.bt_order, OrderFragment.class);
        RecyclerView shops = order.getView().findViewById(R.id.order_rv);
        // The count is asserted without a wait: the ten shops are there as soon as the tab shows.
        assertEquals(10, shops.getAdapter().getItemCount());
        // The count stays at ten after each of two pulls, so a refresh replaces the shops rather
        // than appending.
        for (int pull = 0; pull < 2; pull++) {
            pull(order.getView().findViewById(R.id.order_srl));
            assertEquals(10, shops.getAdapter().getItemCount());
        }
        row(shops, 0).performClick();
        started(main, ShopOrderDetailActivity.class);
    }

    @Test
    public void homeShowsItsCardWhenTheNewsFail() {
        // Each request to the news route now fails with status 500.
        server.on("/warning/eqInformation/selectAll", req -> {
            throw new Fail(500, "资讯加载失败");
        });
        openHome();
        // The student card still fills even though the news request failed.
        assertEquals("张小明", text(main, R.id.homeheader_tv_user1));
    }

    @Test
    public void ingredientTypesShowWhenTheAllergensFail() {
        // Each request to the allergen route now fails with status 500.
        server.on("/nutritional/allergen/selectPage", req -> {
            throw new Fail(500, "过敏原加载失败");
        });
        openHome();
        tab(R.id.bt_nutri, NutritionFragment.class);
        ((ViewPager) main.findViewById(R.id.nutrition_vp)).setCurrentItem(1);
        GridView types = page(NutritionStuffFragment.class).getView().findViewById(R.id.ns_gv_type);
        // The failure shows as a toast, and the types grid on the same page still reaches six.
        waitFor(() -> "过敏原加载失败".equals(toast()));
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 6);
    }
}
