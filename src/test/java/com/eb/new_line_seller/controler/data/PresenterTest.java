/*
 * Calls presenters directly, outside any screen, and records what their listener callbacks receive
 * in a shared list, waiting on the main looper until each answer arrives. The tests check the
 * login answer codes and that list requests return only goods in the asked state, a page at a
 * time. They also check that a stopped server reaches the error callback.
 */
package com.eb.new_line_seller.controler.data;

import com.eb.new_line_seller.ServerTest;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodGlBean;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.BusinessinComeBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.LoginBean;
import com.eb.new_line_seller.controler.data.process.good_process.GoodListener;
import com.eb.new_line_seller.controler.data.process.good_process.GoodPresenter;
import com.eb.new_line_seller.controler.data.process.hoem_process.HomeListener;
import com.eb.new_line_seller.controler.data.process.hoem_process.HomePresenter;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The rules the jobs rest on, through the presenters and the server replacement.
 */
public class PresenterTest extends ServerTest {

    /**
     * JUnit makes a new instance for each test, so the list starts empty; its size tells how many
     * answers have come.
     */
    private final List<Object> answers = new ArrayList<>();

    @Test
    public void loginChecksThePassword() {
        SettingPresenter presenter = new SettingPresenter();
        presenter.setSettingListener(new SettingListener() {
            @Override
            public void returnLoginBeanBeanResult(LoginBean loginBean, int code) {
                answers.add(loginBean);
            }
        });
        // Login needs no stored session, so loggedIn is not called in this test.
        presenter.getLoginBeanBeanData(PHONE, PASSWORD);
        waitFor(() -> answers.size() == 1);
        LoginBean right = (LoginBean) answers.get(0);
        assertEquals(200, right.getCode());
        assertFalse(right.getData().getToken().isEmpty());
        assertEquals(3, right.getData().getState());

        presenter.getLoginBeanBeanData(PHONE, "wrong1");
        waitFor(() -> answers.size() == 2);
        LoginBean wrong = (LoginBean) answers.get(1);
        assertEquals(201, wrong.getCode());
        assertEquals("账号或密码错误", wrong.getMessage());
    }

    @Test
    public void listsFilterByStateAndPage() {
        loggedIn();
        GoodPresenter presenter = new GoodPresenter(new GoodListener() {
            @Override
            public void goodGl(GoodGlBean goodGlBean, int code) {
                answers.add(goodGlBean);
            }
        }, RuntimeEnvironment.getApplication());
        String[][] asked = {{"0", "1"}, {"0", "2"}, {"2", "1"}};
        for (String[] stateAndPage : asked) {
            // Each request waits for its own answer before the next is sent, so the answers stand
            // in the order asked.
            int before = answers.size();
            presenter.goodGl(stateAndPage[0], stateAndPage[1]);
            waitFor(() -> answers.size() > before);
        }
        // State 0 gives 10 goods on page one and 2 on page two, 12 in all; state 2 gives 3 on page
        // one.
        assertEquals(10, states(answers.get(0), "0"));
        assertEquals(2, states(answers.get(1), "0"));
        assertEquals(3, states(answers.get(2), "2"));
    }

    @Test
    public void anUnreachableServerReachesTheErrorCallbackWithTheMethodType() {
        loggedIn();
        server.stop();
        new HomePresenter(new HomeListener() {
            @Override
            public void returnErrorResult(String msg, int methodType, int code) {
                answers.add(methodType + "/" + code);
            }

            @Override
            public void businessinCome(BusinessinComeBean businessinComeBean, int code) {
                answers.add(businessinComeBean);
            }
        }, RuntimeEnvironment.getApplication()).businessinCome("1");
        waitFor(() -> answers.size() == 1);
        // The error callback received method type 0 and code 404, which the listener above joins
        // with a slash.
        assertEquals("0/404", answers.get(0));
    }

    /** How many goods the page holds, all in the given state. */
    private static int states(Object page, String state) {
        // Fails if any good on the page is in another state; an empty page gives 0.
        List<GoodGlBean.DataBean> goods = ((GoodGlBean) page).getData();
        for (GoodGlBean.DataBean good : goods) {
            assertEquals(state, good.getState());
        }
        return goods.size();
    }
}
