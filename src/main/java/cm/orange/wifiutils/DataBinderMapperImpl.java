/*
 * Resolves data-binding layouts for fifteen layouts by mapping layout resource ids and root-view
 * tags to generated binding classes. getDataBinder turns a resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string and builds the matching
 * BindingImpl. getLayoutId runs the other way, from tag to resource id, through
 * InnerLayoutIdLookup, so the two tables must list the same layouts and tags. convertBrIdToString
 * reads a one-entry BR table. collectDependencies adds the base-adapters mapper so its layouts can
 * be resolved as well.
 */
package cm.orange.wifiutils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.orange.wifiutils.databinding.ActivityCustomerServiceBindingImpl;
import cm.orange.wifiutils.databinding.ActivityMainHomeBindingImpl;
import cm.orange.wifiutils.databinding.ActivityNetworkDiagnosticBindingImpl;
import cm.orange.wifiutils.databinding.ActivityRedPackBindingImpl;
import cm.orange.wifiutils.databinding.ActivityRubNetBindingImpl;
import cm.orange.wifiutils.databinding.ActivitySafeBindingImpl;
import cm.orange.wifiutils.databinding.ActivitySignalBindingImpl;
import cm.orange.wifiutils.databinding.ActivitySpeedDetailBindingImpl;
import cm.orange.wifiutils.databinding.ActivityVelocityMeasurementBindingImpl;
import cm.orange.wifiutils.databinding.ActivityWebViewBindingImpl;
import cm.orange.wifiutils.databinding.FragmentHistoryBindingImpl;
import cm.orange.wifiutils.databinding.FragmentMineBindingImpl;
import cm.orange.wifiutils.databinding.FragmentSpeedBindingImpl;
import cm.orange.wifiutils.databinding.FragmentToolboxBindingImpl;
import cm.orange.wifiutils.databinding.ViewEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 1;

  private static final int LAYOUT_ACTIVITYMAINHOME = 2;

  private static final int LAYOUT_ACTIVITYNETWORKDIAGNOSTIC = 3;

  private static final int LAYOUT_ACTIVITYREDPACK = 4;

  private static final int LAYOUT_ACTIVITYRUBNET = 5;

  private static final int LAYOUT_ACTIVITYSAFE = 6;

  private static final int LAYOUT_ACTIVITYSIGNAL = 7;

  private static final int LAYOUT_ACTIVITYSPEEDDETAIL = 8;

  private static final int LAYOUT_ACTIVITYVELOCITYMEASUREMENT = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 10;

  private static final int LAYOUT_FRAGMENTHISTORY = 11;

  private static final int LAYOUT_FRAGMENTMINE = 12;

  private static final int LAYOUT_FRAGMENTSPEED = 13;

  private static final int LAYOUT_FRAGMENTTOOLBOX = 14;

  private static final int LAYOUT_VIEWEMPTY = 15;

  /**
   * The capacity of 15 matches the fifteen puts below. Keys are R.layout ids and values are the
   * local indices used by the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout needs an entry here, a new constant, a case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup, or that layout resolves to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_home, LAYOUT_ACTIVITYMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_diagnostic, LAYOUT_ACTIVITYNETWORKDIAGNOSTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_pack, LAYOUT_ACTIVITYREDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rub_net, LAYOUT_ACTIVITYRUBNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe, LAYOUT_ACTIVITYSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal, LAYOUT_ACTIVITYSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed_detail, LAYOUT_ACTIVITYSPEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_velocity_measurement, LAYOUT_ACTIVITYVELOCITYMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed, LAYOUT_FRAGMENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toolbox, LAYOUT_FRAGMENTTOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId absent from the table yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id from another module gives 0 and skips straight to returning null, which leaves it to
    // other mappers such as the one from collectDependencies.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag throws instead of returning null, so a missing tag on a known
      // layout fails loudly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag string for its layout. Any other tag throws
      // IllegalArgumentException: for activity_safe, a tag of "layout/activity_safe_1" reaches the
      // throw below its check.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINHOME: {
          if("layout/activity_main_home_0".equals(tag)) {
            return new ActivityMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKDIAGNOSTIC: {
          if("layout/activity_network_diagnostic_0".equals(tag)) {
            return new ActivityNetworkDiagnosticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_diagnostic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACK: {
          if("layout/activity_red_pack_0".equals(tag)) {
            return new ActivityRedPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUBNET: {
          if("layout/activity_rub_net_0".equals(tag)) {
            return new ActivityRubNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rub_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFE: {
          if("layout/activity_safe_0".equals(tag)) {
            return new ActivitySafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNAL: {
          if("layout/activity_signal_0".equals(tag)) {
            return new ActivitySignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDDETAIL: {
          if("layout/activity_speed_detail_0".equals(tag)) {
            return new ActivitySpeedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVELOCITYMEASUREMENT: {
          if("layout/activity_velocity_measurement_0".equals(tag)) {
            return new ActivityVelocityMeasurementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_velocity_measurement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEED: {
          if("layout/fragment_speed_0".equals(tag)) {
            return new FragmentSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLBOX: {
          if("layout/fragment_toolbox_0".equals(tag)) {
            return new FragmentToolboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toolbox is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTY: {
          if("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is unknown, because every case above either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as the single-view overload applies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still falls through to
      // return null, and none of these layouts is bound from a multi-root array.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/view_empty_0" returns R.layout.view_empty. Any string not put in the
    // static block unboxes nothing and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for every id except 0, which maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This mapper is returned as a dependency so bindings from the base adapters library are
    // looked up too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, it is initialized only on its first use in convertBrIdToString, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches BR._all, the only BR constant.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys are the same tag strings checked in getDataBinder. Like InnerBrLookup, this map fills
   * on first access from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_main_home_0", R.layout.activity_main_home);
      sKeys.put("layout/activity_network_diagnostic_0", R.layout.activity_network_diagnostic);
      sKeys.put("layout/activity_red_pack_0", R.layout.activity_red_pack);
      sKeys.put("layout/activity_rub_net_0", R.layout.activity_rub_net);
      sKeys.put("layout/activity_safe_0", R.layout.activity_safe);
      sKeys.put("layout/activity_signal_0", R.layout.activity_signal);
      sKeys.put("layout/activity_speed_detail_0", R.layout.activity_speed_detail);
      sKeys.put("layout/activity_velocity_measurement_0", R.layout.activity_velocity_measurement);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_speed_0", R.layout.fragment_speed);
      sKeys.put("layout/fragment_toolbox_0", R.layout.fragment_toolbox);
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
    }
  }
}
