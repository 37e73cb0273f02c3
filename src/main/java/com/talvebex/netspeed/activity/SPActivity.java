/*
 * Shows a launch screen that holds back an ad splash until the user accepts a one-time privacy
 * agreement. onCreate reads the stored isReadAgreement flag. If the flag is 0 it shows the
 * agreement dialog, which cannot be canceled; otherwise it sends a message straight to the
 * handler. The handler configures the ad identifiers, initializes the ad manager and starts the
 * splash inside the sp frame. Agreeing saves the flag as 1 and sends the same message after a
 * delay; disagreeing closes the activity without saving anything, so the dialog returns on the
 * next launch.
 */
package com.talvebex.netspeed.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvebex.netspeed.MainActivity;
import com.talvebex.netspeed.R;
import com.talvebex.netspeed.utils.ActivityCollectorUtils;
import com.talvebex.netspeed.utils.SharePreferenceHelp;
import com.talvebex.netspeed.utils.getWindows;
import com.talvebex.sdk.SplashActivity;
import com.talvebex.utils.CsjId;
import com.talvebex.utils.TTAdManagerHolder;

public class SPActivity extends AppCompatActivity {
    /**
     * Created in onCreate with the no-argument constructor, so it is bound to the main thread's
     * looper. Every message it receives runs the full ad setup and splash, whatever its what code.
     */
    Handler handler;

    private TextView tvUserAgreement;
    private Button btnAgree;
    private Button btnDisagree;
    private AlertDialog agreementDialog;

    /**
     * Full agreement text shown in the dialog's scrollable text view; the code only displays it
     * and never parses it.
     */
    private String userAgreement = "《隐私政策》\n" +
            "示例星辰工作室（以下简称“我们”）非常注重用户的隐私和信息保护。您在使用我们的产品/服务时，我们可能会收集或使用您的相关信息。我们希望通过《星辰隐私政策》（以下简称“本隐私政策”）向您说明您在使用我们的产品/服务时，我们如何收集、使用这些信息。\n" +
            "1. 信息收集和使用\n" +
            "为了更好的体验，在使用我们的服务时，我们可能会要求您向我们提供某些个人身份信息例如用户名称，地址，位置，图片。我们的请求将保留在您的设备上，不会被我们以任何方式收集，由我们保留并按照本隐私政策中的描述使用。该应用程序确实使用可能收集用于识别您身份的信息的第三方服务。\n" +
            "1.1.1日志数据\n" +
            "我们想通知您，无论您何时使用我们服务，如果应用程序出现错误我们在您的手机.上收集名为日志数据的数据和信息(通过第三方产品)。此日志数据可能包括诸如设备Internet协议(“IP” )地址，设备名称,操作系统版本，使用我们的服务时应用程序配置，使用服务的时间和日期等信息等统计数据。\n" +
            "1.1.2Cookie\n" +
            "Cookie是具有少量数据的文件，通常用作匿名唯一标识符。这些内容将从您访问的网站发送到您的浏览器，并存储在设备的内部存储器中。 本服务不明确使用这些“cookie”。但是，该应用程序可能会使用第三方代码和使用“cookies”的库来收集信息并改进其服务。您可以选择接受或拒绝这些cookie，并知道何时将cookie发送到您的设备。如果您:选择拒绝我们的cookie，您可能无法使用本服务的某些部分。\n" +
            "1.2获取权限及用途\n" +
            "在使用星辰软件时，我们会获取您安卓设备的部分权限。我们主要会获取的权限以及对应的用途如下:\n" +
            "-访问大致位置信息（使用网络进行定位），主要是用于友盟统计，友盟统计会获取此权限获取位置信息统计，统计用户的位置信息，推送相关咨询。\n" +
            "-访问确切位置信息(使用GPS和网络进行定位)，获取GPS定位，主要是用于推送附近资讯和商品，方便查看购买，获取此权限我们会征求你的同意，你不同意我们将不会获取你的位置信息。\n" +
            "-获取设备识别码和状态，创建和识别用户id,我们没有涉及手机号微信号等账号注册流程，所以用户设备识别码是我们创建账号。\n" +
            "-请求安装应用权限，当在软件里下载安装应用，允许安装软件，比如应用升级时、下载应用程序，安装时需要获取权限全装，需要用户手动点击。\n" +
            "-请求蓝牙控制权限。获取此权限是用于分享软件给好友时，直接通过蓝牙传输，此权限在使用时才会获取。快速打开蓝牙入口也会使用到此权限，需您主动授权。\n" +
            "-访问网络连接。为了更好的提供服务，部分功能需要联网才可以使用，比如拼多多福利专区功能。\n" +
            "-访问存储权限。用于读取本地存储文件和存储保存好的文件。\n" +
            "-访问网络连接。为了更好的提供服务，部分功能需要联网才可以使用，比如拼多多福利专区功能。\n" +
            "-查看WLAN连接。也是在分享软件时，如果通过连接同一WLAN下的设备传输，如果没有打开WLAN ，需要用户主动授权。\n" +
            "-锁屏相关权限。获取此权限是用于广告的激励视频，为了避免在播放视频的过程中出现黑屏情况。\n" +
            "-修改音频设置，需要获取此权限修改音频声音大小比如:除尘、排水、调节音量时使用。\n" +
            "-摄像头权限。允许应用拍摄照片和视频。\n" +
            "-访问录音权限。需要获取此权限允许应用录制音频。\n" +
            "-悬浮窗权限。需要获此权限展示在所有应用上。\n" +
            "1.3第三方服务\n" +
            "星辰软件部分功能，如广告、购物等，由我们合作的第三方提供，在您使用此软件过程中，这些第三方会依据其自有的隐私 政策收集、处理相关信息，以正常提供广告、购物等服务。第三方获取的权限以及对应的用途如下:\n" +
            "-友盟SDK，友盟+SDK需要收集您的设备Mac地址、唯—设备识别码(IMEI/androidID/IDFA/OPENUDID/GUID.SIM卡IMSI信息）目的提供统计分析服务，并通过地理位置校准报表数据准确性，提供基础反作弊能力。https://www.umeng.com/page/policy\n" +
            "-广点通广告SDK，广点通广告SDK需要需要收集您的硬件型号、操作系统版本号、国际移动设备识别码(IMEl）、网络设备硬件地址(MAC) 、IP地址、软件版本号、网络接入方式及类型、操作日志等信息。目的提供开屏广告和信息流广告。https://www.tencent.com/zh-cn/privacy-policy.html\n" +
            "-头条广告(om.bytedance”)SDK，头条广告SDK需要需要收集您的硬件型号、操作系统版本号、国际移动设备识别码(IMEl)、网络设备硬件地址(MAC) 、IP地址、软件版本号、网络接入方式及类型、操作日志等信息。目的提供开屏广告和信息流广告。https://www.pangle.cn/privacy/partner\n";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        new getWindows(SPActivity.this);
        setContentView(R.layout.activity_sp);
        // Must be assigned before the branch below, because both the direct path and the agree
        // button send their messages through this handler.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Ad identifiers and the target activity are set on the CsjId instance before
                // TTAdManagerHolder.init and the splash are called, all within the same message.
                CsjId initCsjId = CsjId.newCsjId();
                initCsjId.setMain(MainActivity.class);
                initCsjId.setAddTh("com.net.speed.ola.vivo");
                initCsjId.setAppId("YOUR_APP_ID");
                initCsjId.setAppName("网络测速管家");
                initCsjId.setSplId("YOUR_SPLASH_ID");
                initCsjId.setRewardId("YOUR_REWARD_ID");
                initCsjId.setBannerId("YOUR_BANNER_ID");
                initCsjId.setNewFull("YOUR_FULL_SCREEN_ID");
                initCsjId.setNewIns("YOUR_INTERSTITIAL_ID");
                TTAdManagerHolder.init(SPActivity.this);
                // The splash is placed in the sp frame of activity_sp, which setContentView has
                // already inflated before any message can arrive.
                FrameLayout spLayout = findViewById(R.id.sp);
                SplashActivity splash = new SplashActivity();
                splash.Splash(SPActivity.this,spLayout,SPActivity.this);
             }
        };
        // Defaults to 0 when the key was never written, so a first launch shows the dialog; any
        // nonzero value skips it.
        int isReadAgreement = SharePreferenceHelp.getInt(getApplicationContext(), "isReadAgreement", 0);
        Log.e("isReadAgreement", "init:======>是否已读协议协议" + isReadAgreement);
        if (isReadAgreement == 0) {
            // 未读取协议时，弹出协议内容对话框
            showAgreementDialog();
        } else {
            // 已读取协议，直接展示开屏
            Message message1 = handler.obtainMessage();
            // handleMessage never checks the 200 code; it only tags the message, so any what value
            // would trigger the same splash.
            message1.what = 200;
            handler.sendMessage(message1);

        }
        // Runs after both branches, so the activity is tracked whether the dialog or the splash
        // path was taken.
        ActivityCollectorUtils.addActivity(SPActivity.this);

    }

    private void showAgreementDialog() {
        // 创建AlertDialog.Builder对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 加载自定义布局文件
        View dialogView = getLayoutInflater().inflate(R.layout.agreement_dialog, null);

        // 设置自定义布局文件为AlertDialog的内容
        builder.setView(dialogView);

        // 创建AlertDialog对象
        agreementDialog = builder.create();


        // 设置不可取消
        agreementDialog.setCancelable(false);
        // Because the dialog cannot be canceled, back presses and taps outside it do nothing; the
        // only ways out are the two buttons wired below.
        agreementDialog.show();
        // These views are looked up in the inflated dialogView rather than the activity layout,
        // since they belong to agreement_dialog.
        tvUserAgreement = dialogView.findViewById(R.id.tvUserAgreement);
        btnAgree = dialogView.findViewById(R.id.btn_agree);
        btnDisagree = dialogView.findViewById(R.id.btn_disagree);

// 设置协议内容文本框可滑动
        tvUserAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
        // With the scrolling movement method set, the long agreement text can be scrolled inside
        // the text view's fixed bounds.
        tvUserAgreement.setText(userAgreement);
        // 设置协议确认按钮点击事件
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 关闭协议内容对话框
                agreementDialog.dismiss();

                // 设置SP数据，标识已读取协议
                SharePreferenceHelp.putInt(getApplicationContext(), "isReadAgreement", 1);

                // The splash message is sent 3000 ms later without holding up the UI thread.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 展示开屏

                        Message message = handler.obtainMessage();
                        // Uses the same tag as the direct path in onCreate, so accepting now and a
                        // later launch with the saved flag reach the identical splash setup.
                        message.what = 200;
                        handler.sendMessage(message);
                    }
                }, 3000);


            }
        });

        // 设置不同意按钮点击事件
        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 关闭对话框并结束当前页面
                agreementDialog.dismiss();
                // Nothing is written to preferences here, so isReadAgreement stays 0 and the
                // dialog appears again on the next launch.
                finish();
            }
        });
    }

}
