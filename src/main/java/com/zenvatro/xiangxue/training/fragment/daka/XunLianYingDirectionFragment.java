/*
 * Shows a training camp's description: its date, the head teacher's phone and a web page for the
 * class, all taken from the fragment's arguments "time", "classId" and "tel". updateData reads
 * these each time it runs, so it can be called again after the arguments change. Tapping the phone
 * number asks for phone permission and, once granted, places the call directly.
 */
package com.zenvatro.xiangxue.training.fragment.daka;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.UserAccountBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.permission.Permission;
import com.zenvatro.xiangxue.training.permission.RequestPermission;
import com.zenvatro.xiangxue.training.permission.RequestPermissionCallback;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.widget.MWebView;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * 训练营说明
 */
public class XunLianYingDirectionFragment extends BaseFragment {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_teacher_phone)
    TextView tvTeacherPhone;
    @BindView(R.id.mweb)
    MWebView mweb;

    /**
     * Filled by updateData; taps are ignored while StringUtils.isNull reports it empty.
     */
    String phone;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The Bundle starts empty, so the caller must add the three keys before initData runs.
     * Otherwise each lookup yields null, and the texts show "null".
     */
    public static XunLianYingDirectionFragment newInstance() {
        Bundle args = new Bundle();
        XunLianYingDirectionFragment fragment = new XunLianYingDirectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTeacherPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a phone number, no permission is requested and nothing happens.
                if (!StringUtils.isNull(phone))
                    requestPermission(phone);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        updateData();
    }

    public void updateData() {
        // With no arguments at all, the views keep their layout defaults and no page is loaded.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String time = arguments.getString("time");
            String id = arguments.getString("classId");
            phone = arguments.getString("tel");
            // Html.fromHtml renders the font tag so the number shows in colour, and &nbsp adds a
            // space before it.
            tvTeacherPhone.setText(Html.fromHtml(String.format("班主任联系方式:  <font color=\"#FF9601\">&nbsp %s</font>", phone)));
            tvTime.setText("训练营日期：" + time);
            // The stored account's token and the class id fill the query of the page URL.
            UserAccountBean userAccountBean = MDaoManager.getUserAccountBean();
            mweb.loadUrl(String.format("https://m.coursesite.example/h5.html?type=8&token=%s&id=%s", userAccountBean.getToken(), id));
        }
    }

    /**
     * Request code 1 identifies this request in the callback. Denial is only logged, so the tap
     * does nothing visible.
     */
    private void requestPermission(String tel) {
        new RequestPermission.Builder()
                .setRequestCode(1)
                .setRequestPermission(Permission.PHONE)
                .setCallBack(getActivity(), new RequestPermissionCallback() {
                    @Override
                    public void success(int requestCode) {
                        // ACTION_CALL dials without a confirmation screen, which is why the
                        // permission has to be granted first.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                        startActivity(intent);
                    }

                    @Override
                    public void fail(int requestCode, List<String> deniedPermissions, boolean never) {
                        BxLogUtils.i("===========");
                    }
                }).build();
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.fragment_xunlianying_direction;
    }
}
