package uni.UNIEC83CAB.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

    @Test
    public void opensTheRuntimeAndHandsMiniProgramResponsesToThePaymentPlugin() {
        WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);
        assertEquals(PandoraEntryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onResp(new PayResp());
        assertEquals(0, ShadowLog.getLogsForTag("UnifyPayPlugin").size());

        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "{\"payResult\":\"cancel\"}";
        activity.onResp(resp);
        assertEquals(1, ShadowLog.getLogsForTag("UnifyPayPlugin").size());
    }
}
