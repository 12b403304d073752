/*
 * Stand-in for the Windows look and feel's split pane UI, which only the JDK on
 * Windows ships: the basic split pane UI under the Windows name.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.basic.BasicSplitPaneUI;

public class WindowsSplitPaneUI extends BasicSplitPaneUI {
}
