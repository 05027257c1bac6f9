/*
 * Clears and re-adds the selector's tabs, then selects the tab at index 1, which is the second
 * tab.
 */
package com.renvifen.icc.ui;

final class MainTabSelectorRunnable implements Runnable {
	final MainTabSelector selector;

	MainTabSelectorRunnable(final MainTabSelector selector) {
		this.selector = selector;
	}

	@Override
	public final void run() {

		selector.resetTabs();
		selector.addTabs();
		selector.tabHost.setCurrentTab(1);
	}
}
