package misc.gui.components;

import com.jgoodies.plaf.HeaderStyle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.Border;

import misc.gui.constants.GUIConstants;
import misc.gui.utilities.GUIUtilities;

/**
 * Provides an easy interface for creating and modifying the main window of an application,
 * with optional tool bars, status bar, menu bar and loading splash window.
 *
 * <p>This abstract class is utilised by extending it to create a custom MainShell (having overrided
 * any of the default methods provided) and then calling show() to display it.
 */
public abstract class MainShell extends JFrame implements GUIConstants {

    /**
     * The object contains data (available in subclassInit()) to be used in the building of the
     * shell.
     */
    protected Object[] subClassData;

    /**
     * Kept in a field so onClose() can remove this same listener from UIManager.
     */
    private PropertyChangeListener lafChangePropertyListener;

    private JPanel wrapperPanel;

    /**
     * The center component of the content pane.
     */
    private JComponent centerComponent;

    public final void setWaitCursor() {
        getRootPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public final void setDefaultCursor() {
        getRootPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Sets the center component (replacing any previous one), wrapped in a padded JPanel.
     */
    protected final void setCenterComponent(JComponent jComponent) {
        // Drops the previous wrapper so only one center panel is in the content pane.
        if (wrapperPanel != null) {
            getContentPane().remove(wrapperPanel);
        }

        centerComponent = jComponent;
        wrapperPanel = new JPanel(new BorderLayout());

        // The background is applied to the wrapper before the component is added to it.
        if (useDarkLAFBackground()) {
            GUIUtilities.applyLookAndFeelBackground(wrapperPanel, TYPE_DARKER_PANEL_BACKGROUND_COLOR);
        }

        Insets padding = getPadding();
        wrapperPanel.setBorder(BorderFactory.createEmptyBorder(padding.top, padding.left,
                padding.bottom, padding.right));

        wrapperPanel.add(jComponent, BorderLayout.CENTER);
        wrapperPanel.setOpaque(true);

        if (getContentPane().getComponentCount() == 3) {
            getContentPane().remove(2);
        }

        getContentPane().add(wrapperPanel, BorderLayout.CENTER);
    }

    /** Gets the center component. */
    protected final JComponent getCenterComponent() {
        return centerComponent;
    }

    protected Dimension shellStartDimension;

    protected boolean usesToolBars() {
        return true;
    }

    /**
     * Height of one tool bar row. The tool bar panel's preferred height is rows times this value.
     */
    protected int getToolBarHeight() {
        return TOOLBAR_HEIGHT_NORMAL;
    }

    /**
     * Not called if usesToolBars() returns false.
     *
     * @return An empty array if no tool bars.
     */
    protected JToolBar[] getToolBars() {
        return new JToolBar[0];
    }

    /** Rebuilds the tool bar rows. */
    public void refreshToolBars() {
        // toolBarPanel exists only after show() has run with usesToolBars() true.
        toolBarPanel.refreshToolBars();
    }

    protected boolean usesStatusBar() {
        return true;
    }

    /**
     * Has no effect until the status bar has been created in show().
     */
    public final void setStatusText(String text) {
        if (usesStatusBar() && statusBar != null) {
            statusBar.setStatusText(text);
        }
    }

    private JMenuBar shellMenuBar;

    /**
     * The initial separation of the first menu from the edge of the shell menubar.
     */
    private static final int DEFAULT_INITIAL_MENUBAR_SEPARATION = 4;

    protected final void addToMenuBar(JMenu menu) {
        addToMenuBar(menu, DEFAULT_INITIAL_MENUBAR_SEPARATION);
    }

    /**
     * Adds the menu to the shell menubar, creating the menubar on first use.
     */
    protected final void addToMenuBar(JMenu menu, int initSep) {
        // The initial strut is added only when the menubar is created. initSep is ignored on later
        // calls.
        if (shellMenuBar == null) {
            shellMenuBar = new JMenuBar();
            shellMenuBar.putClientProperty("jgoodies.headerStyle", HeaderStyle.BOTH);

            if (initSep != 0) {
                shellMenuBar.add(Box.createHorizontalStrut(initSep));
            }

            setJMenuBar(shellMenuBar);
        }

        shellMenuBar.add(menu);
    }

    /**
     * The next addToMenuBar call creates a fresh menubar with its strut.
     */
    protected void clearMenuBar() {
        shellMenuBar = null;
        setJMenuBar(null);
    }

    private class StatusBar extends JPanel {

        private JLabel statusText;

        public StatusBar() {
            setOpaque(true);
            setLayout(new BorderLayout());
            // Width 0 lets the SOUTH slot of BorderLayout stretch the bar. Only the 20-pixel
            // height matters.
            setPreferredSize(new Dimension(0, STATUSBAR_HEIGHT));
            setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

            statusText = new JLabel();
            statusText.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));

            JSeparator jSep = new JSeparator(SwingConstants.HORIZONTAL);

            // The separator in CENTER sits above the label in SOUTH, giving a line along the bar's
            // top edge.
            add(jSep, BorderLayout.CENTER);
            add(statusText, BorderLayout.SOUTH);
        }

        public void setStatusText(String text) {
            statusText.setText(text);
        }
    }

    private StatusBar statusBar;
    private ToolBarPanel toolBarPanel;

    private class ToolBarPanel extends JPanel {

        public ToolBarPanel() {
            setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Rows are recomputed on every resize, so tool bars re-wrap as the window width
            // changes.
            addComponentListener(new ComponentAdapter() {
                public void componentResized(ComponentEvent e) {
                    refreshToolBars();
                }
            });
        }

        public void refreshToolBars() {
            // Width is 0 before the panel is laid out. Nothing can be wrapped yet, and the resize
            // listener rebuilds later.
            if (getWidth() == 0) {
                return;
            }

            removeAll();

            JToolBar[] toolBars = getToolBars();

            // With no tool bars the panel collapses to zero height.
            if (toolBars.length == 0) {
                setPreferredSize(new Dimension(0, 0));
                revalidate();
                return;
            }

            for (int ctr = 0; ctr < toolBars.length; ctr++) {
                toolBars[ctr].putClientProperty("jgoodies.headerStyle", HeaderStyle.BOTH);
            }

            // A new row will be added when adding the current tool bar to the current row would
            // exceed the width of the containing panel.
            int reqRows = 1;
            int remainderOnCurrentRow = getWidth();
            int widestToolBarWidth = -1;
            // lastOnRow[i] is true when tool bar i ends a row. The build loop below closes a row
            // at each true entry.
            boolean[] lastOnRow = new boolean[toolBars.length];

            for (int ctr = 0; ctr < lastOnRow.length; ctr++) {
                lastOnRow[ctr] = false;
            }

            for (int ctr = 0; ctr < toolBars.length; ctr++) {
                int currToolBarWidth = toolBars[ctr].getPreferredSize().width;
                if (currToolBarWidth > widestToolBarWidth) {
                    widestToolBarWidth = currToolBarWidth;
                }

                // The first tool bar always starts the first row.
                if (currToolBarWidth <= remainderOnCurrentRow || ctr == 0) {
                    remainderOnCurrentRow -= currToolBarWidth;
                    // The last tool bar always ends its row.
                    if (ctr == (toolBars.length - 1)) {
                        lastOnRow[ctr] = true;
                    }
                } else {
                    reqRows++;
                    // Example: width 800 with bars 300, 400 and 200. 300 leaves 500, and 400
                    // leaves 100. 200 does not fit, so bar 1 ends row 1 and row 2 starts with 600
                    // left, giving 2 rows.
                    remainderOnCurrentRow = getWidth() - currToolBarWidth; // New row.
                    lastOnRow[ctr - 1] = true;

                    if (ctr == (toolBars.length - 1)) {
                        lastOnRow[ctr] = true;
                    }
                }
            }

            setLayout(new GridLayout(reqRows, 1, 0, 0));

            int currentToolBarCounter = 0;

            // Add calculated panels with toolbars incrementing the current tool bar counter as
            // toolbars are added.
            for (int row = 0; row < reqRows; row++) {
                JPanel rowPanel = new JPanel(new BorderLayout(0, 0));
                JPanel westPanel = new JPanel(new GridBagLayout());

                // Bars before the row's last go left to right into westPanel, using gridx. The
                // last bar goes in CENTER and takes the remaining width.
                for (int ctr = currentToolBarCounter; ctr < toolBars.length; ctr++) {
                    if (!lastOnRow[ctr]) {
                        GUIUtilities.gridBagAdd(westPanel, toolBars[ctr],
                                ctr - currentToolBarCounter, 0, 1, 1, 1, 1,
                                GridBagConstraints.CENTER, new Insets(0, 0, 0, 0),
                                GridBagConstraints.BOTH);
                    } else {
                        // The west panel is added only when the row holds more than one bar.
                        if (!(westPanel.getComponentCount() == 0)) {
                            rowPanel.add(westPanel, BorderLayout.WEST);
                        }

                        rowPanel.add(toolBars[ctr], BorderLayout.CENTER);
                        currentToolBarCounter = ctr + 1;
                        break;
                    }
                }

                add(rowPanel);
            }

            // For example, 2 rows at the default height of 37 give a preferred height of 74.
            setPreferredSize(new Dimension(getWidth(), reqRows * getToolBarHeight()));
            revalidate();
        }
    }

    protected boolean usesSplash() {
        return false;
    }

    /**
     * If this method returns true the splash will run a "loading..." period of time.
     */
    protected boolean usesDotThread() {
        return true;
    }

    /** Rate of addition for dots on loading thread (milliseconds). */
    protected int getDotRate() {
        return 1000;
    }

    protected Image getSplashImage() {
        return null;
    }

    protected String getDeveloperSplashText() {
        return null;
    }

    protected Color getSplashBackground() {
        return Color.white;
    }

    /**
     * The amount of time (milliseconds) to wait after the last severable part of
     * load operation has been completed.
     */
    protected int getSplashResidue() {
        return 1000;
    }

    /**
     * Call this to update the splash text while loading.
     */
    protected final void setLoadingSplashText(String t) {
        // splashWindow is only created in the constructor when usesSplash() is true.
        if (usesSplash()) {
            splashWindow.setLoadingSplashText(t);
        }
    }

    /** Returns the appropriate initial load text. */
    protected String getInitialLoadText() {
        return "Loading application";
    }

    private SplashWindow splashWindow;

    /**
     * Closing therefore never hides or disposes the frame by itself. The constructor passes this
     * value on, and windowClosing calls onClose().
     */
    public int getDefaultCloseOperation() {
        return WindowConstants.DO_NOTHING_ON_CLOSE;
    }

    protected Insets getPadding() {
        return new Insets(0, 0, 0, 0);
    }

    protected String getMSTitle() {
        return "Mainshell";
    }

    /**
     * The start size is computed lazily on first use, from either getter.
     */
    protected int getMSWidth() {
        if (shellStartDimension == null) {
            setupShellStartDimension();
        }

        return shellStartDimension.width;
    }

    protected int getMSHeight() {
        if (shellStartDimension == null) {
            setupShellStartDimension();
        }

        return shellStartDimension.height;
    }

    private void setupShellStartDimension() {
        Toolkit tK = Toolkit.getDefaultToolkit();
        Dimension screenSize = tK.getScreenSize();

        // Screens narrower than 1280 or lower than 990 get a 1024x735 shell. Others get 1280x990.
        if (screenSize.width < 1280 || screenSize.height < 990) {
            shellStartDimension = new Dimension(1024, 735);
        } else {
            shellStartDimension = new Dimension(1280, 990);
        }
    }

    protected Point getMSLocation() {
        int width = getMSWidth();
        int height = getMSHeight();

        int sWidth = getScreenWidth();
        int sHeight = getScreenHeight();

        // A shell as wide as the screen is placed at the top-left corner.
        if (width >= sWidth) {
            return new Point(0, 0);
        }

        // Centers the shell. Example: a 1920x1080 screen and a 1280x990 shell give (320, 45).
        int locX = (sWidth / 2) - (width / 2);
        int locY = (sHeight / 2) - (height / 2);

        return new Point(locX, locY);
    }

    protected final int getScreenWidth() {
        Toolkit tK = Toolkit.getDefaultToolkit();
        return tK.getScreenSize().width;
    }

    protected final int getScreenHeight() {
        Toolkit tK = Toolkit.getDefaultToolkit();
        return tK.getScreenSize().height;
    }

    /**
     * Determines whether the MainShell uses a dark look-and-feel background.
     */
    protected boolean useDarkLAFBackground() {
        return false;
    }

    /** Called once the shell has been made visible by show(). */
    protected void afterShow() {

    }

    /**
     * Built inside MainShell's constructor and reads its overridable splash settings.
     */
    private class SplashWindow extends JWindow {

        private int componentSeparation = 3;

        private Insets padding;


        private Dimension prefSize;

        /**
         * Sets the loading text shown by the splash.
         */
        public void setLoadingSplashText(String t) {
            // Kept so the dot thread can reset the label to this text after 30 dots.
            currentOriginalSplashText = t;

            // Sets the flag first, so the dot thread treats this interrupt as "keep going" rather
            // than "stop".
            if (dotThread != null) {
                loadCausedInterrupt = true;
                dotThread.interrupt();
            }

            loadingLabel.setText(t);
        }

        private JLabel splashLabel;

        private JLabel loadingLabel;

        private JTextArea developerTextArea;

        /**
         * TRUE means the dot thread was interrupted by setLoadingSplashText() and should keep
         * running; FALSE means an interrupt stops the dot thread.
         */
        private boolean loadCausedInterrupt = false;

        /**
         * Layout on the back end prior to showing of window using the
         * local GridBagLayout().
         */
        private void layoutWindow() {
            // Fixed to the size computed in the constructor from the components' preferred sizes.
            setSize(prefSize);

            int cS = componentSeparation;

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();

            int pL = padding.left;
            int pR = padding.right;
            int pT = padding.top;
            int pB = padding.bottom;

            // The 1-pixel line border and the padding match the 1 + padding + ... + 1 terms in the
            // constructor.
            Border b1 = BorderFactory.createLineBorder(Color.black, 1);
            Border b2 = BorderFactory.createEmptyBorder(pT, pL, pB, pR);
            Border b = BorderFactory.createCompoundBorder(b1, b2);

            getContentPane().setBackground(getSplashBackground());
            ((JComponent) getContentPane()).setBorder(b);
            getContentPane().setLayout(gbl);

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.insets = new Insets(0, 0, cS, 0);
            gbc.fill = GridBagConstraints.BOTH;
            gbc.anchor = GridBagConstraints.CENTER;
            getContentPane().add(splashLabel, gbc);

            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.insets = new Insets(0, 0, cS, 0);
            gbc.fill = GridBagConstraints.BOTH;
            gbc.anchor = GridBagConstraints.CENTER;
            getContentPane().add(loadingLabel, gbc);

            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.weightx = 0.0;
            // Only the text area has vertical weight, so any extra height goes to it.
            gbc.weighty = 100.0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.insets = new Insets(0, 0, 0, 0);
            gbc.fill = GridBagConstraints.BOTH;
            gbc.anchor = GridBagConstraints.CENTER;
            getContentPane().add(developerTextArea, gbc);
        }

        private String currentOriginalSplashText;

        /**
         * Thread which controls the addition of dots to the end of the label line
         * of text during the application load process.
         */
        private Thread dotThread;

        private void initListener() {
            // The dot thread runs while the splash is open.  An interrupt from
            // setLoadingSplashText() lets it continue; any other interrupt stops it.
            addWindowListener(new WindowAdapter() {
                public void windowOpened(WindowEvent e) {
                    if (!usesDotThread()) {
                        return;
                    }

                    // The dot thread starts only once the splash window has actually opened.
                    dotThread = new Thread() {

                        private int dotCount = 0;

                        public void run() {
                            while (true) {
                                // interrupted() clears the flag. A load interrupt is therefore
                                // consumed here and the loop carries on.
                                if (Thread.interrupted()) {
                                    if (!loadCausedInterrupt) {
                                        break;
                                    } else {
                                        // Cancel current interrupt. Let load continue
                                    }
                                }

                                try {
                                    // An interrupt during the sleep throws instead. The catch
                                    // below sets the flag again so the next check sees it.
                                    Thread.sleep(getDotRate());

                                    // The label is updated on the event thread, and the dot thread
                                    // waits for that before sleeping again.
                                    SwingUtilities.invokeAndWait(new Runnable() {
                                        public void run() {
                                            // After 30 dots the label goes back to the last text
                                            // given to setLoadingSplashText().
                                            if (dotCount == 30) {
                                                loadingLabel.setText(currentOriginalSplashText);
                                                dotCount = 0;
                                            } else {
                                                String t = loadingLabel.getText();
                                                loadingLabel.setText(t + ".");
                                                dotCount++;
                                            }
                                        }
                                    });
                                } catch (InterruptedException ie) {
                                    Thread.currentThread().interrupt();
                                } catch (Exception e2) {
                                    // Any other failure, such as an error in the label update,
                                    // ends the thread.
                                    e2.printStackTrace();
                                    break;
                                }
                            }
                        }
                    };

                    dotThread.start();
                }

                public void windowClosed(WindowEvent e) {
                    if (!usesDotThread()) {
                        return;
                    }

                    // Clears the flag so this interrupt stops the dot thread.
                    loadCausedInterrupt = false;
                    dotThread.interrupt();
                }
            });
        }

        /**
         * Constructor. Acts as interface between developer and loading splash window.
         */
        public SplashWindow() {
            padding = new Insets(5, 5, 5, 5);

            Image sImage = getSplashImage();
            // Without a splash image the label shows no icon.
            ImageIcon sImageIcon = (sImage == null) ? null : new ImageIcon(sImage);
            String devText = getDeveloperSplashText();
            String initialLoad = getInitialLoadText();

            splashLabel = new JLabel(sImageIcon);
            loadingLabel = new JLabel(initialLoad);
            developerTextArea = new JTextArea(devText);
            developerTextArea.setFont(loadingLabel.getFont());

            loadingLabel.setOpaque(false);
            developerTextArea.setOpaque(false);

            // Calculate the preferred size of the panel given the image size
            // area around the border of this inner panel 1 pixel.
            Dimension sLPS = splashLabel.getPreferredSize();
            Dimension lLPS = loadingLabel.getPreferredSize();
            Dimension dTAPS = developerTextArea.getPreferredSize();

            int pL = padding.left;
            int pR = padding.right;
            int pT = padding.top;
            int pB = padding.bottom;

            int cS = componentSeparation;

            // Example with padding 5 and separation 3: pH = the three component heights + 18, and
            // pW = image width + 12. The width comes from the image only.
            int pH = 1 + pT + sLPS.height + cS + lLPS.height + cS + dTAPS.height + pB + 1;
            int pW = 1 + pL + sLPS.width + pR + 1;

            prefSize = new Dimension(pW, pH);
            developerTextArea.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

            // layoutWindow() needs prefSize and all three components, so it must follow them.
            layoutWindow();
            initListener();
        }
    }

    /** Called by the constructor, after subClassData has been set. */
    protected void subclassInit() {

    }

    /** Construct the MainShell. */
    protected MainShell() {
        this(null);
    }

    /** Construct the MainShell. */
    protected MainShell(Object[] data) {
        // Update extended variables.
        subClassData = data;

        // Runs from MainShell's constructor, so subclass field initializers have not run yet. Only
        // subClassData is set by this point.
        subclassInit();

        setWaitCursor();

        // The splash appears during construction, while the shell is still hidden.
        if (usesSplash()) {
            splashWindow = new SplashWindow();
            splashWindow.setLocationRelativeTo(null);
            splashWindow.show();
        }

        setTitle(getMSTitle());
        setDefaultCloseOperation(getDefaultCloseOperation());

        Point loc = getMSLocation();
        setBounds(loc.x, loc.y, getMSWidth(), getMSHeight());
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                onClose();
            }
        });

        // Any UIManager property change refreshes the whole shell tree and re-wraps the tool bars.
        lafChangePropertyListener = new LAFChangePropertyChangeListener();
        UIManager.addPropertyChangeListener(lafChangePropertyListener);
    }

    private class LAFChangePropertyChangeListener implements PropertyChangeListener {

        public void propertyChange(PropertyChangeEvent e) {
            SwingUtilities.updateComponentTreeUI(MainShell.this);
            if (toolBarPanel != null) {
                toolBarPanel.refreshToolBars();
            }
        }
    }

    /**
     * Also removes the look-and-feel listener, so disposing without closing does not leave it
     * registered.
     */
    public void dispose() {
        super.dispose();
        onClose();
    }

    /** Called from dispose() and when the window is closing. */
    protected void onClose() {
        // Thorough dispose.
        UIManager.removePropertyChangeListener(lafChangePropertyListener);
    }

    /**
     * Builds the tool bars and status bar, disposes of the splash window (if used) after the
     * splash residue time, then shows the shell, all from a separate thread.
     */
    public final void show() {
        // Runs on its own thread so the splash residue sleep does not block the event thread.
        // Swing work is handed to the event thread.
        Thread showThread = new Thread() {
            public void run() {
                try {
                    // The tool bars and status bar are built and the event thread waits for that
                    // before the splash is disposed and the shell shown.
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            if (usesToolBars()) {
                                toolBarPanel = new ToolBarPanel();
                                getContentPane().add(toolBarPanel, BorderLayout.NORTH);
                                // The panel usually has no width yet here and returns early. The
                                // resize listener builds the rows once it is laid out.
                                toolBarPanel.refreshToolBars();
                            }

                            if (usesStatusBar()) {
                                statusBar = new StatusBar();
                                getContentPane().add(statusBar, BorderLayout.SOUTH);
                            }
                        }
                    });
                } catch (Exception exc) {
                    exc.printStackTrace();
                }

                if (usesSplash()) {
                    try {
                        Thread.sleep(getSplashResidue());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // The splash goes away before the shell is shown.
                    splashWindow.dispose(); // Dispose of splash window.
                }

                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        superShow();
                        // Queued again so the cursor reset and afterShow() run after the events
                        // raised by showing the frame.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                setDefaultCursor();
                                afterShow();
                            }
                        });
                    }
                });
            }
        };

        showThread.start();
    }

    // Replacement for super show() so that it can be called from
    // the separately executable portion of show() (Runnable() received by
    // SwingUtilities.invokeLater()).
    private void superShow() {
        super.show();
    }
}
