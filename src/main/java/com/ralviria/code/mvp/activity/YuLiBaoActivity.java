/*
 * Shows an account summary: yesterday's income, the balance, the total income and a seven-day
 * rate, reloaded from the service on every resume. The latest reply is kept in data and passed to
 * the detail screens that onViewClicked opens. The balance text can be masked and unmasked, and
 * earstate remembers that choice across reloads. Only one load request is tracked at a time; a new
 * load or onDestroy disposes it.
 */
package com.ralviria.code.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.YuLiBaoPriceQuery;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class YuLiBaoActivity extends Activity {

  @BindView(R.id.tv_yuliba_top) TextView tvYulibaTop;
  @BindView(R.id.tv_yesterdayget) TextView tvYesterdayget;
  @BindView(R.id.tv_yesterday_content) TextView tvYesterdayContent;
  @BindView(R.id.tv_7daypercent) TextView tv7daypercent;
  @BindView(R.id.tv_all_money) TextView tvAllMoney;
  @BindView(R.id.img_open_ear) TextView imgOpenEar;
  @BindView(R.id.tv_add_get) TextView tvAddGet;
  @BindView(R.id.ll_open) RelativeLayout llOpen;
  @BindView(R.id.tv_autoget) TextView tvAutoget;
  @BindView(R.id.rl_autoputin) RelativeLayout rlAutoputin;
  @BindView(R.id.tv_withdraw) TextView tvWithdraw;
  @BindView(R.id.img_back) ImageView back;
  @BindView(R.id.ll_add_income) LinearLayout addincome;

  /**
   * True shows the balance and false shows a mask. It starts as true and holds across reloads, but
   * it is reset if the activity is recreated.
   */
  private boolean earstate = true;
  private List<YuLiBaoPriceQuery.DataBean.MonthIncomeListBean> monthIncomeList;
  private List<YuLiBaoPriceQuery.DataBean.MonthRateListBean> monthRateList;
  private double balance;
  /**
   * Null until the first successful reply. The click handlers pass it on as it is, so detail
   * screens may receive null.
   */
  private YuLiBaoPriceQuery.DataBean data;
  private Disposable disposable;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_yu_li_bao);
    ButterKnife.bind(this);
    AppManager.getAppManager(getApplicationContext()).addActivity(this);
    initUI();
  }

  @Override
  protected void onResume() {
    super.onResume();
    initDate();
  }

  /**
   * Called from onResume, so coming back from any detail screen reloads the summary.
   */
  private void initDate() {
    HashMap<String, String> objectObjectHashMap = new HashMap<String, String>();
    // Sends an empty parameter map. Request errors show a message.
    if (disposable != null) {
      disposable.dispose();
    }
    disposable = APIRetrofit.getAPIService().GetYuLiBaoPriceQuery(RXRequest.getParams(objectObjectHashMap,this))
        .subscribeOn(Schedulers.io())//在io线程进行网络请求
        .observeOn(AndroidSchedulers.mainThread())//在主线程完成加载数据的UI
        .subscribe(yuLiBaoPriceQuery -> {//成功时返回的数据
          // When Tools.isAvailable returns true for the reply, nothing on screen changes.
          if(Tools.isAvailable(yuLiBaoPriceQuery)){
            return;
          }
          if(yuLiBaoPriceQuery.getSuccess()==1){
            data = yuLiBaoPriceQuery.getData();
            if(data!=null){
              monthIncomeList = data.getMonthIncomeList();
              monthRateList = data.getMonthRateList();
              //设置值回去
              tvYesterdayget.setText(data.getYestedayIncome() + "");
              balance = data.getBalance();
              // Applies the current mask choice, so a reload does not reveal a hidden balance.
              if (earstate) {
                tvAllMoney.setText(balance + "");
              } else {
                tvAllMoney.setText("******");
              }
              tvAddGet.setText(data.getTotalIncome() + "");//累计收益
              // The rate arrives as text and is shown as a percent: "0.0345" gives 3.45, shown as
              // 3.4500%. A rate of 0.005 shows as 0.5000%.
              // parseDouble throws on null or non-numeric text; the error handler then shows a
              // message.
              double rate= Double.parseDouble(data.getSevenRate())*100;
              DecimalFormat df = new DecimalFormat("0.0000");
              String format = df.format(rate);
              tv7daypercent.setText("七日年化(" + format+ "%)");
            }
          }else{
           ToastUtils.showToast(this,yuLiBaoPriceQuery.getErrMsg());//失败
          }
        }, e -> ToastUtils.showToast(this, "加载失败"));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (disposable != null) {
      disposable.dispose();
    }
    AppManager.getAppManager(getApplicationContext()).removeActivity(this);
  }

  private void initUI() {
    // The toggle's selected state follows earstate, so its look matches what the balance field
    // shows.
    imgOpenEar.setSelected(earstate);
  }

  @OnClick({
      R.id.ll_add_income, R.id.rl_autoputin, R.id.tv_7daypercent, R.id.ll_open, R.id.tv_withdraw,
      R.id.img_back, R.id.tv_tixianjilu
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_7daypercent:
        Intent intent1 = new Intent(this, SevendayYearActivity.class);
        intent1.putExtra("date",data);
        startActivity(intent1);
        break;
      case R.id.ll_open: //点击开启隐藏收益
        // Flips the mask and rewrites the balance from the stored value, without sending a new
        // request.
        earstate = !earstate;
        if (earstate) {
          tvAllMoney.setText(balance + "");
        } else {
          tvAllMoney.setText("******");
        }
        imgOpenEar.setSelected(earstate);
        break;
      case R.id.tv_withdraw: //我要提现
        Intent intent = new Intent(this, IWantWithdrawActivity.class);
        // The balance is passed as text; before the first reply it is "0".
        if(data!=null){
          intent.putExtra("Balance",data.getBalance()+"");
        }else{
          intent.putExtra("Balance","0");
        }
        startActivity(intent);
        break;

      case R.id.tv_tixianjilu: //提现记录
        startActivity(new Intent(this,WithdrawActivity.class));
        break;

      case R.id.img_back: //返回按钮。
        finish();
        break;
      case R.id.ll_add_income: //昨日收益
        Intent intent2 = new Intent(this, YesterdayEarningActivity.class);
        intent2.putExtra("date",data);
        startActivity(intent2);
        break;
    }
  }
}
