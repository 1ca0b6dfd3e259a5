package com.valdetix.nsy;

import android.content.Intent;
import android.app.Activity;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.*;
import com.valdetix.nsy.wxapi.*;
import com.valdetix.nsy.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAlertDialog;

@org.robolectric.annotation.Config(qualifiers = "w360dp-h3000dp")
public class ShopProbe2Test extends BackendTestBase {

    static void signIn() {
        User user = new User();
        user.setAuthKey(Store.SEED_AUTH_KEY);
        MyApplication.getApplication().updateUser(user);
    }
    static Intent show(String n, Activity a) {
        System.out.println("=== " + n + " ===\n" + shownText(a.getWindow().getDecorView()));
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Intent i = nextStarted();
        System.out.println("NEXT " + i + " " + (i == null ? "" : i.getExtras()));
        return i;
    }

    @Test
    public void probe() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        signIn();
        ShopCartActivity cart = start(ShopCartActivity.class, null);
        show("cart", cart);
        cart.findViewById(R.id.tv_go_to_settle_accounts).performClick(); settle();
        Intent i = show("cart2", cart);
        ConfirmOrderActivity3 c = start(ConfirmOrderActivity3.class, i);
        show("confirm", c);
        c.findViewById(R.id.tvSubmitOrder).performClick(); settle();
        i = show("confirm2", c);
        WXPayEntryActivity2 p = start(WXPayEntryActivity2.class, i);
        show("pay", p);
        p.findViewById(R.id.btn_confirm_pay).performClick(); settle();
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(); settle();
        show("pay2", p);
        show("confirm3", c);
        System.out.println("ORDERS " + backend.store().table("orders"));
        System.out.println("USER " + backend.store().userByKey(Store.SEED_AUTH_KEY).get("balance"));
    }
}
