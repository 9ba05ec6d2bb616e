// Stand-in for ARouter (com.alibaba.android.arouter): the committed <Target>$$ARouter$$Autowired classes
// implement this; ARouter.inject(target) calls it to fill the target's @Autowired fields.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
