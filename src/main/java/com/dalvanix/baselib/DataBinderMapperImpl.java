/*
 * Translates between layout resource ids, view tags and binding classes for the four baselib
 * layouts. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local number,
 * which picks the switch case. The view's tag must then name the same layout, or the call throws.
 * Ids this module does not own come back as null or 0, so the merged mapper can ask the next one.
 * getLayoutId runs the other way, from tag to resource id.
 */
package com.dalvanix.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvanix.baselib.databinding.ActivityBaseRecBindingImpl;
import com.dalvanix.baselib.databinding.LayoutLoadingViewBindingImpl;
import com.dalvanix.baselib.databinding.LayoutRecViewBindingImpl;
import com.dalvanix.baselib.databinding.LayoutToolbarBaseTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the baselib layout resources to their generated binding classes, in the same shape as the
 * app's mapper: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a getDataBinder case and an
 * InnerLayoutIdLookup tag per layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which both
   * binders read as not this module's layout.
   */
  private static final int LAYOUT_ACTIVITYBASEREC = 1;

  private static final int LAYOUT_LAYOUTLOADINGVIEW = 2;

  private static final int LAYOUT_LAYOUTRECVIEW = 3;

  private static final int LAYOUT_LAYOUTTOOLBARBASETITLE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvanix.baselib.R.layout.activity_base_rec, LAYOUT_ACTIVITYBASEREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvanix.baselib.R.layout.layout_loading_view, LAYOUT_LAYOUTLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvanix.baselib.R.layout.layout_rec_view, LAYOUT_LAYOUTRECVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvanix.baselib.R.layout.layout_toolbar_base_title, LAYOUT_LAYOUTTOOLBARBASETITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_rec_view gives 3 and reaches the layout_rec_view case; an id
    // from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be checked against the layout, so it fails at once rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEREC: {
          // A tag naming another layout means the view and layoutId disagree; that is an error,
          // not a miss, so it throws instead of returning null.
          if("layout/activity_base_rec_0".equals(tag)) {
            return new ActivityBaseRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGVIEW: {
          // layout_loading_view is a <merge> layout whose binding takes its roots as an array.
          // Included in layout_rec_view, its one root arrives here as a single view.
          if("layout/layout_loading_view_0".equals(tag)) {
            return new LayoutLoadingViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECVIEW: {
          if("layout/layout_rec_view_0".equals(tag)) {
            return new LayoutRecViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rec_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARBASETITLE: {
          if("layout/layout_toolbar_base_title_0".equals(tag)) {
            return new LayoutToolbarBaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_base_title is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not own layoutId.
    return null;
  }

  /**
   * Multi-root form, used when layout_loading_view is inflated on its own.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty root array has no view to read a tag from, so there is nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first root carries the tag for the whole array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layout_loading_view takes several roots; any other owned layout leaves the switch and
      // returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTLOADINGVIEW: {
          if("layout/layout_loading_view_0".equals(tag)) {
            return new LayoutLoadingViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_loading_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The reverse of the INTERNAL_LAYOUT_ID_LOOKUP mapping; unknown tags give 0, the same as a
    // null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id but 0, the only entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Baselib pulls in no other module's mapper, so the list is empty.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Each static nested holder builds its table on first use of its class, not when the mapper
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_base_rec_0", com.dalvanix.baselib.R.layout.activity_base_rec);
      sKeys.put("layout/layout_loading_view_0", com.dalvanix.baselib.R.layout.layout_loading_view);
      sKeys.put("layout/layout_rec_view_0", com.dalvanix.baselib.R.layout.layout_rec_view);
      sKeys.put("layout/layout_toolbar_base_title_0", com.dalvanix.baselib.R.layout.layout_toolbar_base_title);
    }
  }
}
