/*
 * Runs the shop-side parking screens, signed in as the shop account before each test. A scan is
 * stood in for by an intent carrying a QR-code bean made from the seed user's key and a plate;
 * with a plate the search screen lists that car, without one it lists the user's parked cars. The
 * fee screen grants one free hour to a car from the shop's time pool, the first "shopCoupons" row,
 * and refuses a second grant, an empty pool and a non-shop account. Results are read from the
 * car's freeHours and the pool's hoursLeft, and each test removes its parked car.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.ShoperPayCarMoneySearchCarsActivity;
import com.valdetix.nsy.main.activity.ShoperPayCarMoneySearchCarsThinkWordListActivity;
import com.valdetix.nsy.main.activity.ShoperSmartParkPayFeeActivity;
import com.valdetix.nsy.main.activity.SmartParkShoperStopCarTicketUseDetailActivity;
import com.valdetix.nsy.model.ShoperSmartParkingVerifyUserQrCodeResponse;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

/** A shop scans a user's code, finds the car, gives it parking time; its time pool's use detail. */
public class ParkShopTest extends ParkTestBase {

    /**
     * The seeded account that acts as the shop in every test here.
     */
    private static final String SHOP_KEY = "AK-SEED-13900000001";

    private static Map<String, Object> shop() {
        return backend.store().userByKey(SHOP_KEY);
    }

    private static Map<String, Object> pool() {
        // The first shop coupon row, read and written as the shop's pool of free hours.
        return backend.store().table("shopCoupons").get(0);
    }

    @Before
    public void shopSignsIn() {
        signInAs(SHOP_KEY);
    }

    /**
     * The QR bean names the seed user and, if given, a plate; an empty plate means no plate in the
     * code.
     */
    private static Intent scanned(String plate) {
        return new Intent().putExtra("shoperSmartParkingVerifyUserQrCodeBean",
                new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean(Store.SEED_AUTH_KEY, plate));
    }

    @Test
    public void shopGivesAnHourToTheScannedCarOnceAndSeesItInItsUseDetail() {
        Map<String, Object> car = parkCar("粤D20001", 2);
        // Read first so the grant can be checked as taking exactly one hour from the pool.
        double left = Double.parseDouble(String.valueOf(pool().get("hoursLeft")));
        ShoperPayCarMoneySearchCarsActivity search = start(ShoperPayCarMoneySearchCarsActivity.class, scanned("粤D20001"));
        // The scanned plate is filled into the search field and searched.
        assertEquals("粤D20001", ((EditText) search.findViewById(R.id.et_search_activity_search)).getText().toString());
        RecyclerView rv = search.findViewById(R.id.rv_goods);
        click(row(rv, 0).findViewById(R.id.ll_click));
        Intent next = nextStarted();
        assertEquals(ShoperSmartParkPayFeeActivity.class.getName(), next.getComponent().getClassName());
        ShoperSmartParkPayFeeActivity fee = start(ShoperSmartParkPayFeeActivity.class, next);
        String shown = shownText(fee);
        // The bill shows the 2-hour stay at ¥10.00 and the 1 hour the shop can grant.
        assertTrue(shown, shown.contains("粤D20001") && shown.contains("¥10.00") && shown.contains("2小时") && shown.contains("1小时"));
        assertTrue(fee.findViewById(R.id.tv_can_use_discounts_time).isClickable());

        click(fee.findViewById(R.id.button_go_to_use_free));
        confirmDialog();
        assertTrue(dialogText().contains("已为该车辆抵扣1小时停车时长"));
        // The grant lands on the parked row as one free hour and leaves the pool one hour lower.
        assertEquals(1.0, Double.parseDouble(String.valueOf(car.get("freeHours"))), 0.001);
        assertEquals(left - 1, Double.parseDouble(String.valueOf(pool().get("hoursLeft"))), 0.001);
        // After the grant no time is left to give this car, so the row shows 0 hours and can no
        // longer be tapped.
        assertTrue(shownText(fee).contains("0小时"));
        assertFalse(fee.findViewById(R.id.tv_can_use_discounts_time).isClickable());
        // a second time for the same stay
        click(fee.findViewById(R.id.button_go_to_use_free));
        confirmDialog();
        assertTrue(dialogText().contains("该车辆已使用过本店优惠"));

        // the pool's use detail, opened from the shop's "duration" row of the my tab with its id
        Intent uses = openFromMyTab("停车时长", SmartParkShoperStopCarTicketUseDetailActivity.class);
        // The use detail is opened with the pool's id as a string extra.
        assertEquals(String.valueOf(pool().get("shopCouponId")), uses.getStringExtra("shopCouponId"));
        SmartParkShoperStopCarTicketUseDetailActivity detail = start(SmartParkShoperStopCarTicketUseDetailActivity.class, uses);
        shown = shownText(detail);
        // The remaining hours are shown as a whole number, e.g. 10 hours before the grant shows
        // 9小时.
        assertTrue(shown, shown.contains((int) (left - 1) + "小时") && shown.contains("每辆车每次停车可抵扣1小时")
                && shown.contains("粤D20001") && shown.contains("翠湖花园停车场"));
        backend.store().table("parked").remove(car);
    }

    @Test
    public void aScanWithoutPlateListsTheUsersCarsAndOnlyShopsWithTimeMayGive() {
        // no plate in the code: the scanned user's parked cars
        ShoperPayCarMoneySearchCarsActivity search = start(ShoperPayCarMoneySearchCarsActivity.class, scanned(""));
        // The seed user's parked car 粤B12345 is listed.
        assertTrue(shownText(search.findViewById(R.id.rv_goods)).contains("粤B12345"));
        // the suggestion screen searches with the scanned code too
        search.findViewById(R.id.et_search_activity_search).requestFocus();
        Intent ask = nextStarted();
        assertEquals(ShoperPayCarMoneySearchCarsThinkWordListActivity.class.getName(), ask.getComponent().getClassName());
        ShoperPayCarMoneySearchCarsThinkWordListActivity words = start(ShoperPayCarMoneySearchCarsThinkWordListActivity.class, ask);
        ((EditText) words.findViewById(R.id.et_search_activity_search)).setText("B123");
        settle();
        View first = row((RecyclerView) words.findViewById(R.id.rv_car_number_think_word), 0);
        assertTrue(shownText(first).contains("粤B12345"));

        Map<String, Object> car = parkCar("粤D20002", 1);
        Object left = pool().get("hoursLeft");
        // An empty pool makes the grant row untappable and the grant refused; the old value is put
        // back afterwards.
        pool().put("hoursLeft", 0);
        Intent feeIntent = scanned("粤D20002");
        // The fee screen gets both the scanned bean and the car's bean on one intent.
        feeIntent.putExtra("payCarMoneySearchCarBean", bean("粤D20002"));
        ShoperSmartParkPayFeeActivity fee = start(ShoperSmartParkPayFeeActivity.class, feeIntent);
        assertFalse(fee.findViewById(R.id.tv_can_use_discounts_time).isClickable());
        click(fee.findViewById(R.id.button_go_to_use_free));
        confirmDialog();
        assertTrue(dialogText().contains("可用停车时长不足"));
        pool().put("hoursLeft", left);

        // Once the account is no longer a shop, the grant is refused and the car never receives
        // free hours.
        shop().put("isshop", "0");
        click(fee.findViewById(R.id.button_go_to_use_free));
        confirmDialog();
        assertTrue(dialogText().contains("仅限商户使用"));
        assertEquals(null, car.get("freeHours"));
        backend.store().table("parked").remove(car);
    }

    private static com.valdetix.nsy.model.PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean bean(String plate) {
        com.valdetix.nsy.model.PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean b =
                new com.valdetix.nsy.model.PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean();
        b.setPlateNo(plate);
        // The park id is "P-" followed by the plate, e.g. P-粤D20002.
        b.setParkUuid("P-" + plate);
        return b;
    }
}
