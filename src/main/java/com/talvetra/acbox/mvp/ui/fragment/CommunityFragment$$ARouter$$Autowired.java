/*
 * Fills CommunityFragment's two service fields when the fragment calls ARouter.inject, by building
 * each field's route and navigating to it. The route strings match the names in the fragment's
 * @Autowired annotations.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonservice.dynamic.service.DynamicInfoService;
import com.talvetra.acbox.commonservice.formation.FormationInfoService;

public class CommunityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a CommunityFragment. The fragment skips any page whose
    // service field is still null after this runs.
    CommunityFragment substitute = (CommunityFragment)target;
    substitute.mDynamicInfoService = (DynamicInfoService) ARouter.getInstance().build("/dynamic/service/DynamicInfoService").navigation();
    substitute.mFormationInfoService = (FormationInfoService) ARouter.getInstance().build("/formation/service").navigation();
  }
}
