/*
 * A screen for starting intercom sessions by hand. It preloads a monitor parameter and a call
 * parameter from two asset JSON files into editable fields, next to a default phone number. The
 * monitor button passes the number and monitor parameter as the extras monitorParam and
 * phoneNumber, which IntercomMonitorActivity reads when it starts monitoring. The call button
 * starts a call straight through IntercomManager and only toasts whether it launched. Both buttons
 * reread the fields on each click, so edits replace the preloaded values.
 */
package com.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.leelen.cloud.intercom.manager.IntercomManager;
import com.utils.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import uni.UNIEC83CAB.R;

public class MonitorListActivity extends Activity {
    private final String TAG = this.getClass().getSimpleName();
    private TextView tv_monitor, tv_call;
    private EditText et_monitor, et_call, et_phone;
    private String monitorParam;//监控参数
    private String callParam;//对讲参数
    String phoneNumber = "12345678903";//监控电话号码
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_monitor_list);
        // Each asset is read once; a missing file leaves its field empty.
        monitorParam = getJson("MonitorParam.json", mContext);
        callParam = getJson("CallParam.json", mContext);
        initView();
    }

    private void initView() {
        et_phone = findViewById(R.id.et_phone);
        et_phone.setText(phoneNumber);

        et_monitor = findViewById(R.id.et_monitor);
        et_monitor.setText(monitorParam);
        tv_monitor = findViewById(R.id.tv_monitor);

        et_call = findViewById(R.id.et_call);
        et_call.setText(callParam);
        tv_call = findViewById(R.id.tv_call);
        tv_monitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneNumber = et_phone.getText().toString();
                monitorParam = et_monitor.getText().toString();
                // Both fields must be non-empty; whitespace alone counts as input.
                if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(monitorParam)) {
                    Intent intent = new Intent(MonitorListActivity.this, IntercomMonitorActivity.class);
                    intent.putExtra("monitorParam", monitorParam);
                    intent.putExtra("phoneNumber", phoneNumber);
                    startActivity(intent);
                } else {
                    ToastUtils.show(mContext, "请输入对讲手机号和监控参数");
                }
            }
        });

        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneNumber = et_phone.getText().toString();
                callParam = et_call.getText().toString();
                if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(callParam)) {
                    // The boolean only tells whether the attempt started; this screen shows no
                    // later outcome.
                    boolean callFlag = IntercomManager.startCall(callParam, phoneNumber);
                    if (callFlag) {
                        ToastUtils.show(mContext, "正在尝试建立连接");
                    } else {
                        ToastUtils.show(mContext, "启动失败，请检查是否输入的实时有效参数（设备呼叫时间间隔小于45秒）");
                    }
                } else {
                    ToastUtils.show(mContext, "请输入对讲手机号和对讲参数");
                }
            }
        });

    }

    /**
     * Joins the asset's lines with no separator, so multi-line JSON becomes one line. On
     * IOException the error is printed and whatever was read so far is returned, which is empty if
     * the file could not be opened.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
