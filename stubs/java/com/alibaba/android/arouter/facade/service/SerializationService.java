// Stand-in for ARouter (com.alibaba.android.arouter): the provider type the committed syringes look up
// for object extras. The app routes no such provider, so the look-up gives null, as in the library.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SerializationService extends IProvider {
}
