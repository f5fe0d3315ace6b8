/*
 * Checks WeChat's return into the app: a response packed as WeChat sends it must start the
 * runtime's entry activity, and only a mini-program launch response may reach the payment plugin's
 * WeChat listener, whose calls are counted from its log.
 */
package uni.UNIEC83CAB.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.dcloud.PandoraEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** The intent with which WeChat answers: the response, its type and the SDK's checksum. */
    private static Intent fromWeChat(BaseResp resp) {
        Bundle extras = new Bundle();
        // The response writes its own fields into the bundle, which become the intent's extras.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdkVersion = 0x28000000;
        return new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
    }

    /**
     * The plugin's listener logs one line per response under this tag, so the count equals the
     * calls.
     */
    private static int paymentPluginCalls() {
        return ShadowLog.getLogsForTag("UnifyPayPlugin").size();
    }

    @Test
    public void opensTheRuntimeAndHandsMiniProgramResponsesToThePaymentPlugin() {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // A payResult of cancel is set; the plugin's listener answers unpaid whatever the message
        // says.
        resp.extMsg = "{\"payResult\":\"cancel\"}";
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp)).setup().get();
        assertEquals(PandoraEntryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, paymentPluginCalls());
    }

    @Test
    public void otherResponsesAreIgnored() {
        // A payment response is not a mini-program launch response, so the plugin must not be
        // called.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(new PayResp())).setup();
        assertEquals(0, paymentPluginCalls());
    }
}
