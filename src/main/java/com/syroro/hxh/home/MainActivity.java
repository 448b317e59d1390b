/*
 * Runs the app's main screen: a bottom bar of three tabs that swap fragments in a content
 * container, plus a guide pager that is shown instead on first launch. onCreate binds the views,
 * and init reads a stored flag to choose between the pager and building the tabs. It then asks for
 * phone-state permission, fetches version info and fetches the server's page paths into
 * App.urlBean, which WebViewActivity reads. Version info can open one of two update dialogs whose
 * confirm button downloads a package and opens the installer. Tab switching keeps every added
 * fragment alive and tracks the visible one in mBeforeFragment.
 */
package com.syroro.hxh.home;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.syroro.hxh.R;
import com.syroro.hxh.base.App;
import com.syroro.hxh.bean.UpdateInfo;
import com.syroro.hxh.bean.UrlBean;
import com.syroro.hxh.dialog.NormalDialog;
import com.syroro.hxh.lib.GlideImageLoader;
import com.syroro.hxh.mine.MineFragment;
import com.syroro.hxh.regular.RegularFragment;
import com.syroro.hxh.tools.NetTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.home_icon_iv)
    ImageView homeIconIv;
    @BindView(R.id.tab_home_tv)
    TextView tabHomeTv;
    @BindView(R.id.home_rl)
    RelativeLayout homeRl;
    @BindView(R.id.regular_icon_iv)
    ImageView regularIconIv;
    @BindView(R.id.tab_regular_tv)
    TextView tabRegularTv;
    @BindView(R.id.regular_rl)
    RelativeLayout regularRl;
    @BindView(R.id.mine_icon_iv)
    ImageView mineIconIv;
    @BindView(R.id.tab_mine_tv)
    TextView tabMineTv;
    @BindView(R.id.mine_rl)
    RelativeLayout mineRl;

    private HomeFragment homeFragment;
    private RegularFragment regularFragment;
    private MineFragment mineFragment;
    /**
     * Set to the current instance in init, so each new instance overwrites it.
     */
    public static MainActivity mainActivity;
    @BindView(R.id.yd)
    Banner yd;

    /**
     * The fragment shown now. changeFragment hides it before showing the next one and then
     * replaces it. It is null until the first switch, so that first switch hides nothing.
     */
    private Fragment mBeforeFragment;
    /**
     * Both dialogs are created on first use and reused on later calls.
     */
    private NormalDialog updateDialog;
    private NormalDialog mustUpdateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        init();
        //权限
        getPermissions();

        //更新版本
        getUpdateInfo();

        //获取链接
        getUrls();
    }

    /**
     * Sends an empty JSON body to "common/appurls". On success it parses the result into UrlBean
     * and stores it in the static App.urlBean, which WebViewActivity later joins onto its host to
     * build page addresses.
     */
    private void getUrls() {
        NetTools.connect("common/appurls", this,
                new JSONObject(), new NetTools.JudgeCode() {
                    @Override
                    public void succ(String result) {
                        App.urlBean = new Gson().fromJson(result, UrlBean.class);
                    }

                });
    }

    /**
     * Reads "FIRST" from private preferences, where a missing key counts as true. On first run it
     * shows the guide pager. On later runs it hides the pager, creates the three tab fragments and
     * opens the home tab.
     */
    private void init() {
        mainActivity = this;
        SharedPreferences setting = getSharedPreferences("com.jmy.jmy", MODE_PRIVATE);
        Boolean user_first = setting.getBoolean("FIRST", true);//是否第一次运行程序？
        if (user_first) {//第一次进入
            //显示轮播图
            yd.setVisibility(View.VISIBLE);
            //把用户第一次进入程序的动作保存
            setting.edit().putBoolean("FIRST", false).commit();
            showPager();

        } else {//不是第一次 进入
            yd.setVisibility(View.GONE);
            homeFragment = new HomeFragment();
            regularFragment = new RegularFragment();
            mineFragment = new MineFragment();

            changeFragment(homeRl, homeFragment);
        }
    }

    /**
     * Sets up the banner with three local guide images, no autoplay and manual swiping. The images
     * are set and start() is called only after all options and listeners are in place.
     */
    private void showPager() {
        yd.setVisibility(View.VISIBLE);
        List<Integer> images = new ArrayList<>();

        images.add(R.mipmap.yd1);
        images.add(R.mipmap.yd2);
        images.add(R.mipmap.yd3);

        //设置banner样式
        yd.setBannerStyle(1);
        //设置图片加载器
        yd.setImageLoader(new GlideImageLoader());
        //设置自动轮播，默认为true
        yd.isAutoPlay(false);
        //设置是否支持轮播
        yd.setViewPagerIsScroll(true);
        //设置指示器位置（当banner模式中有指示器时）
        yd.setIndicatorGravity(6);

        yd.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Positions count from 0, so 2 is the third and last image added above. Tapping it
                // hides the pager and builds and opens the tabs, just as a later launch does.
                if (position == 2) {
                    yd.setVisibility(View.GONE);
                    homeFragment = new HomeFragment();
                    regularFragment = new RegularFragment();
                    mineFragment = new MineFragment();

                    changeFragment(homeRl, homeFragment);
                }
            }
        });

        yd.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position > images.size()) {
                    yd.setVisibility(View.GONE);
                    homeFragment = new HomeFragment();
                    regularFragment = new RegularFragment();
                    mineFragment = new MineFragment();

                    changeFragment(homeRl, homeFragment);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //banner设置方法全部调用完毕时最后调用
        yd.setImages(images);
        yd.start();
    }

    //获取权限
    public void getPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    if (granted) {
                        NetTools.IMEI = PhoneUtils.getIMEI();
                    }
                });
    }

    //获取版本更新信息
    private void getUpdateInfo() {
        NetTools.connect("feedback/version", this, new JSONObject(), result -> {
            UpdateInfo updateInfo = new Gson().fromJson(result, UpdateInfo.class);
            if (updateInfo.isMustUpdate()) {
                showMustUpdateDialog(updateInfo);
            } else if (!updateInfo.isMustUpdate() && updateInfo.isUpdate()) {
                showUpdateDialog(updateInfo);
            }
        });
    }

    //更新
    private void showUpdateDialog(UpdateInfo updateInfo) {
        if (updateDialog == null) {
            updateDialog = new NormalDialog(this, R.style.dialog);
        }
        updateDialog.show();

        TextView infoTv = updateDialog.findViewById(R.id.info_tv);
        TextView cancelTv = updateDialog.findViewById(R.id.cancel_tv);
        TextView sureTv = updateDialog.findViewById(R.id.sure_tv);

        infoTv.setText("当前有新版本更新,请更新");
        cancelTv.setText("取消");
        cancelTv.setOnClickListener(v -> updateDialog.dismiss());

        sureTv.setText("去更新");
        sureTv.setOnClickListener(v -> {
            updateDialog.dismiss();
            down(updateInfo);
        });
    }

    /**
     * Forced variant: cancel ends the whole process with System.exit(0) instead of closing the
     * dialog, so the user cannot stay on the current version from here. Confirm closes the dialog,
     * starts the download and shows a toast.
     */
    private void showMustUpdateDialog(UpdateInfo updateInfo) {
        if (mustUpdateDialog == null) {
            mustUpdateDialog = new NormalDialog(this, R.style.dialog);
        }
        mustUpdateDialog.show();

        TextView infoTv = mustUpdateDialog.findViewById(R.id.info_tv);
        TextView cancelTv = mustUpdateDialog.findViewById(R.id.cancel_tv);
        TextView sureTv = mustUpdateDialog.findViewById(R.id.sure_tv);

        infoTv.setText("当前版本必须更新,否则您无法正常使用");
        cancelTv.setText("取消");
        cancelTv.setOnClickListener(v -> System.exit(0));

        sureTv.setText("去更新");
        sureTv.setOnClickListener(v -> {
            mustUpdateDialog.dismiss();
            down(updateInfo);
            ToastUtils.showShort("开始下载");
        });
    }

    /**
     * Requests write-storage permission first. If granted, OkGo downloads the file at
     * updateInfo.getUrl() under the tag "dd", and OkGo can cancel requests by that tag. If denied,
     * only a toast explains that automatic updating will not work.
     */
    private void down(UpdateInfo updateInfo) {
        //开始动态下载

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        OkGo.<File>get(updateInfo.getUrl())
                                .tag("dd")
                                .execute(new FileCallback() {
                                    @Override
                                    public void onSuccess(Response<File> response) {
                                        // 下载完成后打开安装界面
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            Uri contentUri = FileProvider.getUriForFile(MainActivity.this, "com.jmy.jmy.fileProvider", response.body());
                                            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

                                        } else {
                                            intent.setDataAndType(Uri.fromFile(response.body()), "application/vnd.android.package-archive");
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        }
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onError(Response<File> response) {
                                        super.onError(response);
                                        // Logs only the response code. The user sees nothing, and
                                        // the dialogs are already dismissed.
                                        KLog.e(response.code());
                                    }

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                        KLog.e("nnnnnn");
                                    }

                                });
                    } else {
                        ToastUtils.showShort("若获取不到权限您将无法自动更新");
                    }
                });

    }

    /**
     * Maps each tab layout's id to its fragment, and ids not listed do nothing. The fragments are
     * created in init or by the pager, not here.
     */
    @OnClick({R.id.home_rl, R.id.mine_rl, R.id.regular_rl})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.home_rl:
                changeFragment(homeRl, homeFragment);
                break;
            case R.id.mine_rl:
                changeFragment(mineRl, mineFragment);
                break;
            case R.id.regular_rl:
                changeFragment(regularRl, regularFragment);
                break;
        }
    }

    /**
     * Clears the selected state of all three tabs, then selects tabRl and colours its label. A
     * fragment that was added before is only shown; otherwise it is added to content_fl. In both
     * cases the previous one is hidden, so tab contents keep their state between switches.
     * Example: home then mine adds mine and hides home; going back to home hides mine and shows
     * home without re-adding it. Picking the current tab hides and shows the same fragment in one
     * transaction, so it stays visible.
     */
    private void changeFragment(RelativeLayout tabRl, Fragment fragment) {
        homeRl.setSelected(false);
        regularRl.setSelected(false);
        mineRl.setSelected(false);
        tabRl.setSelected(true);
        // 也可以使用加入数组的是按位置索引的方式来处理TextView色彩的变化
        setTabText(tabRl);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        //如果之前已经添加过
        if (fragment.isAdded()) {
            if (mBeforeFragment != null) {
                fragmentTransaction.hide(mBeforeFragment);   //隐藏当前的fragment，显示下一个
            }
        } else {
            if (mBeforeFragment != null) {
                fragmentTransaction.hide(mBeforeFragment);   //隐藏当前的fragment，add下一个到Activity中
            }
            fragmentTransaction.add(R.id.content_fl, fragment);
        }

        fragmentTransaction.show(fragment).commit();
        mBeforeFragment = fragment;
    }

    /**
     * Resets all three labels to the normal colour, then highlights only the label whose layout id
     * matches. An unmatched id leaves every label normal.
     */
    private void setTabText(RelativeLayout tabRl) {
        tabHomeTv.setTextColor(getResources().getColor(R.color.colorTabTextNormal));
        tabRegularTv.setTextColor(getResources().getColor(R.color.colorTabTextNormal));
        tabMineTv.setTextColor(getResources().getColor(R.color.colorTabTextNormal));

        // 也可以使用加入数组的是按位置索引的方式来处理TextView色彩的变化
        switch (tabRl.getId()) {
            case R.id.home_rl:
                tabHomeTv.setTextColor(getResources().getColor(R.color.colorTabTextSelect));
                break;
            case R.id.regular_rl:
                tabRegularTv.setTextColor(getResources().getColor(R.color.colorTabTextSelect));
                break;
            case R.id.mine_rl:
                tabMineTv.setTextColor(getResources().getColor(R.color.colorTabTextSelect));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports resume to the Umeng analytics SDK. It is paired with the onPause call below so
        // the SDK can track time on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    //退出
    private static boolean backKeyPressed = false;//记录是否有首次按键
    @Override
    public void onBackPressed() {
        if (!backKeyPressed) {
            Toast.makeText(this, "再按一次退出示例理财", Toast.LENGTH_SHORT).show();
            backKeyPressed = true;
            new Timer().schedule(new TimerTask() {
                //延时两秒，如果超出则擦错第一次按键记录
                @Override
                public void run() {
                    backKeyPressed = false;
                }
            }, 2000);
        } else {
            finish();
            System.exit(0);
            //进行退出操作
        }
    }

    @OnClick(R.id.yd)
    public void onViewClicked() {

    }
}
