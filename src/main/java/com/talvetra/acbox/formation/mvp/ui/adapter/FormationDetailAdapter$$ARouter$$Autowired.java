/*
 * Fills mCheckerInfoService on a FormationDetailAdapter. inject looks up SerializationService and
 * casts the target, then sets the field from the service that ARouter builds for the path
 * /checker/service.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonservice.checker.CheckerInfoService;

public class FormationDetailAdapter$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    // The target must be a FormationDetailAdapter, or this cast throws ClassCastException.
    FormationDetailAdapter substitute = (FormationDetailAdapter)target;
    substitute.mCheckerInfoService = (CheckerInfoService) ARouter.getInstance().build("/checker/service").navigation();
  }
}
