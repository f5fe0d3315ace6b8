/*
 * Receives callbacks from the WeChat open SDK and forwards mini-program launch results to the
 * UnifyPay plugin. On creation it first starts PandoraEntryActivity, then creates an IWXAPI and
 * gives it the launching intent, which the API dispatches to onResp or onReq here. Only responses
 * of the launch-mini-program type are logged and passed on; other responses and all requests are
 * ignored.
 */
package uni.UNIEC83CAB.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.PandoraEntryActivity;

import uni.UNIEC83CAB.R;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    private final String TAG = this.getClass().getSimpleName();
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        Intent intent = new Intent();
        intent.setClass(this,
                PandoraEntryActivity.class);
        startActivity(intent);
        // The API instance is created with a null app id and serves only to dispatch the incoming
        // intent to this handler.
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    /************************************
     *响应回调
     ****************************************/
    @Override
    public void onResp(BaseResp baseResp) {

        Log.d(TAG, "WXEyntryActivit --- onResp");

        // This type check guards the cast below, since only launch-mini-program responses are
        // WXLaunchMiniProgram.Resp instances.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            Log.d(TAG, "onResp  --- " + launchMiniProgramResp.extMsg);

            String data = "onResp" + " --- " + "errStr :" + baseResp.errStr + "--- errCode: " + baseResp.errCode + "---tranSaction: " + baseResp.transaction + "--- opedId: "
                    + baseResp.openId + "---extMsg: " + launchMiniProgramResp.extMsg;
            Log.d(TAG, data);
            // The plugin's WX listener receives this activity together with the unmodified
            // response.
            UnifyPayPlugin.getInstance(this).getWXListener().onResponse(this, baseResp);
        }

    }


    @Override
    public void onReq(BaseReq baseReq) {
    }
}
