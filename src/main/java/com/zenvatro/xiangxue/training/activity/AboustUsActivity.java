/*
 * Shows the installed version name in the header text, then sends two independent requests. One
 * fetches the about-us content, shown as HTML; the other fetches version notes, whose "@!@"
 * markers become line breaks. Either reply may arrive first, and each fills only its own view.
 */
package com.zenvatro.xiangxue.training.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.AbouseBean;
import com.http.httplib.entity.bean.UpdateBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.utils.AppUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 关于我们: the installed version with its release notes, and the about-us text.
 */
public class AboustUsActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_version_info)
    TextView tvVersionInfo;
    @BindView(R.id.tv_about)
    TextView tvAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("关于我们");
        // A version name of 1.2.0 shows as "当前版本 v1.2.0".
        tvVersion.setText(String.format("当前版本 v%s", AppUtils.getVersionName(this)));
    }

    @Override
    protected void initData() {
        super.initData();
        RetrofitHelper.getApi().getAboutUs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<AbouseBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<AbouseBean> result) {
                        // With any other code or no data, the view keeps its layout text.
                        if (result.getCode() == 0 && result.getData() != null) {
                            // Html.fromHtml turns the markup into styled text, so tags in the
                            // content are rendered, not shown.
                            tvAbout.setText(Html.fromHtml(StringUtils.formatNull(result.getData().getContent())));
                        }
                    }
                });
        // Sends a fixed "2" together with the installed version name.
        RetrofitHelper.getApi().getVersionInfo("2", AppUtils.getVersionName(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UpdateBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<UpdateBean> result) {
                        if (result.getCode() == 0 && result.getData() != null) {
                            // A description "a@!@b" shows as two lines, a and b.
                            tvVersionInfo.setText(StringUtils.formatNull(result.getData().getDescription()).replace("@!@", "\n"));
                        }
                    }
                });
    }
}
