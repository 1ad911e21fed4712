/*
 * Lets the user write text and attach up to nine images, then submits it as either a check-in or a
 * homework answer, chosen by the intent extras. Picked or captured images go into imgPath, the
 * grid's list, which ends with one shared add-button placeholder while fewer than nine images are
 * held. On commit, the real image paths are copied into a queue and uploaded one at a time: each
 * file is compressed, sent, and only the upload callback starts the next one. Server file names
 * build up in imagePath. When the queue runs dry the presenter is asked to commit, and
 * getCommitTaskParams builds its form from that finished imagePath.
 */
package com.zenvatro.xiangxue.training.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.UploadRes;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.AddImgAdapter;
import com.zenvatro.xiangxue.training.dialog.PopBottomSelectView;
import com.zenvatro.xiangxue.training.mvp.presenter.TrainingTaskAndDakaPresenter;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.TrainingTaskAndDakaPresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.TrainingTaskAndDakaView;
import com.zenvatro.xiangxue.training.utils.BitmapUtils;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.widget.TitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.compress.CompressImageUtil;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * 作业提交
 */

public class SendZuoYeActivity extends TakePhotoActivity implements TrainingTaskAndDakaView {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.btn_commit)
    TextView btnCommit;

    /**
     * Created in initView with this activity as its view; both commit paths at the end of the
     * upload chain go through it.
     */
    private TrainingTaskAndDakaPresenter presenter;

    /**
     * Selected images in pick order, with addImg as the last entry whenever there is room for
     * more. notifyDataSetChanged is called on the adapter after every change.
     */
    private List<TImage> imgPath = new ArrayList<>();

    private AddImgAdapter addImgAdapter;
    /**
     * A single placeholder instance, marked with setAddImg(true) and re-appended on each change,
     * so code tells it apart by isAddImg() and not by its position.
     */
    private TImage addImg;

    private String deletePath = "";// 正在压缩的图片
    /**
     * Used as a queue: uploadFile always reads index 0, and only a successful upload removes it.
     */
    private List<String> files = new ArrayList<>();// 需要上传的图片
    /**
     * Comma-joined server file names in upload order, e.g. "a.jpg" after the first upload and
     * "a.jpg,b.jpg" after the second.
     */
    private String imagePath = "";// 已上传的图片
    /**
     * training_class_topic_id > 0 switches every branch below to check-in mode; otherwise the task
     * id and get_type are used.
     */
    private int training_class_id;
    private int training_class_topic_id;
    private int training_task_topic_id;
    private int get_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_zuo_ye);
        // Binding must come before initView, which reads btnCommit, rvImg and etContent.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        presenter = new TrainingTaskAndDakaPresenterImp(this);
        btnCommit.setSelected(false);
        addImg = new TImage();
        addImg.setAddImg(true);
        // The list starts with only the placeholder, so the grid first shows a lone add tile.
        imgPath.add(addImg);
        rvImg.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        addImgAdapter = new AddImgAdapter(this, imgPath);
        rvImg.setAdapter(addImgAdapter);
        addImgAdapter.setItemClickAction(new AddImgAdapter.OnItemClickAction() {
            @Override
            public void deleteItem(int position) {
                // If the list was full (nine images, no placeholder), removing one leaves an image
                // last and size 8, so the placeholder comes back. If it was already there, it is
                // still last and nothing is added.
                imgPath.remove(position);
                if (!imgPath.get(imgPath.size() - 1).isAddImg()) {
                    if (imgPath.size() <= 8) {
                        imgPath.add(addImg);
                    }
                }
                addImgAdapter.notifyDataSetChanged();
            }

            @Override
            public void addNewImg() {
                showSelectImgView();
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tracks the raw length, so text made only of spaces highlights the button, while
                // onViewClicked still ignores it after trimming.
                btnCommit.setSelected(s.toString().length() > 0);
            }
        });
    }

    private void initData() {
        // Missing extras fall back to 0 or -1. Since -1 is not > 0, a missing topic id gives
        // homework mode. The task id is read from the "taskId" extra.
        training_class_id = getIntent().getIntExtra("training_class_id", 0);
        training_class_topic_id = getIntent().getIntExtra("training_class_topic_id", -1);
        training_task_topic_id = getIntent().getIntExtra("taskId", -1);
        get_type = getIntent().getIntExtra("get_type", -1);
        if (training_class_topic_id > 0) {
            btnCommit.setText("确认发布");
            titleView.setTitle("打卡");
        } else {
            btnCommit.setText("提交作业");
            titleView.setTitle("写作业");
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (result.getImages() != null && result.getImages().size() > 0) {
            // A size of 1 means only the placeholder is present, so clearing drops it. Otherwise
            // the last entry, the placeholder, is removed before the new images are appended.
            if (imgPath.size() == 1) {
                imgPath.clear();
                imgPath.addAll(result.getImages());
            } else {
                imgPath.remove(imgPath.size() - 1);
                imgPath.addAll(result.getImages());
            }
            // Puts the placeholder back at the end only while there is room, i.e. eight or fewer
            // images.
            if (imgPath.size() <= 8) {
                imgPath.add(imgPath.size(), addImg);
            }
            // Trims to nine images by removing every index above 8. Example: 7 images plus 3
            // picked gives 10 entries with no placeholder, and index 9 is removed, leaving 9.
            if (imgPath.size() > 9) {
                for (int i = imgPath.size() - 1; i >= 8; i--) {
                    if (i > 8) {
                        imgPath.remove(i);
                    }
                }
            }
            addImgAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showButtomToast("获取图片错误");
        }
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // Empty or blank text aborts with no message, so images alone cannot be submitted.
        if (StringUtils.isNull(etContent.getText().toString().trim())) {
            return;
        }
        doUpLoad();
    }

    /**
     * 显示选择照片来源弹窗
     */
    private void showSelectImgView() {
        new PopBottomSelectView.Builder(this)
                .setFirstName("拍照上传")
                .setSecondName("从相册选取")
                .showTitle(false)
                .setCancel("取消")
                .setClickListener(new PopBottomSelectView.ClickListener() {
                    @Override
                    public void first() {
                        //拍照上传
                        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                        // The capture target is a jpg named by the current time in milliseconds,
                        // in a temp folder of external storage. The folder is created if absent.
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        Uri imageUri = Uri.fromFile(file);
                        // The capture is followed by a crop using getCropOptions, an 800 by 800
                        // output.
                        getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions());
                    }

                    @Override
                    public void second() {
                        // Remaining slots are nine minus the real images. Example: 3 images plus
                        // the placeholder gives size 4, so 3 are selected and at most 6 more can
                        // be picked.
                        int maxSize = 9;
                        int selectedSize = imgPath.size() - 1;//因为有1个代表添加图片的button所以需减1
                        maxSize -= selectedSize;
                        getTakePhoto().onPickMultiple(maxSize);
                    }

                    @Override
                    public void cancel() {

                    }
                })
                .build()
                .show();
    }

    /**
     * 开始上传图片
     */
    private void doUpLoad() {
        // The queue is rebuilt from the grid and imagePath is reset on every tap, so a retry after
        // a failed upload sends all images again from the first.
        showLoadDialog("正在上传图片");
        files.clear();
        for (TImage photo : imgPath) {
            if (!photo.isAddImg())
                files.add(photo.getOriginalPath());
        }
        imagePath = "";
        uploadFile();
    }

    /**
     * 循环上传文件
     */
    private void uploadFile() {
        final String filePath;
        // An empty queue sets filePath to null for the check below, which ends the chain.
        if (files.size() > 0) {
            filePath = files.get(0);
        } else {
            filePath = null;
        }
        // End of the chain: every queued file has been uploaded, so the loading dialog closes and
        // the form is committed in the mode chosen in initData.
        if (StringUtils.isNull(filePath)) {
            hideLoading();
            if (training_class_topic_id > 0) {
                presenter.commitDaka();
            } else {
                presenter.commitTask();
            }
            return;
        }
        try {
            deletePath = filePath;
            // Compression runs through a listener. On failure the chain stops here, nothing is
            // committed, and the user must tap commit again.
            BitmapUtils.compressImageByPixel(filePath, new CompressImageUtil.CompressListener() {
                @Override
                public void onCompressSuccess(String newImagePath) {
                    startUpdateLoad(newImagePath);
                }

                @Override
                public void onCompressFailed(String imgPath, String msg) {
                    hideLoading();
                    ToastUtils.showButtomToast("图片操作错误");
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            hideLoading();
            ToastUtils.showButtomToast("图片操作错误");
        }
    }

    private void startUpdateLoad(String filePath) {
        File file = new File(filePath);
        // The compressed file is sent as a single multipart part under the form field "file",
        // carrying its own file name.
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), photo);
        // The request runs on the io scheduler, and its result is delivered on the main thread,
        // where the callbacks update fields and views.
        RetrofitHelper.getApi().uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UploadRes>>() {
                    @Override
                    public void onNext(BaseObjData<UploadRes> result) {
                        switch (result.getCode()) {
                            // Only code 4002 counts as a stored upload. The queue head is popped
                            // and its server name appended, then uploadFile moves on to the next
                            // file or commits.
                            case 4002:
                                if (files.size() > 0) {
                                    files.remove(0);
                                }
                                if (StringUtils.isNull(imagePath)) {
                                    imagePath = result.getData().getFilename();
                                } else {
                                    imagePath += "," + result.getData().getFilename();
                                }
                                uploadFile();
                                break;
                            // Any other code stops the chain. imagePath keeps the names gathered
                            // so far until the next doUpLoad resets it.
                            default:
                                ToastUtils.showButtomToast("图片上传失败");
                                hideLoading();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        hideLoading();
                        ToastUtils.showButtomToast("图片上传失败");
                    }
                });
    }

    /**
     * 裁剪参数
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();

        builder.setOutputX(800).setOutputY(800);
        //不开启自带裁剪功能
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    public void commitTaskSuccess() {
        ToastUtils.showButtomToast("提交成功");
        // RESULT_OK tells the calling screen that a submission went through before this one
        // closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void commitTaskFailed(String message) {
        // On failure the screen stays open with its text and images, so tapping commit again
        // re-uploads and resubmits.
        ToastUtils.showButtomToast(message);
    }

    @Override
    public Map<String, String> getCommitTaskParams() {
        Map<String, String> params = new HashMap<>();
        // Both modes send photos and trimmed content. Check-in adds the class topic id. Homework
        // adds the task topic id and get_type. Every id is sent as a decimal string.
        if (training_class_topic_id > 0) {
            //打卡
            params.put("photos", imagePath);
            params.put("content", etContent.getText().toString().trim());
            params.put("training_class_topic_id", String.valueOf(training_class_topic_id));
            params.put("training_class_id", String.valueOf(training_class_id));
            BxLogUtils.i("sendZuoye", "===================提交打卡");
        } else {
            //作业
            params.put("photos", imagePath);
            params.put("content", etContent.getText().toString().trim());
            params.put("training_task_topic_id", String.valueOf(training_task_topic_id));
            params.put("training_class_id", String.valueOf(training_class_id));
            params.put("get_type", String.valueOf(get_type));
            BxLogUtils.i("sendZuoye", "===================提交作业");
        }
        return params;
    }

    @Override
    public void showLoading(@Nullable String message) {
        showLoadDialog("");
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onTokenError() {

    }

    @Override
    public void loadError(@Nullable String message) {

    }
}
