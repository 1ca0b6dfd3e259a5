/*
 * Tests the sign-in screens one field check and backend answer at a time: password and SMS-code
 * login, the three-step registration, the four-step password reset, and WeChat sign-in that needs
 * a phone binding for a new account. Tests that must see login events register this instance on
 * the default EventBus and always unregister it in finally, so the shared bus does not keep test
 * instances between tests. Tests that change the seeded user's password put it back afterwards.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valdetix.backend.BackendStandIn;
import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.BindPhoneActivity;
import com.valdetix.nsy.main.activity.ForgetKeyActivity;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.RegisterActivity2;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sign-in: password and SMS-code login, registration, the four steps of the forgotten
 * password, WeChat sign-in with phone binding.
 */
public class SignInTest extends BackendTestBase {

    /**
     * Holds the message of each MessageEvent received while this instance is registered; JUnit
     * makes a new instance for every test, so the list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getMessage());
    }

    @Test
    public void passwordLoginSignsTheSeededUserIn() {
        // Logs out first so the login starts from a signed-out state whatever an earlier test
        // left.
        MyApplication.getApplication().logout();
        EventBus.getDefault().register(this);
        try {
            LoginActivity login = start(LoginActivity.class, new Intent().putExtra("fromWhere", "fromPlatformActivity"));
            type(login, R.id.et_login_mobile_number, Store.SEED_PHONE);
            type(login, R.id.et_login_key, Store.SEED_PASSWORD);
            click(login, R.id.button_login);
            assertEquals("登录成功", toast());
            assertTrue(MyApplication.getApplication().isLogin());
            assertEquals(Store.SEED_AUTH_KEY, MyApplication.getApplication().currentUser.getAuthKey());
            assertTrue(events.contains("login_success"));
            assertTrue(login.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void loginChecksItsFieldsAndTheBackendsAnswers() {
        MyApplication.getApplication().logout();
        LoginActivity login = start(LoginActivity.class, null);
        // Each click is answered by one toast, in the screen's order of checks: empty phone, empty
        // password, wrong password, then unknown user.
        click(login, R.id.button_login);
        assertEquals("手机号码不能为空", toast());
        type(login, R.id.et_login_mobile_number, Store.SEED_PHONE);
        click(login, R.id.button_login);
        assertEquals("密码不能为空", toast());
        type(login, R.id.et_login_key, "wrong");
        click(login, R.id.button_login);
        assertEquals("密码错误", toast());
        // The password field still holds "wrong" here, so the unknown-user answer comes back even
        // with a password filled in.
        type(login, R.id.et_login_mobile_number, "13900000009");
        click(login, R.id.button_login);
        assertEquals("该用户不存在", toast());
        assertFalse(MyApplication.getApplication().isLogin());

        // SMS-code login
        click(login, R.id.tv_post_msg_login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_post_code_login).getVisibility());
        // Seven digits is shorter than the required 11, so the code request is refused with the
        // format toast.
        type(login, R.id.et_post_msg_mobile_number, "1380000");
        click(login, R.id.tv_post_msg_code);
        assertEquals("手机号码长度不足11位或格式错误！", toast());
        type(login, R.id.et_post_msg_mobile_number, "13900000009");
        click(login, R.id.tv_post_msg_code);
        assertEquals("该手机号未注册", toast());
        type(login, R.id.et_post_msg_mobile_number, Store.SEED_PHONE);
        click(login, R.id.tv_post_msg_code);
        assertEquals("验证码已发送", toast());
        click(login, R.id.button_login);
        assertEquals("验证码不能为空", toast());
        // A wrong code leaves the user signed out; only Store.SMS_CODE is accepted.
        type(login, R.id.et_login_msg_code, "9999");
        click(login, R.id.button_login);
        assertEquals("验证码错误", toast());
        assertFalse(MyApplication.getApplication().isLogin());
        type(login, R.id.et_login_msg_code, Store.SMS_CODE);
        click(login, R.id.button_login);
        assertEquals("登录成功", toast());
        assertTrue(MyApplication.getApplication().isLogin());
    }

    @Test
    public void registerSendsTheCodeThenCreatesTheAccount() {
        RegisterActivity2 register = start(RegisterActivity2.class, null);
        type(register, R.id.etPhoneNumber, "1391234");
        click(register, R.id.buttonFirst);
        assertEquals("手机号码长度不足11位或格式错误！", toast());
        type(register, R.id.etPhoneNumber, Store.SEED_PHONE);
        click(register, R.id.buttonFirst);
        assertEquals("该手机号已注册", toast());
        // A phone that is already registered keeps the form on the first step, so the second
        // layout stays hidden.
        assertEquals(View.GONE, register.findViewById(R.id.llSecondLayout).getVisibility());

        type(register, R.id.etPhoneNumber, "13912340001");
        click(register, R.id.buttonFirst);
        assertEquals(View.VISIBLE, register.findViewById(R.id.llSecondLayout).getVisibility());
        assertEquals("13912340001", ((TextView) register.findViewById(R.id.tvPhoneShow)).getText().toString());
        click(register, R.id.buttonSecond);
        assertEquals("验证码不能为空", toast());
        type(register, R.id.etSecurityCode, "0000");
        click(register, R.id.buttonSecond);
        assertEquals("验证码错误", toast());
        // No account exists until the correct code is entered; the next assertions show the code
        // step is what creates it.
        assertEquals(null, backend.store().userByPhone("13912340001"));
        type(register, R.id.etSecurityCode, Store.SMS_CODE);
        click(register, R.id.buttonSecond);
        assertEquals(View.VISIBLE, register.findViewById(R.id.llThirdLayout).getVisibility());
        assertNotNull(backend.store().userByPhone("13912340001"));
        assertEquals(View.VISIBLE, register.findViewById(R.id.ivCloseIcon).getVisibility());
        // back on the completion step closes the screen
        register.onBackPressed();
        assertTrue(register.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetInFourSteps() {
        Map<String, Object> user = backend.store().userByPhone(Store.SEED_PHONE);
        // The old password is kept so finally can restore it even if a step fails.
        Object oldPassword = user.get("password");
        try {
            ForgetKeyActivity forget = start(ForgetKeyActivity.class, null);
            type(forget, R.id.etResetKeyMobileNumber, "13900000009");
            click(forget, R.id.button);
            assertEquals("该手机号未注册", toast());
            type(forget, R.id.etResetKeyMobileNumber, Store.SEED_PHONE);
            click(forget, R.id.button);
            assertEquals(View.VISIBLE, forget.findViewById(R.id.llSecondLayout).getVisibility());
            assertEquals(Store.SEED_PHONE, ((TextView) forget.findViewById(R.id.tvPhoneShow)).getText().toString());
            click(forget, R.id.tvPostSecurityCode);
            assertEquals("验证码已发送", toast());
            type(forget, R.id.etSecurityCode, "0000");
            click(forget, R.id.button);
            assertEquals("验证码错误", toast());
            type(forget, R.id.etSecurityCode, Store.SMS_CODE);
            click(forget, R.id.button);
            assertEquals(View.VISIBLE, forget.findViewById(R.id.llThirdLayout).getVisibility());
            type(forget, R.id.etSetLoginKey, "654321");
            // Differs from the first entry in its last digit, so the mismatch toast appears and
            // the reset stays on step three.
            type(forget, R.id.etEnsureLoginKey, "654320");
            click(forget, R.id.button);
            assertEquals("两次密码不一致", toast());
            type(forget, R.id.etEnsureLoginKey, "654321");
            click(forget, R.id.button);
            assertEquals(View.VISIBLE, forget.findViewById(R.id.llFourthLayout).getVisibility());
            // Step four is reached only after the store holds the new password.
            assertEquals("654321", user.get("password"));
        } finally {
            user.put("password", oldPassword);
        }
    }

    @Test
    public void aDoubleTapOnNextStillLeadsToTheCodeStep() {
        ForgetKeyActivity forget = start(ForgetKeyActivity.class, null);
        type(forget, R.id.etResetKeyMobileNumber, Store.SEED_PHONE);
        // Taps next once directly and once through click; the code step must still show after the
        // double tap.
        forget.findViewById(R.id.button).performClick();
        click(forget, R.id.button);
        assertEquals(View.VISIBLE, forget.findViewById(R.id.llSecondLayout).getVisibility());
        click(forget, R.id.tvPostSecurityCode);
        type(forget, R.id.etSecurityCode, Store.SMS_CODE);
        click(forget, R.id.button);
        assertEquals(View.VISIBLE, forget.findViewById(R.id.llThirdLayout).getVisibility());
    }

    @Test
    public void weChatSignInBindsAPhoneWhenTheAccountIsNew() {
        MyApplication.getApplication().logout();
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.iv_wx_login);
        // Tapping the WeChat button refuses with the install toast, so the test drives
        // WXEntryActivity directly with hand-made responses.
        assertEquals("请确保已经安装最新版本微信,否则无法使用微信登陆", toast());
        WXEntryActivity entry = start(WXEntryActivity.class, null);
        SendAuth.Resp cancelled = authResp("wx-code-1");
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        settle();
        assertEquals("用户取消", toast());
        // WeChat is a host that isn't here: without a test's word its sign-in answers failed
        entry = start(WXEntryActivity.class, null);
        // With no accepted code set, an OK response still ends in the failure toast, and the entry
        // screen closes.
        entry.onResp(authResp("wx-code-1"));
        settle();
        assertEquals("微信登录失败,请重试", toast());
        assertTrue(entry.isFinishing());

        // After this call "wx-code-1" is accepted as a WeChat sign-in, and because the account is
        // new the app opens the phone-binding screen.
        BackendStandIn.setWeChatLoginCode("wx-code-1");
        entry = start(WXEntryActivity.class, null);
        entry.onResp(authResp("wx-code-1"));
        settle();
        Intent bind = nextStarted();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());

        EventBus.getDefault().register(this);
        try {
            BindPhoneActivity bindScreen = start(BindPhoneActivity.class, bind);
            assertTrue(shownText(bindScreen.getWindow().getDecorView()).contains("微信用户"));
            type(bindScreen, R.id.et_post_msg_mobile_number, "13912340002");
            click(bindScreen, R.id.tv_post_msg_code);
            assertEquals("验证码已发送", toast());
            type(bindScreen, R.id.et_login_msg_code, "0000");
            click(bindScreen, R.id.button_login);
            assertEquals("验证码错误", toast());
            type(bindScreen, R.id.et_login_msg_code, Store.SMS_CODE);
            click(bindScreen, R.id.button_login);
            assertTrue(MyApplication.getApplication().isLogin());
            // Binding signs the user in under the newly bound phone and posts
            // wx_bind_and_login_success.
            assertEquals("13912340002", MyApplication.getApplication().currentUser.getPhone());
            assertTrue(events.contains("wx_bind_and_login_success"));
            assertTrue(bindScreen.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }

        // the bound account signs in straight away next time
        MyApplication.getApplication().logout();
        // The same code now finds an account bound to a phone, so it signs in without opening the
        // binding screen.
        entry = start(WXEntryActivity.class, null);
        entry.onResp(authResp("wx-code-1"));
        settle();
        assertTrue(MyApplication.getApplication().isLogin());
        assertEquals("13912340002", MyApplication.getApplication().currentUser.getPhone());
    }

    /**
     * Builds a successful auth response carrying code; callers change errCode when they need a
     * cancelled or failed one.
     */
    private static SendAuth.Resp authResp(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        return resp;
    }
}
