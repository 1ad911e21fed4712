/*
 * Shows one case from two sources. It loads a web page for the case id into the embedded web view
 * and also fetches the case detail from the API. The fetched detail fills the picture, the title,
 * the HTML description and a two-column grid of teachers. initData reads the id and starts both
 * loads after initView has built the grid adapter.
 */
package com.zenvatro.xiangxue.training.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.LecturerCaseBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.TeacherWithCaseAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MWebView;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CaseDetailActivity extends BaseActivity {
    @BindView(R.id.iv_case)
    NetImageView ivCase;
    @BindView(R.id.tv_case)
    TextView tvCase;
    @BindView(R.id.tv_direction)
    TextView tvDirection;
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.mweb)
    MWebView mweb;

    TeacherWithCaseAdapter teacherAdapter;
    /**
     * Read from the "caseId" extra, 0 when missing; used both in the page address and as the API
     * parameter.
     */
    int caseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lecturer_case);
        // The layout is set before super.onCreate so the views exist when the base class's
        // onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("项目详情");
        // Two vertical columns of teacher cards.
        rvTeacher.setLayoutManager(new GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false));
        teacherAdapter = new TeacherWithCaseAdapter(this);

        rvTeacher.setAdapter(teacherAdapter);
    }
    @Override
    protected void initData() {
        super.initData();
        caseId = getIntent().getIntExtra("caseId",0);
       // The id is inserted as the id query parameter of the H5 page address.
       mweb.loadUrl(String.format("https://m.training-portal.example/h5.html?type=7&id=%s", caseId));

        getData();
    }

    private void getData(){
        // The request runs on the IO scheduler and the result is delivered on the main thread,
        // where the views may be touched.
        RetrofitHelper.getApi().loadCaseDetail(String.valueOf(caseId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<LecturerCaseBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<LecturerCaseBean> data) {
                        // Only a response code of 0 fills the screen; any other code leaves the
                        // views as they are.
                        if (data.getCode()==0){
                            setData(data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's handling runs first, and then the trace is printed.
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    private void setData(LecturerCaseBean bean){
        ivCase.setCourseImage(bean.getCases_content_picture());
        // The description arrives as HTML and is rendered through Html.fromHtml.
        tvDirection.setText(Html.fromHtml(bean.getDescription()));
        tvCase.setText(bean.getTitle());
        // The teacher list replaces whatever the adapter held before.
        teacherAdapter.replaceAll(bean.getTeacher());
    }


}
