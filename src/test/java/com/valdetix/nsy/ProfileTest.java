/*
 * Runs the profile screens against the test backend, and each test signs in its own copy of the
 * seeded user. Edits to sex, email, password, phone or the account itself land on that copy's row
 * map, which the assertions read back. Two helpers work on view trees: one finds the first view of
 * a type, the other clicks TextViews by their exact label, which is how dialog buttons are pressed
 * without ids. Most actions are followed by settle, so backend calls and their callbacks finish
 * before toasts, row fields or finishing state are checked. Flows that span several activities
 * pass each started intent into the next start.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuo.customview.VerificationCodeView;
import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.AccountAndSafeActivity;
import com.valdetix.nsy.main.activity.ChangeKeyActivity;
import com.valdetix.nsy.main.activity.ChangePersonDataActivity;
import com.valdetix.nsy.main.activity.ChangePhoneFirstActivity;
import com.valdetix.nsy.main.activity.ChangePhoneSecondActivity;
import com.valdetix.nsy.main.activity.ChangePhoneSuccessActivity;
import com.valdetix.nsy.main.activity.DelMyAccountActivity;
import com.valdetix.nsy.main.activity.DelMyAccountLastActivity;
import com.valdetix.nsy.main.activity.DelMyAccountVerityMsgCodeActivity;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.MyDataActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Profile: my data, person data, password, phone, account and safety, deleting the account. */
public class ProfileTest extends BackendTestBase {

    /**
     * A static counter shared by every test in the class, so each fresh user gets a distinct id
     * from 9300 upward.
     */
    private static int next = 9300;

    /** Signs in a fresh copy of the seeded user (own id, phone and authKey), so that changes stay its own. */
    private static Map<String, Object> signInNewUser() {
        // For example, the first call gives id 9300, userName "13800009300" and wechatOpenID
        // "wx-open-9300", so phone and WeChat checks never collide with another test's user.
        int id = next++;
        Map<String, Object> u = copyOfSeedUser(id, "PROFILE");
        u.put("userName", "1380000" + id);
        u.put("wechatOpenID", "wx-open-" + id);
        // The app's signed-in user is built from five fields of the copy. Through updateUser, the
        // app then signs in as the copy rather than the shared seed.
        User user = new User();
        user.setAuthKey((String) u.get("authKey"));
        user.setNickName((String) u.get("nickName"));
        user.setPhone((String) u.get("phone"));
        user.setEmail((String) u.get("email"));
        user.setSex((String) u.get("sex"));
        MyApplication.getApplication().updateUser(user);
        return u;
    }

    /**
     * Depth-first, pre-order search that returns root itself if it matches, otherwise the first
     * match among its descendants, or null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks each TextView whose whole text equals text. It returns only from a matched node, so
     * siblings elsewhere in the tree are still visited. Text with extra spaces does not match.
     */
    private static void clickEveryText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickEveryText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    @Test
    public void myDataShowsTheUserAndSavesThePickedSex() {
        Map<String, Object> u = signInNewUser();
        MyDataActivity screen = start(MyDataActivity.class, null);
        String shown = shownText(screen.getWindow().getDecorView());
        // The screen must show the copy's userName and the seeded sex and birthday.
        assertTrue(shown, shown.contains((String) u.get("userName")) && shown.contains("男") && shown.contains("1990-01-01"));

        screen.findViewById(R.id.ll_choose_sex).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // setValue on a NumberPicker does not call its change listener, so the test calls the
        // listener itself, from old value 0 to new value 1. Index 1 is the choice later shown as
        // 女.
        wheel.setValue(1);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        clickEveryText(picker.getWindow().getDecorView(), "确定");
        assertEquals("女", ((TextView) screen.findViewById(R.id.tv_user_sex)).getText().toString());
        screen.findViewById(R.id.ll_user_birthday).performClick();
        // Confirming the birthday picker without touching it sets the field to the value checked
        // below, not to the user's stored birthday.
        clickEveryText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("2019-01-01", ((TextView) screen.findViewById(R.id.tv_user_birthday)).getText().toString());
        screen.findViewById(R.id.button_save).performClick();
        // Saving asks for confirmation, and after it is accepted the row and the signed-in user
        // both carry the new sex and birthday.
        confirmDialog();
        assertEquals("女", u.get("sex"));
        assertEquals("2019-01-01", u.get("birthDay"));
        assertEquals("女", MyApplication.getApplication().currentUser.getSex());
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndSaved() throws java.io.IOException {
        Map<String, Object> u = signInNewUser();
        MyDataActivity screen = start(MyDataActivity.class, null);
        screen.findViewById(R.id.iv_my_avatar).performClick();
        // Tapping the avatar starts a pick-for-result with ACTION_PICK, which the test answers
        // itself.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_PICK, pick.intent.getAction());
        java.io.File image = new java.io.File(screen.getCacheDir(), "avatar.png");
        // Writes a small real file to the cache directory, so the returned URI points at something
        // that can be read and uploaded.
        java.nio.file.Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Delivers RESULT_OK with the file's URI, as a gallery would.
        shadowOf(screen).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(image)));
        // The upload completes over several rounds, so the loop settles up to 100 times until the
        // success toast appears. The assertion after it fails if it never does.
        for (int i = 0; i < 100 && !"更新头像成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            settle();
        }
        assertEquals("更新头像成功", ShadowToast.getTextOfLatestToast());
        // The row's gravatar now names the uploaded file, and the signed-in user holds the same
        // value.
        assertTrue(String.valueOf(u.get("gravatar")).contains("avatar"));
        assertEquals(u.get("gravatar"), MyApplication.getApplication().currentUser.getGravatar());
    }

    @Test
    public void changePersonDataSavesTheFormAndChecksIt() {
        Map<String, Object> u = signInNewUser();
        ChangePersonDataActivity screen = start(ChangePersonDataActivity.class, null);
        EditText nick = screen.findViewById(R.id.et_my_nick_name);
        EditText email = screen.findViewById(R.id.et_my_email);
        assertEquals(u.get("nickName"), nick.getText().toString());
        // The seeded sex preselects the male radio button.
        assertTrue(((RadioButton) screen.findViewById(R.id.radiobt_male)).isChecked());

        // Order of the checks: the first save has a valid nickname and a bad email and gets the
        // email toast. The second has a blank nickname and the same bad email and gets the
        // nickname toast, so the nickname is checked first. A single space counts as blank.
        email.setText("not-an-email");
        screen.findViewById(R.id.button_save).performClick();
        assertEquals("请填写正确的电子邮箱地址", ShadowToast.getTextOfLatestToast());
        nick.setText(" ");
        screen.findViewById(R.id.button_save).performClick();
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());

        nick.setText("新昵称");
        email.setText("new@mail.com");
        ((RadioButton) screen.findViewById(R.id.radiobt_female)).setChecked(true);
        screen.findViewById(R.id.button_save).performClick();
        settle();
        assertEquals("新昵称", u.get("nickName"));
        assertEquals("new@mail.com", u.get("email"));
        assertEquals("女", u.get("sex"));
        assertEquals("新昵称", MyApplication.getApplication().currentUser.getNickName());
        // Only a save that passes both checks writes the row and finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changeKeyChecksTheInputAndTheOriginalPassword() {
        Map<String, Object> u = signInNewUser();
        ChangeKeyActivity screen = start(ChangeKeyActivity.class, null);
        EditText original = screen.findViewById(R.id.et_original_key);
        EditText first = screen.findViewById(R.id.et_first_new_key);
        EditText second = screen.findViewById(R.id.et_second_new_key);
        original.setText(Store.SEED_PASSWORD);
        // "abc12" has five characters and fails the length rule. Next, "abc123" and "abc124" pass
        // it but differ, so the mismatch toast shows. Both toasts come before any backend call.
        first.setText("abc12");
        screen.findViewById(R.id.button_ensure_change).performClick();
        assertEquals("密码为6位或6位以上的字母、数字或字母数字的组合", ShadowToast.getTextOfLatestToast());
        first.setText("abc123");
        second.setText("abc124");
        screen.findViewById(R.id.button_ensure_change).performClick();
        assertEquals("两次设置的新密码不一致，请重新输入!", ShadowToast.getTextOfLatestToast());

        // A wrong original passes the local checks, is rejected by the backend, and the screen
        // stays open for another try.
        original.setText("wrong1");
        second.setText("abc123");
        screen.findViewById(R.id.button_ensure_change).performClick();
        settle();
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        original.setText(Store.SEED_PASSWORD);
        screen.findViewById(R.id.button_ensure_change).performClick();
        settle();
        // With the right original, the row's password becomes the new one and the screen finishes.
        assertEquals("abc123", u.get("password"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changePhoneChecksTheCodeThenBindsTheNewPhone() {
        Map<String, Object> u = signInNewUser();
        ChangePhoneFirstActivity first = start(ChangePhoneFirstActivity.class, null);
        assertEquals(u.get("userName"), ((TextView) first.findViewById(R.id.tvOldPhone)).getText().toString());
        // An empty code is refused locally. "9999" is sent and rejected, and only Store.SMS_CODE
        // moves on to the second step.
        first.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) first.findViewById(R.id.etMsgCode)).setText("9999");
        first.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) first.findViewById(R.id.etMsgCode)).setText(Store.SMS_CODE);
        first.findViewById(R.id.tv_submit).performClick();
        settle();
        Intent second = nextStarted();
        assertEquals(ChangePhoneSecondActivity.class.getName(), second.getComponent().getClassName());

        ChangePhoneSecondActivity secondScreen = start(ChangePhoneSecondActivity.class, second);
        EditText newPhone = secondScreen.findViewById(R.id.et_new_phone);
        // Per the toast, the store already binds this number to another account, so asking for a
        // code for it is refused.
        newPhone.setText("13900000001");
        secondScreen.findViewById(R.id.tv_post_verity_msg).performClick();
        settle();
        assertEquals("该手机号已绑定其他账号", ShadowToast.getTextOfLatestToast());
        // Built from the copy's userID, so the new phone differs for each test user. The submit
        // then goes out with the code directly, without asking for a new one.
        String phone = "1370000" + u.get("userID");
        newPhone.setText(phone);
        ((EditText) secondScreen.findViewById(R.id.etMsgCode)).setText(Store.SMS_CODE);
        secondScreen.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals(phone, u.get("phone"));
        // Binding the new phone signs the user out and finishes the first step's screen too.
        assertFalse(MyApplication.getApplication().isLogin());
        assertTrue(first.isFinishing());
        Intent success = nextStarted();
        assertEquals(ChangePhoneSuccessActivity.class.getName(), success.getComponent().getClassName());

        ChangePhoneSuccessActivity done = start(ChangePhoneSuccessActivity.class, success);
        assertEquals("当前账号：" + phone, ((TextView) done.findViewById(R.id.tv_now_account)).getText().toString());
        done.findViewById(R.id.tv_ensure).performClick();
        confirmDialog();
        // Confirming on the success screen leads to login.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void accountAndSafeShowsTheAccountAndUnbindsWeChat() {
        Map<String, Object> u = signInNewUser();
        AccountAndSafeActivity screen = start(AccountAndSafeActivity.class, null);
        assertEquals(u.get("phone"), ((TextView) screen.findViewById(R.id.tvPhoneNum)).getText().toString());
        // laidOutUnbounded lays the list out at height 1920 so its rows are bound. Without that,
        // findViewHolderForAdapterPosition returns null.
        RecyclerView list = laidOutUnbounded(screen.findViewById(R.id.rv_bind), 1920);
        assertEquals("微信", shownText(list).trim());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("是否解绑微信?", dialogMessage());
        confirmDialog();
        // Unbinding clears the row's wechatOpenID to an empty string.
        assertEquals("", u.get("wechatOpenID"));
        assertEquals("已解除绑定", ShadowToast.getTextOfLatestToast());
        // unbound now: the row offers binding, which needs the WeChat app
        laidOutUnbounded(list, 1920).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("是否绑定微信?", dialogMessage());
        confirmDialog();
        assertEquals("请确保已经安装最新版本微信,否则无法使用微信登陆", ShadowToast.getTextOfLatestToast());

        // The remaining entries only start their activities, which are checked by class.
        screen.findViewById(R.id.tv_edit_password).performClick();
        assertEquals(ChangeKeyActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen.findViewById(R.id.ll_bind_new_phone).performClick();
        assertEquals(ChangePhoneFirstActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen.findViewById(R.id.ll_del_my_account).performClick();
        assertEquals(DelMyAccountActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deleteAccountAsksForTheCodeThenRemovesTheUser() {
        Map<String, Object> u = signInNewUser();
        DelMyAccountActivity notice = start(DelMyAccountActivity.class, null);
        String shown = shownText(notice.getWindow().getDecorView());
        assertTrue(shown, shown.contains("请确认账号内无未完成订单") && shown.contains("《注销协议》"));
        // The statement link opens its page in WebPageActivity.
        notice.findViewById(R.id.tv_remain_paper).performClick();
        Intent statement = nextStarted();
        assertEquals(WebPageActivity.class.getName(), statement.getComponent().getClassName());
        assertEquals("https://h5.example/cancel/statement", statement.getStringExtra("webUrl"));
        notice.findViewById(R.id.tv_ensure).performClick();
        Intent verify = nextStarted();
        assertEquals(DelMyAccountVerityMsgCodeActivity.class.getName(), verify.getComponent().getClassName());

        DelMyAccountVerityMsgCodeActivity code = start(DelMyAccountVerityMsgCodeActivity.class, verify);
        assertEquals(u.get("userName"), ((TextView) code.findViewById(R.id.tv_phone_num)).getText().toString());
        VerificationCodeView input = code.findViewById(R.id.verity_view);
        // The code is typed into the VerificationCodeView's inner EditText.
        input.getEditText().setText("9999");
        code.findViewById(R.id.tv_ensure).performClick();
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        input.getEditText().setText(Store.SMS_CODE);
        code.findViewById(R.id.tv_ensure).performClick();
        settle();
        Intent last = nextStarted();
        assertEquals(DelMyAccountLastActivity.class.getName(), last.getComponent().getClassName());
        // The verified code is carried to the last step as the msgCode extra.
        assertEquals(Store.SMS_CODE, last.getStringExtra("msgCode"));

        DelMyAccountLastActivity lastScreen = start(DelMyAccountLastActivity.class, last);
        assertEquals("当前账号：" + u.get("userName"), ((TextView) lastScreen.findViewById(R.id.tv_now_account)).getText().toString());
        lastScreen.findViewById(R.id.tv_ensure).performClick();
        settle();
        // The account is gone from the store, so its authKey no longer finds a user.
        assertNull(backend.store().userByKey((String) u.get("authKey")));
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApplication.getApplication().isLogin());
        // Each of the three screens in the flow is finishing once the account is deleted.
        assertTrue(notice.isFinishing() && code.isFinishing() && lastScreen.isFinishing());
    }
}
