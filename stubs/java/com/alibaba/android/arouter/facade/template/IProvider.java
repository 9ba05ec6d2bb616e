// Stand-in for ARouter (com.alibaba.android.arouter): a service that ARouter creates once per route and
// hands out by path or by interface.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    /** Called once, right after ARouter creates the provider. */
    void init(Context context);
}
