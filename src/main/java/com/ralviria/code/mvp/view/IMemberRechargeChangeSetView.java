/*
 * View contract with two callbacks, one for a SendMoneyEntity and one for a
 * MemberGetChangeSetListEntity, each taking one response object.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.entity.MemberGetChangeSetListEntity;
import com.ralviria.code.mvp.base.BaseView;
import com.ralviria.code.mvp.new_entity.SendMoneyEntity;

public interface IMemberRechargeChangeSetView extends BaseView{

    void onGetSendMoney(SendMoneyEntity sendMoneyEntity);

    void onGetMemberRechargeChangeSet(MemberGetChangeSetListEntity memberGetChangeSetListEntity);
}
