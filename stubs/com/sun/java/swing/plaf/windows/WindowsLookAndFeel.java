/*
 * Stand-in for the Windows look and feel, which only the JDK on Windows ships.
 * It is the Metal look and feel under the Windows name, so it can be installed
 * with UIManager.setLookAndFeel on any platform.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.metal.MetalLookAndFeel;

public class WindowsLookAndFeel extends MetalLookAndFeel {
}
