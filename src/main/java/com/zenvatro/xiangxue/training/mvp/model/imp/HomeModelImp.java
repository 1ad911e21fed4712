/*
 * Loads the home screen data and the training list through RetrofitHelper's API, running on the IO
 * scheduler and delivering on the main thread. Both loads report to the single
 * LoadHomeDataListener given to the constructor, and every handler checks it for null. For home
 * data, code 0 counts as success, and network errors and completion are forwarded as well. For
 * trainings, only a non-empty list counts as success, and every other outcome, including a thrown
 * error, goes to loadTrainingField. The nested LoadHomeDataListener interface declares the
 * callbacks of both loads.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.HomeEntity;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.TrainingEntity;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.mvp.model.HomeModel;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/*
 * 首页MODEL实现类
 */
public class HomeModelImp implements HomeModel {

    /**
     * Assigned only in the constructor; if it is null, both loads run but report nothing.
     */
    private LoadHomeDataListener listener;

    public HomeModelImp(LoadHomeDataListener listener) {
        this.listener = listener;
    }

    /**
     * 获取首页数据
     */
    @Override
 public void loadHomeData() {

        RetrofitHelper.getApi()
                .loadHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<HomeEntity>>() {
                    @Override
                    public void requestSuccess(BaseObjData<HomeEntity> bean) {
                        // Code 0 passes the HomeEntity to loadHomeDataSuccess; any other code
                        // passes the server message to loadHomeDataField.
                        if (bean.getCode() == 0) {
                            if (listener != null) {
                                listener.loadHomeDataSuccess(bean.getData());
                            }
                        } else {
                            if (listener != null) {
                                listener.loadHomeDataField(bean.getMessage());
                            }
                        }
                    }



                    @Override
                    public void onComplete() {
                        // Forwarded after the reply has been handled, whichever branch
                        // requestSuccess took.
                        super.onComplete();
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable throwable) {
                        // Network errors reach the listener without the throwable, so it only
                        // learns that one happened.
                        super.onNetWorkError(throwable);
                        if (listener != null) {
                            listener.onNetWorkError();
                        }
                    }
                });
    }


    /**
     * 获取培训列表
     */
    @Override
    public void loadTrainingData(final boolean showDialog) {
        // showDialog is never sent to the server; it is captured and echoed back to
        // loadTrainingSuccess.
        RetrofitHelper.getApi()
                .loadTraining()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ListDataBean<TrainingEntity>>() {
                    @Override
                    public void requestSuccess(ListDataBean<TrainingEntity> bean) {
                        // All three conditions must hold. For example, a code-0 reply with an
                        // empty list goes to loadTrainingField, exactly like a non-zero code or a
                        // null list.
                        if (bean.getCode() == 0&&bean.getData() != null&&bean.getData().size() > 0) {
                            if (listener != null) {
                                listener.loadTrainingSuccess(bean.getData(),showDialog);
                            }
                        } else {
                            if (listener != null) {
                                listener.loadTrainingField();
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Thrown errors also end in loadTrainingField. This request has no
                        // completion or network-error override, so the listener's onComplete and
                        // onNetWorkError come only from loadHomeData.
                        super.onError(e);
                        if (listener != null) {
                            listener.loadTrainingField();
                        }
                    }

                });
    }

    /**
     * The first four methods serve loadHomeData and the last two serve loadTrainingData.
     */
    public interface LoadHomeDataListener {
        void loadHomeDataSuccess(HomeEntity homeBean);

        void loadHomeDataField(String msg);

        void onComplete();

        void onNetWorkError();

        void loadTrainingSuccess(List<TrainingEntity> data,boolean showDialog);

        void loadTrainingField();
    }

}
