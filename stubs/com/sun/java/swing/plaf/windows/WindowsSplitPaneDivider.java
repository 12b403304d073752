/*
 * Stand-in for the Windows look and feel's split pane divider, which only the
 * JDK on Windows ships: the basic split pane divider under the Windows name.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class WindowsSplitPaneDivider extends BasicSplitPaneDivider {

    public WindowsSplitPaneDivider(BasicSplitPaneUI ui) {
        super(ui);
    }
}
