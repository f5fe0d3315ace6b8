/*
 * Checks the list screen's two request buttons: the fields start with the default phone number and
 * the two asset files, monitoring starts the monitor screen with the field values as extras, and
 * calling answers with a toast for acceptance, refusal or an empty field.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import uni.UNIEC83CAB.R;

@RunWith(RobolectricTestRunner.class)
public class MonitorListActivityTest {
    private MonitorListActivity activity;

    @Before
    public void open() {
        activity = Robolectric.setupActivity(MonitorListActivity.class);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads from the source tree relative to the working directory and trims, so a trailing line
     * break in the file doesn't break the comparison with the field.
     */
    private static String asset(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/main/assets", name)), StandardCharsets.UTF_8).trim();
    }

    @Test
    public void fieldsShowTheAssetsAndMonitorOpensTheMonitorScreen() throws Exception {
        assertEquals("12345678903", text(R.id.et_phone));
        assertEquals(asset("MonitorParam.json"), text(R.id.et_monitor));
        assertEquals(asset("CallParam.json"), text(R.id.et_call));

        type(R.id.et_phone, "13800000000");
        activity.findViewById(R.id.tv_monitor).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntercomMonitorActivity.class.getName(), started.getComponent().getClassName());
        // The monitor parameters and the edited phone number travel as the monitorParam and
        // phoneNumber extras.
        assertEquals(asset("MonitorParam.json"), started.getStringExtra("monitorParam"));
        assertEquals("13800000000", started.getStringExtra("phoneNumber"));
    }

    @Test
    public void monitorWithAnEmptyFieldAsksForIt() {
        type(R.id.et_monitor, "");
        activity.findViewById(R.id.tv_monitor).performClick();
        // An empty monitor field must start nothing and ask for input.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("请输入对讲手机号和监控参数", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callIsAcceptedRefusedOrAskedFor() {
        // The default call parameters are JSON and the phone field is filled, so IntercomManager
        // accepts the call.
        activity.findViewById(R.id.tv_call).performClick();
        assertEquals("正在尝试建立连接", ShadowToast.getTextOfLatestToast());

        // This text isn't a JSON object, so startCall returns false and the refusal toast shows.
        type(R.id.et_call, "门口机");
        activity.findViewById(R.id.tv_call).performClick();
        assertEquals("启动失败，请检查是否输入的实时有效参数（设备呼叫时间间隔小于45秒）",
                ShadowToast.getTextOfLatestToast());

        type(R.id.et_phone, "");
        activity.findViewById(R.id.tv_call).performClick();
        assertEquals("请输入对讲手机号和对讲参数", ShadowToast.getTextOfLatestToast());
    }
}
