/*
 * Shows the signed-in user's profile card and lets the user edit one field at a time, upload a
 * cropped avatar and claim bonus points. The profile comes from the local store through
 * MDaoManager and is held in userBean, which initData draws onto the bound views. Each editor
 * (text dialog, sex or option picker, date picker, photo flow) ends in updateUserInfo, which sends
 * one key and value to the server. On success, saveUserInfo writes the value into userBean,
 * persists it and redraws. The reply's information statuses drive the point hints and the claim
 * dialog, and getPoints clears those statuses after a claim.
 */
package com.zenvatro.xiangxue.training.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.UploadRes;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.dialog.DialogClickListener;
import com.zenvatro.xiangxue.training.dialog.GetPointsDialog;
import com.zenvatro.xiangxue.training.dialog.InputDialog;
import com.zenvatro.xiangxue.training.dialog.InputWithIdDialog;
import com.zenvatro.xiangxue.training.dialog.PopBottomSelectView;
import com.zenvatro.xiangxue.training.permission.Permission;
import com.zenvatro.xiangxue.training.permission.RequestPermission;
import com.zenvatro.xiangxue.training.permission.RequestPermissionCallback;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.VerifyUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.widget.TitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

public class UserInfoActivity extends TakePhotoActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.tv_nianxian)
    TextView tvNianxian;
    @BindView(R.id.tv_user_point)
    TextView tvUserPoint;
    @BindView(R.id.tv_job_point)
    TextView tvJobPoint;
    @BindView(R.id.iv_arr)
    ImageView ivArr;
    @BindView(R.id.job_view)
    View jobView;
    /**
     * Year choices "1" to "60" for the training-years picker; filled on first use and reused on
     * later opens.
     */
    private List<String> timeList = new ArrayList<>();

    /**
     * ButterKnife must bind before initView and initData, because both write to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        titleView.setTitle("我的名片");
    }

    /**
     * Loaded on first initData and shared by every editor and callback; the click handlers read it
     * without a null check.
     */
    UserBean userBean;
    /**
     * True only while saveUserInfo calls initData, so that the redraw skips the claim dialogs.
     */
    private boolean refreshingAfterEdit;

    /**
     * Draws userBean onto the views, loading it from the local store only when it is still null,
     * and does nothing if the store has no user either. Text fields go through formatInfo, sex
     * code 1 or 2 becomes a label, and the avatar is loaded round, falling back to the default
     * icon on error. A status of 3 shows the "complete for points" hint with its point value; a
     * status of 2 opens a claim dialog.
     */
    protected void initData() {
        if (userBean == null) {
            userBean = MDaoManager.getUserBean();
        }
        if (userBean == null) {
            return;
        }
        tvBirthday.setText(formatInfo(userBean.getBirthday()));
        tvCompany.setText(formatInfo(userBean.getCompany_name()));
        tvNickname.setText(formatInfo(userBean.getUsername()));
        // Codes match what showSelectSexView sends: 1 and 2, with any other value shown as not
        // set.
        if (userBean.getSex() == 1) {
            tvSex.setText("男");
        } else if (userBean.getSex() == 2) {
            tvSex.setText("女");
        } else {
            tvSex.setText("未设置");
        }
        tvBirthday.setText(formatInfo(userBean.getBirthday()));
        tvEmail.setText(formatInfo(userBean.getEmail()));
        tvId.setText(formatInfo(userBean.getIdentification_number()));
        tvAddress.setText(formatInfo(userBean.getAddress()));
        tvPost.setText(formatInfo(userBean.getCompany_position()));
        tvCompanyType.setText(formatInfo(userBean.getCompany_industry()));
        tvNianxian.setText(formatInfo(userBean.getYears_of_training()));
        Glide.with(this)
                .load(userBean.getPhoto())
                .apply(MApplication.getGlideOptions())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.icon_defaule_user))
                .into(ivHeader);

        if (userBean.getPerson_information_status() == 3) {       // 未领取积分
            tvUserPoint.setVisibility(View.VISIBLE);
            tvUserPoint.setText(String.format("完善个人信息，即可获赠%s积分", userBean.getPersonal_information_point()));
        } else {
            tvUserPoint.setVisibility(View.GONE);
        }

        // jobView is hidden only in this branch; the else branch leaves its visibility as it was.
        if (userBean.getJob_information_status() == 3) {      // 未领取积分
            tvJobPoint.setVisibility(View.VISIBLE);
            jobView.setVisibility(View.GONE);
            tvJobPoint.setText(String.format("完善职业信息，即可获赠%s积分", userBean.getJob_information_rule_point()));
        } else {
            tvJobPoint.setVisibility(View.GONE);
        }

        // After an edit, updateUserInfo has already shown any claim dialog from the reply.
        if (refreshingAfterEdit) {
            return;
        }
        // When both statuses are 2, one dialog offers both rewards with the two point values
        // combined, and type 0 makes a successful claim clear both statuses. Otherwise only the
        // ready one is offered, with type 1 or 2.
        if ((userBean.getPerson_information_status() == 2) && (userBean.getJob_information_status() == 2)) {    // 展示领取
            showGetPointDialog(String.valueOf(userBean.getPersonal_information_point() + userBean.getJob_information_rule_point()), 0);
        } else if (userBean.getPerson_information_status() == 2) {
            showGetPointDialog(userBean.getPersonal_information_point() + "", 1);
        } else if (userBean.getJob_information_status() == 2) {
            showGetPointDialog(userBean.getJob_information_rule_point() + "", 2);
        }
    }

    /**
     * Routes each profile row to its editor. The first argument of showInputDialog is the server
     * field name and also the case label saveUserInfo matches, so a new row must use the same key
     * in both places. The number that follows is the input length limit for that field.
     */
    @OnClick({R.id.rl_header, R.id.tv_nickname, R.id.tv_sex, R.id.tv_birthday, R.id.tv_email, R.id.tv_id, R.id.tv_address, R.id.tv_company, R.id.tv_post, R.id.tv_company_type, R.id.tv_nianxian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_header:
                checkPermiss();
                break;
            case R.id.tv_nickname:
                showInputDialog("username", "昵称", userBean.getUsername(), 24, 1);
                break;
            case R.id.tv_sex:
                showSelectSexView();
                break;
            case R.id.tv_birthday:
                showDateView();
                break;
            case R.id.tv_email:
                showInputDialog("email", "邮箱", userBean.getEmail(), 25, 1);
                break;
            case R.id.tv_id:
                showInputWithIdDialog();
                break;
            case R.id.tv_address:
                showInputDialog("address", "联系地址", userBean.getAddress(), 25, 1);
                break;
            case R.id.tv_company:
                showInputDialog("company_name", "公司名称", userBean.getCompany_name(), 15, 1);
                break;
            case R.id.tv_post:
                showInputDialog("company_position", "现任职位", userBean.getCompany_position(), 13, 1);
                break;
            case R.id.tv_company_type:
                showSelectCompanyHangye();
                break;
            case R.id.tv_nianxian:
                showSelectPostTime();
                break;
            default:
                break;
        }
    }

    // 格式化
    private String formatInfo(String info) {
        if (StringUtils.isNull(info)) {
            return "未设置";
        }
        return info;
    }

    // 身份证输入弹框
    private void showInputWithIdDialog() {
        // The length is capped at 18 to match an ID card number. VerifyUtils.validator returns 0
        // for a valid number; any other result keeps the value from being sent.
        InputWithIdDialog dialog = new InputWithIdDialog(this);
        dialog.setTitle("身份证号码");
        dialog.setInputLength(18);
        dialog.setDialogClickListener(new DialogClickListener() {
            @Override
            public void onPositive(String input) {
                int validator = VerifyUtils.validator(input);
                if (validator != 0) {      // 输入有误
                    ToastUtils.showButtomToast("请输入正确身份证号码");
                    return;
                }
                updateUserInfo("identification_number", input);
            }

            @Override
            public void onNegative() {
            }
        });
        // The current number is set as the message to prefill the dialog, after the listener is
        // attached.
        dialog.setMessage(userBean.getIdentification_number());
        dialog.show();
    }

    // 输入框
    private void showInputDialog(final String key, String title, String message, int length, int type) {
        InputDialog dialog = new InputDialog(this);
        dialog.setTitle(title);
        dialog.setInputLength(length, type);
        dialog.setDialogClickListener(new DialogClickListener() {
            @Override
            public void onPositive(String input) {
                updateUserInfo(key, input);
            }

            @Override
            public void onNegative() {
            }
        });
        dialog.setMessage(message);
        dialog.show();
    }

    // 更换性别
    private void showSelectSexView() {
        // The first option sends "1" and the second sends "2". These strings later go through
        // Integer.parseInt in saveUserInfo, so they must stay numeric.
        new PopBottomSelectView.Builder(this)
                .setFirstName("男")
                .setSecondName("女")
                .setTitle("性别")
                .setCancel("取消")
                .setClickListener(new PopBottomSelectView.ClickListener() {
                    @Override
                    public void first() {
                        updateUserInfo("sex", "1");
                    }

                    @Override
                    public void second() {
                        updateUserInfo("sex", "2");
                    }

                    @Override
                    public void cancel() {

                    }
                })
                .build()
                .show();
    }

    // 更新
    private void updateUserInfo(final String key, final String info) {
        String toast = toast(key, info);
        if (!StringUtils.isNull(toast)) {
            ToastUtils.showButtomToast(toast);
            return;
        }
        if (key.equals("email")) {
            if (!VerifyUtils.isEmail(info)) {
                ToastUtils.showButtomToast("请输入正确邮箱");
                return;
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put(key, info);
        RetrofitHelper.getApi().updateUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UserBean>>() {
                    @Override
                    public void onNext(BaseObjData<UserBean> dataBean) {
                        // Only the statuses come from the reply; the point amounts shown are still
                        // read from the local userBean.
                        if (dataBean.getData().getPerson_information_status() == 3) {       // 未领取积分
                            tvUserPoint.setVisibility(View.VISIBLE);
                            tvUserPoint.setText(String.format("完善个人信息，即可获赠%s积分", userBean.getPersonal_information_point()));
                        } else {
                            tvUserPoint.setVisibility(View.GONE);
                        }

                        // Unlike initData, this path never merges the rewards: when both statuses
                        // are 2, two separate dialogs open, one with type 1 and one with type 2.
                        if (dataBean.getData().getPerson_information_status() == 2) {       // 可领取积分
                            tvUserPoint.setVisibility(View.GONE);
                            showGetPointDialog(userBean.getPersonal_information_point() + "", 1);
                        }

                        if (dataBean.getData().getJob_information_status() == 3) {      // 未领取积分
                            tvJobPoint.setVisibility(View.VISIBLE);
                            jobView.setVisibility(View.GONE);
                            tvJobPoint.setText(String.format("完善职业信息，即可获赠%s积分", userBean.getJob_information_rule_point()));
                        } else {
                            tvJobPoint.setVisibility(View.GONE);
                        }

                        if (dataBean.getData().getJob_information_status() == 2) {       // 可领取积分
                            showGetPointDialog(userBean.getJob_information_rule_point() + "", 2);
                        }

                        // Runs after the views are updated. The reply's statuses are copied into
                        // userBean first, so saveUserInfo stores and redraws them.
                        userBean.setPerson_information_status(dataBean.getData().getPerson_information_status());
                        userBean.setJob_information_status(dataBean.getData().getJob_information_status());
                        saveUserInfo(key, info);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showButtomToast("修改失败");
                        t.printStackTrace();
                    }
                });
    }

    // 领取积分弹框  0代表领取全部 1代表领取个人信息的分数 2代表领取职业积分
    private void showGetPointDialog(final String points, final int type) {
        GetPointsDialog dialog = new GetPointsDialog(this);
        dialog.setData(points);
        dialog.setDialogClickListener(new DialogClickListener() {
            @Override
            public void onPositive(String input) {

            }

            @Override
            public void onNegative() {
                getPoints(type);
            }
        });
        dialog.show();
    }

    // 领取积分
    private void getPoints(final int type) {
        showLoadDialog("");
        RetrofitHelper.getApi().getUserPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        ToastUtils.showButtomToast("领取成功");
                        // userBean can be null here only if the profile was never loaded; the
                        // claim has still succeeded on the server, but nothing is stored locally.
                        if (userBean == null) {
                            return;
                        }
                        // Statuses are changed in memory and then written to the local store.
                        if (type == 0) {     // 全部领完
                            userBean.setJob_information_status(1);
                            userBean.setPerson_information_status(1);
                        } else if (type == 1) {      // user 领取完了
                            userBean.setPerson_information_status(1);
                        } else {    // job 领取完了
                            userBean.setJob_information_status(1);
                        }
                        MDaoManager.getUserDao().insertOrReplace(userBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoading();
                    }

                    @Override
                    public void onMError(String e) {
                        super.onMError(e);
                        ToastUtils.showButtomToast("领取失败");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
    }

    // 保存个人信息    有key value set到值库和本地库
    private void saveUserInfo(String key, String value) {
        switch (key) {
            case "username":
                userBean.setUsername(value);
                break;
            case "photo":
                userBean.setPhoto(value);
                break;
            case "sex":
                // Throws NumberFormatException on a non-numeric value; the only caller with this
                // key is the sex picker, which sends "1" or "2".
                userBean.setSex(Integer.parseInt(value));
                break;
            case "birthday":
                userBean.setBirthday(value);
                break;
            case "email":
                userBean.setEmail(value);
                break;
            case "identification_number":
                userBean.setIdentification_number(value);
                break;
            case "address":
                userBean.setAddress(value);
                break;
            case "company_name":
                userBean.setCompany_name(value);
                break;
            case "company_position":
                userBean.setCompany_position(value);
                break;
            case "company_industry":
                userBean.setCompany_industry(value);
                break;
            case "years_of_training":
                userBean.setYears_of_training(value);
                break;
            default:
                break;
        }
        MDaoManager.getUserDao().insertOrReplace(userBean);
        refreshingAfterEdit = true;
        initData();
        refreshingAfterEdit = false;
    }

    /**
     * Returns an error message only when info is missing and the key is username, email or
     * address. An empty string tells updateUserInfo to go on, so empty values for other keys pass.
     * For example, ("address", "") returns "请输入地址", while ("company_name", "") returns "".
     */
    private String toast(String key, String info) {
        String toastTxt = "";
        if (!StringUtils.isNull(info)) {
            return "";
        }
        switch (key) {
            case "username":
                toastTxt = "昵称不能为空";
                break;
            case "email":
                toastTxt = "请输入邮箱";
                break;
            case "address":
                toastTxt = "请输入地址";
                break;
            default:
                break;
        }
        return toastTxt;
    }

    private void showDateView() {
        // On selection the row and userBean.birthday are set at once, before the server call.
        // saveUserInfo sets the same value again if the call succeeds.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                tvBirthday.setText(time);
                userBean.setBirthday(time);

                // 更新提交服务器    更新出生日期
                updateUserInfo("birthday", time);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(20)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.save))
                .setCancelColor(getResources().getColor(R.color.color_hint))
                .isCenterLabel(false)
                .build();
        // The picker opens on today's date; it does not start from the stored birthday.
        pvTime.setDate(Calendar.getInstance());//设置初始时间
        pvTime.show();
    }

    /**
     * Formats with the default time zone as year-month-day with zero padding; 5 March 1990 becomes
     * "1990-03-05". A new formatter is created on each call.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    /**
     * Only the first returned image is used, taken from its original path. A missing list, an
     * empty list or a missing file each give the same error toast instead of an upload.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // do upload image
        if (result.getImages() != null && result.getImages().size() > 0) {
            File file = new File(result.getImages().get(0).getOriginalPath());
            if (file.exists()) {
                uploadFile(file);
            } else
                ToastUtils.showButtomToast("获取图片错误");
        } else
            ToastUtils.showButtomToast("获取图片错误");
    }

    // 检查权限
    private void checkPermiss() {
        // Asks for the storage permission group with request code 1. Only when it is granted does
        // the camera or gallery chooser open; a denial just shows a toast.
        new RequestPermission.Builder()
                .setRequestCode(1)
                .setRequestPermission(Permission.STORAGE)
                .setCallBack(this, new RequestPermissionCallback() {
                    @Override
                    public void success(int requestCode) {
                        showSelectImgView();
                    }

                    @Override
                    public void fail(int requestCode, List<String> deniedPermission, boolean isNeverAsk) {
                        ToastUtils.showButtomToast("文件读写权限已被禁止");
                    }
                })
                .build();
    }

    private void showSelectImgView() {
        new PopBottomSelectView.Builder(this)
                .setFirstName("拍照上传")
                .setSecondName("从相册选取")
                .showTitle(false)
                .setCancel("取消")
                .setClickListener(new PopBottomSelectView.ClickListener() {
                    @Override
                    public void first() {
                        // The camera output goes to a timestamped file under the external storage
                        // "temp" folder, so each capture gets a new name. The folder is created
                        // first so the capture has a place to write.
                        final File file = new File(Environment.getExternalStorageDirectory(),
                                "/temp/" + System.currentTimeMillis() + ".jpg");
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        Uri imageUri = Uri.fromFile(file);
                        getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions());
                    }

                    @Override
                    public void second() {
                        // The gallery pick is limited to one image and uses the same crop settings
                        // as the camera path.
                        getTakePhoto().onPickMultipleWithCrop(1, getCropOptions());
                    }

                    @Override
                    public void cancel() {

                    }
                })
                .build()
                .show();
    }

    /**
     * 上传图片
     */
    private void uploadFile(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        showLoadDialog("正在上传头像");
        RetrofitHelper.getApi().uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UploadRes>>() {
                    @Override
                    public void onNext(BaseObjData<UploadRes> fileData) {
                        if (fileData.getCode() == 4002) {
                            userBean.setPhoto_url(fileData.getData().getFilename());
                            updateUserInfo("photo", fileData.getData().getFile_url());
                            Glide.with(getApplicationContext())
                                    .load(userBean.getPhoto_url())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(ivHeader);
                        } else
                            ToastUtils.showButtomToast("图片上传失败");

                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        hideLoading();
                        ToastUtils.showButtomToast("图片上传失败");
                    }
                });
    }

    /**
     * 设置剪裁属性
     */
    private CropOptions getCropOptions() {
        // Crops to 500 by 500 pixels and passes false to setWithOwnCrop; both the camera and the
        // gallery path use these options.
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setOutputX(500).setOutputY(500);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    // 选择服务时间
    private void showSelectPostTime() {
        // Fills the list only while it is empty, so reopening the picker does not add duplicates.
        // Index i holds i + 1, so a selection at index 4 sends "5".
        if (timeList.size() == 0) {
            for (int i = 0; i < 60; i++) {
                timeList.add(String.valueOf(i + 1));
            }
        }
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = timeList.get(options1);
                tvNianxian.setText(tx);
                updateUserInfo("years_of_training", tx);
            }
        })
                .setSubCalSize(16)
                .setSubmitColor(getResources().getColor(R.color.save))
                .setCancelColor(getResources().getColor(R.color.color_hint))
                .setTextColorCenter(Color.BLACK)
                .build();
        pickerView.setPicker(timeList);//条件选择器
        pickerView.show();
    }

    // 选择职业行业
    private void showSelectCompanyHangye() {
        // The choices come from the company_hangye string array. The chosen string itself, not its
        // index, is shown and sent as company_industry.
        final List<String> options1Items = Arrays.asList(getResources().getStringArray(R.array.company_hangye));
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                tvCompanyType.setText(tx);
                updateUserInfo("company_industry", tx);
            }
        })
                .setSubCalSize(16)
                .setSubmitColor(getResources().getColor(R.color.save))
                .setCancelColor(getResources().getColor(R.color.color_hint))
                .setTextColorCenter(Color.BLACK)
                .build();
        pickerView.setPicker(options1Items);//条件选择器
        pickerView.show();
    }

}
