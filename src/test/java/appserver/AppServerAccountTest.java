package appserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.github.leonardoxh.livedatacalladapter.Resource;
import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.huawei.hms.videoeditor.ui.support.PriceComparator;
import com.solvalin.videoconversion.bean.LoginBean;
import com.solvalin.videoconversion.bean.OrderAliBean;
import com.solvalin.videoconversion.bean.OrderInfoBean;
import com.solvalin.videoconversion.bean.PayRulsetBean;
import com.solvalin.videoconversion.bean.Price;
import com.solvalin.videoconversion.bean.VipBean;
import com.solvalin.videoconversion.net.ApiManager;
import com.solvalin.videoconversion.net.ApiResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The account calls of ApiManager against the server stand-in: prices, sign-in with a code the
 * server was told of, the member's VIP state, orders that stay unpaid until the test marks one
 * paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppServerAccountTest {

    /** The answer of one call: its LiveData observed, the main looper run until it arrives (10 s at most). */
    static <T> T await(LiveData<Resource<T>> live) throws Exception {
        Object[] box = new Object[1];
        live.observeForever(r -> box[0] = r);
        long end = System.currentTimeMillis() + 10000;
        while (box[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        @SuppressWarnings("unchecked") Resource<T> r = (Resource<T>) box[0];
        assertNotNull("no answer", r);
        if (r.getError() != null) throw new AssertionError(r.getError());
        return r.getResource();
    }

    @Test
    public void signInPricesOrdersAndTheirResult() throws Exception {
        try (AppServer server = new AppServer()) {
            System.setProperty("videoconversion.api.url", server.url());
            server.addPrice(7, "年度会员", 9900, 365);
            server.addPrice(5, "月度会员", 1990, 30);
            ApiResponse<List<Price>> prices = await(ApiManager.INSTANCE.getPrice2());
            assertEquals(0, prices.getCode());
            assertEquals(2, prices.getData().size());
            List<Price> sorted = new ArrayList<>(prices.getData());
            sorted.sort(new PriceComparator(3));
            assertEquals("年度会员", sorted.get(0).getName());
            assertEquals(9900, sorted.get(0).getAmount());

            ApiResponse<LoginBean> bad = await(ApiManager.INSTANCE.wXLogin(RuntimeEnvironment.getApplication(), "nope"));
            assertFalse(bad.isSuccess());
            server.acceptLogin("c1", "小明");
            ApiResponse<LoginBean> login = await(ApiManager.INSTANCE.wXLogin(RuntimeEnvironment.getApplication(), "c1"));
            assertTrue(login.isSuccess());
            assertEquals("小明", login.getData().getWx().getNickname());
            String memberId = login.getData().getMemberId();
            assertFalse(await(ApiManager.INSTANCE.wXLogin(RuntimeEnvironment.getApplication(), "c1")).isSuccess());
            AppConfig.mmkv.encode("LoginBean", login.getData());

            ApiResponse<VipBean> vip = await(ApiManager.INSTANCE.getVipMember(memberId));
            assertTrue(vip.isSuccess());
            assertFalse(vip.getData().isVIP());

            ApiResponse<OrderAliBean> ali = await(ApiManager.INSTANCE.Ali_Pay(RuntimeEnvironment.getApplication(), "5"));
            assertTrue(String.valueOf(ali), ali.isSuccess());
            ApiResponse<OrderInfoBean> wx = await(ApiManager.INSTANCE.Wechat_pay(RuntimeEnvironment.getApplication(), "7"));
            assertTrue(wx.isSuccess());
            assertEquals("Sign=WXPay", wx.getData().getOrder_info().getPackageX());
            assertEquals(2, server.orders().size());

            ApiResponse<PayRulsetBean> q = await(ApiManager.INSTANCE.QueryOrder(RuntimeEnvironment.getApplication(), "null", ali.getData().getOrder_no()));
            assertFalse(q.isSuccess());
            assertNull(q.getData());
            assertFalse(await(ApiManager.INSTANCE.getVipMember(memberId)).getData().isVIP());

            server.markPaid(ali.getData().getOrder_no());
            q = await(ApiManager.INSTANCE.QueryOrder(RuntimeEnvironment.getApplication(), "null", ali.getData().getOrder_no()));
            assertTrue(q.isSuccess());
            assertEquals(memberId, q.getData().getM_id());
            vip = await(ApiManager.INSTANCE.getVipMember(memberId));
            assertTrue(vip.getData().isVIP());
            assertEquals(q.getData().getV_t(), vip.getData().getV_t());
        } finally {
            System.clearProperty("videoconversion.api.url");
        }
    }
}
