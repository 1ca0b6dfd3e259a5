/*
 * Browses the shop screens against the test backend at a 360×3000 dp size, so the lists lay out
 * many rows. Most tests sign in with the seed auth key. Each starts a screen with start(), settles
 * after clicks, and checks shown text and the intents taken by nextStarted(). The started screens
 * are then launched by hand from those intents. find() and shown() are shared helpers, and
 * ShopCartTest also uses signIn() and find(). Some tests change store rows: the merchant flag is
 * put back, while the child categories and moved goods are not.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.ClassesLinkShowActivity2;
import com.valdetix.nsy.main.activity.CompanyCenterActivity;
import com.valdetix.nsy.main.activity.GoodsAllCommentActivity;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.MainActivity;
import com.valdetix.nsy.main.activity.PZShopScrollingActivity;
import com.valdetix.nsy.main.activity.ShareGoodsActivity;
import com.valdetix.nsy.main.activity.VirtualGoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.pzsh.PZSHHomeActivity;
import com.valdetix.nsy.main.pzsh.PZSHShopDetialActivity;
import com.valdetix.nsy.model.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Browsing the shop: the shop main screen and its tabs, a category's goods, goods detail
 * and all its comments, the pzsh shop screens with their share board, the virtual goods detail,
 * the company centre and the pzsh tab icons. A tall screen, so the generated layouts leave room
 * for the lists.
 */
@Config(qualifiers = "w360dp-h3000dp")
public class ShopBrowsingTest extends BackendTestBase {

    /**
     * Only the auth key is set on a fresh User, and it is the store's seeded key. The app's user
     * is replaced with it, and the backend resolves the key to the seeded account.
     */
    static void signIn() {
        User user = new User();
        user.setAuthKey(Store.SEED_AUTH_KEY);
        MyApplication.getApplication().updateUser(user);
    }

    /**
     * Searches depth-first, children in index order, for the first visible TextView whose text
     * equals the given text exactly. A view that is not VISIBLE is skipped with its whole subtree,
     * so hidden rows never match. contentEquals compares styled text by its characters. Returns
     * null when nothing matches.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String shown(android.app.Activity screen) {
        return shownText(screen.getWindow().getDecorView());
    }

    @Test
    public void shopTabsLeadToCategoryGoodsDetailAndAllComments() {
        signIn();
        // No intent extras: the main screen opens on its shop home, which lists the apple.
        MainActivity main = start(MainActivity.class, null);
        assertTrue(shown(main).contains("红富士苹果 5斤装"));

        // the orders tab loads on its first showing
        main.findViewById(R.id.rl_wode).performClick();
        settle();
        assertTrue(shown(main).contains("待付款"));

        main.findViewById(R.id.rl_classes).performClick();
        settle();
        assertTrue(shown(main).contains("新鲜水果"));
        // The category label is clicked by its text. Its intent carries categoryId as the String
        // "2".
        clickLabel(main.getWindow().getDecorView(), "蔬菜菌菇");
        Intent category = nextStarted();
        assertEquals(ClassesLinkShowActivity2.class.getName(), category.getComponent().getClassName());
        assertEquals("2", category.getStringExtra("categoryId"));

        // the page of a category without children: that category's goods
        ClassesLinkShowActivity2 goodsOfCategory = start(ClassesLinkShowActivity2.class, category);
        String list = shown(goodsOfCategory);
        // Category 2 has no children, so only its own goods show. The banana from another category
        // and the parent category name 新鲜水果 do not.
        assertTrue(list, list.contains("有机西兰花 500g") && !list.contains("海南香蕉 3斤") && !list.contains("新鲜水果"));
        assertTrue(shownText(goodsOfCategory.findViewById(R.id.rv_sort_right)).contains("默认规格")); // the row's spec line

        Intent detailIntent = new Intent().putExtra("productId", "101");
        GoodsDetailTabScrollActivity detail = start(GoodsDetailTabScrollActivity.class, detailIntent);
        // The goods has two seeded comments, so the tab label reads 评价(2).
        assertTrue(shown(detail).contains("评价(2)"));
        assertTrue(shownText(row(detail, R.id.rv_similar_goods, 0)).contains("默认规格")); // a liked goods' spec line
        detail.findViewById(R.id.tv_look_all_comment).performClick();
        Intent comments = nextStarted();
        assertEquals(GoodsAllCommentActivity.class.getName(), comments.getComponent().getClassName());

        String all = shown(start(GoodsAllCommentActivity.class, comments));
        assertTrue(all, all.contains("苹果很甜，包装完好") && all.contains("个头不大但很新鲜"));
    }

    @Test
    public void pzshShopHomeClassesShareBoardAndShopDetail() {
        signIn();
        // The three permissions are granted before the screen starts, so it finds them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PZSHHomeActivity home = start(PZSHHomeActivity.class, new Intent().putExtra("shopId", "1"));
        String shown = shown(home);
        assertTrue(shown, shown.contains("示例自营店") && shown.contains("香菇 250g"));

        home.findViewById(R.id.iv_shared_img).performClick();
        // The board is fetched right after the click, then settle() fills its entries. It is a
        // platform AlertDialog, so its ListView can be clicked directly.
        Dialog board = ShadowDialog.getLatestDialog();
        settle();
        String entries = shownText(board.getWindow().getDecorView());
        assertTrue(entries, entries.contains("微信好友") && entries.contains("微信朋友圈"));
        android.widget.ListView items = ((android.app.AlertDialog) board).getListView();
        // Clicking the first entry, the WeChat friend item, closes the board.
        items.performItemClick(items.getChildAt(0), 0, 0);
        assertFalse(board.isShowing());

        // This tab loads the shop's classes, among them 粮油调味.
        home.findViewById(R.id.rl_gold_medal_economic_man).performClick();
        settle();
        assertTrue(shown(home).contains("粮油调味"));

        home.findViewById(R.id.ls_shop_logo).performClick();
        Intent detail = nextStarted();
        // The shop detail reads shopsId as an int extra, 1 here, though the home got "shopId" as a
        // String.
        assertEquals(1, detail.getIntExtra("shopsId", 0));
        String shop = shown(start(PZSHShopDetialActivity.class, detail));
        assertTrue(shop, shop.contains("张店长") && shop.contains("南山区示例路1号"));
    }

    @Test
    public void virtualGoodsDetailAndCompanyCentre() {
        signIn();
        String virtual = shown(start(VirtualGoodsDetailTabScrollActivity.class, new Intent().putExtra("productId", "104")));
        assertTrue(virtual, virtual.contains("东北大米 10kg") && virtual.contains("¥59.00"));

        // the seeded user is no merchant: the centre stays empty; once a merchant, it shows the shop
        Map<String, Object> user = backend.store().userByKey(Store.SEED_AUTH_KEY);
        assertFalse(shown(start(CompanyCenterActivity.class, new Intent().putExtra("shopId", "1"))).contains("示例商户"));
        user.put("isshop", "1");
        try {
            String centre = shown(start(CompanyCenterActivity.class, new Intent().putExtra("shopId", "1")));
            assertTrue(centre, centre.contains("示例商户") && centre.contains("扫码核销"));
        } finally {
            user.put("isshop", "0");
        }
    }

    @Test
    public void pzShopScrollingTabsHighlightOneIcon() {
        // No sign-in is needed here. Each icon is checked by the resource it was created from: the
        // chosen tab shows its "1" mipmap and the tab left behind shows its "2" mipmap.
        PZShopScrollingActivity screen = start(PZShopScrollingActivity.class, null);
        screen.findViewById(R.id.pzsh_classesItem).performClick();
        assertEquals(R.mipmap.fenglei1, icon(screen, R.id.pzsh_classes_icon));
        assertEquals(R.mipmap.shouye2, icon(screen, R.id.pzshop_home_icon));
        screen.findViewById(R.id.pzsh_serviceItem).performClick();
        assertEquals(R.mipmap.kefu1, icon(screen, R.id.pzsh_service_icon));
        assertEquals(R.mipmap.fenglei2, icon(screen, R.id.pzsh_classes_icon));
    }

    private static int icon(android.app.Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void goodsShareMenuSharesOrMakesAShareImage() {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        GoodsDetailTabScrollActivity detail = start(GoodsDetailTabScrollActivity.class, new Intent().putExtra("productId", "102"));
        // The share button opens a menu dialog, which is taken as the latest dialog after
        // settling.
        detail.findViewById(R.id.iv_share_goods).performClick();
        settle();
        Dialog menu = ShadowDialog.getLatestDialog();
        // sharing goes to WeChat, a host that isn't here: the menu closes and nothing opens
        clickLabel(menu.getWindow().getDecorView(), "微信好友");
        assertFalse(menu.isShowing());
        assertNull(nextStarted());

        detail.findViewById(R.id.iv_share_goods).performClick();
        settle();
        // 生成分享图 starts the share image screen. It gets the goods title in "titleName" and the
        // goods page URL in "shareUrl".
        clickLabel(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "生成分享图");
        Intent image = nextStarted();
        assertEquals("海南香蕉 3斤", image.getStringExtra("titleName"));
        assertEquals("https://h5.example/goods/102", image.getStringExtra("shareUrl"));
        assertTrue(shownText(start(ShareGoodsActivity.class, image)).contains("海南香蕉 3斤"));

        // the goods' poster, made by the server, lies on an image host that isn't here: saving it
        // downloads nothing, so no success shows
        detail.findViewById(R.id.iv_share_goods).performClick();
        settle();
        clickLabel(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存商品海报");
        settle();
        // The poster dialog appears after the menu choice and settle.
        Dialog poster = ShadowDialog.getLatestDialog();
        clickLabel(poster.getWindow().getDecorView(), "保存到相册");
        assertFalse(poster.isShowing());
        // No toast at all has been shown, so neither success nor failure was reported.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeReadsTheQrCodeOfALongPressedImageAndOpensItsLink() throws Exception {
        // Builds a 200×200 QR PNG of a link in a temp file with zxing and AWT. matrix.get(x, y)
        // takes column then row, and a set module becomes a black pixel, otherwise white.
        java.io.File png = java.io.File.createTempFile("qrcode", ".png");
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                .encode("https://h5.example/act/qr", com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        javax.imageio.ImageIO.write(image, "png", png);

        MainActivity main = start(MainActivity.class, null);
        android.webkit.WebView web = main.findViewById(R.id.webview_home);
        assertEquals(View.VISIBLE, web.getVisibility());
        shadowOf(web).setHitTestResult(org.robolectric.shadows.ShadowWebView.createHitTestResult(
                android.webkit.WebView.HitTestResult.IMAGE_TYPE, "file://" + png.getAbsolutePath()));
        // the platform's WebView swallows performLongClick here: the page's own listener is called
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        Dialog menu = ShadowDialog.getLatestDialog();
        // Choosing the recognise item closes the menu and reads the QR code from the image.
        menu.findViewById(R.id.tv_identification_code).performClick();
        Intent page = null;
        // The result does not arrive within one settle. The loop settles and peeks, without taking
        // the start off the queue, for up to 10 seconds of real time. assertNotNull fails if
        // nothing started by then.
        for (long end = System.currentTimeMillis() + 10000; page == null && System.currentTimeMillis() < end; ) {
            settle();
            page = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
        assertNotNull(page);
        assertEquals("https://h5.example/act/qr", page.getStringExtra("webUrl"));
        assertFalse(menu.isShowing());
    }

    @Test
    public void categoryScreenSwitchesCategoryAndAddsGoodsToTheCart() {
        signIn();
        // The cart starts with 2 checked bananas, so the badge check below has a known base.
        ShopCartTest.cartHolds(new Object[] {102, 2, true});
        // 粮油调味 with two child categories, one goods each
        childCategory(31, "米面", 104);
        childCategory(32, "食用油", 105);
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rl_classes).performClick();
        settle();
        clickLabel(main.getWindow().getDecorView(), "粮油调味");
        // Opening 粮油调味, which now has children, shows the first child's goods: rice, not oil.
        ClassesLinkShowActivity2 screen = start(ClassesLinkShowActivity2.class, nextStarted());
        androidx.recyclerview.widget.RecyclerView goods = screen.findViewById(R.id.rv_sort_right);
        String shown = shownText(goods);
        assertTrue(shown, shown.contains("东北大米 10kg") && !shown.contains("特级花生油 5L"));
        assertFalse(shown(screen).contains("新鲜水果"));

        // Real time (1.1 s) is let pass before the add click, as the cart tests do before cart
        // changes.
        ShopCartTest.waitOutClickFilter();
        // Only rows laid out on screen are searched. Add is clicked on each one that shows the
        // rice.
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (shownText(goods.getChildAt(i)).contains("东北大米 10kg")) {
                goods.getChildAt(i).findViewById(R.id.iv_add_shop_car).performClick();
            }
        }
        settle();
        assertEquals("已加入购物车", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(ShopCartTest.same(ShopCartTest.quantityOf(104), 1));
        // The badge counts quantities, not rows: 2 bananas + 1 rice = 3, where counting rows would
        // give 2.
        assertEquals("3", ((TextView) screen.findViewById(R.id.tv_shop_car_number)).getText().toString());

        // Clicking the 食用油 child switches the same list in place to the oil.
        clickLabel(screen.getWindow().getDecorView(), "食用油");
        shown = shownText(goods);
        assertTrue(shown, shown.contains("特级花生油 5L") && !shown.contains("东北大米 10kg"));
    }

    /** Adds a child category of 粮油调味 (3) and moves the goods into it. */
    private static void childCategory(int id, String name, int productId) {
        // The copy of category 3's row keeps its other fields. The id, name and parentId 3 are
        // then overwritten, and the goods row is moved to the new category.
        Map<String, Object> c = new java.util.LinkedHashMap<>(storeRow("categories", "categoryId", 3));
        c.put("categoryId", id);
        c.put("name", name);
        c.put("parentId", 3);
        backend.store().table("categories").add(c);
        storeRow("goods", "productId", productId).put("categoryId", id);
    }
}
