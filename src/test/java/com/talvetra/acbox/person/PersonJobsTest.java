/*
 * Runs the person module's screens, one job per test, against the server the tests use. The jobs
 * are code and password sign-in, the person tab, following, collections, reports, titles,
 * calories, tasks, invites, private messages and profile edits. Each test starts signed out
 * through the @Before method, and the tests that need an account call signIn with a user id.
 * Screens are chained by taking the intent a click started and building the next activity from it,
 * and server results are awaited with waitFor polling a condition. open, waitFor, rows, text,
 * touch, layout and signIn are inherited helpers.
 */
package com.talvetra.acbox.person;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.commonres.bean.CommonConstant;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.HeroFletterRequestUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonservice.person.PersonInfoService;
import com.talvetra.acbox.person.mvp.PersonActivity;
import com.talvetra.acbox.person.mvp.ui.activity.InviteActivity;
import com.talvetra.acbox.person.mvp.ui.activity.LetPlayChessActivity;
import com.talvetra.acbox.person.mvp.ui.activity.LoginOrRegisterActivity;
import com.talvetra.acbox.person.mvp.ui.activity.MessageCenterActivity;
import com.talvetra.acbox.person.mvp.ui.activity.MyCollectActivity;
import com.talvetra.acbox.person.mvp.ui.activity.MyProfileActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PersonCalorieActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PersonCalorieDetailListActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PersonFansListActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PersonFollowListActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PersonHomeActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PersonReleaseActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PersonTitleActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PrivateMessageActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PrizeTaskActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PwdLoginActivity;
import com.talvetra.acbox.person.mvp.ui.activity.ReportUserActivity;
import com.talvetra.acbox.person.mvp.ui.activity.ServiceAgreementActivity;
import com.talvetra.acbox.person.mvp.ui.activity.VerificationCodeActivity;
import com.talvetra.acbox.person.mvp.ui.activity.WXLoginActivity;
import com.talvetra.acbox.stubserver.PersonEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The person module's jobs, run through its own screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest extends AppTests {

    /**
     * Clears any stored user before every test, so no test depends on a login left behind by
     * another.
     */
    @Before
    public void signedOut() {
        new UserInfoManageUtil(RuntimeEnvironment.application).userExit();
    }

    @Test
    public void phoneAndTheCodeTheServerSentSignInANewUser() throws Exception {
        LoginOrRegisterActivity login = open(LoginOrRegisterActivity.class, null);
        EditText phone = login.findViewById(R.id.et_phone_number);
        // With this number the get-code button stays disabled. The number entered next enables it.
        phone.setText("12812345678");
        assertFalse(login.findViewById(R.id.tv_get_code).isEnabled());
        phone.setText("13912345678");
        // The code request starts VerificationCodeActivity. The intent is reused below to build
        // that screen.
        login.findViewById(R.id.tv_get_code).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(VerificationCodeActivity.class.getName(), next.getComponent().getClassName());

        VerificationCodeActivity verify = open(VerificationCodeActivity.class, next);
        // waitFor polls until the server has recorded a code for this phone, then the code is read
        // back to type in.
        waitFor(() -> PersonEndpoints.lastCode("13912345678") != null);
        String code = PersonEndpoints.lastCode("13912345678");
        ViewGroup boxes = verify.findViewById(R.id.code_view);
        // One character goes into each box of code_view, in order. The screen acts once the boxes
        // are filled, without a separate submit click.
        for (int i = 0; i < code.length(); i++) ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        // The screen finishes with LOGIN_SUCCESS once the server accepts the code, and the user is
        // then stored locally as logged in.
        waitFor(verify::isFinishing);
        assertEquals(LoginOrRegisterActivity.LOGIN_SUCCESS, shadowOf(verify).getResultCode());
        UserInfoManageUtil kept = new UserInfoManageUtil(RuntimeEnvironment.application);
        assertTrue(kept.isLogin());
        // The new account's nickname ends with the phone's last four digits, 5678. The screen then
        // opens MyProfileActivity for the new user.
        assertEquals("用户5678", kept.getUserInfo().getNickname());
        assertEquals(MyProfileActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordLoginShowsTheServersRefusalThenSignsIn() throws Exception {
        PwdLoginActivity login = open(PwdLoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("wrong");
        login.findViewById(R.id.tv_login).performClick();
        // The first attempt with a wrong password leaves the screen open and shows the server's
        // refusal text as a toast.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the single-click interval goes by on the looper clock
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        // The successful login stores user id 1001, the account behind this phone number and
        // password on the server.
        assertEquals(Integer.valueOf(1001), new UserInfoManageUtil(RuntimeEnvironment.application).getUserId());
    }

    @Test
    public void personTabFromTheServicePromptsLoginThenShowsTheUsersCounts() throws Exception {
        // ARouter resolves the /person/service path to the PersonInfoService, which must supply a
        // person fragment.
        PersonInfoService service = (PersonInfoService) ARouter.getInstance().build("/person/service").navigation();
        assertTrue(service.getPersonFragment() != null);
        PersonActivity host = Robolectric.buildActivity(PersonActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Signed out, the nickname area reads 点击登录 and a click on rl_person_info opens the login
        // screen.
        assertEquals("点击登录", text(host, R.id.tv_nick));
        host.findViewById(R.id.rl_person_info).performClick();
        assertEquals(LoginOrRegisterActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // signIn stores user 1001 locally. A freshly built PersonActivity then loads that user's
        // counts, and the fans count reads 2.
        signIn(1001);
        PersonActivity signedIn = Robolectric.buildActivity(PersonActivity.class).setup().get();
        waitFor(() -> "2".equals(text(signedIn, R.id.tv_fans_count)));
        // ll_me_collect opens MyCollectActivity for the signed-in user.
        signedIn.findViewById(R.id.ll_me_collect).performClick();
        assertEquals(MyCollectActivity.class.getName(), shadowOf(signedIn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void followAnotherUserFromHisPageShowsInTheFollowList() throws Exception {
        signIn(1001);
        // The userId extra is a long, 1002L, matching the type the screen reads it as.
        Intent intent = new Intent(RuntimeEnvironment.application, PersonHomeActivity.class).putExtra("userId", 1002L);
        PersonHomeActivity home = open(PersonHomeActivity.class, intent);
        waitFor(() -> "魔盒老王".equals(text(home, R.id.tv_user_nick)));
        home.findViewById(R.id.iv_follow).performClick();
        // A follow click ends with a result intent set on the page. Waiting for it makes sure the
        // server call has finished before the follow list is opened.
        waitFor(() -> shadowOf(home).getResultIntent() != null);

        PersonFollowListActivity follows = open(PersonFollowListActivity.class, new Intent());
        // User 1001's follow list holds two rows after this follow, and the new one, 魔盒老王, is at
        // position 1.
        waitFor(() -> rows(follows, R.id.rv_person_list) == 2);
        // his row (the second) opens his page, and an unfollow there shows on that row only
        RecyclerView list = follows.findViewById(R.id.rv_person_list);
        ShadowLooper.idleMainLooper();
        // findViewHolderForAdapterPosition is used rather than getChildAt, so the row is picked by
        // adapter position, not by screen order.
        View his = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("魔盒老王", ((TextView) his.findViewById(R.id.tv_follower_nick)).getText().toString());
        touch(his);
        ShadowLooper.idleMainLooper();
        // The row opens the page for a result. That request intent is needed later to feed the
        // page's result back to the list.
        Intent page = shadowOf(follows).getNextStartedActivityForResult().intent;
        PersonHomeActivity again = open(PersonHomeActivity.class, page);
        waitFor(() -> "魔盒老王".equals(text(again, R.id.tv_user_nick)));
        again.findViewById(R.id.iv_follow).performClick();
        waitFor(() -> shadowOf(again).getResultIntent() != null);
        // receiveResult hands the unfollow result from the second page back to the list as if that
        // page had returned.
        shadowOf(follows).receiveResult(page, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        ShadowLooper.idleMainLooper();
        // After the result only the row at position 1 changes to the attention_pink background,
        // while row 0 keeps its mutual_concern background.
        assertEquals(R.drawable.attention_pink, shadowOf(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_follow).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.mutual_concern, shadowOf(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_follow).getBackground()).getCreatedFromResId());
        follows.findViewById(R.id.iv_back).performClick();
        assertTrue(follows.isFinishing());

        // The fans list for the same user also holds two rows once loaded.
        PersonFansListActivity fans = open(PersonFansListActivity.class, new Intent());
        waitFor(() -> rows(fans, R.id.rv_person_list) == 2);
    }

    @Test
    public void collectedArticleIsListedAndDeleted() throws Exception {
        signIn(1001);
        // the collected formation shows its heroes, which the main screen loads at the start
        new HeroFletterRequestUtils(RuntimeEnvironment.application).requestHeroAndFetter(HeroFletterRequestUtils.TYPE_MAIN);
        // The hero request fills AppConfiguration.mDDSwimHeroBeanWithHeroIdMap, which is non-null
        // once the heroes have loaded.
        waitFor(() -> AppConfiguration.mDDSwimHeroBeanWithHeroIdMap != null);
        MyCollectActivity collect = open(MyCollectActivity.class, null);
        ((android.support.v4.view.ViewPager) collect.findViewById(R.id.vp_collect)).setCurrentItem(1);
        // Page 1 of the collect pager lists one collected article for user 1001.
        waitFor(() -> rows(collect, R.id.rv_collect_list) == 1);
        // tv_edit turns on edit mode, so each row shows its delete button. The looper idle applies
        // that change before layout.
        collect.findViewById(R.id.tv_edit).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = collect.findViewById(R.id.rv_collect_list);
        // layout forces the list to lay out so that getChildAt(0) returns a real row.
        layout(list);
        View row = list.getChildAt(0);
        row.findViewById(R.id.btn_delete).performClick();
        // Deleting the only article goes through the server, and the list then shrinks to zero
        // rows.
        waitFor(() -> rows(collect, R.id.rv_collect_list) == 0);
    }

    @Test
    public void reportNeedsAReasonAndIsThenSent() throws Exception {
        signIn(1001);
        Intent intent = new Intent().putExtra(CommonConstant.REPORTTYPE, 1).putExtra(CommonConstant.REPORT_USERID, 1002L);
        ReportUserActivity report = open(ReportUserActivity.class, intent);
        // Uploading with no text is refused with a toast, and the screen stays open.
        report.findViewById(R.id.tv_upload).performClick();
        waitFor(() -> "请填写举报内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(report.isFinishing());
        ((EditText) report.findViewById(R.id.et_content)).setText("恶意刷屏");
        report.findViewById(R.id.tv_upload).performClick();
        // With a reason entered, the report is sent and the screen finishes once the server
        // accepts it.
        waitFor(report::isFinishing);
    }

    @Test
    public void titleIsExchangedWithCaloriePoints() throws Exception {
        signIn(1001);
        PersonTitleActivity title = open(PersonTitleActivity.class, null);
        RecyclerView cards = title.findViewById(R.id.rv_title_card);
        // The title screen lists two title cards for user 1001.
        waitFor(() -> rows(title, R.id.rv_title_card) == 2);
        layout(cards);
        cards.getChildAt(0).findViewById(R.id.card_btn).performClick();
        // card_btn on the first card opens a dialog, and its tv_convert_btn confirms the exchange.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_convert_btn).performClick();
        // After the exchange the dnv view shows a calorie total containing 250.
        waitFor(() -> text(title, R.id.dnv).contains("250"));
    }

    @Test
    public void calorieDetailInviteAndMessagesLoadFromTheServer() throws Exception {
        signIn(1001);
        // CALORIE_COUNT is passed as a long, 300L. The detail click starts
        // PersonCalorieDetailListActivity, which is then built from that intent.
        PersonCalorieActivity calorie = open(PersonCalorieActivity.class, new Intent().putExtra(PersonCalorieActivity.CALORIE_COUNT, 300L));
        calorie.findViewById(R.id.ll_calorie_detail).performClick();
        Intent detail = shadowOf(calorie).getNextStartedActivity();
        assertEquals(PersonCalorieDetailListActivity.class.getName(), detail.getComponent().getClassName());
        PersonCalorieDetailListActivity trades = open(PersonCalorieDetailListActivity.class, detail);
        // At least two calorie trades are listed, so the check holds however many more the server
        // returns.
        waitFor(() -> rows(trades, R.id.rv_calorie_detail) >= 2);

        MessageCenterActivity messages = open(MessageCenterActivity.class, null);
        // The message center lists one message for user 1001.
        waitFor(() -> rows(messages, R.id.rv_msg_list) == 1);

        UserBean user = new UserInfoManageUtil(RuntimeEnvironment.application).getUserInfo();
        // An invite code is set on the stored user before InviteActivity opens, since the copy
        // button copies the code of the stored user.
        user.setInviteCode("AC1001");
        new UserInfoManageUtil(RuntimeEnvironment.application).save(user);
        InviteActivity invite = open(InviteActivity.class, null);
        // The prize text from the server contains 50.
        waitFor(() -> text(invite, R.id.tv_prize).contains("50"));
        invite.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.application.getSystemService(Context.CLIPBOARD_SERVICE);
        // iv_copy puts the invite code into the clipboard's primary clip as its first item.
        assertEquals("AC1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void profileRefusesABlankNameAndSavesANewOne() throws Exception {
        signIn(1001);
        MyProfileActivity profile = open(MyProfileActivity.class, null);
        ((EditText) profile.findViewById(R.id.et_nick)).setText("  ");
        profile.findViewById(R.id.tv_save).performClick();
        // A name of only spaces is refused at once with a toast, without any server call.
        assertEquals("用户名不允许为空", ShadowToast.getTextOfLatestToast());
        ((EditText) profile.findViewById(R.id.et_nick)).setText("新名字");
        // Idling the looper lets time pass between the two save clicks, so the second is taken as
        // a new click.
        ShadowLooper.idleMainLooper();
        profile.findViewById(R.id.tv_save).performClick();
        waitFor(profile::isFinishing);
        // After the save the stored user's nickname is the new one.
        assertEquals("新名字", new UserInfoManageUtil(RuntimeEnvironment.application).getUserInfo().getNickname());
    }

    @Test
    public void taskScreenFromTheCalorieScreenShowsTheTasksAndSignsIn() throws Exception {
        // User 1002 is used here, and its calorie total shows 80 on the task screen before the
        // sign-in.
        signIn(1002);
        PersonCalorieActivity calorie = open(PersonCalorieActivity.class, new Intent());
        // iv_task opens PrizeTaskActivity, which is then built from the started intent.
        calorie.findViewById(R.id.iv_task).performClick();
        Intent next = shadowOf(calorie).getNextStartedActivity();
        assertEquals(PrizeTaskActivity.class.getName(), next.getComponent().getClassName());
        PrizeTaskActivity tasks = open(PrizeTaskActivity.class, next);
        waitFor(() -> text(tasks, R.id.dnv).contains("80"));
        View signin = tasks.findViewById(R.id.task_signin);
        assertEquals("签到得小卡路里", ((TextView) signin.findViewById(R.id.tv_des)).getText().toString());
        signin.performClick();
        // Once signed in, the task's state text changes to the public_task_finished string.
        waitFor(() -> tasks.getString(R.string.public_task_finished).equals(((TextView) signin.findViewById(R.id.tv_state)).getText().toString()));
        // the first sign-in's 10 and the newcomer's 10 calories are the account's
        waitFor(() -> text(tasks, R.id.dnv).contains("100"));
    }

    @Test
    public void privateMessageFromAnotherUsersPageIsSent() throws Exception {
        signIn(1001);
        PersonHomeActivity home = open(PersonHomeActivity.class, new Intent().putExtra("userId", 1002L));
        // ll_private_message on another user's page opens PrivateMessageActivity, which is built
        // from the started intent.
        home.findViewById(R.id.ll_private_message).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivateMessageActivity.class.getName(), next.getComponent().getClassName());
        PrivateMessageActivity message = open(PrivateMessageActivity.class, next);
        ((EditText) message.findViewById(R.id.et_content)).setText("一起下棋吗");
        // Sending the message finishes the screen once the server accepts it.
        message.findViewById(R.id.tv_send).performClick();
        waitFor(message::isFinishing);
    }

    @Test
    public void weChatSignInThatDoesNotGoThroughLeavesTheLoginScreenOpen() {
        LoginOrRegisterActivity login = open(LoginOrRegisterActivity.class, null);
        login.findViewById(R.id.tv_wx).performClick();
        // Before the package is installed, the sign-in button only shows a toast that the app is
        // missing.
        assertEquals("你还未安装微信", ShadowToast.getTextOfLatestToast());
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package with that name makes the next click pass the install check.
        shadowOf(RuntimeEnvironment.application.getPackageManager()).installPackage(weChat);
        // The looper clock moves on by a second, so the second click counts as a new click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        login.findViewById(R.id.tv_wx).performClick(); // the sign-in stand-in reports a cancel
        ShadowLooper.idleMainLooper();
        // A sign-in that does not go through leaves the login screen open and no user stored.
        assertFalse(login.isFinishing());
        assertFalse(new UserInfoManageUtil(RuntimeEnvironment.application).isLogin());
        // WXLoginActivity opened directly does not finish during setup.
        assertFalse(open(WXLoginActivity.class, null).isFinishing());
    }

    @Test
    public void serviceAgreementOpensFromTheLoginScreenAndGoesBack() {
        LoginOrRegisterActivity login = open(LoginOrRegisterActivity.class, null);
        // tv_service starts ServiceAgreementActivity, and its ll_back finishes it.
        login.findViewById(R.id.tv_service).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ServiceAgreementActivity.class.getName(), next.getComponent().getClassName());
        ServiceAgreementActivity agreement = open(ServiceAgreementActivity.class, next);
        agreement.findViewById(R.id.ll_back).performClick();
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void letPlayChessFromThePersonTabShowsTheContactsAndGoesBack() {
        PersonActivity host = Robolectric.buildActivity(PersonActivity.class).setup().get();
        // tv_setting on the person tab opens LetPlayChessActivity, which needs no login.
        host.findViewById(R.id.tv_setting).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LetPlayChessActivity.class.getName(), next.getComponent().getClassName());
        LetPlayChessActivity chess = open(LetPlayChessActivity.class, next);
        // The contact text is the official account string followed by the id string, with nothing
        // between them.
        assertEquals(chess.getString(R.string.public_official_wechat) + chess.getString(R.string.public_wechat_id), text(chess, R.id.tv_wecat));
        chess.findViewById(R.id.ll_back).performClick();
        assertTrue(chess.isFinishing());
    }

    @Test
    public void ownReleasesFromThePersonTabAreDeletedInEditMode() throws Exception {
        signIn(1001);
        PersonActivity host = Robolectric.buildActivity(PersonActivity.class).setup().get();
        // ll_m_dynamic opens PersonReleaseActivity, titled with the public_my_release string.
        host.findViewById(R.id.ll_m_dynamic).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonReleaseActivity.class.getName(), next.getComponent().getClassName());
        PersonReleaseActivity release = open(PersonReleaseActivity.class, next);
        assertEquals(release.getString(R.string.public_my_release), text(release, R.id.tv_title));
        ((android.support.v4.view.ViewPager) release.findViewById(R.id.vp_collect)).setCurrentItem(1);
        // Page 1 of the pager holds the user's posts. The count is taken once the server has
        // filled it.
        waitFor(() -> rows(release, R.id.rv_dynamic) > 0);
        int before = rows(release, R.id.rv_dynamic);
        release.findViewById(R.id.tv_edit).performClick();
        // In edit mode the tv_edit label changes to the public_finish string, and each row shows
        // its delete button.
        assertEquals(release.getString(R.string.public_finish), text(release, R.id.tv_edit));
        RecyclerView list = release.findViewById(R.id.rv_dynamic);
        // layout gives the list real children before the first row's delete button is read.
        layout(list);
        View delete = list.getChildAt(0).findViewById(R.id.btn_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Deleting removes exactly one row once the server has accepted it.
        waitFor(() -> rows(release, R.id.rv_dynamic) == before - 1);
        ((android.support.v4.view.ViewPager) release.findViewById(R.id.vp_collect)).setCurrentItem(2); // the articles tab has no edit
        // tv_edit is INVISIBLE on page 2, the articles page, so it still keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, release.findViewById(R.id.tv_edit).getVisibility());
    }

    @Test
    public void collectTabsSwitchToTheFormationsWhichAreDeletedInEditMode() throws Exception {
        signIn(1001);
        new HeroFletterRequestUtils(RuntimeEnvironment.application).requestHeroAndFetter(HeroFletterRequestUtils.TYPE_MAIN);
        waitFor(() -> AppConfiguration.mDDSwimHeroBeanWithHeroIdMap != null);
        MyCollectActivity collect = open(MyCollectActivity.class, null);
        android.support.design.widget.TabLayout tabs = collect.findViewById(R.id.tab_collect);
        android.support.v4.view.ViewPager pages = collect.findViewById(R.id.vp_collect);
        // Selecting a tab moves the pager to the same index, and selecting tab 0 moves it back to
        // the formations page.
        tabs.getTabAt(1).select();
        assertEquals(1, pages.getCurrentItem());
        tabs.getTabAt(0).select();
        assertEquals(0, pages.getCurrentItem());
        // The formations list shows one collected formation for user 1001 once the heroes and the
        // list have loaded.
        waitFor(() -> rows(collect, R.id.rv_collect_formation_list) == 1);
        collect.findViewById(R.id.tv_edit).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = collect.findViewById(R.id.rv_collect_formation_list);
        layout(list);
        // Edit mode shows the delete button on the formation row, and deleting it leaves the list
        // empty.
        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        waitFor(() -> rows(collect, R.id.rv_collect_formation_list) == 0);
    }

    @Test
    public void unfollowFromAFollowedUsersPage() throws Exception {
        // User 1003 already follows 1002, so the button on this page unfollows.
        signIn(1003);
        PersonHomeActivity home = open(PersonHomeActivity.class, new Intent().putExtra("userId", 1002L));
        waitFor(() -> "魔盒老王".equals(text(home, R.id.tv_user_nick)));
        home.findViewById(R.id.iv_follow).performClick();
        waitFor(() -> shadowOf(home).getResultIntent() != null);
        PersonHomeBean bean = shadowOf(home).getResultIntent().getParcelableExtra("bean");
        // The result bean reports attention state 0 after the unfollow.
        assertEquals(0, bean.getAttentionState());
    }

    @Test
    public void anotherUsersPageWithoutLoginAsksForItAndClosesWhenItIsDropped() {
        PersonHomeActivity home = open(PersonHomeActivity.class, new Intent().putExtra("userId", 1002L));
        // Opening another user's page while signed out starts the login screen at once.
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginOrRegisterActivity.class.getName(), login.getComponent().getClassName());
        // Returning RESULT_CANCELED from the login screen closes the page, as it cannot show
        // another user's page without a login.
        shadowOf(home).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertTrue(home.isFinishing());
    }
}
