/*
 * Finds the sidebar and list views by id in a source view and assigns them to a SidebarListView's
 * fields. unbind clears both fields and can run only once.
 */
package com.lorrelia.immos.widgets.sidebarList;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.SJSideBar;
import com.lorrelia.immos.widgets.IMRecyclerView;

public class SidebarListView_ViewBinding implements Unbinder {
  private SidebarListView target;

  public SidebarListView_ViewBinding(SidebarListView target) {
    this(target, target);
  }

  public SidebarListView_ViewBinding(SidebarListView target, View source) {
    this.target = target;

    // Throws if either view is missing or has a different type.
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SJSideBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", IMRecyclerView.class);
  }

  @Override
  public void unbind() {
    SidebarListView target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.sidebar = null;
    target.rvList = null;
  }
}
