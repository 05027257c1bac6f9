/*
 * Holds layout resource ids as constants; MainActivity uses mainLayout as its content view.
 */
package com.selbedex;

/**
 * Convenience definitions for Layouts
 */
public final class Layouts 
{
	public static final int mainLayout = 2130903044;
	public static final int listLayout = 2130903118;
	public static final int rowLayout = 2130903119;
	public static final int footerLayout = 2130903150;
}
