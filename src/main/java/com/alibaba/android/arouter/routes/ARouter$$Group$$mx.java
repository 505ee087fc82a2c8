/*
 * Registers the two activity routes of the "mx" group by filling the map passed to loadInto, so a
 * path string can be looked up to find its target activity class.
 */
package com.alibaba.android.arouter.routes;

import cm.orange.wifiutils.SplashActivity;
import cm.orange.wifiutils.mainView.MainHomeActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$mx implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each map key keeps its mixed case, while the path stored inside the RouteMeta is all
    // lowercase; both entries carry group "mx" and a null parameter map.
    atlas.put("/mx/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/mx/splashactivity", "mx", null, -1, Integer.MIN_VALUE));
    atlas.put("/mx/mainView/MainHomeActivity", RouteMeta.build(RouteType.ACTIVITY, MainHomeActivity.class, "/mx/mainview/mainhomeactivity", "mx", null, -1, Integer.MIN_VALUE));
  }
}
