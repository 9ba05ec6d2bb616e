/*
 * Fills the three service fields of a PersonReleaseActivity by asking ARouter for the object
 * registered under each path and casting it to the field's type. The paths match the names given
 * in the activity's @Autowired annotations. PersonReleaseActivity.initData calls inject through
 * ARouter and then checks each field for null before using it.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonservice.dynamic.service.DynamicInfoService;
import com.talvetra.acbox.commonservice.formation.FormationInfoService;
import com.talvetra.acbox.commonservice.home.HomeInfoService;

public class PersonReleaseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed anything other than a
    // PersonReleaseActivity.
    PersonReleaseActivity substitute = (PersonReleaseActivity)target;
    substitute.mFormationInfoService = (FormationInfoService) ARouter.getInstance().build("/formation/service").navigation();
    substitute.mDynamicInfoService = (DynamicInfoService) ARouter.getInstance().build("/dynamic/service/DynamicInfoService").navigation();
    substitute.mHomeInfoService = (HomeInfoService) ARouter.getInstance().build("/home/service").navigation();
  }
}
