package com.zenvatro.xiangxue.training.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.MessageEntity;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.CacheActivity;
import com.zenvatro.xiangxue.training.activity.FeedbackActivity;
import com.zenvatro.xiangxue.training.activity.InviteActivity;
import com.zenvatro.xiangxue.training.activity.MessageListActivity;
import com.zenvatro.xiangxue.training.activity.MyDonateActivity;
import com.zenvatro.xiangxue.training.activity.MyFavoriteActivity;
import com.zenvatro.xiangxue.training.activity.MyLearnCActivity;
import com.zenvatro.xiangxue.training.activity.MyMedalActivity;
import com.zenvatro.xiangxue.training.activity.MyOrderActivity;
import com.zenvatro.xiangxue.training.activity.RegistrationActivity;
import com.zenvatro.xiangxue.training.activity.SettingActivity;
import com.zenvatro.xiangxue.training.activity.SignInActivity;
import com.zenvatro.xiangxue.training.activity.UserInfoActivity;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 个人中心页
 */
public class UCenterFragment extends BaseFragment {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_my_points)
    TextView tvMyPoints;
    @BindView(R.id.tv_xunzhang)
    TextView tvXunzhang;
    @BindView(R.id.tv_xuebi)
    TextView tvXuebi;
    @BindView(R.id.ll_login_info)
    LinearLayout llUserInfo;
    @BindView(R.id.iv_user_head)
    NetImageView ivUserHead;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.view_msg)
    View view_msg;
    @BindView(R.id.tv_registration)
    ImageView tv_registration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.fragment_ucenter;
    }

    @Override
    protected void initView() {
        super.initView();

    }

    /**
     * Both the profile and the unread dot are refreshed every time the page becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        freshUserInfo();
        getMessageCount();
    }

    @Override
    protected void initData() {
        super.initData();
        // Shows the cached profile straight away, before any network response arrives.
        setData();
    }

    /**
     * Logged out shows the sign-in entry and gray placeholders. Logged in reads the profile from
     * the local store, not the network. With an account but no cached user, only the visibility
     * switches and the old text stays.
     */
    public void setData() {
        if (MDaoManager.getUserAccountBean() == null) {
            tv_login.setVisibility(View.VISIBLE);
            tvMyPoints.setTextColor(getResources().getColor(R.color.color_text_gray));
            tvXunzhang.setTextColor(getResources().getColor(R.color.color_text_gray));
            tvXuebi.setTextColor(getResources().getColor(R.color.color_text_gray));
            llUserInfo.setVisibility(View.GONE);
            tvMyPoints.setText("- -");
            tvXunzhang.setText("- -");
            tvXuebi.setText("- -");
            ivUserHead.setImageResource(R.mipmap.icon_default_user_head);
            tv_registration.setVisibility(View.GONE);
        } else {
            llUserInfo.setVisibility(View.VISIBLE);
            tv_login.setVisibility(View.GONE);
            UserBean userBean = MDaoManager.getUserBean();
            if (userBean != null) {
                // An empty company is shown as "暂未加入企业" (not yet in a company) instead of a blank.
                tvCompany.setText(StringUtils.isNull(userBean.getBelong_company()) ? "暂未加入企业" : userBean.getBelong_company());
                tvUserName.setText(userBean.getUsername());
                tvMyPoints.setText(String.valueOf(userBean.getPoint()));
                tvXunzhang.setText(String.valueOf(userBean.getMedal_count()));
                tvXuebi.setText(userBean.getLearn_coin());
                tvMyPoints.setTextColor(getResources().getColor(R.color.color_orange_dark));
                tvXunzhang.setTextColor(getResources().getColor(R.color.color_orange_dark));
                tvXuebi.setTextColor(getResources().getColor(R.color.color_orange_dark));
                // With no photo, the default icon is set as the background. The logged-out branch
                // sets it as the image instead.
                if (StringUtils.isNull(userBean.getPhoto())) {
                    ivUserHead.setBackground(getResources().getDrawable(R.mipmap.icon_default_user_head));
                } else {
                    ivUserHead.setCirImage(userBean.getPhoto());
                }
                // Only status 1 hides the registration button; any other value shows it.
                if (userBean.getCheck_sign_in_status() == 1) {
                    tv_registration.setVisibility(View.GONE);
                } else {
                    tv_registration.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @OnClick({R.id.iv_msg, R.id.rl_user, R.id.tv_registration, R.id.ll_my_points, R.id.ll_my_coin, R.id.ll_medal, R.id.iv_setting, R.id.ll_order, R.id.ll_giving, R.id.ll_feedback, R.id.ll_invite, R.id.ll_cache, R.id.ll_favorite})
    public void onViewClicked(View view) {
        // Every click target needs a login. While logged out, each one opens sign-in with
        // onlyFinish set instead of its own page.
        if (MDaoManager.getUserAccountBean() == null) {
            startActivity(new Intent(getActivity(), SignInActivity.class).putExtra("onlyFinish", true));
            return;
        }
        switch (view.getId()) {
            case R.id.iv_msg:
                startActivity(new Intent(getActivity(), MessageListActivity.class));
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rl_user:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            // The points row and the registration button open the same page.
            case R.id.ll_my_points:
            case R.id.tv_registration:
                startActivity(new Intent(getActivity(), RegistrationActivity.class));
                break;
            case R.id.ll_my_coin:
                startActivity(new Intent(getActivity(), MyLearnCActivity.class));
                break;
            case R.id.ll_medal:
                startActivity(new Intent(getActivity(), MyMedalActivity.class));
                break;
            case R.id.ll_order:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.ll_giving:
                startActivity(new Intent(getActivity(), MyDonateActivity.class));
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.ll_invite:
                startActivity(new Intent(getActivity(), InviteActivity.class));
                break;
            case R.id.ll_cache:
                startActivity(new Intent(getActivity(), CacheActivity.class));
                break;
            case R.id.ll_favorite:
                startActivity(new Intent(getActivity(), MyFavoriteActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void freshUserInfo() {
        // Logged out skips the request and just shows the placeholders.
        if (MDaoManager.getUserAccountBean() == null) {
            setData();
        } else {
            RetrofitHelper.getApi().loadUsserInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressObserver<BaseObjData<UserBean>>() {
                        @Override
                        public void requestSuccess(BaseObjData<UserBean> entityBaseObjData) {
                            // Other codes or a null payload leave both the store and the display
                            // unchanged.
                            if (entityBaseObjData.getCode() == 0 && entityBaseObjData.getData() != null) {
                                // Stored before setData because setData reads the user back from
                                // the local store.
                                MDaoManager.insertOrReplaceUserBean(entityBaseObjData.getData());
                                setData();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                        }
                    });
        }
    }

    public void getMessageCount() {
        // This check uses the cached user, not the account. Without a cached user, the dot is
        // hidden and no request is sent.
        if (MDaoManager.getUserBean() == null) {
            view_msg.setVisibility(View.INVISIBLE);
        } else {
            RetrofitHelper.getApi().loadNotReadMessage()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressObserver<BaseObjData<MessageEntity>>() {
                        @Override
                        public void requestSuccess(BaseObjData<MessageEntity> entityBaseObjData) {
                            if (entityBaseObjData.getCode() == 0 && entityBaseObjData.getData() != null) {
                                // A count of zero or less hides the dot.
                                if (entityBaseObjData.getData().getCount() > 0) {
                                    view_msg.setVisibility(View.VISIBLE);
                                } else {
                                    view_msg.setVisibility(View.INVISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed request hides the dot rather than keeping a stale one.
                            view_msg.setVisibility(View.INVISIBLE);
                            e.printStackTrace();
                        }
                    });
        }
    }
}
