/*
 * Shows one ZuoYeBean record passed in the intent under "zuoye", lets the user toggle a favorite
 * and post a comment, and returns the final counts when the user backs out. initView builds the
 * three lists. initData reads the record, draws it at once and requests a fresh copy by id, whose
 * result replaces zuoYeBean and is drawn again through setData. favorite() and comment() change
 * zuoYeBean and the affected views in place after a successful response, and comment() also
 * fetches the record again. onBackPressed hands the latest counts and flags back as the activity
 * result.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.ZuoYeBean;
import com.http.httplib.entity.bean.ZuoYeImgBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.ShowImgAdapter;
import com.zenvatro.xiangxue.training.adapter.ZuoYeCommentAdapter;
import com.zenvatro.xiangxue.training.adapter.ZuoYeFavoriteAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.utils.SoftInputUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZuoYeDetailActivity extends BaseActivity {

    /**
     * Created in initView and refilled by setData from each new zuoYeBean.
     */
    ShowImgAdapter imgAdapter;
    ZuoYeCommentAdapter commentAdapter;
    ZuoYeFavoriteAdapter zuoYeFavoriteAdapter;
    @BindView(R.id.rv_show_img)
    RecyclerView rvShowImg;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.rv_favorite)
    RecyclerView rvFavorite;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_direction)
    TextView tvDirection;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.et_comment)
    EditText etComment;

    /**
     * The current record: first the intent extra, then replaced whole by each successful detail
     * fetch, while favorite and comment change it in place; onBackPressed reads it for the result.
     */
    ZuoYeBean zuoYeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so that it is already in place while the base
        // class's onCreate runs.
        setContentView(R.layout.activity_zuo_ye_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("详情");
        // Shows the images three per row.
        rvShowImg.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        imgAdapter = new ShowImgAdapter(this);
        rvShowImg.setAdapter(imgAdapter);

        commentAdapter = new ZuoYeCommentAdapter(this);
        rvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvComment.setAdapter(commentAdapter);

        zuoYeFavoriteAdapter = new ZuoYeFavoriteAdapter(this);
        // Twelve columns, so each favorite entry takes one twelfth of the row width.
        rvFavorite.setLayoutManager(new GridLayoutManager(this, 12, GridLayoutManager.VERTICAL, false));
        rvFavorite.setAdapter(zuoYeFavoriteAdapter);


    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favorite();
            }
        });
        etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action submits the comment; returning true consumes it,
                // and any other action falls through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    comment();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // If the extra is missing, the method stops here, so no request is made and the views keep
        // their layout defaults.
        zuoYeBean = (ZuoYeBean) getIntent().getSerializableExtra("zuoye");
        if (zuoYeBean == null) {
            return;
        }
        // The request is asynchronous, so setData first draws the intent's copy, and the server's
        // copy redraws the views when it arrives.
        getDetailData();
        setData();

    }

    /**
     * Pushes zuoYeBean into the views. It runs once with the intent data and again after each
     * detail fetch, overwriting the text each time.
     */
    private void setData() {
        if (zuoYeBean == null) {
            return;
        }
        if (zuoYeBean.getPerson() != null) {
            // The photos and the avatar are set only when person is present; getImgs turns each
            // photo into its value string.
            imgAdapter.replaceAll(getImgs(zuoYeBean.getPhotos()));
            // Glide applies the app's shared options, then crops the avatar to a circle and shows
            // the default user icon if loading fails.
            Glide.with(this).load(zuoYeBean.getPerson().getPhoto()).apply(MApplication.getGlideOptions())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .error(R.mipmap.icon_defaule_user))
                    .into(ivUser);
            tvUserName.setText(zuoYeBean.getPerson().getUsername());
        }
        tvComment.setText(zuoYeBean.getComment_count() + "");
        tvFavorite.setText(zuoYeBean.getDigg_up() + "");
        tvTime.setText(zuoYeBean.getCreated_at());
        tvDirection.setText(zuoYeBean.getContent());
        tvComment.setText(zuoYeBean.getComment_count() + "");
        tvExperience.setText("老师评分：+" + zuoYeBean.getFraction() + "经验值");

        // The selected state follows the flags: 1 selects, and any other value clears.
        ivFavorite.setSelected(zuoYeBean.getIs_digg() == 1);
        ivComment.setSelected(zuoYeBean.getIs_comment() == 1);
        // A null likers list, or a null or empty comment list, leaves that adapter untouched, so
        // rows already shown stay on screen.
        if (zuoYeBean.getTraining_class_digg() != null) {
            zuoYeFavoriteAdapter.replaceAll(zuoYeBean.getTraining_class_digg());
        }
        if (zuoYeBean.getTraining_class_task_comment() != null &&
                zuoYeBean.getTraining_class_task_comment().size() > 0) {
            commentAdapter.replaceAll(zuoYeBean.getTraining_class_task_comment());
        }
    }

    /**
     * Toggles the favorite for this record on the server, identifying it by its class id and its
     * own id.
     */
    private void favorite() {
        Map<String, String> map = new HashMap<>();
        map.put("training_class_id", String.valueOf(zuoYeBean.getTraining_class_id()));
        map.put("training_class_task_id", String.valueOf(zuoYeBean.getId()));
        // The request runs on the io scheduler and the callbacks run on the main thread, so they
        // can touch the views.
        RetrofitHelper.getApi().zuoyeFavorite(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean response) {
                        // Codes 6001 and 6002 both count as success, and the local state flips
                        // either way. Example: digg_up 5 with is_digg 1 becomes 4 and 0, and the
                        // next success gives 5 and 1.
                        if (response.getCode() == 6001 || response.getCode() == 6002) {
                            int favoriteNum = 0;
                            if (zuoYeBean.getIs_digg() == 1)
                                favoriteNum = zuoYeBean.getDigg_up() - 1;
                            else
                                favoriteNum = zuoYeBean.getDigg_up() + 1;
                            zuoYeBean.setDigg_up(favoriteNum);
                            zuoYeBean.setIs_digg(zuoYeBean.getIs_digg() == 1 ? 0 : 1);
                            tvFavorite.setText(zuoYeBean.getDigg_up() + "");
                            ivFavorite.setSelected(zuoYeBean.getIs_digg() == 1);
                        } else {
                            // Any other code leaves the count and the icon unchanged and shows the
                            // server's message.
                            ToastUtils.showButtomToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    private void comment() {
        // Blank or whitespace-only input returns without a request or a loading indicator.
        if (StringUtils.isNull(etComment.getText().toString().trim())) {
            return;
        }
        // Both the success and the error callback hide this loading indicator.
        showLoading("正在提交");
        Map<String, String> map = new HashMap<>();
        map.put("training_class_id", String.valueOf(zuoYeBean.getTraining_class_id()));
        map.put("training_class_task_id", String.valueOf(zuoYeBean.getId()));
        // The text is trimmed before it is sent, so surrounding spaces are not posted.
        map.put("content", etComment.getText().toString().trim());
        RetrofitHelper.getApi().zuoyeComment(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean response) {
                        if (response.getCode() == 0) {
                            // The count goes up by one at once, so the number updates right away;
                            // the getDetailData call below then replaces the whole record,
                            // including the comment list.
                            int commentNum = zuoYeBean.getComment_count() + 1;
                            zuoYeBean.setComment_count(commentNum);
                            zuoYeBean.setIs_comment(1);
                            // The input is cleared and the keyboard closed only on success, so
                            // after a failure the text stays for another try.
                            etComment.setText("");
                            tvComment.setText(zuoYeBean.getComment_count() + "");
                            ivComment.setSelected(zuoYeBean.getIs_comment() == 1);
                            SoftInputUtils.closeInputMethod(ZuoYeDetailActivity.this,etComment);
                            ToastUtils.showButtomToast("评论成功");
                            getDetailData();
                        } else {
                            ToastUtils.showButtomToast("评论失败");
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        hideLoading();
                    }
                });
    }

    /**
     * Fetches the record by its id. Only code 0 replaces zuoYeBean and redraws; other codes and
     * errors leave the current data on screen.
     */
    private void getDetailData() {
        RetrofitHelper.getApi().zuoyeDetail(zuoYeBean.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ZuoYeBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ZuoYeBean> response) {
                        if (response.getCode() == 0) {
                            zuoYeBean = response.getData();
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

    /**
     * Collects each image's value string in the photos' order; for example, two photos give a
     * two-element list for the grid.
     */
    private List<String> getImgs(List<ZuoYeImgBean> imgBeans) {
        List<String> imgs = new ArrayList<>();
        for (ZuoYeImgBean imgBean : imgBeans) {
            imgs.add(imgBean.getValue());
        }
        return imgs;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The caller receives the counts and flags as last updated here, including local changes
        // from favorite and comment, under zuoYeResultCode. setResult has to come before
        // super.onBackPressed, which finishes the activity.
        intent.putExtra("favorite", zuoYeBean.getDigg_up());
        intent.putExtra("comment", zuoYeBean.getComment_count());
        intent.putExtra("isFavorite", zuoYeBean.getIs_digg());
        intent.putExtra("isComment", zuoYeBean.getIs_comment());
        setResult(KeyTypeConstants.zuoYeResultCode, intent);
        super.onBackPressed();
    }
}
