/*
 * Tests the shop cart through the goods page, the main screen's cart tab and ShopCartActivity, all
 * against the shared store. cartHolds() rewrites user 1's shop cart before a test. quantityOf()
 * and checkedOf() read rows back, matching ids and numbers by value through same(). rowOf() finds
 * a goods row in the nested cart list by its label, and total() reads the price sum shown.
 * waitOutClickFilter() lets real time pass before clicks that change the cart. ShopBrowsingTest
 * reuses several of these helpers.
 */
package com.valdetix.nsy;

import static com.valdetix.nsy.ShopBrowsingTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.MainActivity;
import com.valdetix.nsy.main.activity.ShopCartActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cart: adding from a goods page, the cart tab of the shop main screen and the cart
 * screen (select, count, delete, clear invalid goods).
 */
@Config(qualifiers = "w360dp-h3000dp")
public class ShopCartTest extends BackendTestBase {

    /** Empties the seeded user's shop cart and puts in rows {productId, quantity, checked}. */
    static void cartHolds(Object[]... rows) {
        // Removal and insertion run while holding the store's lock, so code that also locks the
        // store cannot run between them.
        List<Map<String, Object>> cart = backend.store().table("cart");
        synchronized (backend.store()) {
            // Only user 1's shop rows go. Other users and other modules keep their rows.
            cart.removeIf(r -> same(r.get("userID"), 1) && "shop".equals(r.get("module")));
            // Item ids run from 9000 in the given order, and each sku is the product id plus "_0",
            // for example 102 gives "102_0". With no rows given, the cart is simply emptied.
            int id = 9000;
            for (Object[] row : rows) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("userID", 1);
                r.put("productId", row[0]);
                r.put("sku", row[0] + "_0");
                r.put("quantity", row[1]);
                r.put("checked", row[2]);
                r.put("module", "shop");
                r.put("itemId", id++);
                cart.add(r);
            }
        }
    }

    /** Numbers compared by value ("1", 1 and 1.0 alike). */
    static boolean same(Object a, Object b) {
        // Both sides go through String.valueOf and Double.parseDouble, so same("1", 1.0) is true.
        // A null on either side gives false, and non-numeric text throws NumberFormatException.
        return a != null && b != null && Double.parseDouble(String.valueOf(a)) == Double.parseDouble(String.valueOf(b));
    }

    /** The seeded user's quantity of a goods in the shop cart, or null. */
    static Object quantityOf(int productId) {
        for (Map<String, Object> r : backend.store().table("cart")) {
            if (same(r.get("userID"), 1) && "shop".equals(r.get("module")) && same(r.get("productId"), productId)) {
                // Only the first matching row is read. A null result is how the tests check that a
                // goods left the cart.
                return r.get("quantity");
            }
        }
        return null;
    }

    static Object checkedOf(int productId) {
        for (Map<String, Object> r : backend.store().table("cart")) {
            if (same(r.get("userID"), 1) && "shop".equals(r.get("module")) && same(r.get("productId"), productId)) {
                return r.get("checked");
            }
        }
        return null;
    }

    static void waitOutClickFilter() {
        try {
            // The sleep is 1100 ms of real time. On interruption the thread's interrupt flag is
            // set again.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The cart row (item of the nested goods list) that shows the goods name. */
    static View rowOf(Activity screen, String name) {
        // The label is searched within the outer cart list, and visible views only.
        View view = ShopBrowsingTest.find(screen.findViewById(R.id.rv_shopcar_goods_list), name);
        assertNotNull("no cart row shows " + name, view);
        // The search climbs from the label until its parent is a RecyclerView other than the outer
        // list, which is the nested goods list. The view returned is therefore one goods item,
        // holding its select, add and delete controls.
        while (!(view.getParent() instanceof RecyclerView && view.getParent() != screen.findViewById(R.id.rv_shopcar_goods_list))) {
            view = (View) view.getParent();
        }
        return view;
    }

    static String total(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_all_goods_price)).getText().toString();
    }

    @Test
    public void goodsAddedOnItsPageShowInTheCartTab() {
        signIn();
        // The user's shop cart is emptied, so the added rice is its only goods.
        cartHolds();
        waitOutClickFilter();
        GoodsDetailTabScrollActivity detail = start(GoodsDetailTabScrollActivity.class, new Intent().putExtra("productId", "104"));
        detail.findViewById(R.id.tv_add_shop_car).performClick();
        settle();
        assertTrue(same(quantityOf(104), 1));
        // The detail's badge reads 1 after one add.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_shop_car_number)).getText().toString());

        // With fromWhere "platformHome", the main screen shows its cart, where the rice row and
        // its ¥59.00 total appear.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("fromWhere", "platformHome"));
        assertNotNull(rowOf(main, "东北大米 10kg"));
        assertEquals("¥59.00", total(main));
        waitOutClickFilter();
        main.findViewById(R.id.tv_go_to_settle_accounts).performClick();
        assertEquals(com.valdetix.nsy.main.activity.ConfirmOrderActivity3.class.getName(), nextStarted().getComponent().getClassName());
        // Unchecking the rice drops the total to ¥0.00, and the store row's checked becomes false.
        rowOf(main, "东北大米 10kg").findViewById(R.id.rl_select_goods).performClick();
        settle();
        assertEquals("¥0.00", total(main));
        assertEquals(false, checkedOf(104));
    }

    @Test
    public void goodsPageRemovesOneAndRefusesMoreThanTheStock() {
        signIn();
        // The cart already holds 40 of product 106. Adding one more is refused with 库存不足 and the
        // count stays at 40, while removing one gives 39.
        cartHolds(new Object[] {106, 40, true});
        GoodsDetailTabScrollActivity detail = start(GoodsDetailTabScrollActivity.class, new Intent().putExtra("productId", "106"));
        waitOutClickFilter();
        detail.findViewById(R.id.tv_add_shop_car).performClick();
        settle();
        assertEquals("库存不足", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(same(quantityOf(106), 40));
        waitOutClickFilter();
        detail.findViewById(R.id.ll_reduce_this_goods_from_shop_car).performClick();
        settle();
        assertTrue(same(quantityOf(106), 39));
    }

    @Test
    public void cartSelectsCountsDeletesAndClearsInvalidGoods() {
        signIn();
        // banana 2 x 15.80 checked, apple 29.90 unchecked, oil sold out (invalid)
        cartHolds(new Object[] {102, 2, true}, new Object[] {101, 1, false}, new Object[] {105, 1, true});
        ShopCartActivity cart = start(ShopCartActivity.class, null);
        // Only checked valid rows count: 2 × 15.80 = 31.60. The unchecked apple and the sold-out
        // oil add nothing.
        assertEquals("¥31.60", total(cart));

        rowOf(cart, "红富士苹果 5斤装").findViewById(R.id.rl_select_goods).performClick();
        settle();
        // Checking the apple adds 29.90: 31.60 + 29.90 = 61.50.
        assertEquals("¥61.50", total(cart));

        rowOf(cart, "海南香蕉 3斤").findViewById(R.id.iv_add_shop_car).performClick();
        settle();
        assertTrue(same(quantityOf(102), 3));
        // A third banana: 3 × 15.80 = 47.40, plus 29.90 = 77.30.
        assertEquals("¥77.30", total(cart));

        // all are checked: the all-select box unchecks them all
        cart.findViewById(R.id.ll_all_select).performClick();
        settle();
        assertEquals("¥0.00", total(cart));

        // the sold-out oil's "find similar" opens its category, 粮油调味
        row(cart, R.id.rv_invalid_goods_list, 1).findViewById(R.id.tv_similar_goods).performClick();
        Intent similar = nextStarted();
        assertEquals("3", similar.getStringExtra("categoryId"));
        assertEquals("粮油调味", similar.getStringExtra("advertisementName"));

        cart.findViewById(R.id.tv_clear_invalid_goods).performClick();
        // The clear asks for confirmation first, and only after confirming is the oil gone from
        // the store.
        confirmDialog();
        assertNull(quantityOf(105));

        // Deleting the apple also needs confirmation. It removes only that row, and the banana
        // stays at 3.
        rowOf(cart, "红富士苹果 5斤装").findViewById(R.id.ll_delete).performClick();
        confirmDialog();
        assertNull(quantityOf(101));
        assertTrue(same(quantityOf(102), 3));
    }
}
