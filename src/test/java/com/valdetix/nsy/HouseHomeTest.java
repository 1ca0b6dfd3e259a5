package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.QualityNiceHouseActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseNsBuildingActivity;
import com.valdetix.nsy.model.User;

import org.junit.Test;

/** Job 15.1: the housing home shows its menus from the backend and routes them. */
public class HouseHomeTest extends BackendTestBase {

    @Test
    public void homeMenusOpenTheirScreens() {
        User user = new User();
        user.setAuthKey(Store.SEED_AUTH_KEY);
        user.setPhone(Store.SEED_PHONE);
        MyApplication.getApplication().updateUser(user);
        QualityNiceHouseActivity home = start(QualityNiceHouseActivity.class, null);
        RecyclerView menus = home.findViewById(R.id.rv_home_menu_classes);
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(shownText(menus), shownText(menus).contains("新房"));
        menus.getChildAt(0).findViewById(R.id.gridview_item_pic).performClick();
        Intent next = nextStarted();
        assertEquals(QualityNiceHouseNsBuildingActivity.class.getName(), next.getComponent().getClassName());
    }
}
