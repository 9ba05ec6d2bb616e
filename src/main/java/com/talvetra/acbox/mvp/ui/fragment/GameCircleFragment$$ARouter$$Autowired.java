/*
 * Looks up GameCircleFragment's two service fields by their route paths through ARouter and
 * assigns them to the target. inject runs when the fragment calls
 * ARouter.getInstance().inject(this) in initData, so the fields are empty before that call.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonservice.dynamic.service.DynamicInfoService;
import com.talvetra.acbox.commonservice.formation.FormationInfoService;

public class GameCircleFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameCircleFragment substitute = (GameCircleFragment)target;
    // The fields are assigned whatever navigation returns, and GameCircleFragment.initViewPager
    // drops a tab whose field is null.
    substitute.mDynamicInfoService = (DynamicInfoService) ARouter.getInstance().build("/dynamic/service/DynamicInfoService").navigation();
    substitute.mFormationInfoService = (FormationInfoService) ARouter.getInstance().build("/formation/service").navigation();
  }
}
