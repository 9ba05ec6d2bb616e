/*
 * Fills the three routed service fields of a TopicHomeActivity by looking each one up in ARouter
 * by path, and is run when the activity calls ARouter.getInstance().inject(this).
 */
package com.talvetra.acbox.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonservice.dynamic.service.DynamicInfoService;
import com.talvetra.acbox.commonservice.formation.FormationInfoService;
import com.talvetra.acbox.commonservice.home.HomeInfoService;

public class TopicHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicHomeActivity substitute = (TopicHomeActivity)target;
    // Each path must match the name in the field's @Autowired annotation. A lookup that yields
    // nothing leaves the field null, and initViewPager then leaves out that service's tab.
    substitute.mDynamicInfoService = (com.talvetra.acbox.commonservice.dynamic.service.DynamicInfoService) ARouter.getInstance().build("/dynamic/service/DynamicInfoService").navigation();
    substitute.mFormationInfoService = (com.talvetra.acbox.commonservice.formation.FormationInfoService) ARouter.getInstance().build("/formation/service").navigation();
    substitute.mHomeInfoService = (com.talvetra.acbox.commonservice.home.HomeInfoService) ARouter.getInstance().build("/home/service").navigation();
  }
}
