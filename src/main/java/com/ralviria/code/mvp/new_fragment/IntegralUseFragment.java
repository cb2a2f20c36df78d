/*
 * Lets an operator spend a typed-in amount of points for the member whose number the hosting
 * ContentActivity holds. A click on the confirm button trims the input, disables the button and
 * posts the amount with that member number. The response comes back on the main thread and
 * re-enables the button. It then either shows the server's error message or opens
 * RechargeResultActivity with the new balance, points and name, and closes the host. The host must
 * be a ContentActivity, because it is cast both to read the member number and to finish it.
 */
package com.ralviria.code.mvp.new_fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.base.MainFragment;
import com.ralviria.code.mvp.new_activity.RechargeResultActivity;
import com.ralviria.code.mvp.new_entity.IntegralToPayEntity;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.SecurityCodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class IntegralUseFragment extends MainFragment {

    public static final String TAG = "IntegralUseFragment";
    /**
     * Set in onCreateView and cleared in onDestroyView; after unbind the bound view fields are
     * null, which is why the response callbacks check btnConfirmUse before touching it.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_integral_use_note)
    TextView tvIntegralUseNote;
    @BindView(R.id.edit_input_integral_use)
    EditText editInputIntegralUse;
    @BindView(R.id.btn_confirm_use)
    Button btnConfirmUse;
    private Dialog dialog;

    /**
     * Holds the last trimmed input from the confirm click and is passed to the result screen as
     * the mIntegral extra; the button stays disabled while a request is pending, so this still
     * matches the amount that was sent when the response handler reads it.
     */
    private String mIntegral;

    private SecurityCodeView securityCodeView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integral_use, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returning false leaves the keyboard action to default handling; nothing is submitted
        // from the keyboard, only the confirm button sends a request.
        editInputIntegralUse.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding throws if it is cleared a second time.
        unbinder.unbind();

    }


    /**
     * Sends the amount and member number as the integral and ScanMemberID parameters, wrapped by
     * RXRequest.getParams. The call runs on the io scheduler and its result is delivered on the
     * main thread, so the callbacks may update views directly. Both callbacks re-enable the button
     * that onViewClicked disabled.
     */
    private void getIntegralToPay(final String integral, String ScanMemberNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("integral", integral);
        map.put("ScanMemberID", ScanMemberNo);
        APIRetrofit.getAPIService()
                .getIntegralToPay(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IntegralToPayEntity>() {
                    @Override
                    public void onNext(IntegralToPayEntity model) {
                        // A response can arrive after onDestroyView, when unbind has already set
                        // the button field to null.
                        if (btnConfirmUse != null) {
                            btnConfirmUse.setEnabled(true);
                        }

                        // When Tools.isAvailable reports true for the response, only its error
                        // message is shown and the success check is skipped.
                        if (Tools.isAvailable(model)) {
                            ToastUtils.showShortToast(model.getErrMsg());
                            return;
                        }

                        // A success value of 1 means the points were spent; any other value shows
                        // the server's message and stays on this screen.
                        if (model.getSuccess() == 1) {
                            //支付成功，跳转到结果页面
                            if (getActivity() == null) {
                                // A fragment with no activity has nothing to start the result
                                // screen from.
                                return;
                            }


                            Intent intent = new Intent(getContext(), RechargeResultActivity.class);
                            intent.putExtra("balance", model.getData().getBalance());
                            // String.valueOf turns the returned points into text, so this extra is
                            // a String.
                            intent.putExtra("Integral", String.valueOf(model.getData().getIntegral()));
                            intent.putExtra("name", model.getData().getName());
                            intent.putExtra("mIntegral", mIntegral);
                            intent.putExtra("TYPE", "USE");
                            getActivity().startActivity(intent);
                            ((ContentActivity) getActivity()).finish();


                        } else {
                            ToastUtils.showShortToast(model.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (btnConfirmUse != null) {
                            btnConfirmUse.setEnabled(true);
                        }
                        ToastUtils.showShortToast("网络请求失败，请重试!");
                    }

                });


    }


    /**
     * Only emptiness is checked; the text is sent as typed, with no numeric parsing. The button is
     * disabled before the request so repeated clicks cannot send the same amount again while it is
     * pending.
     */
    @OnClick(R.id.btn_confirm_use)
    public void onViewClicked() {

        mIntegral = editInputIntegralUse.getText().toString().trim();

        if (StringUtils.isEmpty(mIntegral)) {
            ToastUtils.showShortToast("请输入正确的数值!");
            return;
        }

        // Throws ClassCastException if the host is not a ContentActivity.
        ContentActivity act = (ContentActivity) getActivity();
        String scanMemberNo = act.getScanMemberNo();
        btnConfirmUse.setEnabled(false);
        getIntegralToPay(mIntegral, scanMemberNo);


    }
}
