/*
 * Shows a lecturer's page inside a web view. setmDirection stores the id and builds the page
 * address from the lecturer id and the token of the user stored through MDaoManager, using an
 * empty token when no user is stored. It loads the page only if the web view is already bound. A
 * call made before binding loads nothing, and nothing in this class loads it later.
 */
package com.zenvatro.xiangxue.training.fragment.lecturer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.http.httplib.entity.bean.UserAccountBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.widget.MWebView;

public class LecturerDirectionFragment extends BaseFragment {

    @BindView(R.id.webview)
    MWebView webview;

    private int lecturerId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.fragment_lecturer_direction;
    }

    public void setmDirection(int lecturerId) {
        this.lecturerId = lecturerId;
        UserAccountBean userinfo = MDaoManager.getUserAccountBean();
        // %s turns the int id into its decimal text, and the token goes in unchanged.
        String url = String.format("https://m.training.example/h5.html?type=6&id=%s&token=%s",lecturerId, userinfo == null ? "" : userinfo.getToken());
        if (webview != null) {
            webview.loadUrl(url);
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }
}
