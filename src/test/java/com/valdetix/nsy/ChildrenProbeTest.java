package com.valdetix.nsy;

import android.app.Activity;
import android.content.Intent;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.*;
import com.valdetix.nsy.model.User;

import org.junit.Test;

public class ChildrenProbeTest extends BackendTestBase {

    static void signIn() {
        User u = new User();
        u.setAuthKey(Store.SEED_AUTH_KEY);
        u.setPhone(Store.SEED_PHONE);
        u.setUserID("1");
        MyApplication.getApplication().updateUser(u);
    }

    static void probe(Class<? extends Activity> c, Intent i) {
        try {
            Activity a = start(c, i);
            System.out.println("=== " + c.getSimpleName() + " ===\n" + shownText(a.getWindow().getDecorView()));
            Intent n = nextStarted();
            System.out.println("--- next: " + (n == null ? null : n.getComponent()));
        } catch (Throwable t) {
            System.out.println("=== " + c.getSimpleName() + " FAILED");
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void probe() {
        signIn();
        probe(ChildrenCountryActivity.class, null);
        probe(ChildrenCountryBuyDoorTicketListActivity.class, null);
        probe(ChildrenCountryDoorTicketDetailTabScrollActivity.class, new Intent().putExtra("TickID", "1001"));
        probe(ChildrenCountryMyTicketActivity.class, null);
        probe(ChildrenCountryTicketDetailActivity.class, new Intent().putExtra("VerID", "1").putExtra("orderId", "90001"));
        probe(ChildrenGoodsDetailTabScrollActivity.class, new Intent().putExtra("productId", "201"));
        probe(ChildrenShopBagActivity.class, null);
        probe(ChildrenBuyedGoodsListActivity.class, null);
        probe(ChildrenSearchGoodsThinkWordListActivity.class, null);
        probe(ChildrenGoodsListWebPageActivity.class, new Intent().putExtra("webUrl", "https://h5.example/child/list").putExtra("webTitle", "x"));
    }
}
