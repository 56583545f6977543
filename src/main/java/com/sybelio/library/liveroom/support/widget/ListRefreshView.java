/*
 * Contract for a view that takes any list and toggles pull-to-refresh.
 */
package com.sybelio.library.liveroom.support.widget;

import java.util.List;

public interface ListRefreshView {

	public void updateListView(List<?> list);

	public void setPullToRefreshEnable(boolean enable);
}
